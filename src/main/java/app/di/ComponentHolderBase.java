package app.di;

import Pa.u_2;

import cb.t;

import lb.G_2;

import mb.H_2;

/**
 * Xa.u_2 stays qualified because the import already binds the simple name u_2 to Pa.u_2.
 */
public abstract class ComponentHolderBase implements
        Ha.n_2,
        Oa.i_2,
        u_2,
        Ra.k_2,
        Ta.l_2,
        Va.m_2,
        Wa.k_2,
        Xa.u_2,
        Ya.j_2,
        Za.j_2,
        ab.n_2,
        bb.p_2,
        t,
        db.k_2,
        eb.k_2,
        fb.r_2,
        ib.i_2,
        kb.j_2,
        G_2,
        H_2,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
