package com.torreno.android.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_map_view: the place category spinner above the map of places.
 */
public abstract class FragmentMapViewBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerCategory;

  /**
   * Receives the spinner that the subclass found at slot 1 of its bindings array. The field is
   * final and is set only here.
   */
  protected FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerCategory = spinnerCategory;
  }
}
