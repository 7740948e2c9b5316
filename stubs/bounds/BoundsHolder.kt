// Stand-in for a holder of a node's last measured bounds.
package bounds

class BoundsHolder {
    @JvmField var bounds: Any? = null
}
