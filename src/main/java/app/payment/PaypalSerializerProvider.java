/*
 * Holds no state and only exposes shared static CONVERTER and PARSER instances for its two
 * interfaces.
 */
package app.payment;

public final class PaypalSerializerProvider implements PropertiesSerializer, PlainMarker {
    public static final TypeConverter CONVERTER = new TypeConverterImpl(2);
    public static final ResultParser PARSER = new PaymentModelDeserializer(2);
}
