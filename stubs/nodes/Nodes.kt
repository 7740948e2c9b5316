// Stand-in for node lookups: a holder of the current node and a resolver.
package nodes

class NodeHolder(@JvmField var current: Any?)

fun interface NodeResolver { fun resolve(): Any? }
