/*
 * Notice screen view model and launch block; running the block performs LoadingViewModel's first
 * load.
 */
package app.flow.notice

import app.flow.LoadBlock
import app.flow.LoadingViewModel
import kotlin.coroutines.Continuation

class NoticeViewModel(loader: suspend () -> Any?) : LoadingViewModel(loader)

class NoticeLaunchBlock(vm: NoticeViewModel, c: Continuation<*>?) : LoadBlock(vm)
