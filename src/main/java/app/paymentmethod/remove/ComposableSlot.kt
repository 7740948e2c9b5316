/*
 * Draws Compose content whose layout depends on kind. Kind 0 emits a column holding a title, a CVC
 * card and, when validation reports an error, a row with the error text. Any other kind emits exit
 * modal content: an icon, a title, a message and confirm and cancel buttons. Each emitted layout
 * node follows the same sequence: start a reusable node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, add the children, then end it. The start and end calls
 * must stay balanced. The four fields are read with different casts in each branch, so the caller
 * must pass values that match the kind.
 */
package app.paymentmethod.remove

import animation.VisibilityScope
import buttons.ButtonStyle
import buttons.Buttons
import callbacks.ComposableLambda3
import callbacks.NoArgCallback
import cvc.CvcWidgets
import cvcstate.CvcValidation
import exitmodal.ExitModalContent
import focus.FocusRequesterRef
import helpers.SharedHelpers
import image.Images
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.ColumnMeasure
import layout.RowContentScope
import layout.RowMeasure
import layout.Spacers
import loaders.ResourceLoaders
import material.MaterialTypography
import material.TextComposables
import nickname.infotech.portal.R
import node.NodeFactories
import nodeupdate.NodeUpdates
import paymentui.CvcController
import resources.StringResources
import runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.Updaters
import textres.TextResource
import theme.StripeTheme
import theme.ThemeDefaults
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/**
 * Composable content lambda. Kind 0 draws the CVC confirmation column and any other kind draws the
 * exit modal. For kind 0 the fields are a CvcController, an enabled flag, a FocusRequesterRef and
 * a MutableState of CvcValidation. For the exit modal they are a TextResource message, a flag used
 * as loading, and the confirm and cancel callbacks.
 */
class ComposableSlot(
    val payload: Any?,
    val isEnabled: Boolean,
    val onClick: Any?,
    val extra: Any?,
    val kind: Int,
) : ComposableLambda3 {
    /**
     * p0 is the content scope, p1 the Composer and p2 the changed flags. Kind 0 always emits its
     * content, and only the other branch checks whether it can skip.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                p0 as VisibilityScope
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val modifier = Modifier.Companion
                val topPadded = androidx.compose.foundation.layout.a.n(modifier, 0f, 20f, 0f, 0f, 13)
                val themeValues = ThemeDefaults.values
                val columnModifier = androidx.compose.foundation.layout.a.i(topPadded, StripeTheme.formInsets())
                // The column stacks its children from the top, aligned to the start.
                val columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val nodeConstructor = NodeFactories.nodeConstructor
                // Emit the column node, reusing the existing one unless inserting
                composer.startReusableNode()
                // A new node is constructed only while inserting. On recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeFactories.setMeasurePolicy
                Updaters.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeFactories.setLocalMap
                Updaters.set(setLocalMap, composer, columnLocals)
                val setKeyHash = NodeFactories.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeFactories.setModifier
                Updaters.set(setModifier, composer, columnMaterialized)
                val title = StringResources.stringResource(R.string.stripe_paymentsheet_confirm_your_cvc, composer)
                val titleStyle = MaterialTypography.typography(composer).bodySmall
                TextComposables.text(
                    title, null, StripeTheme.colors(composer).onComponent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530,
                )
                val horizontalPadding = 0f
                val verticalPadding = 8f
                // The card's content is a CvcFieldContent of kind 0, built from the payload
                // controller, the isEnabled flag and the onClick field cast as a
                // FocusRequesterRef.
                CvcWidgets.card(
                    androidx.compose.foundation.layout.a.f(
                        androidx.compose.foundation.layout.a.m(modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                        1,
                    ),
                    null, false, 0L, null,
                    ComposableBlocks.remember(
                        408385964,
                        CvcFieldContent(payload as CvcController?, isEnabled, onClick as FocusRequesterRef?, 0),
                        composer,
                    ),
                    composer, 196614, 30,
                )
                // extra must be a MutableState. A null validation, or one with no error message,
                // produces no error row.
                val validation = (extra as MutableState<*>).value as CvcValidation?
                val errorMessage: Number? = if (validation != null) validation.errorMessage else null
                // The group is started whether or not an error exists and closed at 384, so the
                // slot structure is the same in both cases.
                composer.startReplaceGroup(272138444)
                if (errorMessage != null) {
                    // The message is a string resource id held as a Number and is resolved with
                    // stringResource below.
                    val messageRes = errorMessage.toInt()
                    val rowPolicy = RowMeasure.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy)
                    Updaters.set(setLocalMap, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updaters.set(setModifier, composer, rowMaterialized)
                    CvcWidgets.errorText(StringResources.stringResource(messageRes, composer), null, composer, 0)
                    // Closes the error row node. The next end closes the replace group, and the
                    // one after closes the column, in that order.
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            }
            else -> {
                p0 as RowContentScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer can skip. For
                // example, changed 0x10 gives 16 and may skip, while 0x11 gives 17 and 0 gives 0,
                // and both of those redraw.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon's content description reuses the modal title string.
                    Images.icon(
                        ResourceLoaders.painter(R.drawable.stripe_ic_panel_arrow_right, composer, 0), null, null, null,
                        StringResources.stringResource(R.string.stripe_exit_modal_title, composer), composer, 0, 14,
                    )
                    val modifier = Modifier.Companion
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, 16f))
                    val title = StringResources.stringResource(R.string.stripe_exit_modal_title, composer)
                    val titleStyle = SharedHelpers.typography(composer).headingLarge
                    TextComposables.text(
                        title, null, SharedHelpers.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530,
                    )
                    val gap = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, gap))
                    // payload is resolved as a TextResource, so for this branch it must be one or
                    // null.
                    val message = ResourceLoaders.resolveText(payload as TextResource?, composer, 0).toString()
                    val messageStyle = SharedHelpers.typography(composer).body
                    TextComposables.text(
                        message, null, SharedHelpers.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65530,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, 24f))
                    val confirmModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val confirmLabel = ExitModalContent.confirmLabel
                    // isEnabled is passed negated, so the confirm button is turned off while it is
                    // true. Only the confirm button, which runs the action, also receives it as its
                    // loading argument.
                    Buttons.button(onClick as NoArgCallback?, confirmModifier, null, null, !isEnabled, isEnabled, confirmLabel, composer, 1572912, 12)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifier, gap))
                    val cancelModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val secondary = ButtonStyle.SECONDARY
                    val cancelLabel = ExitModalContent.cancelLabel
                    // The cancel button runs the extra callback in the secondary style. It is
                    // disabled under the same negated flag as the confirm button.
                    Buttons.button(extra as NoArgCallback?, cancelModifier, secondary, null, !isEnabled, false, cancelLabel, composer, 1573296, 8)
                }
            }
        }
        // Both branches return Unit, including the one that skipped.
        return Unit
    }
}
