// Stand-in for a checkout-SDK internal (no source in the tree): the card networks the card form tells apart.
package cards;

public final class CardNetworks {
    private CardNetworks() {
    }

    public enum Network {
        VISA, MASTERCARD, AMEX, DISCOVER, JCB, DINERS_CLUB, ELO, HIPER, OTHER
    }
}
