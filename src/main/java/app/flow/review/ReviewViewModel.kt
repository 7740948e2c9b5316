/*
 * Review screen view model and launch block; running the block performs LoadingViewModel's first
 * load.
 */
package app.flow.review

import app.flow.LoadBlock
import app.flow.LoadingViewModel
import kotlin.coroutines.Continuation

class ReviewViewModel(loader: suspend () -> Any?) : LoadingViewModel(loader)

class ReviewLaunchBlock(vm: ReviewViewModel, c: Continuation<*>?) : LoadBlock(vm)
