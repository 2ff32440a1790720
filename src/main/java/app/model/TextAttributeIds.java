package app.model;

import com.xgo.wallet.R;

/** Attribute tables whose texts are re-read from resources when a view or menu is inflated. */
public final class TextAttributeIds {
    private TextAttributeIds() {
    }

    /** 0 textOn, 1 textOff, 2 text, 3 hint. */
    public static final int[] textViewAttributes = {
        android.R.attr.textOn, android.R.attr.textOff, android.R.attr.text, android.R.attr.hint
    };

    /** 0 hint. */
    public static final int[] textInputAttributes = {android.R.attr.hint};

    /** 0 and 3 title, 1 and 2 subtitle. */
    public static final int[] toolbarAttributes = {
        android.R.attr.title, android.R.attr.subtitle, R.attr.subtitle, R.attr.title
    };

    /** 0 contentDescription. */
    public static final int[] contentDescriptionAttributes = {android.R.attr.contentDescription};

    /** The menu item table: 2 id, 7 title, 8 titleCondensed. */
    public static final int[] menuItem = R.styleable.MenuItem;
}
