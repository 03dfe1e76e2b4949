/*
 * Combines the main activity's generated injector, Hilt's ActivityComponent and the activity entry
 * points for view-model factories and fragment component builders into one abstract type with no
 * members of its own.
 */
package app.di;

public abstract class BaseActivityInjector implements
        com.callenor.translateall.android2023.presentation.ui.main.MainActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
