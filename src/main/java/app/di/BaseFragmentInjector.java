package app.di;

/**
 * Only aggregates interfaces; concrete subclasses supply all of their abstract methods.
 */
public abstract class BaseFragmentInjector implements
        Rb.b_2,
        Wb.a_2.a_3,
        Wb.b_2.d_2,
        Yb.a_2 {
}
