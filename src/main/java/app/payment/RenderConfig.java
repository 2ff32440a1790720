/*
 * Holder for four collaborators fixed at construction, including a coroutine dispatcher stored as
 * fontResolver and an error handler stored as style.
 */
package app.payment;

public final class RenderConfig extends SdkUtils {
    public final CheckoutMarker paint;
    public final CheckoutErrorHandler style;
    public final PaymentMarker shader;
    public final kotlinx.coroutines.CoroutineDispatcher fontResolver;

    public RenderConfig(CheckoutMarker paint, CheckoutErrorHandler style, PaymentMarker shader, kotlinx.coroutines.CoroutineDispatcher fontResolver) {
        this.paint = paint;
        this.style = style;
        this.shader = shader;
        this.fontResolver = fontResolver;
    }
}
