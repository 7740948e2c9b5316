package app.flow

import androidx.lifecycle.viewModelScope
import app.flow.intro.IntroLaunchBlock
import app.flow.intro.IntroViewModel
import app.flow.notice.NoticeLaunchBlock
import app.flow.notice.NoticeViewModel
import app.flow.picker.PickerLaunchBlock
import app.flow.picker.PickerViewModel
import app.flow.review.ReviewLaunchBlock
import app.flow.review.ReviewViewModel
import app.holder.ValueHolder
import app.search.MatchCandidate
import app.search.StringMatchScorer

// Bound function reference whose target is chosen by [variant].
class SwitchFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), () -> Any? {
    /**
     * Returns Unit for every variant, so results such as the variant 1 score are discarded.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val vm = a_2 as SuccessViewModel
                // Variants 0 and 2 to 5 follow one pattern: hand the view model's viewModelScope and
                // its launch block to Tb.D_2.w with null and 3.
                Tb.D_2.w(vm.viewModelScope, null, SuccessLaunchBlock(vm, null), 3)
            }
            1 -> {
                StringMatchScorer.score(a_2 as MatchCandidate)
            }
            2 -> {
                val vm = a_2 as IntroViewModel
                Tb.D_2.w(vm.viewModelScope, null, IntroLaunchBlock(vm, null), 3)
            }
            3 -> {
                val vm = a_2 as PickerViewModel
                Tb.D_2.w(vm.viewModelScope, null, PickerLaunchBlock(vm, null), 3)
            }
            4 -> {
                val vm = a_2 as ReviewViewModel
                Tb.D_2.w(vm.viewModelScope, null, ReviewLaunchBlock(vm, null), 3)
            }
            5 -> {
                val vm = a_2 as NoticeViewModel
                Tb.D_2.w(vm.viewModelScope, null, NoticeLaunchBlock(vm, null), 3)
            }
            else -> {
                (a_2 as ValueHolder).update(null)
            }
        }
        return kotlin.Unit
    }
}
