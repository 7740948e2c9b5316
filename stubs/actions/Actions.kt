// Stand-in for the button click action, the sheet content block and the request action (called members only).
package actions

/** Click action of a button; each run is counted. */
class ActionCallback(@JvmField val kind: Int) : () -> Unit {
    @JvmField var runs = 0
    override fun invoke() { runs++ }
}

/** Composable content drawing a sheet controller's body. */
class ActionContent(@JvmField val controller: sheet.SheetController?, @JvmField val kind: Int)

/** Action that performs a loader's request. */
class RequestAction(@JvmField val kind: Int, @JvmField val loader: Any?, @JvmField val request: Any?)
