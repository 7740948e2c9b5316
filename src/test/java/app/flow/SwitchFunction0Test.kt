/*
 * Drives SwitchFunction0, whose second argument is the receiver and whose last argument picks the
 * branch; the other constructor arguments stay fixed. Branch 0 fills a success view model's
 * payload from its two loaders, branches 2 to 5 load state into four view models, branch 1 returns
 * Unit for a match candidate, and branch 6 leaves a value holder at null.
 */
package app.flow

import android.os.Looper
import app.flow.intro.IntroViewModel
import app.flow.notice.NoticeViewModel
import app.flow.picker.PickerViewModel
import app.flow.review.ReviewViewModel
import app.model.Manifest
import app.text.PluralIdText
import app.usecase.ItemListLoader
import app.usecase.ManifestLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchFunction0Test {
    private fun f(r: Any, v: Int) = SwitchFunction0(0, r, Any::class.java, "n", "n()V", 0, v)()

    @Test fun success() {
        val vm = SuccessViewModel(ManifestLoader { Manifest("B", null, null) }, ItemListLoader { listOf(1, 2) })
        // Work posted to the main looper only runs when the looper is idled, so the payload is
        // read only after idle().
        assertEquals(Unit, f(vm, 0)); shadowOf(Looper.getMainLooper()).idle()
        val p = vm.state.value.payload.value!!
        // The loader's list of two items becomes a PluralIdText count of 2.
        assertEquals(listOf(null, false, 2), listOf(p.businessName, p.skipSuccessPane, (p.content as PluralIdText).count))
    }

    @Test fun loads() {
        val vms = listOf(IntroViewModel { 2 }, PickerViewModel { 3 }, ReviewViewModel { 4 }, NoticeViewModel { 5 })
        // Index i maps to branch i + 2, so the four view models take branches 2 to 5 and are
        // expected to end with the values 2 to 5 returned by their lambdas.
        vms.forEachIndexed { i, vm -> f(vm, i + 2) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 3, 4, 5), vms.map { it.state.value.value })
    }

    @Test fun others() {
        assertEquals(Unit, f(app.search.MatchCandidate("ab", "abc"), 1))
        val h = app.holder.ValueHolder("x"); f(h, 6)
        assertEquals(null, h.value)
    }
}
