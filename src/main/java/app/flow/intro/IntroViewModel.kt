/*
 * Intro screen view model and launch block; running the block performs LoadingViewModel's first
 * load.
 */
package app.flow.intro

import app.flow.LoadBlock
import app.flow.LoadingViewModel
import kotlin.coroutines.Continuation

class IntroViewModel(loader: suspend () -> Any?) : LoadingViewModel(loader)

class IntroLaunchBlock(vm: IntroViewModel, c: Continuation<*>?) : LoadBlock(vm)
