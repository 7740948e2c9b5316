// Stand-in for the composer's state factories.
package runtime

object RecomposeUtils {
    @JvmStatic fun createState(value: Any?, policy: StatePolicy) = StateHolder(value, policy)
    @JvmStatic fun createFloatState(value: Float) = StateHolder(value)
}
