/*
 * Subclasses supply only getBindingInflater, and getBinding throws unless it is called after
 * onCreateView and before onDestroyView. onAttach must run before anything injected is used. It
 * creates the single context wrapper, then the component, then calls injectInstructionsReceive.
 * The injected flag stops a second injection when both onAttach overloads fire. getContext,
 * onGetLayoutInflater and the default view-model factory all go through the same
 * FragmentComponentManager.
 */
package ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.click.InstructionsReceiveInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of the receive instructions screen: holds the view binding between onCreateView and
 * onDestroyView, wraps the context, builds its component lazily and injects once.
 */
public abstract class BindingFragment<Binding extends ViewBinding> extends Fragment implements GeneratedComponentManager {

    /**
     * Null outside the view's lifetime. The view can be destroyed and recreated while the fragment
     * lives, so this is set anew on each onCreateView.
     */
    @Nullable
    private Binding binding;

    /** Inflates the screen's binding (inflater, container, attachToParent). */
    @NonNull
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, Binding> getBindingInflater();

    /** The binding of the current view; throws outside onCreateView..onDestroyView. */
    @NonNull
    public final Binding getBinding() {
        return Preconditions.checkNotNull(binding, "Binding is only valid between onCreateView and onDestroyView");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // container may be null here.
        binding = getBindingInflater().invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it means this fragment no longer holds the destroyed views, and a later
        // getBinding call fails instead of touching stale views.
        binding = null;
    }

    public boolean injected = false;

    public ContextWrapper contextWrapper;
    public boolean isHiltContext;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag taken at wrapper creation
        // is false. Otherwise the wrapper is built on demand and returned in place of the raw
        // context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public final void initializeComponentContext() {
        // Runs once per instance, so a later attach keeps the first wrapper. That is why
        // onAttach(Activity) checks that the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock give exactly one
        // FragmentComponentManager even if two threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InstructionsReceiveInjector) generatedComponent()).injectInstructionsReceive();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its first
        // wrapper came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((InstructionsReceiveInjector) generatedComponent()).injectInstructionsReceive();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
