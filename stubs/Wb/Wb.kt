// Stand-in for renamed state-flow types; forwards to kotlinx.coroutines' MutableStateFlow and MutableSharedFlow.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
package Wb

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface h0_2 : StateFlow<Any?>

class j0_2(v: Any?) : h0_2, MutableStateFlow<Any?> by MutableStateFlow(v) {
    fun k(expected: Any?, next: Any?) = updateState(expected, next)

    // A null expected value sets unconditionally.
    fun updateState(expected: Any?, next: Any?): Boolean =
        if (expected == null) { value = next; true } else compareAndSet(expected, next)
}

open class Q(private val source: h0_2) : h0_2 by source

object W_2 {
    @JvmStatic fun b(value: Any?) = j0_2(value)
    @JvmStatic fun a(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow?) =
        MutableSharedFlow<Any?>(replay, extraBufferCapacity, overflow ?: BufferOverflow.SUSPEND)
}
