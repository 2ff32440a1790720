// Stand-in for ML Kit's tagged logger (ML Kit is not served): logs under its tag at the levels the
// platform log allows.
package logging;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public String prefix(String message) {
        return message;
    }
}
