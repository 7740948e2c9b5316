/*
 * Builds the success pane's payload. It loads the manifest and the authorized item list, then
 * reads any custom success content from the view model. Custom title and content take priority;
 * otherwise default texts are used, with the content picking singular or plural wording by the
 * number of authorized items. The business name is passed on only when a manifest feature flag is
 * set.
 */
package app.flow

import app.content.SuccessContent
import app.model.Manifest
import app.text.PluralIdText
import app.text.StringIdText
import app.usecase.ItemListLoader
import app.usecase.ManifestLoader

suspend fun buildSuccessPayload(
    viewState: ManifestLoader,
    authorize: ItemListLoader,
    viewModel: SuccessViewModel,
): SuccessPayload {
    val manifest: Manifest = viewState.load().manifest
    // Only the size of this list is used, to choose the plural form.
    val authorized = authorize.load() as List<*>

    val customContent = viewModel.successContent.value as SuccessContent?

    // Custom texts win; otherwise the default success texts are used.
    val title = customContent?.title ?: StringIdText(
        nickname.infotech.portal.R.string.stripe_success_pane_title,
    )
    val content = customContent?.content ?: PluralIdText(
        nickname.infotech.portal.R.string.stripe_success_pane_desc_singular,
        nickname.infotech.portal.R.string.stripe_success_pane_desc_plural,
        authorized.size,
    )
    val skip = manifest.skipSuccessPane ?: false
    // Any value other than exactly true gives a null name, including a missing features map or
    // key.
    val businessName = manifest.businessName.takeIf {
        manifest.features?.get("bank_connections_continue_with_merchant_text") == true
    }

    return SuccessPayload(
        businessName = businessName,
        title = title,
        content = content,
        skipSuccessPane = skip,
    )
}
