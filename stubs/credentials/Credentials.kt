// Stand-in for the credentials client and the callback that completes a task source with a result.
package credentials

import com.google.android.gms.tasks.TaskCompletionSource

class CredentialsClient

class TaskResultCallback(@JvmField val source: TaskCompletionSource<Any?>) {
    fun onResult(result: Any?) = source.setResult(result)
}
