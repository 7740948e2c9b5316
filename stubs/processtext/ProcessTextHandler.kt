// Stand-in for the text-processing plugin: lists the actions it was given (or the package manager offers) and keeps requests to run them.
package processtext

import android.content.Intent
import android.content.pm.PackageManager
import callresult.MethodResult

open class ProcessTextHandler(@JvmField val actions: Map<String, String>) {
    // The text-processing activities the package manager offers, by class name with their labels.
    constructor(pm: PackageManager) : this(pm.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
        .associate { it.activityInfo.name to it.loadLabel(pm).toString() })

    @JvmField val requests = ArrayList<List<Any?>>()

    open fun queryTextActions(): Map<String, String> = actions

    open fun processTextAction(actionId: String, text: String, readOnly: Boolean, result: MethodResult) {
        if (actionId !in actions) throw IllegalStateException("Text processing activity not found")
        requests.add(listOf(actionId, text, readOnly, result))
    }
}
