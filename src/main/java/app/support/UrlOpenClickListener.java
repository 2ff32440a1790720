/*
 * On click, opens the stored URL with an ACTION_VIEW intent from the held view's context, then
 * runs the optional callback.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final View view;
    public final String url;
    public final kotlin.jvm.functions.Function0 callback;

    public UrlOpenClickListener(View view, String url, kotlin.jvm.functions.Function0 callback) {
        this.view = view;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onClick(View it) {
        View view = this.view;
        String url = this.url;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // Any failure to start the activity, such as no app being able to handle the URL, is
        // swallowed, so the callback runs whether or not the URL opened.
        try {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable ignored) {
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
