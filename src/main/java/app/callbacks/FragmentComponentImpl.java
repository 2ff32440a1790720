/*
 * Builds fragment components: fragment() stores a non-null Fragment, and build() requires it
 * before returning an AppFragmentInjector.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The constructor sets only the three parent components, held by reference. fragment stays null
 * until fragment() sets it.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityInjector activityCImpl;

  public Fragment fragment;

  public FragmentComponentImpl(AppComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityInjector activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentImpl fragment(Fragment fragment) {
    // A null argument throws here; never calling fragment() at all is caught by build() instead.
    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Only the singleton and activity components are passed on; the retained component and the
    // stored fragment stay in this builder.
    return new AppFragmentInjector(singletonCImpl, activityCImpl);
  }
}
