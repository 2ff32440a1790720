package app.payment;

public final class SanitizedFormatter extends BaseFormatter {
    @Override
    public final String format(String str, boolean z7) {
        // The boolean flag is ignored. The input is sanitized before wrapping, so the output
        // depends only on str.
        return new CardNumberInput(Sanitizer.INSTANCE.sanitize(str), false).toString();
    }
}
