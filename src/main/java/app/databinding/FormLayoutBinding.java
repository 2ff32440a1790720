/*
 * Puts one of two differently shaped layouts behind the same fields, and records in variant which
 * one it was built from.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


// Serves two layouts: variant 0 has a LinearLayoutCompat root, variant 1 a ConstraintLayout root.
public final class FormLayoutBinding implements ViewBinding {
    /**
     * Only the constructors set this: 0 means the LinearLayoutCompat constructor ran and 1 means
     * the ConstraintLayout one. Callers must check it before they cast content or input.
     */
    public final int variant;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ViewGroup rootView;

    /**
     * In variant 0 this is a LinearLayoutCompat container. In variant 1 it is a ConstraintLayout
     * Group, which groups views for visibility but has no children of its own.
     */
    @NonNull
    public final View content;

    /**
     * Holds an AppCompatEditText in variant 0 and a nested ActionButtonsBinding in variant 1,
     * which is why it is typed as Object. A cast that ignores variant throws ClassCastException.
     */
    @NonNull
    public final Object input;

    public FormLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat content, @NonNull AppCompatEditText input,
            @NonNull AppCompatTextView title) {
        variant = 0;
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.input = input;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return the same rootView object. Each cast matches its case because every
        // constructor stores a root of the matching type alongside its variant.
        switch (variant) {
            case 0:
                return (LinearLayoutCompat) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public FormLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView title, @NonNull Group content, @NonNull AppCompatImageView icon,
            @NonNull ActionButtonsBinding input) {
        variant = 1;
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.input = input;
    }

}
