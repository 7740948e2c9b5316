// Stand-in for the navigation routes: the home route and the screen registration helper (called members only).
package routes

class HomeRoute private constructor() {
    companion object {
        @JvmField val INSTANCE = HomeRoute()
    }
}

object NavRoutes {
    @JvmStatic
    fun screen(builder: nav.GraphBuilder, route: String, arguments: List<Any?>?, deepLinks: List<*>?, content: Any?, mask: Int) = builder.add(route, arguments, content)
}
