/*
 * A suspend block run in a coroutine; it does not read the scope argument.
 */
package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope

/** Feeds first's result to second. */
class CallbackLambda(val first: (Any?) -> Any?, val second: (Any?) -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first always receives null as its argument.
        second(first(null))
    }
}
