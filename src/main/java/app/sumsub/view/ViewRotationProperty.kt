package app.sumsub.view

import androidx.dynamicanimation.animation.FloatPropertyCompat
import com.ixrevan.sns.core.widget.SNSRotationImageView

/**
 * Float property over [SNSRotationImageView.rotationProgress], scaled by 1000.
 */
class ViewRotationProperty(private val view: SNSRotationImageView) : FloatPropertyCompat<SNSRotationImageView>("rotationProgress") {
    /**
     * Both methods use the constructor's view and ignore o; a rotationProgress of 0.5 reads as 500.
     */
    override fun getValue(o: SNSRotationImageView?) = view.rotationProgress * 1000f

    override fun setValue(o: SNSRotationImageView?, value: Float) {
        view.rotationProgress = value / 1000f
    }
}
