/*
 * Encodes a query through UrlEncoding, passing it the opposite of spaceToPlus as its flag.
 */
package app.payment;

public final class QueryParamEncoder extends StringEncoder {

    @Override
    public String encode(String query, boolean spaceToPlus) {
        return UrlEncoding.INSTANCE.encode(query, !spaceToPlus).toString();
    }

}
