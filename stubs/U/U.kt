// Stand-in for the renamed compose runtime: composer.
package U

// Composer with the renamed members, on top of the recording composer.
open class p_2 : runtime.Composer() {
    fun x() = isSkipping()
    fun K() = skipToGroupEnd()
    fun Q(key: Int) = startReplaceGroup(key)
    fun p(b: Boolean) = endGroup(b)
    fun G() = rememberedValue()
    fun a0(v: Any?) = updateSlot(v)
    fun f(v: Any?): Boolean = (nextSlot() != v).also { if (it) updateSlot(v) }
}
