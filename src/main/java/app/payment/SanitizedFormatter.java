package app.payment;

public final class SanitizedFormatter extends BaseFormatter {
    @Override
    public final String format(String text, boolean editing) {
        // The boolean flag is ignored. The input is sanitized before wrapping, so the output
        // depends only on text.
        return new CardNumberInput(Sanitizer.INSTANCE.sanitize(text), false).toString();
    }
}
