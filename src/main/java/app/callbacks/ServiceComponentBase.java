/*
 * Memberless abstract type joining Hilt's view-model component and view-model factory entry point.
 */
package app.callbacks;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {}
