// Stand-in for the navigation graph and argument builders (called members only).
package nav

class ArgumentTypes(@JvmField val name: String) {
    companion object {
        @JvmField val stringType = ArgumentTypes("string")
        @JvmField val intType = ArgumentTypes("integer")
    }
}

class ArgumentBuilder {
    class Builder {
        var type: ArgumentTypes? = null
        var nullable = false
    }

    @JvmField val builder = Builder()
}

/** Collects the destinations added to a graph: route, arguments and content. */
class GraphBuilder {
    class Destination(@JvmField val route: String, @JvmField val arguments: List<Any?>?, @JvmField val content: Any?)

    @JvmField val destinations = ArrayList<Destination>()

    fun add(route: String, arguments: List<Any?>?, content: Any?) { destinations.add(Destination(route, arguments, content)) }
}
