// Stand-in for the Firebase Dynamic Links SDK (com.google.firebase:firebase-dynamic-links, not served by the registry).
// No link service here: the link is read from the intent's data (or the given Uri). A short link that
// carries its target in a "link" query parameter is unwrapped to that target, as the service would.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** Answers null data when the intent carries no link, like the SDK. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
        if (uri == null) return Tasks.forResult(null);
        Uri link = uri;
        String target = uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        if (target != null && !target.isEmpty()) link = Uri.parse(target);
        return Tasks.forResult(new PendingDynamicLinkData(link, System.currentTimeMillis()));
    }
}
