// Stand-in for firebase-perf's per-session record (not on the class path).
package perfdata;

public class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }
}
