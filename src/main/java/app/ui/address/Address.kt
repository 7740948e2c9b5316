/*
 * Address composables: one draws the controller's lines as a single text, and the other records
 * its section arguments.
 */
package app.ui.address

import U.p_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.address.AddressController
import app.ui.common.draw

/**
 * Joins the lines with newlines, one text line each, so an empty list shows an empty text.
 */
fun AddressContent(controller: AddressController, composer: Composer, changed: Int) =
    composer.draw(changed) { Text(controller.lines.joinToString("\n")) }

object AddressSection {
    /**
     * Records every argument except composer under the addressSection tag.
     */
    @JvmStatic
    fun content(title: String, value: String, actionLabel: String, dismissLabel: String, showBackground: Boolean, content: () -> Any?, onViewEmailClick: () -> Any?, composer: p_2, changed: Int) =
        lang.Calls.add("addressSection", title, value, actionLabel, dismissLabel, showBackground, content, onViewEmailClick, changed)
}
