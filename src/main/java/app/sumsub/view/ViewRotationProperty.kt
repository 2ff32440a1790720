package app.sumsub.view

import app.payment.SdkUtils
import com.ixrevan.sns.core.widget.SNSRotationImageView

/**
 * Float property over [SNSRotationImageView.d], scaled by 1000.
 */
class ViewRotationProperty(private val view: SNSRotationImageView) : SdkUtils() {
    /**
     * Both methods use the constructor's view and ignore o; a d of 0.5 reads as 500.
     */
    override fun measureText(o: Any?) = (o as SNSRotationImageView?).let { view.d * 1000f }

    override fun setOpacity(o: Any?, value: Float) {
        (o as SNSRotationImageView?).let { SNSRotationImageView.c(view, value / 1000f) }
    }
}
