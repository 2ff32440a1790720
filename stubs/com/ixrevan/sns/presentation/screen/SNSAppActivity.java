// Stand-in for the KYC SDK's host activity (the SDK is not served). It keeps the SDK session state
// and answers the members the app's dispatchers call by the SDK's shrunk names: x() the session
// state, E() the progress label, y(res) a text from the session's server texts, m() the hand-off
// when a step is done. Add the members other callers need here.
package com.ixrevan.sns.presentation.screen;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.xgo.wallet.R;

import java.util.Map;

import app.sns.common.LoadingHost;

public class SNSAppActivity extends AppCompatActivity implements LoadingHost {
    private final Session session = new Session();

    /** Keys (see G) of the step intros already shown in this session. */
    public final java.util.Set<String> g = new java.util.HashSet<>();

    /** What runs when a step needs no intro: the step itself; null until the step is set. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> e;

    /** The key of a step intro: step, scene and document type. */
    public String G(String step, String scene, String idDocType) {
        return step + "|" + scene + "|" + idDocType;
    }

    /** Shows a screen of the SDK flow over the current one, under tag. */
    public void I(androidx.fragment.app.Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** The SDK session: server texts, the accepted agreement and the JSON encoder. */
    public Session x() {
        return session;
    }

    /** The SDK session settings (same object as x()). */
    public Session getSettings() {
        return session;
    }

    /** The progress label of the host layout, null when the layout has none. */
    public TextView E() {
        return findViewById(R.id.sns_progress_text);
    }

    /** The server's text for a string resource (keyed by its resource name), else the app's own. */
    public CharSequence y(int resId) {
        Map<String, String> strings = session.strings;
        if (strings != null) {
            String text = strings.get(getResources().getResourceEntryName(resId));
            if (text != null) return text;
        }
        return getText(resId);
    }

    /** The current step is finished: the SDK screen closes. */
    public void m() {
        finish();
    }

    @Override
    public void showProgress(Boolean show) {
        TextView label = E();
        if (label != null) {
            label.setVisibility(Boolean.TRUE.equals(show) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public static class Session {
        /** Texts from the server by key; null until they are loaded. */
        public Map<String, String> strings;
        /** The agreement the applicant accepted; null until one is given. */
        public Object u;
        /** The SDK's dictionaries (lists of values by name) as loaded from the server. */
        public Map dictionaries;
        private final Json json = new Json();

        public Json e() {
            return json;
        }
    }

    public static final class Json {
        private final Gson gson = new Gson();

        public String i(Object value) {
            return gson.toJson(value);
        }
    }
}
