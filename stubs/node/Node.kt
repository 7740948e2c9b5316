// Stand-in for layout-node plumbing: a node, its constructor and property setters, and a refreshing owner.
package node

class UiNode {
    @JvmField var measurePolicy: Any? = null
    @JvmField var localMap: Any? = null
    @JvmField var compositeKeyHash: Any? = null
    @JvmField var modifier: Any? = null
}

/**
 * Setters only store the value, while a Compose layout node also invalidates its measurement when
 * its measure policy or modifier changes.
 */
object NodeFactories {
    @JvmField val nodeConstructor: () -> Any? = { UiNode() }
    @JvmField val setMeasurePolicy: (Any?, Any?) -> Unit = { n, v -> (n as UiNode).measurePolicy = v }
    @JvmField val setLocalMap: (Any?, Any?) -> Unit = { n, v -> (n as UiNode).localMap = v }
    @JvmField val setCompositeKeyHash: (Any?, Any?) -> Unit = { n, v -> (n as UiNode).compositeKeyHash = v }
    @JvmField val setModifier: (Any?, Any?) -> Unit = { n, v -> (n as UiNode).modifier = v }
}

open class NodeOwner {
    @JvmField var pendingError: Any? = null
    @JvmField var refreshCount = 0

    open fun refresh() { refreshCount++ }
}
