package transaction

import androidx.annotation.DrawableRes

/**
 * What the transaction details screen shows for one transaction; a null text hides its row.
 */
data class TransactionDetailsUi(
    @JvmField val headerText: String?,
    @JvmField val titleText: String?,
    @JvmField val coinSymbol: String?,
    @JvmField val infoOneText: String?,
    @JvmField val rateText: String?,
    @JvmField @DrawableRes val iconRes: Int?,
    @JvmField val footerText: String?,
    @JvmField @DrawableRes val footerIconRes: Int,
    @JvmField val valueText: String?,
    @JvmField val infoTwoText: String? = null,
    @JvmField val infoThreeText: String? = null,
    @JvmField val totalText: String? = null,
    @JvmField val captionDetail: String? = null,
    @JvmField val footerTitle: String? = null,
    @JvmField val noteText: String? = null,
    @JvmField val headerSubtitle: String? = null,
    @JvmField @DrawableRes val headerIconRes: Int? = null,
    @JvmField val feeText: String? = null,
    @JvmField val subtitleText: String? = null,
    @JvmField val secondCoinSymbol: String? = null,
    @JvmField val linkUrl: String? = null,
    @JvmField val linkLabel: String? = null,
    @JvmField val captionText: String? = null,
) {
    /** The page the details link opens (the explorer link). */
    val url: String? get() = linkUrl
}
