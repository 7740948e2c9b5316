package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as start

// Launches a compiled suspend lambda (a SuspendLambda taking the scope) in this scope.
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: functions.ComposableLambda2): Job = start(block = block as suspend CoroutineScope.() -> Unit)
