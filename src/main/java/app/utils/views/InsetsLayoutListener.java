package app.utils.views;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import l1.d0_2;
import l1.n0_2;
import l1.s0_2;

public final class InsetsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewInsetsHolder target;

    public InsetsLayoutListener(ViewInsetsHolder target) {
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        ViewInsetsHolder holder = this.target;
        View rootView = holder.view;
        WeakHashMap<View, n0_2> weakHashMap = d0_2.a;
        s0_2 insets = d0_2.j_2.a(rootView);
        // 8 is the IME inset type
        b1.c_2 imeInsets = insets != null ? insets.c(8) : null;
        // num is null when the root view has no insets yet.
        Integer num = imeInsets != null ? imeInsets.d : null;
        if (!t0.d_2.b(holder.lastImeInset, num)) {
            holder.view.requestApplyInsets();
        }
        // Stored after every layout pass, so the next comparison is always against the previous
        // pass.
        holder.lastImeInset = num;
    }
}
