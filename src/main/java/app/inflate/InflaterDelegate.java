/*
 * Wraps the host's own AppCompat delegate and routes four hooks through overridable methods. The
 * final overrides of installViewFactory, attachBaseContext2, getMenuInflater and createView each
 * call a public method that by default goes back to the wrapped delegate. Subclasses change
 * behaviour by overriding those methods rather than the hooks. Views holds the same wrapped
 * delegate, so the host's normal view creation stays reachable from an override.
 */
package app.inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ForwardingAppCompatDelegate;

/**
 * An AppCompat delegate over the host's own delegate whose view factory, base-context wrapping and menu
 * inflater subclasses can replace (installFactory, wrapContext, createMenuInflater, createView2).
 */
public abstract class InflaterDelegate extends ForwardingAppCompatDelegate {

    /** Creates views the way the host's own delegate does. */
    public final Views delegate;

    public InflaterDelegate(ContextHost host) {
        super(host.baseDelegate());
        // The inherited base and delegate both refer to the host's delegate, which is read once in
        // this constructor.
        this.delegate = new Views(base);
    }

    public void installFactory() {
        base.installViewFactory();
    }

    public Context wrapContext(Context context) {
        return base.attachBaseContext2(context);
    }

    public MenuInflater createMenuInflater() {
        return base.getMenuInflater();
    }

    /**
     * The default goes through Views, so an override can still call delegate.createView2 to get
     * the host's normal view.
     */
    public View createView2(View parent, String name, Context context, AttributeSet attrs) {
        return delegate.createView2(parent, name, context, attrs);
    }

    @Override
    public final void installViewFactory() {
        installFactory();
    }

    @Override
    public final Context attachBaseContext2(Context context) {
        return wrapContext(context);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return createMenuInflater();
    }

    @Override
    public final View createView(View parent, String name, Context context, AttributeSet attrs) {
        // Because this is final, every view the framework asks for passes through createView2.
        return createView2(parent, name, context, attrs);
    }

    public static final class Views {
        private final androidx.appcompat.app.AppCompatDelegate base;

        Views(androidx.appcompat.app.AppCompatDelegate base) {
            this.base = base;
        }

        public View createView2(View parent, String name, Context context, AttributeSet attrs) {
            return base.createView(parent, name, context, attrs);
        }
    }
}
