/*
 * Draws the remove button for editing a payment method: a full-width box holds an outlined button
 * and, while isRemoving is true, a loading indicator at its end edge in the theme's error color.
 * RemoveButtonContent wraps the button so its size follows the branch shape. RemoveButtonBody
 * takes its minimum height, corner radius and border width from that branch.
 */
package app.paymentmethod.remove

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.core.strings.ResolvableString
import app.ui.button.RemoveButtonLabel
import app.ui.common.OutlinedActionButton
import app.ui.screen.LoadingIndicator

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemoveButtonContent(
    isRemoving: Boolean,
    branch: PrimaryButtonShape,
    containerColor: Color,
    isEnabled: Boolean,
    onRemove: () -> Unit,
    label: ResolvableString,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Turning off minimum interactive size enforcement stops Material from padding the button
        // to its default touch target, so the branch height sets the minimum size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RemoveButtonBody(
                branch = branch,
                containerColor = containerColor,
                isEnabled = isEnabled,
                isRemoving = isRemoving,
                onRemove = onRemove,
                label = label,
            )
        }
        // Drawn after the button inside the same Box, so the indicator sits above it at the end
        // edge while removal runs.
        if (isRemoving) {
            LoadingIndicator(
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(start = 8.dp, end = 8.dp)
                    .testTag("REMOVE_BUTTON_LOADING"),
                MaterialTheme.colors.error,
            )
        }
    }
}

@Composable
private fun BoxScope.RemoveButtonBody(
    branch: PrimaryButtonShape,
    containerColor: Color,
    isEnabled: Boolean,
    isRemoving: Boolean,
    onRemove: () -> Unit,
    label: ResolvableString,
) {
    // The enabled argument is false while a removal is in progress, even if isEnabled is true.
    OutlinedActionButton(
        onRemove,
        Modifier
            .align(Alignment.Center)
            .testTag("update_payment_method_remove_button")
            .fillMaxWidth()
            .defaultMinSize(minHeight = branch.height.dp),
        isEnabled && !isRemoving,
        RoundedCornerShape(branch.cornerRadius.dp),
        // The border never gets thinner than 2dp.
        BorderStroke(branch.borderStrokeWidth.dp.coerceAtLeast(2.dp), containerColor),
        null,
        null,
    ) {
        RemoveButtonLabel(label)
    }
}
