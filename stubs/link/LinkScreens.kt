// Stand-in for the link screen's view model, screens, events and coroutines (called members only).
package link

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

class Ref<T>(@JvmField var v: T) {
    @JvmField val emitted = ArrayList<Any?>()

    fun getValue() = v

    fun current() = v

    fun emit(event: Any?) {
        emitted += event
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, next: Any?) {
        v = next as T
    }
}

class SavedValues {
    @JvmField val values = HashMap<String, Any?>()

    fun set(value: Any?, key: String) {
        values[key] = value
    }
}

class Eligibility(@JvmField val enabled: Boolean)

fun interface DismissHandler {
    fun dismiss()
}

fun interface LinkNavigator {
    fun proceed()
}

fun interface LinkAnalytics {
    fun track(event: Any?)
}

enum class LinkScreenType { DEFAULT, VERIFICATION, WALLET }

data class ScreenHolder(@JvmField val type: LinkScreenType)

data class ScreenEvent(@JvmField val screen: Any?, @JvmField val args: Any?)

open class VerificationScreen

data class LaunchAction(@JvmField val args: Any?)

class LinkState(@JvmField val account: Ref<Any?>)

open class LinkViewModel @JvmOverloads constructor(
    @JvmField val configuration: Any?,
    @JvmField val eligibility: Ref<Eligibility> = Ref(Eligibility(false)),
    @JvmField val dismissHandler: DismissHandler = DismissHandler {},
    @JvmField val navigator: LinkNavigator = LinkNavigator {},
    @JvmField val analytics: LinkAnalytics = LinkAnalytics {},
    @JvmField val params: Map<String, Any?> = emptyMap(),
) : ViewModel() {
    @JvmField val savedState = SavedValues()
    @JvmField val screen = Ref<Any?>(null)
    @JvmField val events = Ref<Any?>(null)
    @JvmField val screenFlow = Ref<Any?>(null)
    @JvmField val dispatched = ArrayList<Any?>()
    @JvmField var saved = 0

    open fun dispatch(action: Any?) {
        dispatched += action
    }

    fun eventParams() = params

    companion object {
        @JvmStatic
        fun moveTo(viewModel: LinkViewModel, type: LinkScreenType, clearStack: Boolean) {
            viewModel.screenFlow.updateState(viewModel.screenFlow.v, ScreenHolder(type))
        }
    }
}

class LinkLaunchCoroutine(@JvmField val viewModel: LinkViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatch(LaunchAction(helpers.SharedHelpers.toLaunchArgs(viewModel.configuration)))
    }
}

class SaveToLinkTask(@JvmField val viewModel: LinkViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saved++
        viewModel.navigator.proceed()
    }
}
