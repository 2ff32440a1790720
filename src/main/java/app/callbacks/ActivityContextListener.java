package app.callbacks;

import android.content.Context;

import com.mivetix.wallet.MainActivity;

import b.b_2;

public final class ActivityContextListener implements b_2 {

    public final HiltBaseActivity activity;

    @Override
    public final void a(Context context) {
        // The injected flag makes injection run at most once per activity instance, even if the
        // listener fires again. The cast requires the activity to be a MainActivity.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ActivityInjector2)this.activity.c()).injectActivity((MainActivity)this.activity);
        }
    }

    public ActivityContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
