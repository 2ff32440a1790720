/*
 * Abstract type with no members that joins Hilt's activity-retained component with the
 * activity-builder and retained-lifecycle entry points.
 */
package app.callbacks;

public abstract class ComponentBuilderBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
