// Stand-in for the error text, the linked value holder and the view-model task runner (called members only).
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

data class ErrorText(@JvmField val text: strings.TextResource?)

/** A named value node of a linked list; kind and flag are kept as given. */
open class ValueHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var name: String? = null
    @JvmField var value: Any? = null
    @JvmField var next: ValueHolder? = null
}

object ViewModelTasks {
    /** Runs [task] in the owner's view-model scope; a failure goes to [onError]. */
    @JvmStatic fun run(owner: Any?, task: Any?, onError: (Throwable) -> Unit) =
        ((owner as? ViewModel)?.viewModelScope ?: CoroutineScope(Dispatchers.Unconfined)).launch {
            @Suppress("UNCHECKED_CAST")
            try { (task as suspend CoroutineScope.() -> Unit)(this) } catch (e: Throwable) { onError(e) }
        }
}
