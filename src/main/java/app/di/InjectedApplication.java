package app.di;

import android.app.Application;

import com.callenor.translateall.android2023.App;

public abstract class InjectedApplication extends Application implements Yb.b_2 {
    /**
     * The anonymous class captures this application; its get() builds the component only when
     * called, not when this field is initialized.
     */
    private final Wb.d_2 componentHolder = new Wb.d_2(new Wb.e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new Xb.a_2(InjectedApplication.this)).build();
        }
    });
    private boolean injected = false;

    /**
     * Both this method and the field are final, so every call returns the same holder instance.
     */
    public final Wb.d_2 getComponentHolder() {
        return componentHolder;
    }

    // Injects this application only once
    protected void injectIfNeeded() {
        // The flag is set before injectApp runs, so a re-entrant call skips injection, and an
        // injectApp that throws is never retried.
        if (!injected) {
            // Both casts throw ClassCastException unless the component implements AppInjector and
            // the wrapped value is an App.
            injected = true;
            ((AppInjector) c())
                    .injectApp((App) Yb.d_2.a(this));
        }
    }

    /**
     * Returns the generated application component.
     *
     * @return application component
     */
    @Override
    public final Object c() {
        return getComponentHolder().c();
    }

    @Override
    public void onCreate() {
        // Inject first so fields are set before super.onCreate() and before any subclass code that
        // follows its own super call.
        injectIfNeeded();
        super.onCreate();
    }
}
