/*
 * Describes one card-number range for a network: digit gap positions, allowed lengths, CVC length,
 * and 8-character bounds rangeStart and rangeEnd derived from the prefixes. Instances order by
 * prefixLength, and getIconResId maps the network to a drawable.
 */
package app.payment;

import com.xgo.wallet.R;

import java.util.List;

import cards.CardNetworks;

public class CardBrandPattern implements Comparable {
    public final CardNetworks.Network network;
    public final List gapPositions;
    public final List lengthRanges;
    public final int cvcLength;
    public final int prefixLength;
    public final String rangeStart;
    public final String rangeEnd;

    public CardBrandPattern(CardNetworks.Network brand, List list, List list2, String minPattern, String maxPattern) {
        // Defaults cvcLength to 3.
        this(brand, list, list2, minPattern, maxPattern, 3);
    }

    public CardBrandPattern(CardNetworks.Network brand, List gapPositions, List lengthRanges, String basePrefix, String extendedPrefix, int cvcLength) {
        this.network = brand;
        this.gapPositions = gapPositions;
        this.lengthRanges = lengthRanges;
        this.cvcLength = cvcLength;
        // prefixLength counts only basePrefix, even when extendedPrefix is longer.
        this.prefixLength = basePrefix.length();
        // Padding to 8 characters turns the prefixes into bounds. basePrefix "51" with
        // extendedPrefix "55" gives "51000000" to "55999999". With extendedPrefix null, "4" gives
        // "40000000" to "49999999". A string already 8 or more long is left unchanged.
        this.rangeStart = kotlin.text.StringsKt.padEnd(basePrefix, 8, '0');
        this.rangeEnd = kotlin.text.StringsKt.padEnd(extendedPrefix != null ? extendedPrefix : basePrefix, 8, '9');
    }

    @Override
    public final int compareTo(Object o) {
        CardBrandPattern other = (CardBrandPattern) o;
        // Subtraction puts shorter base prefixes first; both lengths are non-negative, so the
        // difference cannot overflow.
        return this.prefixLength - other.prefixLength;
    }

    public final int getIconResId() {
        switch (this.network) {
            case VISA:
                return R.drawable.ic_visa_card;
            case MASTERCARD:
                return R.drawable.ic_mastercard_card;
            case AMEX:
                return R.drawable.ic_amex_card;
            case DISCOVER:
                return R.drawable.ic_discover_card;
            case JCB:
                return R.drawable.ic_jcb_card;
            // Any other network, including ELO, HIPER and DINERS_CLUB, falls back to the generic
            // card icon.
            default:
                return R.drawable.ic_generic_card;
        }
    }
}
