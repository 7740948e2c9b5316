package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as start

// Launches a block written as a compiled suspend lambda (invoke of scope and completion) in this scope.
fun CoroutineScope.launch(block: suspending.SuspendBlock): Job = start { block.invoke(this, null) }
