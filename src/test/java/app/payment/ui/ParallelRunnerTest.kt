/*
 * Checks three helpers that switch on a kind. ArrayFactory makes a typed array of the given size.
 * ParallelRunner combines flows, and ListMapper combines the current values of state flows.
 * Several kinds share one action, so the tests loop over kinds that must agree.
 */
package app.payment.ui

import app.ui.mapping.MappedItem
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ParallelRunnerTest {
    val m = MappedItem(null, "v"); val M = "MappedItem"; val L = "List"; val n = listOf(1, 2, 3)

    @Test fun slotArrays() {
        // Each kind returns a new null-filled array of size 3 with its own element type.
        val a = (0..16).map { ArrayFactory(arrayOfNulls(3), it)() as Array<*> }
        assertEquals(listOf(M, M, "Pair", M, L, L, L, "String", M, L, M, L, L, L, L, "Object", "Object"), a.map { it.javaClass.componentType.simpleName })
        assertTrue(a.all { it.size == 3 && it.all { x -> x == null } })
    }

    @Test fun combines() {
        fun run(k: Int, vararg v: Any?) = runBlocking { ParallelRunner(v.map { flowOf(it) }.toTypedArray(), k).single() }
        for (k in listOf(0, 1, 3, 8, 10)) assertEquals(m, run(k, null, m))
        // These kinds join the lists, so [1] and [2, 3] give [1, 2, 3].
        for (k in listOf(4, 5, 6, 9, 11, 12, 13, 14, 99, -1)) assertEquals(n, run(k, listOf(1), listOf(2, 3)))
        assertEquals(mapOf("k" to 1), run(2, "k" to 1))
        val f = MutableStateFlow("a"); val o = ArrayList<Any?>()
        val j = CoroutineScope(Dispatchers.Unconfined).launch { ParallelRunner(arrayOf(f, flowOf("b")), 7).toList(o) }
        // Kind 7 joins the strings and emits again when f changes: first ab, then cb.
        f.value = "c"; j.cancel()
        assertEquals(listOf("ab", "cb"), o)
    }

    @Test fun listMapper() {
        fun lm(k: Int, vararg v: Any?) = ListMapper(ArrayList(v.map { MutableStateFlow(it) }), k)()
        // These kinds give m for null followed by m, and null for a single null.
        for (k in listOf(0, 1, 2, 7, 9)) assertEquals(listOf(m, null), listOf(lm(k, null, m), lm(k, null)))
        for (k in listOf(3, 4, 5, 8, 10, 11, 12)) assertEquals(n, lm(k, listOf(1), listOf(2, 3)))
        val s = MutableStateFlow(1); val b = vb.b_2(listOf(s, MutableStateFlow(2))); val t = ListMapper(b, 13); val r = t(); s.value = 5
        // Kind 13 reads the flows when invoked, so after s becomes 5 the same mapper gives [5, 2].
        // With no flows, kind 9 gives null and -1 gives an empty list.
        assertEquals(listOf("abcd", null, listOf(1, 2), listOf(5, 2), listOf<Any?>()), listOf(lm(6, "ab", "cd"), lm(9), r, t(), ListMapper(vb.b_2(listOf()), -1)()))
        assertThrows(ClassCastException::class.java) { lm(13, 1) }
        assertThrows(ClassCastException::class.java) { ListMapper(b, 0)() }
    }
}
