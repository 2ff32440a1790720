// Stand-in for the Firebase Dynamic Links SDK (com.google.firebase:firebase-dynamic-links, not served by the registry).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
