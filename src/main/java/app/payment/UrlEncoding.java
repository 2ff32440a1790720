package app.payment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Percent-encodes URL parts in UTF-8; spaces as "%20" when asked, else as '+'. */
public final class UrlEncoding {
    public static final UrlEncoding INSTANCE = new UrlEncoding();

    private UrlEncoding() {
    }

    public final CharSequence encode(String value, boolean percentSpaces) {
        String encoded = URLEncoder.encode(value, StandardCharsets.UTF_8);
        return percentSpaces ? encoded.replace("+", "%20") : encoded;
    }
}
