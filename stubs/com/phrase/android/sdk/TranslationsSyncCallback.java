// Stand-in for the Phrase strings-over-the-air SDK (com.phrase.android:ota-sdk, not served by the registry).
package com.phrase.android.sdk;

public interface TranslationsSyncCallback {
    void onSuccess(boolean translationsChanged);

    void onFailure();
}
