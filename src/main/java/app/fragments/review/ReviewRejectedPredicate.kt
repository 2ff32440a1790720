package app.fragments.review

import com.mivetix.wallet.screens.kyc.review.ReviewFragment

class ReviewRejectedPredicate : (Any?, List<Any?>, Int) -> Boolean {
    /**
     * Matches only a ReviewItem without files. The list and position are not consulted.
     */
    override fun invoke(item: Any?, items: List<Any?>, index: Int) = item is ReviewFragment.ReviewItem && item !is ReviewFragment.ReviewFileItem
}
