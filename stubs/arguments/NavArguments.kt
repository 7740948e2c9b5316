// Stand-in for named navigation arguments built from a builder block.
package arguments

import nav.ArgumentBuilder

object NavArguments {
    class Named(@JvmField val name: String, @JvmField val argument: ArgumentBuilder.Builder)

    @JvmStatic fun argument(name: String, block: (ArgumentBuilder) -> Any?) = Named(name, ArgumentBuilder().also { block(it) }.builder)
}
