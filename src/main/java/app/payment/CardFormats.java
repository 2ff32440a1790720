package app.payment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Digit gaps and allowed lengths of the card networks' number formats. */
public final class CardFormats {
    public static final List STANDARD_GAPS = Arrays.asList(4, 8, 12);
    public static final List DINERS_GAPS = Arrays.asList(4, 10);
    public static final List ELO_HIPER_LENGTHS = Collections.singletonList(16);
    public static final List VISA_LENGTHS = Arrays.asList(13, 16, 19);
    public static final List DINERS_LENGTHS = Arrays.asList(14, 16, 19);

    private CardFormats() {
    }
}
