// Stand-in for layout helpers: arrangements, row/column measure policies, spacers, padding, coordinates and placement.
package layout

class Arrangement(@JvmField val name: String)

object Arrangements {
    @JvmField val top = Arrangement("top")
    @JvmField val start = Arrangement("start")
    @JvmField val spaceBetween = Arrangement("spaceBetween")
}

class MeasurePolicy(@JvmField val kind: String, @JvmField val arrangement: Arrangement, @JvmField val alignment: Any?)

object ColumnMeasure {
    @JvmStatic fun columnPolicy(arrangement: Arrangement, alignment: Any?, composer: runtime.Composer, changed: Int) = MeasurePolicy("column", arrangement, alignment)
}

object RowMeasure {
    @JvmStatic fun rowPolicy(arrangement: Arrangement, alignment: Any?, composer: runtime.Composer, changed: Int) = MeasurePolicy("row", arrangement, alignment)
}

interface RowContentScope

object Spacers {
    /**
     * Only logs the call here; Compose's Spacer takes up its modifier's size in layout.
     */
    @JvmStatic fun spacer(composer: runtime.Composer, modifier: Any?) = lang.Calls.add("spacer", modifier)
}

class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class Coordinates(@JvmField val boundsInRoot: geometry.BoundsRect)

object CoordinateBounds {
    @JvmStatic fun boundsInRoot(coordinates: Coordinates) = coordinates.boundsInRoot
}

class PlaceableItem(@JvmField val width: Int, @JvmField val height: Int)

class PlacingScope {
    @JvmField val placed = ArrayList<Triple<PlaceableItem, Int, Int>>()

    companion object {
        @JvmStatic fun place(scope: PlacingScope, item: PlaceableItem, x: Int, y: Int) {
            // Only stores the offset here; Compose's PlacementScope.place positions the placeable.
            scope.placed += Triple(item, x, y)
        }
    }
}
