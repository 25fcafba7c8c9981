package com.torreno.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_splash: only its root (the logo and the app name).
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

  /**
   * No views are exposed. Only the root is held, by ViewDataBinding.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
