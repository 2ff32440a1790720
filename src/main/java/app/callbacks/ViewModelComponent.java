package app.callbacks;

import androidx.lifecycle.v0_2;

import un.d_2;

/**
 * Holds both parent components. viewModelLifecycle is not set by the constructor and stays null
 * until assigned.
 */
public final class ViewModelComponent implements d_2 {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public v0_2 viewModelLifecycle;

  public ViewModelComponent(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
