/*
 * Keeps the tutorial ViewPager and the TabLayout used as its indicator as public final fields,
 * passed once by the concrete subclass. Nothing here links the pager to the tabs.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_tutorial: the tutorial pager and its page indicator.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager viewPagerTutorial;

  /**
   * The two views have different types, so swapping the arguments would fail to compile.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutIndicator, ViewPager viewPagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewPagerTutorial = viewPagerTutorial;
  }
}
