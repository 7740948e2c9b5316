// Stand-in for the screen section composables; each records its arguments in lang.Calls instead of drawing.
package sections

import callbacks.ComposableLambda2
import callbacks.ContentCallback
import callbacks.NoArgCallback
import callbacks.OneArgCallback
import data.DataSource
import lang.Calls
import navigation.Navigator
import runtime.Composer

/**
 * Each method ignores its composer argument, so no groups or slots are recorded on it, unlike a
 * real composable, which works through its composer.
 */
object SectionRenderer {
    @JvmStatic fun renderPrimary(vm: viewmodels.ScreenViewModel?, onEvent: OneArgCallback?, composer: Composer?, flags: Int) = Calls.add("renderPrimary", vm, onEvent, flags)

    @JvmStatic fun renderSecondary(vm: viewmodels.ScreenViewModel?, onEvent: OneArgCallback?, composer: Composer?, flags: Int) = Calls.add("renderSecondary", vm, onEvent, flags)

    @JvmStatic fun renderForwarded(
        navigator: Navigator?, onBack: NoArgCallback?, onForward: NoArgCallback?, onSelect: OneArgCallback?, onEdit: OneArgCallback?,
        onDelete: OneArgCallback?, onShare: OneArgCallback?, onRefresh: OneArgCallback?, onClose: NoArgCallback?, source: DataSource?,
        footer: NoArgCallback?, composer: Composer?, flags: Int,
    ) = Calls.add("renderForwarded", navigator, onBack, onForward, onSelect, onEdit, onDelete, onShare, onRefresh, onClose, source, footer, flags)

    @JvmStatic fun renderState(
        modifier: ui.ComposeModifier?, navigator: Navigator?, scope: app.ui.compose.ScreenScope?, state: ContentCallback?, onOpen: OneArgCallback?,
        onClose: OneArgCallback?, onBack: OneArgCallback?, content: ComposableLambda2?, onAction: OneArgCallback?, header: NoArgCallback?,
        footer: NoArgCallback?, onSubmit: OneArgCallback?, onChange: NoArgCallback?, onRetry: NoArgCallback?, source: DataSource?,
        composer: Composer?, flags: Int,
    ) = Calls.add("renderState", modifier, navigator, scope, state, onOpen, onClose, onBack, content, onAction, header, footer, onSubmit, onChange, onRetry, source, flags)
}
