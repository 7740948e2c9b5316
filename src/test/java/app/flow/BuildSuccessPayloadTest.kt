/*
 * Checks buildSuccessPayload, which combines the manifest and item list from the loaders with the
 * view model's success content. With no content, the payload uses the default title and a plural
 * description counting the items. Supplied content replaces both texts. The business name is kept
 * only when the manifest map holds Boolean true under the key. The final flag follows the
 * manifest's second field, so null gives false.
 */
package app.flow

import app.model.Manifest
import app.text.*
import app.usecase.*
import kotlinx.coroutines.runBlocking
import nickname.infotech.portal.R.string as S
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSuccessPayloadTest {
    @Test fun payload() = runBlocking {
        // Each call builds a view model whose loaders return the given manifest and a list of n
        // items.
        fun p(m: Manifest, n: Int, c: app.content.SuccessContent? = null) = runBlocking {
            val v = SuccessViewModel(ManifestLoader { m }, ItemListLoader { List(n) { it } }); v.successContent.value = c
            buildSuccessPayload(v.manifestLoader, v.itemListLoader, v)
        }
        val k = "bank_connections_continue_with_merchant_text"; val t = StringIdText(1); val x = StringIdText(2)
        assertEquals(SuccessPayload("Acme", StringIdText(S.stripe_success_pane_title), PluralIdText(S.stripe_success_pane_desc_singular, S.stripe_success_pane_desc_plural, 3), false),
            p(Manifest("Acme", null, mapOf(k to true)), 3))
        // The string "true" under the key does not count as true, so the business name is null
        // here.
        assertEquals(SuccessPayload(null, t, x, true), p(Manifest("Acme", true, mapOf(k to "true")), 1, app.content.SuccessContent(t, x)))
        assertEquals(listOf(null, 1), p(Manifest("Acme", false, null), 1).let { listOf(it.businessName, (it.content as PluralIdText).count) })
    }
}
