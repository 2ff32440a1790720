/*
 * Picks one of two card networks by variant: 1 selects DISCOVER with its two patterns and final
 * argument 0; any other value selects AMEX with 4.
 */
package app.payment;

import cards.CardNetworks;

public final class CardSchemeDescriptor extends CardBrandPattern {
    public CardSchemeDescriptor(String value, String label, int variant) {
        super(variant != 1 ? CardNetworks.Network.AMEX : CardNetworks.Network.DISCOVER, variant != 1 ? CardPatterns.AMEX_PRIMARY : CardPatterns.DISCOVER_PRIMARY, variant != 1 ? CardPatterns.AMEX_SECONDARY : CardPatterns.DISCOVER_SECONDARY, value, label, variant != 1 ? 4 : 0);
    }
}
