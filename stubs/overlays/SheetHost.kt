// Stand-in for the modal sheet host composable; records what it shows in lang.Calls.
package overlays

object SheetHost {
    @JvmStatic fun show(state: sheets.SheetState?, modifier: Any?, padding: Float, onDismiss: callbacks.NoArgCallback?, content: lambdas.ComposableLambda?, composer: runtime.Composer?, changed: Int, defaults: Int) =
        lang.Calls.add("sheet", state, padding, onDismiss, content)
}
