/*
 * Preset CardBrandPattern chosen by a variant code. 1 is ELO and 2 is HIPER, both with standard
 * gaps and shared lengths. 3 is VISA with standard gaps. Any other value gives DINERS_CLUB with
 * its own gaps and lengths. All use CVC length 3.
 */
package app.payment;

import cards.CardNetworks;

public final class CardBrandVariant extends CardBrandPattern {
    public CardBrandVariant(String basePrefix, String extendedPrefix, int variant) {
        super(variant == 1 ? CardNetworks.Network.ELO : variant == 2 ? CardNetworks.Network.HIPER : variant == 3 ? CardNetworks.Network.VISA : CardNetworks.Network.DINERS_CLUB, (variant == 1 || variant == 2 || variant == 3) ? CardFormats.STANDARD_GAPS : CardFormats.DINERS_GAPS, variant == 1 || variant == 2 ? CardFormats.ELO_HIPER_LENGTHS : variant == 3 ? CardFormats.VISA_LENGTHS : CardFormats.DINERS_LENGTHS, basePrefix, extendedPrefix);
    }
}
