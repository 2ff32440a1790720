// Stand-in for the shrunk activity-compat helper whose request code TaskRunnable kind 3 reads.
package compat;

public final class PermissionRequester {
    public static final int requestCode = 0;
    private PermissionRequester() {}
}
