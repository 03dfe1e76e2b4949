package app.di;

import com.callenor.translateall.android2023.App;

/**
 * The object returned by InjectedApplication.generatedComponent() is cast to this type.
 */
public interface AppInjector {

    void injectApp(App application);
}
