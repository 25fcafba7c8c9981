/*
 * Declares the view references and the single event-handler variable of the search-vehicle screen,
 * plus static factories that create or attach a binding for layout fragment_search_vehicle.
 * Subclasses supply setEventHandler, and the constructor only stores the views it is handed. The
 * inflate and bind overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.torreno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torreno.android.R;
import com.torreno.android.fragments.SearchVehicleFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Every view field is final and set once in the constructor; only mEventHandler can change after
 * creation.
 */
public abstract class FragmentSearchVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ConstraintLayout cvEmergency;

  @NonNull
  public final ConstraintLayout cvExpireNotification;

  @NonNull
  public final ConstraintLayout cvLostCar;

  @NonNull
  public final ConstraintLayout cvRegistration;

  @NonNull
  public final ConstraintLayout cvShareLocation;

  @NonNull
  public final ConstraintLayout cvUserProfile;

  @NonNull
  public final EditText edtTxtPlateNumber;

  @NonNull
  public final ImageView imgVwEmergency;

  @NonNull
  public final ImageView imgVwExpireNotification;

  @NonNull
  public final ImageView imgVwLogo;

  @NonNull
  public final ImageView imgVwLostCar;

  @NonNull
  public final ImageView imgVwRegistration;

  @NonNull
  public final ImageView imgVwShare;

  @NonNull
  public final ImageView imgVwUserProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView txtVwEmergency;

  @NonNull
  public final TextView txtVwExpireNotification;

  @NonNull
  public final TextView txtVwLostCar;

  @NonNull
  public final TextView txtVwRegistration;

  @NonNull
  public final TextView txtVwShare;

  @NonNull
  public final TextView txtVwUserProfile;

  @NonNull
  public final ViewPager viewPagerTutorial;

  /**
   * The handler is set through the abstract setEventHandler and read back by getEventHandler; it
   * may be null.
   */
  @Bindable
  protected SearchVehicleFragment.EventHandler mEventHandler;

  protected FragmentSearchVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSearch, ConstraintLayout cvEmergency, ConstraintLayout cvExpireNotification,
      ConstraintLayout cvLostCar, ConstraintLayout cvRegistration,
      ConstraintLayout cvShareLocation, ConstraintLayout cvUserProfile,
      EditText edtTxtPlateNumber, ImageView imgVwEmergency, ImageView imgVwExpireNotification,
      ImageView imgVwLogo, ImageView imgVwLostCar, ImageView imgVwRegistration, ImageView imgVwShare,
      ImageView imgVwUserProfile, LinearLayout linearLayout, LinearLayout linearLayout2,
      ConstraintLayout llSearch, TabLayout tabLayoutIndicator, TextView txtVwEmergency,
      TextView txtVwExpireNotification, TextView txtVwLostCar, TextView txtVwRegistration,
      TextView txtVwShare, TextView txtVwUserProfile, ViewPager viewPagerTutorial) {
    // Passes _localFieldCount on to ViewDataBinding, then stores each view. Arguments are matched
    // by position, so reordering the parameters requires the same change in every caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cvEmergency = cvEmergency;
    this.cvExpireNotification = cvExpireNotification;
    this.cvLostCar = cvLostCar;
    this.cvRegistration = cvRegistration;
    this.cvShareLocation = cvShareLocation;
    this.cvUserProfile = cvUserProfile;
    this.edtTxtPlateNumber = edtTxtPlateNumber;
    this.imgVwEmergency = imgVwEmergency;
    this.imgVwExpireNotification = imgVwExpireNotification;
    this.imgVwLogo = imgVwLogo;
    this.imgVwLostCar = imgVwLostCar;
    this.imgVwRegistration = imgVwRegistration;
    this.imgVwShare = imgVwShare;
    this.imgVwUserProfile = imgVwUserProfile;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llSearch = llSearch;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.txtVwEmergency = txtVwEmergency;
    this.txtVwExpireNotification = txtVwExpireNotification;
    this.txtVwLostCar = txtVwLostCar;
    this.txtVwRegistration = txtVwRegistration;
    this.txtVwShare = txtVwShare;
    this.txtVwUserProfile = txtVwUserProfile;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  public abstract void setEventHandler(@Nullable SearchVehicleFragment.EventHandler eventHandler);

  @Nullable
  public SearchVehicleFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result as this class, so the layout id passed here must be
    // fragment_search_vehicle.
    return ViewDataBinding.<FragmentSearchVehicleBinding>inflateInternal(inflater, R.layout.fragment_search_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSearchVehicleBinding>inflateInternal(inflater, R.layout.fragment_search_vehicle, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSearchVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search_vehicle.
    return (FragmentSearchVehicleBinding)bind(component, view, R.layout.fragment_search_vehicle);
  }
}
