// Stand-in for an obfuscated helper holder: derived and constant state flows plus two list composables (recorded in lang.Calls).
package eb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import lang.Calls

object d_2 {
    // A state flow whose value is f applied to the source's current value; other inputs are mapped once.
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic fun D(src: Any?, f: (Any?) -> Any?): StateFlow<Any?> = if (src !is StateFlow<*>) MutableStateFlow(f(src)) else object : StateFlow<Any?> {
        override val value get() = f(src.value)
        override val replayCache get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
            src.map(f).distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }

    @JvmStatic fun H(value: Any?): StateFlow<Any?> = MutableStateFlow(value).asStateFlow()

    @JvmStatic fun m(data: Any?, onChange: (Any?) -> Unit, onClick: () -> Unit, composer: Any?, changed: Int) = Calls.add("eb.m", data, onChange, onClick, changed)

    @JvmStatic fun c(modifier: Any?, items: List<*>, onSelect: (Any?) -> Unit, composer: Any?, changed: Int) = Calls.add("eb.c", modifier, items, onSelect, changed)
}
