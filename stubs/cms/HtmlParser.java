// Stand-in for the strings-over-the-air SDK's HTML parser for store texts.
// Text with HTML tags or entities is parsed; plain text is returned as it is.
package cms;

import android.text.Html;

import java.util.regex.Pattern;

public final class HtmlParser {
    private static final Pattern MARKUP = Pattern.compile("</?[a-zA-Z][^>]*>|&[a-zA-Z]+;|&#[0-9]+;");

    private HtmlParser() {
    }

    public static CharSequence parse(String text) {
        if (!MARKUP.matcher(text).find()) {
            return text;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
