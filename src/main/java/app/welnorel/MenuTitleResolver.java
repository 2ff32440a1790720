/*
 * Works in two passes. First it walks the menu XML with a pull parser and collects each item's id
 * and title resource ids. Then it closes the parser, finds each collected id in the live Menu, and
 * sets the titles from the context's resources. The value -1 marks an attribute that was absent.
 */
package app.welnorel;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import app.model.TextAttributeIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;

/**
 * Parses an xml menu resource for title attributes and sets the titles of the matching
 * {@link Menu} items from the context's resources.
 */
public final class MenuTitleResolver {

    @NotNull
    public final Context context;

    public MenuTitleResolver(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Carries one item's three ids between the passes and compares all three. For example, ids 1,
     * 2 and 3 hash to (1*31+2)*31+3 = 1026.
     */
    public static final class MenuItemIds {

        public final int itemId;
        public final int titleResId;
        public final int titleCondensedResId;

        public MenuItemIds(int id, int title, int titleCondensed) {
            this.itemId = id;
            this.titleResId = title;
            this.titleCondensedResId = titleCondensed;
        }

        @Override
        @NotNull
        public final String toString() {
            return "IdsPack(id=" + itemId + ", title=" + titleResId + ", titleCondensed=" + titleCondensedResId + ')';
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuItemIds)) {
                return false;
            }
            MenuItemIds menuItemIds = (MenuItemIds) other;
            if (this.itemId != menuItemIds.itemId) {
                return false;
            }
            if (this.titleResId != menuItemIds.titleResId) {
                return false;
            }
            return this.titleCondensedResId == menuItemIds.titleCondensedResId;
        }

        @Override
        public final int hashCode() {
            return (((this.itemId * 31) + this.titleResId) * 31) + this.titleCondensedResId;
        }
    }

    public final void applyMenuTitles(int menuResId, @NotNull Menu menu) {
        try {
            ArrayList<MenuItemIds> menuItemIds = new ArrayList<>();
            XmlResourceParser parser = null;
            try {
                // getLayout opens a compiled XML parser for the menu resource. The AttributeSet
                // follows the parser, so obtainStyledAttributes reads the tag the parser is
                // currently on.
                parser = context.getResources().getLayout(menuResId);
                AttributeSet ms = Xml.asAttributeSet(parser);
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG &&
                        "item".equals(parser.getName())) {

                        final TypedArray attributes = context.obtainStyledAttributes(ms, TextAttributeIds.menuItem);
                        // indices of the id, title and titleCondensed attributes
                        final int id = attributes.getResourceId(2, -1);
                        final int title = attributes.getResourceId(7, -1);
                        final int condensedTitle = attributes.getResourceId(8, -1);
                        // Keeps an item only if it has an id and at least one title. For example,
                        // an item with an id and only titleCondensed is stored as (id, -1,
                        // condensed).
                        if (id != -1 && (title != -1 || condensedTitle != -1)) {
                            menuItemIds.add(new MenuItemIds(id, title, condensedTitle));
                        }

                        // The TypedArray is recycled once its values are read, and it is not used
                        // again.
                        attributes.recycle();
                    }

                    eventType = parser.next();
                }
            } finally {
                // Closing in finally releases the parser even when parsing or an attribute lookup
                // throws.
                if (parser != null) {
                    parser.close();
                }
            }

            for (final MenuItemIds idsPack : menuItemIds) {
                final MenuItem menuItem = menu.findItem(idsPack.itemId);
                // Items that appear in the XML but not in the given Menu are skipped.
                if (menuItem == null) {
                    continue;
                }

                // A title is set only when its id was found, which leaves the inflated value in
                // place otherwise.
                if (idsPack.titleResId != -1) {
                    menuItem.setTitle(context.getResources().getText(idsPack.titleResId));
                }

                if (idsPack.titleCondensedResId != -1) {
                    menuItem.setTitleCondensed(context.getResources().getText(idsPack.titleCondensedResId));
                }
            }
        } catch (Throwable e) {
            // Any failure, including checked XML and IO exceptions, reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
