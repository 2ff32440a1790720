/*
 * Builds the clickable view for one payment method option. The layout is chosen first from the
 * event's payment method type, and otherwise from the kind of its display metadata. createButton
 * is the only public method; it hands off to one private builder per kind. Each builder inflates a
 * layout whose root must be a ButtonDefaultLayout, finds one required child view by id and styles
 * it. Colors, border, corner radius and ripple come from the light theme's button theme in styles,
 * resolved through context with that theme's darkMode flag. Card, direct debit and pay mobile
 * buttons take their styling from the theme alone, while text and image buttons take colors,
 * border width, text and icon from the metadata.
 */
package app.ui.paymentbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xgo.wallet.R;

import app.checkout.listeners.CheckoutMode;
import compat.ResourceCompat;
import config.ApiClient;
import errors.IllegalStateFallback;
import graphics.TintCompat;
import icon.IconMetadata;

import io.primer.android.ui.components.ButtonDefaultLayout;

import java.util.Locale;
import java.util.NoSuchElementException;

import app.payment.ImageDisplayMetadata;
import payment.PaymentIcons;
import app.payment.SdkEvent;
import app.payment.SdkUtils;
import app.payment.TextPaymentMethod;
import paymentmethod.PaymentMethodType;
import support.ViewBindings;
import text.LayoutDirections;
import ui.theme.BorderTheme;
import theme.ButtonTheme;
import app.observers2.IntHashing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Inflates the view associated with a [SdkEvent]
 */
public final class PaymentButtonFactory {

    /**
     * Used to inflate every layout and to resolve theme colors, dimensions, strings and drawables.
     */
    @NotNull
    public final Context context;
    /**
     * Source of styles.uiConfig.lightTheme.buttonTheme, which every builder reads, and of
     * checkoutSettings.mode, which picks the card button label.
     */
    @NotNull
    public final ApiClient styles;

    public PaymentButtonFactory(
            @NotNull Context context,
            @NotNull ApiClient styles
    ) {
        this.context = context;
        this.styles = styles;
    }

    /**
     * Dispatch runs in two stages: the type parsed from the tag wins when its ordinal is 0, 54, 6
     * or 7, and any other ordinal falls through to the metadata's own code. Because both switches
     * compare ordinals, reordering the constants of PaymentMethodType or of the type behind
     * IntHashing changes which builder runs.
     */
    @NotNull
    public final View createButton(
            @NotNull SdkEvent displayMetadata,
            @Nullable ViewGroup parent
    ) {
        // Payment method types with a dedicated layout, by ordinal
        switch (PaymentMethodType.Companion.fromString(displayMetadata.getTag()).ordinal()) {
            // Ordinals 0 and 54 share the card layout, so two payment method types produce the
            // same button.
            case 0:
            case 54:
                return createCardPaymentMethodButton(parent);
            case 6:
                return createDirectDebitPaymentMethodButton(parent);
            case 7:
                return createPayMobilePaymentMethodButton(parent);
        }

        // Otherwise the button is built from the display metadata's own type
        switch (IntHashing.ordinal(displayMetadata.code)) {
            // Code ordinal 1 expects the metadata to be a TextPaymentMethod; if the code and the
            // concrete class disagree, the cast throws ClassCastException.
            case 1:
                return createTextPaymentButton((TextPaymentMethod) displayMetadata, parent);
            case 0:
                // The styles field is passed in explicitly, so the image builder reads the same
                // theme as the other builders.
                return createImagePaymentButton(styles, (ImageDisplayMetadata) displayMetadata, parent);
            default:
                // Any metadata code other than ordinals 0 and 1 ends the call with
                // IllegalStateFallback rather than returning a view.
                throw new IllegalStateFallback();
        }
    }

    /**
     * Inflates without attaching to parent; the parent only supplies layout params. The only
     * styling applied is the main-button text color.
     */
    @NotNull
    private final View createDirectDebitPaymentMethodButton(@Nullable ViewGroup parent) {
        ButtonTheme lightLayoutTheme = styles.uiConfig.lightTheme.buttonTheme;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.payment_method_button_direct_debit, parent, false);

        // findViewByIdRecursive searches the root's children, not the root itself, so the text
        // view must sit below the root.
        TextView directDebitButtonText = (TextView) ViewBindings
                .findViewByIdRecursive(view, R.ResourceIds.direct_debit_button_text);
        // A layout without this view fails at once with a NullPointerException whose message ends
        // in the resource name of the missing id.
        if (directDebitButtonText == null) {
            String resourceName = view.getResources().getResourceName(R.ResourceIds.direct_debit_button_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root itself is the button, so the layout's root element must be a
        // ButtonDefaultLayout or this cast throws.
        ButtonDefaultLayout directDebitButton = (ButtonDefaultLayout) view;

        directDebitButtonText.setTextColor(
                lightLayoutTheme.mainButton.text.color.getColor(context, lightLayoutTheme.darkMode));

        return directDebitButton;
    }

    /**
     * Puts the logo drawable in the left compound slot, then colors both the label and that logo
     * with the main-button text color.
     */
    @NotNull
    private final View createPayMobilePaymentMethodButton(@Nullable ViewGroup parent) {
        ButtonTheme lightLayoutTheme = styles.uiConfig.lightTheme.buttonTheme;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.payment_method_button_pay_mobile, parent, false);

        TextView payMobileButtonText = (TextView) ViewBindings
                .findViewByIdRecursive(view, R.ResourceIds.pay_mobile_preview_button);
        if (payMobileButtonText == null) {
            String resourceName = view.getResources().getResourceName(R.ResourceIds.pay_mobile_preview_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ButtonDefaultLayout payMobilePaymentButton = (ButtonDefaultLayout) view;

        Object compatLock = ResourceCompat.lock;
        payMobileButtonText.setCompoundDrawablesWithIntrinsicBounds(ResourceCompat.Drawables
                .getDrawable(context, R.drawable.ic_logo_apaya), null, null, null);

        payMobileButtonText.setTextColor(
                lightLayoutTheme.mainButton.text.color.getColor(context, lightLayoutTheme.darkMode));

        // Slot 0 is the left drawable set just above, so the tint reaches the logo only because
        // setCompoundDrawablesWithIntrinsicBounds ran first.
        Drawable[] compoundDrawables = payMobileButtonText.getCompoundDrawables();

        TintCompat.Impl.setTint(
                compoundDrawables[0],
                lightLayoutTheme.mainButton.text.color.getColor(context, lightLayoutTheme.darkMode)
        );

        return payMobilePaymentButton;
    }

    /**
     * Builds a rounded, bordered, rippled background and a direction-aware logo, then labels the
     * button by checkout mode.
     */
    @NotNull
    private final View createCardPaymentMethodButton(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.payment_method_button_card, parent, false);
        ButtonDefaultLayout payWithCardButton = (ButtonDefaultLayout) view;

        TextView payWithCardButtonText = (TextView) ViewBindings
                .findViewByIdRecursive(view, R.ResourceIds.card_preview_button_text);
        if (payWithCardButtonText == null) {
            String resourceName = view.getResources().getResourceName(R.ResourceIds.card_preview_button_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ButtonTheme lightLayoutTheme = styles.uiConfig.lightTheme.buttonTheme;
        Drawable background = new GradientDrawable();
        BorderTheme border = lightLayoutTheme.mainButton.border;

        int[][] stateSets = SdkUtils.selectedStateColors;

        // ColorStateList pairs state sets and colors by index, so the default color matches the
        // first state set and the selected color the second; the two arrays must keep the same
        // order and length.
        int[] colors = new int[]{
                border.defaultColor
                        .getColor(context, lightLayoutTheme.darkMode),
                border.selectedColor
                        .getColor(context, lightLayoutTheme.darkMode)
        };

        // This list is the border stroke's color, so the outline changes between the default and
        // selected colors with the view's state.
        ColorStateList rippleColor = new ColorStateList(stateSets, colors);
        ((GradientDrawable) background).setStroke(
                border.width.getPixelSize(context),
                rippleColor
        );
        ((GradientDrawable) background).setColor(lightLayoutTheme.mainButton.backgroundColor
                .getColor(context, lightLayoutTheme.darkMode));
        ((GradientDrawable) background).setCornerRadius(
                lightLayoutTheme.mainButton.cornerRadius.getDimension(context)
        );

        // The rounded background is the ripple's content layer, and with a null mask the ripple is
        // clipped to that layer.
        Drawable checkoutButtonBackground = new RippleDrawable(ColorStateList.valueOf(lightLayoutTheme
                .rippleColor
                .getColor(context, lightLayoutTheme.darkMode)), background, null);

        payWithCardButton.setBackground(checkoutButtonBackground);

        Object compatLock = ResourceCompat.lock;
        Drawable brandLogo = ResourceCompat.Drawables
                .getDrawable(context, R.drawable.ic_logo_credit_card);

        Locale locale = Locale.getDefault();
        int directionFlag = LayoutDirections.flag;
        // Layout direction 0 is left-to-right: the logo goes on the left, otherwise on the right
        boolean isLtr = LayoutDirections.Impl.getLayoutDirection(locale) == 0;
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots, so the
        // direction is chosen here by hand: right-to-left locales get the logo in the right slot.
        Drawable logoCard = isLtr ?  brandLogo : null;
        Drawable creditCardIcon = isLtr ?  null : brandLogo;

        payWithCardButtonText.setCompoundDrawablesWithIntrinsicBounds(
                logoCard, null, creditCardIcon, null
        );

        payWithCardButtonText.setTextColor(lightLayoutTheme.mainButton.text.color
                .getColor(context, lightLayoutTheme.darkMode));

        // CHECKOUT labels the button with pay_by_card and VAULT with credit_debit_card; any other
        // mode throws IllegalStateFallback before the text is set.
        CheckoutMode checkoutMode = styles.checkoutSettings.mode;
        String payByTextString;
        switch (checkoutMode) {
            case CHECKOUT:
                payByTextString = context.getString(R.string.pay_by_card);
                break;
            case VAULT:
                payByTextString = context.getString(R.string.credit_debit_card);
                break;
            default:
                throw new IllegalStateFallback();
        }

        payWithCardButtonText.setText(payByTextString);

        // Only the first non-null compound drawable is tinted, and the method returns right after
        // it. With the logo in exactly one slot, that drawable is the logo.
        for (Drawable drawable : payWithCardButtonText.getCompoundDrawables()) {
            if (drawable != null) {

                TintCompat.Impl.setTint(
                        drawable,
                        lightLayoutTheme.mainButton.text.color.getColor(context, lightLayoutTheme.darkMode)
                );

                return payWithCardButton;
            }
        }

        // Reached only when every compound slot is null, for example when the logo drawable could
        // not be loaded.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Styles a text button from the metadata: label, text color, optional border, fill, content
     * description and an optional icon in one of four relative positions.
     */
    @NotNull
    private final View createTextPaymentButton(
            TextPaymentMethod displayMetadata,
            @Nullable ViewGroup parent
    ) {

        Integer borderWidthPx;
        Drawable newDrawable;

        ButtonTheme theme = styles.uiConfig.lightTheme.buttonTheme;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.primer_payment_method_text_button, parent, false);

        TextView paymentMethodTextView =
                (TextView) ViewBindings.findViewByIdRecursive(view, R.ResourceIds.payment_method_button_text);
        if (paymentMethodTextView == null) {
            String resourceName = view.getResources().getResourceName(R.ResourceIds.payment_method_button_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ButtonDefaultLayout textButton = (ButtonDefaultLayout) view;

        GradientDrawable background = new GradientDrawable();
        BorderTheme border = theme.mainButton.border;
        Float borderWidth = displayMetadata.borderWidth;

        if (borderWidth != null) {
            // The int cast truncates the pixel value from SdkUtils.dpToPx toward zero, so 2.7 px
            // becomes a 2 px stroke.
            borderWidthPx = (int) SdkUtils.dpToPx(borderWidth, context);
        } else {
            borderWidthPx = null;
        }
        // A stroke is drawn only when the metadata gives a border width. Its color comes from the
        // borderColor hex, or from the theme's default border color when that is null.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (borderWidthPx != null) {
            int strokeWidth = borderWidthPx;
            String strokeColorHex = displayMetadata.borderColor;
            ColorStateList mStrokeColor =
                    strokeColorHex == null ? null : ColorStateList.valueOf(Color.parseColor(strokeColorHex));
            if (mStrokeColor == null) {
                mStrokeColor = ColorStateList
                        .valueOf(border.defaultColor.getColor(context, theme.darkMode));
            }
            background.setStroke(strokeWidth, mStrokeColor);
        }
        String backgroundColorHex = displayMetadata.backgroundColor;
        // Without a backgroundColor the gradient keeps no fill color.
        if (backgroundColorHex != null) {
            background.setColor(
                    Color.parseColor(backgroundColorHex)
            );
        }
        background.setCornerRadius(
                theme.mainButton.cornerRadius.getDimension(context)
        );
        // The built background, with ripple, is installed only when backgroundColor is set;
        // otherwise the border and radius prepared above never reach the view, and the layout
        // keeps its inflated background.
        if (displayMetadata.backgroundColor != null) {
            ColorStateList stateList =
                    ColorStateList.valueOf(theme.rippleColor.getColor(context, theme.darkMode));
            RippleDrawable rippleColor = new RippleDrawable(stateList, background, null);
            textButton.setBackground(rippleColor);
        }
        textButton.setContentDescription(displayMetadata.contentDescription);
        paymentMethodTextView.setText(displayMetadata.text);
        // textColor has no fallback, so it must hold a color string that Color.parseColor accepts.
        paymentMethodTextView.setTextColor(Color.parseColor(
                displayMetadata.textColor
        ));
        IconMetadata icon = displayMetadata.icon;

        if (icon != null) {
            // The icon is resolved from payment method type and icon metadata; a null result
            // leaves the button without an icon. The scaled copy gets density / 3 as its factor
            // and a 48 dp size, so a density scale of 3.0 passes a factor of 1.0.
            Drawable iconDrawable = PaymentIcons.getDrawable(context, displayMetadata.paymentMethodType, icon);
            if (iconDrawable != null) {
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics =
                        resources.getDisplayMetrics();
                float density = SdkUtils.densityScale(displayMetrics);
                Float iconSize = SdkUtils.dpToPx(48.0f, context);
                newDrawable = SdkUtils.scaleDrawable(iconDrawable, context,
                        density / 3.0f, iconSize);
            } else {
                newDrawable = null;
            }
        } else {
            newDrawable = null;
        }

        // Icon position: 1 start, 3 top, 2 end, 4 bottom
        int iconPosition = displayMetadata.iconPosition;
        // Position 0 leaves the inflated compound drawables untouched. The relative setter places
        // start and end by layout direction. Any other value outside 1 to 4 clears all four slots.
        if (iconPosition != 0) {
            paymentMethodTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconPosition == 1 ? newDrawable : null,
                    iconPosition == 3 ? newDrawable : null,
                    iconPosition == 2 ? newDrawable : null,
                    iconPosition == 4 ? newDrawable : null);
        }

        return textButton;
    }

    /**
     * Uses the same icon scaling, border, fill and ripple rules as the text button, but puts the
     * scaled icon into an ImageView and sets no text.
     */
    private final View createImagePaymentButton(
            ApiClient styles,
            ImageDisplayMetadata displayMetadata,
            @Nullable ViewGroup parent
    ) {
        ButtonTheme theme = styles.uiConfig.lightTheme.buttonTheme;
        View imageButton = LayoutInflater.from(context)
                .inflate(R.layout.primer_payment_method_image_button, parent, false);

        ImageView paymentMethodImageView =
                (ImageView) ViewBindings.findViewByIdRecursive(imageButton, R.ResourceIds.payment_method_icon);
        if (paymentMethodImageView == null) {
            String resourceName = imageButton.getResources().getResourceName(R.ResourceIds.payment_method_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ButtonDefaultLayout imageButtonLayout = (ButtonDefaultLayout) imageButton;

        IconMetadata icon = displayMetadata.icon;
        Drawable newDrawable;
        if (icon != null) {
            Drawable iconDrawable = PaymentIcons.getDrawable(context, displayMetadata.paymentMethodType, icon);

            if (iconDrawable != null) {
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics =
                        resources.getDisplayMetrics();
                float density = SdkUtils.densityScale(displayMetrics);
                Float iconSize = SdkUtils.dpToPx(48.0f, context);
                newDrawable = SdkUtils.scaleDrawable(iconDrawable, context,
                        density / 3.0f, iconSize);
            } else {
                newDrawable = null;
            }
        } else {
            newDrawable = null;
        }

        GradientDrawable background = new GradientDrawable();
        BorderTheme border = theme.mainButton.border;
        Float borderWidth = displayMetadata.borderWidth;

        Integer borderWidthPx;
        if (borderWidth != null) {
            borderWidthPx = (int) SdkUtils.dpToPx(borderWidth, context);
        } else {
            borderWidthPx = null;
        }

        if (borderWidthPx != null) {
            int strokeWidth = borderWidthPx;
            String strokeColorHex = displayMetadata.borderColor;
            ColorStateList mStrokeColor =
                    strokeColorHex == null ? null : ColorStateList.valueOf(Color.parseColor(strokeColorHex));
            if (mStrokeColor == null) {
                mStrokeColor = ColorStateList
                        .valueOf(border.defaultColor.getColor(context, theme.darkMode));
            }
            background.setStroke(strokeWidth, mStrokeColor);
        }

        String backgroundColorHex = displayMetadata.backgroundColor;
        if (backgroundColorHex != null) {
            background.setColor(Color.parseColor(backgroundColorHex));
        }

        background.setCornerRadius(
                theme.mainButton.cornerRadius.getDimension(context)
        );

        if (displayMetadata.backgroundColor != null) {
            ColorStateList stateList =
                    ColorStateList.valueOf(theme.rippleColor.getColor(context, theme.darkMode));
            RippleDrawable rippleColor = new RippleDrawable(stateList, background, null);
            imageButtonLayout.setBackground(rippleColor);
        }

        imageButtonLayout.setContentDescription(displayMetadata.contentDescription);

        // newDrawable is null when there is no icon metadata or the icon cannot be resolved, which
        // clears the image view.
        paymentMethodImageView.setImageDrawable(newDrawable);

        return imageButtonLayout;
    }
}
