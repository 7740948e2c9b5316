/*
 * Runs one of several fixed zero-argument actions, chosen by an integer variant stored when the
 * function reference is built. Most variants cast the bound receiver to a particular view model
 * and launch that model's launch block on its viewModelScope. One variant scores a match
 * candidate, and every other value clears a value holder. The receiver's runtime type must match
 * the variant, or the cast throws ClassCastException.
 */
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
import kotlinx.coroutines.launch

// Bound function reference whose target is chosen by [variant].
class SwitchFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Nothing produced by a branch reaches the caller: launched Jobs and the score are discarded.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val vm = receiver as SuccessViewModel
                // Variants 0 and 2 to 5 follow one pattern: launch the view model's launch block on its
                // viewModelScope.
                vm.viewModelScope.launch(block = SuccessLaunchBlock(vm, null))
            }
            1 -> {
                // The score this returns is not kept.
                StringMatchScorer.score(receiver as MatchCandidate)
            }
            2 -> {
                val vm = receiver as IntroViewModel
                vm.viewModelScope.launch(block = IntroLaunchBlock(vm, null))
            }
            3 -> {
                val vm = receiver as PickerViewModel
                vm.viewModelScope.launch(block = PickerLaunchBlock(vm, null))
            }
            4 -> {
                val vm = receiver as ReviewViewModel
                vm.viewModelScope.launch(block = ReviewLaunchBlock(vm, null))
            }
            5 -> {
                val vm = receiver as NoticeViewModel
                vm.viewModelScope.launch(block = NoticeLaunchBlock(vm, null))
            }
            else -> {
                (receiver as ValueHolder).update(null)
            }
        }
        // Every variant ends here with Unit, including unknown ones that fall through to the
        // holder reset.
        return kotlin.Unit
    }
}
