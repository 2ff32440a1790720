package app.callbacks;

import android.app.Activity;

import un.a_2;

/**
 * Only the two parent components are set here; activity stays null until assigned.
 */
public final class ActivityComponentBuilderImpl implements a_2 {
  public final AuthStateStore singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Null right after construction; nothing shown here sets it.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(AuthStateStore singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
}
