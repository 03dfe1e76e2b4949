/*
 * Gives MainActivity its Hilt wiring. The constructor registers a context-available listener,
 * which fires inside onCreate's super chain, so MainActivity's fields are set once its own
 * onCreate has called super. The listener injects through the generated component, which is
 * created on first use. View models come from Hilt's factory.
 */
package com.callenor.translateall.android2023.presentation.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.callenor.translateall.android2023.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of MainActivity: holds the activity component, injects MainActivity as soon as a
 * context is available, and hands view models to Hilt's factory.
 */
public abstract class Hilt_MainActivity<DB extends ViewDataBinding, VM extends base.BaseViewModel>
    extends BaseActivity<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock gives double-checked creation: at most one manager, even when
   * two threads ask for it first.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents a second inject() call, whether direct or from the listener, from injecting again.
   */
  private boolean injected = false;

  protected Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that Hilt builds the view models it injects and the inherited
    // factory builds the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
