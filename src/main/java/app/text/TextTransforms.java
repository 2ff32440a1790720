package app.text;

/** Text changes made before a text is read as HTML. */
public final class TextTransforms {
    private TextTransforms() {
    }

    /** Keeps the line breaks of plain text, which HTML would fold into spaces. */
    public static String transform(String text) {
        return text.replace("\r\n", "\n").replace("\n", "<br>");
    }
}
