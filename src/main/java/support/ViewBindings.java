/*
 * Static helpers: lazily created executors stored in static fields of their executor classes, a
 * child view lookup, status-to-exception mapping, lenient long parsing from a map, input hint
 * lookup in the parent chain, and MediaFormat setters.
 */
package support;

import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.google.android.gms.common.api.Status;

import executors.BackgroundExecutor;
import executors.HandlerScheduledExecutor;
import executors.MainThreadExecutor;
import executors.SingleThreadExecutor;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import status.ResolvableStatusException;
import status.StatusException;
import values.StringValue;

public final class ViewBindings {

    public static Executor getBackgroundExecutor() {
        // The instance is created once, under a lock on BackgroundExecutor.class; later calls
        // return the stored one without locking.
        return (BackgroundExecutor.instance != null) ? BackgroundExecutor.instance : ViewBindings.getUnit();
    }

    private static Executor getUnit() {
        synchronized (BackgroundExecutor.class) {
            if (BackgroundExecutor.instance == null) {
                BackgroundExecutor.instance = new BackgroundExecutor();
            }
        }
        return BackgroundExecutor.instance;
    }

    /**
     * Looks for the view with the given id inside the children of the given view.
     */
    public static View findViewByIdRecursive(View view, int id) {
        // Only the children are searched, each through its own findViewById, so a match on the
        // root itself is never returned, and a plain View always gives null.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view;
        int i = 0;
        final int childCount = parent.getChildCount();
        while (i < childCount) {
            View child = parent.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
            i++;
        }
        return null;
    }

    public static StatusException createResult(Status status) {
        // A Status whose d_4 is set becomes a ResolvableStatusException; any other becomes a plain
        // StatusException.
        return status.d_4 != null ? new ResolvableStatusException(status) : new StatusException(status);
    }

    public static long parseLongOrDefault(Map map, String key) {
        long parseLong;
        try {
            // Only NumberFormatException is caught; a stored value that is not a String throws
            // ClassCastException from this cast.
            String value = (String) map.get(key);
            if (value != null) {
                parseLong = Long.parseLong(value);
            } else {
                // An absent key or an unparseable value both give -9223372036854775807, so callers
                // compare with that value to tell a real number from a default.
                parseLong = -9223372036854775807L;
            }
            return parseLong;
        } catch (NumberFormatException e) {
            return -9223372036854775807L;
        }
    }

    public static Executor getSingleThreadExecutor() {
        if (SingleThreadExecutor.instance != null) {
            return SingleThreadExecutor.instance;
        }
        synchronized (SingleThreadExecutor.class) {
            if (SingleThreadExecutor.instance == null) {
                SingleThreadExecutor.instance = new SingleThreadExecutor();
            }
        }
        return SingleThreadExecutor.instance;
    }

    public static ScheduledExecutorService getMainScheduledExecutor() {
        if (MainThreadExecutor.instance != null) {
            return MainThreadExecutor.instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (MainThreadExecutor.instance == null) {
                // The scheduled executor posts to a Handler on the main Looper, so its tasks run
                // on the main thread.
                MainThreadExecutor.instance = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainThreadExecutor.instance;
    }

    public static InputConnection applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // The hint is looked up only when a connection exists and the editor has no hint yet.
        // Parents are walked upward until the first WithHint, whose hint is copied; the walk stops
        // with no hint at the first parent that is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            do {
                if (parent instanceof View) {
                    if (parent instanceof WithHint) {
                        editorInfo.hintText = ((WithHint) parent).getHint();
                        break;
                    }
                    parent = parent.getParent();
                } else {
                    break;
                }
            } while ((parent instanceof View) || !(parent instanceof WithHint));
        }
        return inputConnection;
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each byte array is wrapped under the keys "csd-0", "csd-1" and so on in list order;
            // every element must be a byte[] or the cast throws.
            mediaFormat.setByteBuffer(IdentityMapper.formatKey(15, "csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        // -1 means the value is not set, so the key is left out of the format.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static StringValue createFromString(String str) {
        return new StringValue(str);
    }
}
