/*
 * Binds the vehicle_details_item layout, exposing two CardViews and three ImageViews as typed
 * fields. It also holds two bindable variables, a VehicleVO and a
 * VehicleDetailsAdapter.EventHandler. Callers obtain an instance through the static inflate or
 * bind factories, which use R.layout.vehicle_details_item and fall back to DataBindingUtil's
 * default component. Data is then supplied through setVehicle and setEventHandler. The setters are
 * abstract, left to a subclass, while the getters here simply return the protected fields that the
 * subclass writes.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.R;
import com.torreno.android.adapters.VehicleDetailsAdapter;
import com.torreno.android.database.entities.VehicleVO;

public abstract class VehicleDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvChat;

  @NonNull
  public final ImageView imgVWWaterMark;

  @NonNull
  public final ImageView imgVw;

  @NonNull
  public final ImageView imgVw1;

  @Bindable
  protected VehicleVO mVehicle;

  /**
   * Returned by getEventHandler. The handler type is nested in VehicleDetailsAdapter, so this
   * binding depends on that adapter class.
   */
  @Bindable
  protected VehicleDetailsAdapter.EventHandler mEventHandler;

  /**
   * Each view argument is stored unchanged in parameter order, so a subclass must pass both
   * CardViews first, then the three ImageViews.
   */
  protected VehicleDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCall, CardView cvChat, ImageView imgVWWaterMark, ImageView imgVw,
      ImageView imgVw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCall = cvCall;
    this.cvChat = cvChat;
    this.imgVWWaterMark = imgVWWaterMark;
    this.imgVw = imgVw;
    this.imgVw1 = imgVw1;
  }

  /**
   * Abstract: a subclass decides how to store the value and when to rebind the views.
   */
  public abstract void setVehicle(@Nullable VehicleVO vehicle);

  @Nullable
  public VehicleVO getVehicle() {
    return mVehicle;
  }

  public abstract void setEventHandler(@Nullable VehicleDetailsAdapter.EventHandler eventHandler);

  @Nullable
  public VehicleDetailsAdapter.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static VehicleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<VehicleDetailsItemBinding>inflateInternal(inflater, R.layout.vehicle_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsItemBinding>inflateInternal(inflater, R.layout.vehicle_details_item, null, false, component);
  }

  public static VehicleDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, so view is expected to be a
    // vehicle_details_item root.
    return (VehicleDetailsItemBinding)bind(component, view, R.layout.vehicle_details_item);
  }
}
