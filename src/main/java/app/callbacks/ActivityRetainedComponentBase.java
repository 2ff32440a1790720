/*
 * Declares no members. It bundles the singleton component interface with the application-injector,
 * fragment-context, retained-builder and service-builder entry points, all of which an
 * implementing class must supply.
 */
package app.callbacks;

public abstract class ActivityRetainedComponentBase implements ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {}
