/*
 * Base Application that builds the app's Dagger component on first request and injects the App
 * instance into it once, from onCreate. generatedComponent hands that same component to every
 * caller through the ApplicationComponentManager.
 */
package app.di;

import android.app.Application;

import com.callenor.translateall.android2023.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager calls this supplier only when the component is first needed and keeps the
     * result; this application becomes the context module.
     */
    private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(InjectedApplication.this)).build();
        }
    });
    private boolean injected = false;

    public final ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    // Injects this application only once
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent())
                    .injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the generated application component.
     *
     * @return application component
     */
    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means App's fields are already set when any onCreate
        // code after this call runs.
        injectIfNeeded();
        super.onCreate();
    }
}
