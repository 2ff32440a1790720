// Stand-in for a checkout-SDK internal toString helper (no source in the tree): appends a collection and a closing char.
package format;

public final class CollectionFormatter {
    private CollectionFormatter() {
    }

    public static String build(StringBuilder builder, Object collection, char close) {
        builder.append(collection);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object collection, char close) {
        return build(builder, collection, close);
    }
}
