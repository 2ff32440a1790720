/*
 * Builds the activity-level component in two steps. activity() stores a non-null Activity, then
 * build() checks that one was stored and returns a new ActivityInjector wired to the same
 * singleton and retained components. Calling build() before activity() fails the
 * builder-requirement check, and the stored activity is not passed to the result.
 */
package app.callbacks;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Null right after construction; activity() sets it.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(AppComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    this.activity = dagger.internal.Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityInjector(singletonCImpl, activityRetainedCImpl);
  }
}
