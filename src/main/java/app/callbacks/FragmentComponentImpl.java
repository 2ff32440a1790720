package app.callbacks;

import androidx.fragment.app.Fragment;

import un.c_2;

/**
 * The constructor sets only the three parent components, held by reference. fragment stays null
 * until assigned.
 */
public final class FragmentComponentImpl implements c_2 {
  public final AuthStateStore singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityInjector activityCImpl;

  public Fragment fragment;

  public FragmentComponentImpl(AuthStateStore singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityInjector activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
