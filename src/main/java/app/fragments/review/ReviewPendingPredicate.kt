package app.fragments.review

import com.mivetix.wallet.screens.kyc.review.ReviewFragment

class ReviewPendingPredicate : (Any?, List<Any?>, Int) -> Boolean {
    /**
     * Matches only ReviewFileItem (a section with files). The list and index arguments are ignored.
     */
    override fun invoke(item: Any?, items: List<Any?>, index: Int): Boolean {
        return item is ReviewFragment.ReviewFileItem
    }
}
