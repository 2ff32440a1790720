// Stand-in for the card-checkout SDK's request model (the SDK is not served): its static field f
// holds the serializer the SDK's reflection reads (SerializedApiRequest).
package app.payment

internal object SerializableApiRequest {
    @JvmField
    val f: RequestSerializer = RequestSerializer()
}
