package app.di;

/**
 * Also implements AppInjector, so concrete subclasses must provide injectApp(App).
 */
public abstract class BaseDialogInjector implements AppInjector,
        Sb.a_2.a_3,
        Wb.b_2.b_3,
        Yb.a_2 {
}
