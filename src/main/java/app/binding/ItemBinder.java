package app.binding;

/**
 * The questionnaire's question types, kept as ints: value n is the type with ordinal n - 1 (0 is
 * no type). The order is the order of the form rows ScreenStateHandler builds for them.
 */
public final class ItemBinder {
    private ItemBinder() {
    }

    /** The type names as questions carry them, in declaration order. */
    private static final String[] NAMES = {
            "text", "textArea", "phone", "date", "dateTime", "bool", "select", "selectDropdown",
            "multiSelect", "countrySelect", "fileAttachment", "multiFileAttachments"
    };

    /** Every type, in declaration order (1 .. n). */
    public static int[] values() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The name of type [value]; 0 (no type) throws NullPointerException. */
    public static String typeName(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return NAMES[value - 1];
    }
}
