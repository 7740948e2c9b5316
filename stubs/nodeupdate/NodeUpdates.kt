// Stand-in for the composite-key-hash node update: writes the hash through the given setter.
package nodeupdate

object NodeUpdates {
    @JvmStatic fun applyCompositeKeyHash(keyHash: Int, composer: runtime.Composer, remembered: Int, setter: Any?) = runtime.Updaters.set(setter, composer, keyHash)
}
