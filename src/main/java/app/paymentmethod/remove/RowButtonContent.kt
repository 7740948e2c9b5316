/*
 * Draws one row of content for a payment method button. Inside a row node it places the payment
 * method icon and, when trailingIcon is set, a badge. After that node is closed, it emits the hint
 * as a label in the enclosing row scope. The node follows the usual sequence: start a reusable
 * node, create or reuse it, set the policy, locals, key hash and modifier, then end it. A replace
 * group keeps the slot structure the same whether or not the badge is present.
 */
package app.paymentmethod.remove

import badges.Badges
import callbacks.ComposableLambda3
import icons.IconStyle
import labels.LabelText
import layout.Arrangements
import layout.RowContentScope
import layout.RowMeasure
import node.NodeFactories
import nodeupdate.NodeUpdates
import paymentui.PaymentMethodIcons
import runtime.Composer
import runtime.Updaters
import theme.StripeTheme
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/**
 * label, iconRes, loading and buttonText are passed by position to paymentMethodIcon. hint and
 * isEnabled go to the label, and trailingIcon controls the badge.
 */
class RowButtonContent(
    val hint: String,
    val isEnabled: Boolean,
    val label: Int,
    val iconRes: String,
    val loading: IconStyle,
    val buttonText: Boolean,
    val trailingIcon: String?,
) : ComposableLambda3 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        p0 as RowContentScope
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Same skip rule as elsewhere: only masked flags equal to 16, together with a skipping
        // composer, avoid redrawing.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignments.centerVertically
            val arrangement = Arrangements.spaceBetween
            val modifier = Modifier.Companion
            // Space-between spreads the icon and the optional badge across the row, centred
            // vertically.
            val rowPolicy = RowMeasure.rowPolicy(arrangement, verticalAlignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeConstructor = NodeFactories.nodeConstructor
            // Emit the row node, reusing the existing one unless inserting
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updaters.set(NodeFactories.setMeasurePolicy, composer, rowPolicy)
            Updaters.set(NodeFactories.setLocalMap, composer, localMap)
            val setKeyHash = NodeFactories.setCompositeKeyHash
            // The key hash is rewritten only on insertion or when the remembered value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(NodeFactories.setModifier, composer, materialized)
            val iconAlignment = Alignments.center
            val iconModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.c_2.e(modifier, RowButtonDimensions.iconWidth),
                0f, 36f, 1,
            )
            PaymentMethodIcons.paymentMethodIcon(label, iconRes, loading, buttonText, iconModifier, iconAlignment, composer, 221696)
            // The group surrounds the optional badge so that a null trailingIcon still starts and
            // closes the same group.
            composer.startReplaceGroup(883394782)
            val trailing = trailingIcon
            if (trailing != null) {
                Badges.badge(trailing, null, false, true, composer, 3072, 6)
            }
            composer.end(false)
            // Closes the inner row, so the label below is placed after it in the caller's row
            // scope, not inside it.
            composer.end(true)
            val textColor = StripeTheme.colors(composer).subtitle
            val textModifier = androidx.compose.foundation.layout.a.l(modifier, 0f, 6f, 1)
            // The hint is drawn in the subtitle colour, and isEnabled is passed through to the
            // label.
            LabelText.label(null, hint, textColor, textModifier, isEnabled, false, composer, 3072, 33)
        }
        return Unit
    }
}
