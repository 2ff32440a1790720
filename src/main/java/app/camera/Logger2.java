/*
 * Logs through a shared set of printers after filtering by one static minimum level common to
 * every instance, each instance adding only its tag. The static block registers defaultPrinter,
 * which maps levels 3, 2, 1 and 0 to Log.e, Log.w, Log.i and Log.v and ignores any other level.
 * The four helpers pass fixed levels to print, which returns the joined message, or null when it
 * is filtered out.
 */
package app.camera;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger2 {
    public String tag;
    /**
     * The default of 3 lets only error through; for example, info at 1 fails 3 <= 1 and returns
     * null without building any text.
     */
    public static int level = 3;
    public static CopyOnWriteArraySet<Printer> printers = new CopyOnWriteArraySet<>();
    public static Printer defaultPrinter = new Printer() {
        @Override
        public final void print(int level, String tag, String message, Throwable error) {
            if (level == 3) {
                Log.e(tag, message, error);
            } else if (level == 2) {
                Log.w(tag, message, error);
            } else if (level == 1) {
                Log.i(tag, message, error);
            } else if (level == 0) {
                Log.v(tag, message, error);
            }
        }
    };

    public interface Printer {
        void print(int priority, String tag, String message, Throwable error);
    }

    public Logger2(String tag) {
        this.tag = tag;
    }

    static {
        printers.add(defaultPrinter);
    }

    public final String print(int priority, Object... args) {
        if (level <= priority && printers.size() > 0) {
            Throwable throwable = null;
            StringBuilder builder = new StringBuilder();
            for (Object obj : args) {
                // The last Throwable argument is the one handed to printers, while every argument,
                // throwables included, is also written into the text.
                if (obj instanceof Throwable) {
                    throwable = (Throwable) obj;
                }
                builder.append(String.valueOf(obj)).append(" ");
            }
            String message = builder.toString().trim();
            for (Printer printer : printers) {
                printer.print(priority, tag, message, throwable);
            }
            return message;
        }
        return null;
    }

    public final String verbose(Object... args) {
        return print(0, args);
    }

    public final String info(Object... args) {
        return print(1, args);
    }

    public final String warning(Object... args) {
        return print(2, args);
    }

    public final String error(Object... args) {
        return print(3, args);
    }
}
