package app.inflate;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** The activity an InflaterDelegate serves. */
public interface ContextHost {
    /** The context a WebView is built with for the given inflation context. */
    Context hostContext(Context context);

    /** The activity's own AppCompat delegate, which the InflaterDelegate forwards to. */
    AppCompatDelegate baseDelegate();
}
