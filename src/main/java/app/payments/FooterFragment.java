package app.payments;

/** A card-checkout screen with an action footer; a click on the footer is handed to onFooterClick. */
public interface FooterFragment {
    void onFooterClick();
}
