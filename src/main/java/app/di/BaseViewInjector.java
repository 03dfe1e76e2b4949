package app.di;

/**
 * Declares no members; concrete subclasses implement the listed interfaces' abstract methods.
 */
public abstract class BaseViewInjector implements
        Rb.d_2,
        Vb.d_2.b_2,
        Yb.a_2 {
}
