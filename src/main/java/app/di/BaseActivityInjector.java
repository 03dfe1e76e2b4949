package app.di;

/**
 * Declares no members; a concrete subclass must implement every abstract method these interfaces
 * declare.
 */
public abstract class BaseActivityInjector implements
        com.callenor.translateall.android2023.presentation.ui.main.KeyboardBinding,
        Rb.a_2,
        Vb.a_2.a_3,
        Wb.f_2.a_2,
        Yb.a_2 {
}
