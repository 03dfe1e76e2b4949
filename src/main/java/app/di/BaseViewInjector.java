/*
 * Joins Hilt's ViewModelComponent and the view-model factories entry point in one memberless
 * abstract type.
 */
package app.di;

public abstract class BaseViewInjector implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
