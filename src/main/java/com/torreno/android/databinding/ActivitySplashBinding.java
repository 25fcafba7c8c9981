package com.torreno.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_splash: only its root, which holds the splash navigation host.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  /**
   * Passes only the root, because the layout exposes no views by id.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
