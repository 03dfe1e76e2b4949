/*
 * Joins AppInjector's injectApp with Hilt's FragmentGetContextFix entry point and its
 * activity-retained component builder entry point, adding no members.
 */
package app.di;

public abstract class BaseDialogInjector implements AppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
