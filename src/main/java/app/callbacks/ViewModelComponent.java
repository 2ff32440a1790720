/*
 * Collects a SavedStateHandle and a ViewModelLifecycle on top of the singleton and
 * activity-retained components, then creates a ViewModelComponentImpl. The setters return this so
 * calls can be chained, and build() must come after both setters.
 */
package app.callbacks;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds both parent components. savedStateHandle and viewModelLifecycle are not set by the
 * constructor and stay null until their builder methods set them.
 */
public final class ViewModelComponent implements ViewModelComponentBuilder {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponent(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponent savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws on a null handle, so a null never reaches the field.
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponent viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // Throws IllegalStateException naming the missing type if either setter was never called. For
    // example, calling only savedStateHandle() fails on the second check.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
