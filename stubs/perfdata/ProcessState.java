// Stand-in for firebase-perf's application process state (not on the class path).
package perfdata;

public enum ProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
