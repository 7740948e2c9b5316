/*
 * Compose helpers for callers that pass a composer by hand. AccountItemRow shows an item name
 * through draw. OutlinedActionButton forwards to the Material OutlinedButton and fills in defaults
 * for missing values.
 */
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.accounts.AccountItem

// Runs composable content with a composer handed in explicitly, as compiled composables receive it.
@Suppress("UNCHECKED_CAST")
internal fun Composer.draw(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, changed)
}

/**
 * Shows only item.name as text and passes changed on to draw.
 */
fun AccountItemRow(item: AccountItem, composer: Composer, changed: Int) = composer.draw(changed) { Text(item.name) }

/**
 * A null colors value becomes ButtonDefaults.outlinedButtonColors(), and a null contentPadding
 * becomes ButtonDefaults.ContentPadding; shape, border, modifier and enabled pass through
 * unchanged.
 */
@Composable
fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    content: @Composable RowScope.() -> Unit,
) = OutlinedButton(
    onClick,
    modifier,
    enabled,
    shape = shape,
    border = border,
    colors = colors ?: ButtonDefaults.outlinedButtonColors(),
    contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
    content = content,
)
