// Stand-in for the composer's changed-flags helper and state factories; forwards to the runtime's updateChangedFlags.
package runtime

object RecomposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun mergeFlags(flags: Int) = updateChangedFlags(flags)
    @JvmStatic fun createState(value: Any?, policy: StatePolicy) = StateHolder(value, policy)
    @JvmStatic fun createFloatState(value: Float) = StateHolder(value)
}
