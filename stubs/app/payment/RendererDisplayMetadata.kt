// Stand-in for the card-checkout SDK's renderer display metadata (the SDK is not served): how a
// payment method button with a renderer is drawn. SwitchingObserver (kind 22) builds it with the
// 10-argument PaymentRequestBase(...) call, which the factory function below answers (the class
// app.payment.PaymentRequestBase is another shape, a request built from a config).
package app.payment

import theme.ThemeVariant

class RendererDisplayMetadata(
    @JvmField val name: String?,
    @JvmField val paymentMethodType: String?,
    @JvmField val image: String?,
    @JvmField val selectedImage: String?,
    @JvmField val size: Float?,
    @JvmField val textSize: Float?,
    @JvmField val renderer: String?,
    @JvmField val textColor: String?,
    @JvmField val borders: ThemeVariant?,
    @JvmField val position: Int
) : SdkEvent(0) {
    /** The payment method type. */
    override fun getTag(): String? = paymentMethodType
}

fun PaymentRequestBase(
    name: String?, type: String?, image: String?, selectedImage: String?, size: Float?, textSize: Float?,
    renderer: String?, textColor: String?, borders: ThemeVariant?, position: Int
): SdkEvent = RendererDisplayMetadata(name, type, image, selectedImage, size, textSize, renderer, textColor, borders, position)
