/*
 * FlagSetter runs its callback target, which here receives 0, and then sets the BooleanRef. When
 * the callback throws, the exception propagates before the flag is set, so g stays false.
 */
package app.flow

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref.BooleanRef

@RunWith(RobolectricTestRunner::class)
class FlagSetterTest {
    @Test fun setsAfterUpdate() = runBlocking {
        var got = -1; val f = BooleanRef(); val g = BooleanRef()
        FlagSetter(targets.CallbackTarget { got = it }, f)(this)
        assertThrows(IllegalStateException::class.java) { runBlocking { FlagSetter(targets.CallbackTarget { error("") }, g)(this) } }
        assertEquals(listOf(0, true, false), listOf(got, f.element, g.element))
    }
}
