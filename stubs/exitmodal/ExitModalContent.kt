// Stand-in for the exit-confirmation modal's button labels.
package exitmodal

import textres.TextResource

object ExitModalContent {
    @JvmField val confirmLabel = TextResource(0, "Exit")
    @JvmField val cancelLabel = TextResource(0, "Cancel")
}
