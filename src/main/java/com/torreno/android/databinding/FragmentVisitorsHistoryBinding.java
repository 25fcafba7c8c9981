/*
 * Holds the visitors layout's RecyclerView in a final public field; the protected constructor
 * assigns it once, after passing the binding component, root view and local field count to the
 * superclass.
 */
package com.torreno.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_visitors_history: the list of visitors.
 */
public abstract class FragmentVisitorsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVisitors;

  protected FragmentVisitorsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVisitors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVisitors = rvVisitors;
  }
}
