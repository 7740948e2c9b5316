// Stand-in for the text-processing plugin: lists the actions it was given and keeps requests to run them.
package processtext

import callresult.MethodResult

open class ProcessTextHandler(@JvmField val actions: Map<String, String>) {
    @JvmField val requests = ArrayList<List<Any?>>()

    open fun queryTextActions(): Map<String, String> = actions

    open fun processTextAction(actionId: String, text: String, readOnly: Boolean, result: MethodResult) {
        if (actionId !in actions) throw IllegalStateException("Text processing activity not found")
        requests.add(listOf(actionId, text, readOnly, result))
    }
}
