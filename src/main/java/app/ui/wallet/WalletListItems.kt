/*
 * Loading item for wallet, recorded as "walletLoading" with no arguments.
 */
package app.ui.wallet

import app.ui.content.RecordedContent

object WalletListItems {
    val loadingItem = RecordedContent("walletLoading")
}
