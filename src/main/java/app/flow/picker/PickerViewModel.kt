/*
 * Picker screen view model and launch block; running the block performs LoadingViewModel's first
 * load.
 */
package app.flow.picker

import app.flow.LoadBlock
import app.flow.LoadingViewModel
import kotlin.coroutines.Continuation

class PickerViewModel(loader: suspend () -> Any?) : LoadingViewModel(loader)

class PickerLaunchBlock(vm: PickerViewModel, c: Continuation<*>?) : LoadBlock(vm)
