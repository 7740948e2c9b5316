// Stand-in for the navigation host, route patterns and helpers (called members only).
package navigation

open class Navigator

/** Navigation host keeping the routes it was sent to, newest last. */
open class NavigationHost {
    @JvmField val backStack = ArrayList<Any?>()
    open fun navigate(route: Any?) { backStack.add(route) }
}

class GraphInflater

/** A route with {name} placeholders; [argumentNames] lists them in order. */
data class RoutePattern(val pattern: String) {
    val argumentNames: List<String> = Regex("\\{([^}]+)\\}").findAll(pattern).map { it.groupValues[1] }.toList()
}

object NavigationHelpers {
    @JvmStatic fun navigate(host: Any?, route: Any?, options: Any?, mask: Int) = (host as NavigationHost).navigate(route)
}
