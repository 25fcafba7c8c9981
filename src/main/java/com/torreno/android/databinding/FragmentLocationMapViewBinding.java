package com.torreno.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_location_map_view: the sharer's name and update time above the
 * map of a shared location.
 */
public abstract class FragmentLocationMapViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVwSharedBy;

  /**
   * Only txtVwSharedBy is kept as a field. The map view has a slot in the Impl but no field.
   */
  protected FragmentLocationMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtVwSharedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVwSharedBy = txtVwSharedBy;
  }
}
