package com.torreno.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.main_menu_separator: only its root, a thin line between menu entries.
 */
public abstract class MainMenuSeparatorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 from the Impl, as the layout observes no fields.
   */
  protected MainMenuSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
