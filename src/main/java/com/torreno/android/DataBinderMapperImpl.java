/*
 * Routes data binding requests for this app's layouts to the matching binding classes and answers
 * the reverse lookups that the data binding library asks of a mapper. A layout resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id from 1 to 43. getDataBinder switches
 * on that local id, checks the root view's tag against the expected "layout/<name>_0" string, and
 * only then builds the binding object around the view. getLayoutId runs the other way, from such a
 * tag string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric binding property id into its name through InnerBrLookup. All lookup tables are filled
 * once in static initializers and only read afterwards, and collectDependencies hands the library
 * one further mapper to consult.
 */
package com.torreno.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreno.android.databinding.ActivityMainBindingImpl;
import com.torreno.android.databinding.ActivitySplashBindingImpl;
import com.torreno.android.databinding.ChatItemBindingImpl;
import com.torreno.android.databinding.EmergencyItemBindingImpl;
import com.torreno.android.databinding.FeedItemBindingImpl;
import com.torreno.android.databinding.FragmentChatThreadsBindingImpl;
import com.torreno.android.databinding.FragmentChatViewBindingImpl;
import com.torreno.android.databinding.FragmentEmergencyDialogBindingImpl;
import com.torreno.android.databinding.FragmentFeedbackBindingImpl;
import com.torreno.android.databinding.FragmentFeedsBindingImpl;
import com.torreno.android.databinding.FragmentLocationMapViewBindingImpl;
import com.torreno.android.databinding.FragmentLocationSharingBindingImpl;
import com.torreno.android.databinding.FragmentLoginDialogBindingImpl;
import com.torreno.android.databinding.FragmentLostCarsBindingImpl;
import com.torreno.android.databinding.FragmentMapViewBindingImpl;
import com.torreno.android.databinding.FragmentNotificationSetterBindingImpl;
import com.torreno.android.databinding.FragmentOtBindingImpl;
import com.torreno.android.databinding.FragmentPdfviewerBindingImpl;
import com.torreno.android.databinding.FragmentRegisterBindingImpl;
import com.torreno.android.databinding.FragmentRegisterVehicleBindingImpl;
import com.torreno.android.databinding.FragmentSearchVehicleBindingImpl;
import com.torreno.android.databinding.FragmentSplashBindingImpl;
import com.torreno.android.databinding.FragmentStoryViewBindingImpl;
import com.torreno.android.databinding.FragmentTutorialBindingImpl;
import com.torreno.android.databinding.FragmentUserMenuBindingImpl;
import com.torreno.android.databinding.FragmentUserProfileBindingImpl;
import com.torreno.android.databinding.FragmentVehicleDetailsBindingImpl;
import com.torreno.android.databinding.FragmentVehiclesListBindingImpl;
import com.torreno.android.databinding.FragmentVisitorsHistoryBindingImpl;
import com.torreno.android.databinding.FragmentWebViewBindingImpl;
import com.torreno.android.databinding.HomeSlideItemBindingImpl;
import com.torreno.android.databinding.HomeSlideLastItemBindingImpl;
import com.torreno.android.databinding.LocationFromMeItemBindingImpl;
import com.torreno.android.databinding.LocationToMeItemBindingImpl;
import com.torreno.android.databinding.MainMenuItemBindingImpl;
import com.torreno.android.databinding.MainMenuSeparatorBindingImpl;
import com.torreno.android.databinding.MapCatItemsBindingImpl;
import com.torreno.android.databinding.MessageThreadItemBindingImpl;
import com.torreno.android.databinding.MyVehicleItemBindingImpl;
import com.torreno.android.databinding.TutorialItemBindingImpl;
import com.torreno.android.databinding.TutorialLastItemBindingImpl;
import com.torreno.android.databinding.VehicleDetailsItemBindingImpl;
import com.torreno.android.databinding.VisitorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that must stay in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout missing from the lookup table is treated as unknown and yields
 * null. A layout present in the table but missing from the switch passes the tag-presence check
 * and still falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 upward with no gaps. 0 is never used because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads any value of 0 or less as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CHATITEM = 3;

  private static final int LAYOUT_EMERGENCYITEM = 4;

  private static final int LAYOUT_FEEDITEM = 5;

  private static final int LAYOUT_FRAGMENTCHATTHREADS = 6;

  private static final int LAYOUT_FRAGMENTCHATVIEW = 7;

  private static final int LAYOUT_FRAGMENTEMERGENCYDIALOG = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTFEEDS = 10;

  private static final int LAYOUT_FRAGMENTLOCATIONMAPVIEW = 11;

  private static final int LAYOUT_FRAGMENTLOCATIONSHARING = 12;

  private static final int LAYOUT_FRAGMENTLOGINDIALOG = 13;

  private static final int LAYOUT_FRAGMENTLOSTCARS = 14;

  private static final int LAYOUT_FRAGMENTMAPVIEW = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTER = 16;

  private static final int LAYOUT_FRAGMENTOT = 17;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 18;

  private static final int LAYOUT_FRAGMENTREGISTER = 19;

  private static final int LAYOUT_FRAGMENTREGISTERVEHICLE = 20;

  private static final int LAYOUT_FRAGMENTSEARCHVEHICLE = 21;

  private static final int LAYOUT_FRAGMENTSPLASH = 22;

  private static final int LAYOUT_FRAGMENTSTORYVIEW = 23;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 24;

  private static final int LAYOUT_FRAGMENTUSERMENU = 25;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 26;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAILS = 27;

  private static final int LAYOUT_FRAGMENTVEHICLESLIST = 28;

  private static final int LAYOUT_FRAGMENTVISITORSHISTORY = 29;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 30;

  private static final int LAYOUT_HOMESLIDEITEM = 31;

  private static final int LAYOUT_HOMESLIDELASTITEM = 32;

  private static final int LAYOUT_LOCATIONFROMMEITEM = 33;

  private static final int LAYOUT_LOCATIONTOMEITEM = 34;

  private static final int LAYOUT_MAINMENUITEM = 35;

  private static final int LAYOUT_MAINMENUSEPARATOR = 36;

  private static final int LAYOUT_MAPCATITEMS = 37;

  private static final int LAYOUT_MESSAGETHREADITEM = 38;

  private static final int LAYOUT_MYVEHICLEITEM = 39;

  private static final int LAYOUT_TUTORIALITEM = 40;

  private static final int LAYOUT_TUTORIALLASTITEM = 41;

  private static final int LAYOUT_VEHICLEDETAILSITEM = 42;

  /**
   * 43 is the highest local id and also the number of layouts, which matches the initial capacity
   * given to both the resource-id table and the tag table below.
   */
  private static final int LAYOUT_VISITORITEM = 43;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; a key that was never
   * put reads back as 0, which is how unknown layouts are detected. The capacity argument only
   * sets the starting size and does not cap the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it. SparseIntArray.put replaces an existing key, so each resource id ends up
    // bound to the last local id put for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_item, LAYOUT_EMERGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item, LAYOUT_FEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_threads, LAYOUT_FRAGMENTCHATTHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_view, LAYOUT_FRAGMENTCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_dialog, LAYOUT_FRAGMENTEMERGENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_map_view, LAYOUT_FRAGMENTLOCATIONMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_sharing, LAYOUT_FRAGMENTLOCATIONSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_dialog, LAYOUT_FRAGMENTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_cars, LAYOUT_FRAGMENTLOSTCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_view, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setter, LAYOUT_FRAGMENTNOTIFICATIONSETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ot, LAYOUT_FRAGMENTOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdfviewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_vehicle, LAYOUT_FRAGMENTREGISTERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_vehicle, LAYOUT_FRAGMENTSEARCHVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_view, LAYOUT_FRAGMENTSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_menu, LAYOUT_FRAGMENTUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_details, LAYOUT_FRAGMENTVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicles_list, LAYOUT_FRAGMENTVEHICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitors_history, LAYOUT_FRAGMENTVISITORSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_slide_item, LAYOUT_HOMESLIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_slide_last_item, LAYOUT_HOMESLIDELASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_from_me_item, LAYOUT_LOCATIONFROMMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_to_me_item, LAYOUT_LOCATIONTOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_item, LAYOUT_MAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_separator, LAYOUT_MAINMENUSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_cat_items, LAYOUT_MAPCATITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_thread_item, LAYOUT_MESSAGETHREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_vehicle_item, LAYOUT_MYVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_item, LAYOUT_TUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_last_item, LAYOUT_TUTORIALLASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_details_item, LAYOUT_VEHICLEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visitor_item, LAYOUT_VISITORITEM);
  }

  /**
   * Builds the binding for a single root view: the layout id selects the expected tag and binding
   * class, the view's tag must equal that string, and the result is a new binding wrapping that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.feed_item this yields 5 (LAYOUT_FEEDITEM), and the switch below runs.
    // For a layout id absent from the table it yields 0, and the method skips straight to
    // returning null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with a
      // plain RuntimeException that does not name the layout, rather than with one of the
      // per-layout IllegalArgumentExceptions below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one fixed string and either returns a newly built
      // binding or throws; no case breaks or falls through. The final return null is therefore
      // reached only for layouts the table does not know, or for a local id with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag object of any other type just fails
          // the comparison instead of throwing. That object is then reported through its toString
          // in the exception message.
          if ("layout/activity_main_0".equals(tag)) {
            // The component and view are passed straight to the binding constructor, and every
            // successful call creates a new binding object. No binding is cached or reused by this
            // mapper.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEM: {
          if ("layout/chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYITEM: {
          if ("layout/emergency_item_0".equals(tag)) {
            return new EmergencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_item is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.feed_item with root tag "layout/feed_item_0" returns a
        // FeedItemBindingImpl. The same layout id with tag "layout/chat_item_0" throws
        // IllegalArgumentException reporting that tag, even though chat_item is itself a valid
        // layout.
        case  LAYOUT_FEEDITEM: {
          if ("layout/feed_item_0".equals(tag)) {
            return new FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTHREADS: {
          if ("layout/fragment_chat_threads_0".equals(tag)) {
            return new FragmentChatThreadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_threads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATVIEW: {
          if ("layout/fragment_chat_view_0".equals(tag)) {
            return new FragmentChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCYDIALOG: {
          if ("layout/fragment_emergency_dialog_0".equals(tag)) {
            return new FragmentEmergencyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDS: {
          if ("layout/fragment_feeds_0".equals(tag)) {
            return new FragmentFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONMAPVIEW: {
          if ("layout/fragment_location_map_view_0".equals(tag)) {
            return new FragmentLocationMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSHARING: {
          if ("layout/fragment_location_sharing_0".equals(tag)) {
            return new FragmentLocationSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINDIALOG: {
          if ("layout/fragment_login_dialog_0".equals(tag)) {
            return new FragmentLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOSTCARS: {
          if ("layout/fragment_lost_cars_0".equals(tag)) {
            return new FragmentLostCarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lost_cars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPVIEW: {
          if ("layout/fragment_map_view_0".equals(tag)) {
            return new FragmentMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTER: {
          if ("layout/fragment_notification_setter_0".equals(tag)) {
            return new FragmentNotificationSetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOT: {
          if ("layout/fragment_ot_0".equals(tag)) {
            return new FragmentOtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdfviewer_0".equals(tag)) {
            return new FragmentPdfviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdfviewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERVEHICLE: {
          if ("layout/fragment_register_vehicle_0".equals(tag)) {
            return new FragmentRegisterVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVEHICLE: {
          if ("layout/fragment_search_vehicle_0".equals(tag)) {
            return new FragmentSearchVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYVIEW: {
          if ("layout/fragment_story_view_0".equals(tag)) {
            return new FragmentStoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMENU: {
          if ("layout/fragment_user_menu_0".equals(tag)) {
            return new FragmentUserMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDETAILS: {
          if ("layout/fragment_vehicle_details_0".equals(tag)) {
            return new FragmentVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESLIST: {
          if ("layout/fragment_vehicles_list_0".equals(tag)) {
            return new FragmentVehiclesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORSHISTORY: {
          if ("layout/fragment_visitors_history_0".equals(tag)) {
            return new FragmentVisitorsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitors_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // home_slide_item and home_slide_last_item are separate layouts with separate local ids,
        // tags and binding classes. Passing one layout's id together with the other's tag throws
        // here.
        case  LAYOUT_HOMESLIDEITEM: {
          if ("layout/home_slide_item_0".equals(tag)) {
            return new HomeSlideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_slide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLIDELASTITEM: {
          if ("layout/home_slide_last_item_0".equals(tag)) {
            return new HomeSlideLastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_slide_last_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONFROMMEITEM: {
          if ("layout/location_from_me_item_0".equals(tag)) {
            return new LocationFromMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_from_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONTOMEITEM: {
          if ("layout/location_to_me_item_0".equals(tag)) {
            return new LocationToMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_to_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUITEM: {
          if ("layout/main_menu_item_0".equals(tag)) {
            return new MainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUSEPARATOR: {
          if ("layout/main_menu_separator_0".equals(tag)) {
            return new MainMenuSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCATITEMS: {
          if ("layout/map_cat_items_0".equals(tag)) {
            return new MapCatItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_cat_items is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETHREADITEM: {
          if ("layout/message_thread_item_0".equals(tag)) {
            return new MessageThreadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_thread_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYVEHICLEITEM: {
          if ("layout/my_vehicle_item_0".equals(tag)) {
            return new MyVehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_vehicle_item is invalid. Received: " + tag);
        }
        // tutorial_item and tutorial_last_item are likewise distinct entries, each checked against
        // its own tag string before its own binding class is built.
        case  LAYOUT_TUTORIALITEM: {
          if ("layout/tutorial_item_0".equals(tag)) {
            return new TutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALLASTITEM: {
          if ("layout/tutorial_last_item_0".equals(tag)) {
            return new TutorialLastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_last_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEDETAILSITEM: {
          if ("layout/vehicle_details_item_0".equals(tag)) {
            return new VehicleDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_details_item is invalid. Received: " + tag);
        }
        // Last case of the switch. A layout added to the lookup table also needs a case here, or
        // calls for it pass the null-tag check and still return null.
        case  LAYOUT_VISITORITEM: {
          if ("layout/visitor_item_0".equals(tag)) {
            return new VisitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visitor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to no local id, so an unknown layout gives null while a
    // known layout with a wrong or missing tag throws instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning before the lookup keeps views[0] from being read on a null or empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns early for null; the table holds no null key, so the lookup would also have come back
    // empty.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class. Under Java's class
   * initialization rules, the table is built on the first access to sKeys rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numeric ids and values the property names. SparseArray.get returns null for a
     * missing key, and convertBrIdToString passes that null on unchanged.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Ids are dense from 0 to 13, with 0 mapped to "_all". Only the number crosses the call, so
      // the name returned depends entirely on this mapping.
      sKeys.put(0, "_all");
      sKeys.put(1, "registerModel");
      sKeys.put(2, "userModel");
      sKeys.put(3, "registerVehicleModel");
      sKeys.put(4, "userVO");
      sKeys.put(5, "vehicle");
      sKeys.put(6, "visitorVO");
      sKeys.put(7, "password");
      sKeys.put(8, "loginModel");
      sKeys.put(9, "confirmPassword");
      sKeys.put(10, "vehicleVO");
      sKeys.put(11, "eventHandler");
      sKeys.put(12, "male");
      sKeys.put(13, "email");
    }
  }

  /**
   * Tag-string to R.layout id table backing getLayoutId; it is the inverse of the tag checks in
   * getDataBinder. Every key here is the same literal that the matching switch case compares
   * against, so both must change together if a layout is renamed. Like InnerBrLookup, it is built
   * on the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Example: "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. Feeding the result of getLayoutId into getDataBinder
      // with a view carrying that tag therefore yields an ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/chat_item_0", R.layout.chat_item);
      sKeys.put("layout/emergency_item_0", R.layout.emergency_item);
      sKeys.put("layout/feed_item_0", R.layout.feed_item);
      sKeys.put("layout/fragment_chat_threads_0", R.layout.fragment_chat_threads);
      sKeys.put("layout/fragment_chat_view_0", R.layout.fragment_chat_view);
      sKeys.put("layout/fragment_emergency_dialog_0", R.layout.fragment_emergency_dialog);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feeds_0", R.layout.fragment_feeds);
      sKeys.put("layout/fragment_location_map_view_0", R.layout.fragment_location_map_view);
      sKeys.put("layout/fragment_location_sharing_0", R.layout.fragment_location_sharing);
      sKeys.put("layout/fragment_login_dialog_0", R.layout.fragment_login_dialog);
      sKeys.put("layout/fragment_lost_cars_0", R.layout.fragment_lost_cars);
      sKeys.put("layout/fragment_map_view_0", R.layout.fragment_map_view);
      sKeys.put("layout/fragment_notification_setter_0", R.layout.fragment_notification_setter);
      sKeys.put("layout/fragment_ot_0", R.layout.fragment_ot);
      sKeys.put("layout/fragment_pdfviewer_0", R.layout.fragment_pdfviewer);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_vehicle_0", R.layout.fragment_register_vehicle);
      sKeys.put("layout/fragment_search_vehicle_0", R.layout.fragment_search_vehicle);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_story_view_0", R.layout.fragment_story_view);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_menu_0", R.layout.fragment_user_menu);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_vehicle_details_0", R.layout.fragment_vehicle_details);
      sKeys.put("layout/fragment_vehicles_list_0", R.layout.fragment_vehicles_list);
      sKeys.put("layout/fragment_visitors_history_0", R.layout.fragment_visitors_history);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/home_slide_item_0", R.layout.home_slide_item);
      sKeys.put("layout/home_slide_last_item_0", R.layout.home_slide_last_item);
      sKeys.put("layout/location_from_me_item_0", R.layout.location_from_me_item);
      sKeys.put("layout/location_to_me_item_0", R.layout.location_to_me_item);
      sKeys.put("layout/main_menu_item_0", R.layout.main_menu_item);
      sKeys.put("layout/main_menu_separator_0", R.layout.main_menu_separator);
      sKeys.put("layout/map_cat_items_0", R.layout.map_cat_items);
      sKeys.put("layout/message_thread_item_0", R.layout.message_thread_item);
      sKeys.put("layout/my_vehicle_item_0", R.layout.my_vehicle_item);
      sKeys.put("layout/tutorial_item_0", R.layout.tutorial_item);
      sKeys.put("layout/tutorial_last_item_0", R.layout.tutorial_last_item);
      sKeys.put("layout/vehicle_details_item_0", R.layout.vehicle_details_item);
      // Last of 43 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without a tag entry here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/visitor_item_0", R.layout.visitor_item);
    }
  }
}
