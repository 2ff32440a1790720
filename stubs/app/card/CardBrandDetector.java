// Stand-in for a checkout-SDK internal (no source in the tree): finds the card brand pattern whose
// prefix range holds the start of a card number (longest prefix wins); unknown numbers get OTHER.
package app.card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.payment.CardBrandPattern;
import app.payment.TextSanitizer;
import cards.CardNetworks.Network;

public enum CardBrandDetector {
    INSTANCE;

    private final List<CardBrandPattern> patterns = build();
    private final CardBrandPattern unknown = new CardBrandPattern(Network.OTHER, Arrays.asList(4, 8, 12), Arrays.asList(16, 19), "", null);

    private static List<CardBrandPattern> build() {
        List<Integer> GAPS = Arrays.asList(4, 8, 12);
        List<Integer> AMEX_GAPS = Arrays.asList(4, 10);
        List<CardBrandPattern> list = new ArrayList<>();
        list.add(new CardBrandPattern(Network.VISA, GAPS, Arrays.asList(13, 16, 19), "4", null));
        list.add(new CardBrandPattern(Network.MASTERCARD, GAPS, Collections.singletonList(16), "51", "55"));
        list.add(new CardBrandPattern(Network.MASTERCARD, GAPS, Collections.singletonList(16), "2221", "2720"));
        list.add(new CardBrandPattern(Network.AMEX, AMEX_GAPS, Collections.singletonList(15), "34", null, 4));
        list.add(new CardBrandPattern(Network.AMEX, AMEX_GAPS, Collections.singletonList(15), "37", null, 4));
        list.add(new CardBrandPattern(Network.DISCOVER, GAPS, Arrays.asList(16, 19), "6011", null));
        list.add(new CardBrandPattern(Network.DISCOVER, GAPS, Arrays.asList(16, 19), "65", null));
        list.add(new CardBrandPattern(Network.JCB, GAPS, Arrays.asList(16, 19), "3528", "3589"));
        list.add(new CardBrandPattern(Network.DINERS_CLUB, Arrays.asList(4, 10), Arrays.asList(14, 16, 19), "36", null));
        list.add(new CardBrandPattern(Network.DINERS_CLUB, Arrays.asList(4, 10), Arrays.asList(14, 16, 19), "300", "305"));
        Collections.sort(list, Collections.reverseOrder());
        return list;
    }

    public CardBrandPattern detect(String number) {
        String digits = TextSanitizer.INSTANCE.sanitize(number);
        for (CardBrandPattern pattern : patterns) {
            if (digits.length() < pattern.prefixLength) {
                continue;
            }
            String head = digits.substring(0, Math.min(digits.length(), pattern.rangeStart.length()));
            String low = pattern.rangeStart.substring(0, head.length());
            String high = pattern.rangeEnd.substring(0, head.length());
            if (head.compareTo(low) >= 0 && head.compareTo(high) <= 0) {
                return pattern;
            }
        }
        return unknown;
    }
}
