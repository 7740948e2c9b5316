// Stand-in for the sheet configuration, controller and shared contents (called members only).
package sheet

class SheetConfig(@JvmField val title: String?)

class SheetController(@JvmField val config: SheetConfig?)

object SheetContents {
    @JvmField val header: Any = compose.ComposableBlock(0, "header", false)
}
