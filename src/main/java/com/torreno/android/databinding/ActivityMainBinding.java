/*
 * Typed view holder for the main layout; the subclass finds the views and passes them to the
 * constructor.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for R.layout.activity_main: the main navigation host and the bottom navigation bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Public so MainActivity can hand it to NavigationUI; the navigation host has no field here.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }
}
