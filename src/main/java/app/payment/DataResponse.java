package app.payment;

/** Marker of the response models that the checkout reads from its API's JSON. */
public interface DataResponse extends PlainMarker {
}
