/*
 * Joins Hilt's ActivityRetainedComponent with its activity component builder and activity-retained
 * lifecycle entry points in one abstract type without members.
 */
package app.di;

public abstract class BaseFragmentInjector implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
