/*
 * Turns the payment method configurations in the source's payload into IconGroup display items.
 * Each group's button model gathers icons from the first icon map that has an entry for that
 * method's type, together with trimmed color sets, border widths, corner radius, title and icon
 * position. Only groups whose icons are all usable are returned. AssetError events are submitted
 * to the error handler for the groups selected in the final step.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class IconAssetLoader extends ShareUtils {
    public final AssetSource source;
    public final EventSink errorHandler;

    public IconAssetLoader(AssetSource source, EventSink errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    // Helper: trim whitespace from a string or null
    private String trimToNull(String s) {
        // Null is passed through as null; otherwise Kotlin trim removes surrounding whitespace, so
        // "  #fff " becomes "#fff" and an all-whitespace input becomes an empty string.
        if (s == null) return null;
        String trimmed = StringsKt.trim(s).toString();
        return trimmed == null ? null : trimmed;
    }

    public final List buildIconItems() {
        // The payload is read once, and both the payment method list and the icon maps come from
        // that same snapshot.
        AssetPayload assetPayload = this.source.payloadHolder.getPayload();
        Iterable<PaymentMethodConfigDataResponse> configs = assetPayload.paymentMethods;
        // The list is presized to the number of configs when they form a Collection, and to 10
        // otherwise.
        List<IconGroup> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configs, 10));

        for (PaymentMethodConfigDataResponse config : configs) {
            String paymentMethodType = config.type;
            String displayName = config.name;
            DisplayMetadataResponse displayMetadata = config.displayMetadata;

            ButtonDataModel buttonModel = null;
            // A button model is built only when both displayMetadata and buttonMetadata are
            // present. Otherwise the group gets null button data, which later counts as an empty
            // icon list and so drops the group.
            if (displayMetadata != null) {
                ButtonMetadataResponse buttonMetadata = displayMetadata.buttonMetadata;
                if (buttonMetadata != null) {
                    Iterable allShapeData = assetPayload.iconMaps;
                    Map shapeMap = null;
                    // Find the first map with an entry for this payment method type
                    for (Object candidate : allShapeData) {
                        Map map = (Map) candidate;
                        // A map counts as a match only when its value for this type is non-null,
                        // so a map that holds the key mapped to null is passed over.
                        Map match = (map.get(config.type) != null) ? map : null;
                        if (match != null) {
                            shapeMap = match;
                            break;
                        }
                    }
                    // Every value of the matched map is flattened into one list, including values
                    // stored under other keys. Example: {type: [a, b], other: [c]} gives icons [a,
                    // b, c]. With no match the list is empty. Each value must be an Iterable.
                    Iterable values = (shapeMap != null) ? shapeMap.values() : EmptyList.INSTANCE;
                    List iconList = new ArrayList<>();
                    for (Object sublist : values) {
                        CollectionsKt.addAll(iconList, (Iterable) sublist);
                    }
                    // Colors
                    ColorDataResponse bg = buttonMetadata.backgroundColor;
                    ColorSet backgrounds = null;
                    if (bg != null) {
                        // Each color channel is trimmed on its own; an absent ColorDataResponse
                        // leaves the whole set null rather than a set of nulls.
                        backgrounds = new ColorSet(
                                trimToNull(bg.colored),
                                trimToNull(bg.light),
                                trimToNull(bg.dark)
                        );
                    }
                    ColorDataResponse bd = buttonMetadata.borderColor;
                    ColorSet borderColor = null;
                    if (bd != null) {
                        borderColor = new ColorSet(
                                trimToNull(bd.colored),
                                trimToNull(bd.light),
                                trimToNull(bd.dark)
                        );
                    }
                    BorderWidthData bv = buttonMetadata.borderWidth;
                    BorderWidthMetadata borderWidthMetadata = null;
                    if (bv != null) {
                        // Border widths are copied without any trimming or validation.
                        borderWidthMetadata = new BorderWidthMetadata(
                                bv.colored,
                                bv.light,
                                bv.dark
                        );
                    }
                    Float cornerRadius = buttonMetadata.cornerRadius;
                    String title = buttonMetadata.text;
                    ColorDataResponse tcObj = buttonMetadata.textColor;
                    ColorSet titleColor = null;
                    if (tcObj != null) {
                        titleColor = new ColorSet(
                                trimToNull(tcObj.colored),
                                trimToNull(tcObj.light),
                                trimToNull(tcObj.dark)
                        );
                    }
                    int iconPosition = buttonMetadata.iconPosition;
                    buttonModel = new ButtonDataModel(
                            iconList, backgrounds, borderColor,
                            borderWidthMetadata, cornerRadius, title,
                            titleColor, iconPosition
                    );
                } else {
                    buttonModel = null;
                }
            } else {
                buttonModel = null;
            }
            // Exactly one group is added per config, in payload order, even when it has no button
            // data.
            items.add(new IconGroup(paymentMethodType, displayName, buttonModel));
        }

        List<IconGroup> validIconItems = new ArrayList<>();
        for (IconGroup icData : items) {
            ButtonDataModel buttonData = icData.buttonData;
            List iconList = (buttonData != null) ? buttonData.icons : null;
            if (iconList == null) iconList = EmptyList.INSTANCE;
            // An empty icon list leaves the group invalid without entering the per-icon check.
            boolean isValidAsset = false;
            if (!iconList.isEmpty()) {
                // Every icon needs a resource id or a non-blank URL
                boolean allIconsValid = true;
                for (Object icon : iconList) {
                    IconDisplayMetadata iconMeta = (IconDisplayMetadata) icon;
                    // Example: an icon with iconResId 0 and url "  " fails the check, while
                    // iconResId 0 with url "a.png" passes. A single failing icon rejects the whole
                    // group.
                    boolean iconValid = (iconMeta.iconResId > 0) || (iconMeta.url != null && !StringsKt.isBlank(iconMeta.url));
                    if (!iconValid) {
                        allIconsValid = false;
                        break;
                    }
                }
                isValidAsset = allIconsValid;
            }
            if (isValidAsset) {
                validIconItems.add(icData);
            }
        }

        // The valid groups are converted to a set before being passed with the full item list to
        // aq.i_2.a. Set membership relies on IconGroup's equality.
        Collection diff = aq.i_2.a(kotlin.collections.CollectionsKt.toSet(validIconItems), items);
        Iterable<IconGroup> loadError;
        // An empty result sends errors for every item. Otherwise errors go only to the items that
        // the result does not contain, kept in payload order.
        if (diff.isEmpty()) {
            loadError = CollectionsKt.toList(items);
        } else {
            List<IconGroup> remaining = new ArrayList<>();
            for (IconGroup item : items) {
                if (!diff.contains(item)) {
                    remaining.add(item);
                }
            }
            loadError = remaining;
        }
        for (IconGroup icData3 : loadError) {
            // errorHandler must actually be an EventSubmitter, or the cast throws a
            // ClassCastException before any event is sent.
            EventSink eh1 = this.errorHandler;
            ((EventSubmitter) eh1).submitEvent(new AssetError(3, "Failed to load icon assets for " + icData3.paymentMethodType + '.', 3, null));
        }
        // Only valid groups are returned, in the same order as the configs.
        return validIconItems;
    }

}
