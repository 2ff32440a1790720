/*
 * Asks the holder's view to apply window insets again whenever the soft keyboard's bottom inset
 * changes between layout passes.
 */
package app.utils.views;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public final class InsetsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewInsetsHolder target;

    public InsetsLayoutListener(ViewInsetsHolder target) {
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        ViewInsetsHolder holder = this.target;
        View rootView = holder.view;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        // 8 is the IME inset type
        Insets imeInsets = insets != null ? insets.getInsets(WindowInsetsCompat.Type.ime()) : null;
        // Null when the view has no root insets yet.
        Integer num = imeInsets != null ? imeInsets.bottom : null;
        // Objects.equals treats two nulls as equal; for example, 0 then 840 triggers one request,
        // while later layouts at 840 trigger none.
        if (!Objects.equals(holder.lastImeInset, num)) {
            holder.view.requestApplyInsets();
        }
        holder.lastImeInset = num;
    }
}
