/*
 * Adds Hilt injection to the delete-2FA form fragment, which is built on Otp2FAFormFragment. On
 * attach it wraps the host context once in contextWrapper4. It then casts the component to
 * Delete2FAInjector and injects this instance as Delete2FAFragment, with injected9 making sure
 * that happens only once. From then on getContext and onGetLayoutInflater give out contexts tied
 * to this fragment.
 */
package app.setup2fa;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.scope.hilt.Enter2FAFragment;

import com.mivetix.wallet.screens.setup2fa.Delete2FAFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Delete2FAHiltBase extends Otp2FAFormFragment {
    public ContextWrapper contextWrapper4;
    public boolean injected9 = false;
    public boolean hasBaseContext;

    private void initContextWrapper4() {
        if (contextWrapper4 == null) {
            Context parentContext = super.getContext();
            // Uses super.getContext() because the overridden getContext calls this method and
            // would recurse before contextWrapper4 is set.
            contextWrapper4 = FragmentComponentManager.createContextWrapper(parentContext,this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the flag captured at wrapper
        // creation is false. A wrapper that was already built is returned as is.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            initContextWrapper4();
            return contextWrapper4;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper4();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // injected9 is set before the cast, so even a failing cast leaves it true and no later
        // attach retries.
        if (!injected9) {
            this.injected9 = true;
            ((Delete2FAInjector) this.generatedComponent()).injectDelete2FAFragment((Delete2FAFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper4;
        // Throws IllegalStateException when an existing wrapper points at a different activity
        // than the one now attaching, as with a retained fragment.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper4();
        this.injectMembers();
    }
}
