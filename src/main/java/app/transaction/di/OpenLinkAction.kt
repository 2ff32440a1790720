/*
 * Hands the opening of a transaction link to a Custom Tabs availability helper.
 */
package app.transaction.di

import app.support.BrowserUtils.runIfCustomTabsAvailable
import transaction.TransactionDetailedFragment
import transaction.TransactionDetailsUi

class OpenLinkAction(
    private val fragment: TransactionDetailedFragment,
    private val link: TransactionDetailsUi
) : () -> Unit {
    override fun invoke() {
        // OpenUrlInCustomTab is only the callback; whether it runs is up to
        // runIfCustomTabsAvailable.
        runIfCustomTabsAvailable(fragment.requireContext(), OpenUrlInCustomTab(fragment, link))
    }
}
