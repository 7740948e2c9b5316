// Stand-in for a navigation host: back-stack entries own a lifecycle; the host keeps its destination listeners.
package navhost

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleHolder(@JvmField val destination: Any?, private val args: Bundle? = null) : LifecycleOwner {
    override val lifecycle: Lifecycle = LifecycleRegistry(this)
    fun arguments() = args
}

class NavigationHost {
    @JvmField val listeners = ArrayList<Any?>()
    @JvmField val backQueue = ArrayDeque<LifecycleHolder>()
}
