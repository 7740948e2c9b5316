package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class RenderWrapperTest {
    @Test fun forwards() {
        val c = a0()
        assertEquals(listOf(listOf("CardFormSection", 2, "card", ui.ModifierRoot, c, m(5), 3)), drawn { RenderWrapper(2, "card", ui.ModifierRoot, c, 4, 3)(Composer(), 0) })
    }
}
