/*
 * Home screen for plate searches: it shows an auto-advancing carousel of six tutorial slides,
 * starts a sign-in through UserAuthManager, and offers a plate search plus a grid of quick links.
 * A typed plate is uppercased and sent with the user id to the search endpoint. A found result
 * goes to the details screen as a JSON string, and a miss offers to open an external status site
 * in a web view. The carousel timer is created with the view and cancelled in onDestroyView, while
 * the sign-in flag is static and outlives this fragment instance.
 */
package com.torreno.android.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.adapters.HomeSlidesAdapter;
import com.torreno.android.database.entities.ResponseVO;
import com.torreno.android.database.entities.TutorialVO;
import com.torreno.android.databinding.FragmentSearchVehicleBinding;
import com.torreno.android.messaging.UserAuthManager;
import com.torreno.android.network.NetworkRequester;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.network.JsonObjectResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.codechimp.apprater.AppRater;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchVehicleFragment extends BaseFragment {

    /**
     * The carousel first advances one second after the view is created and then every five
     * seconds.
     */
    private final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    private final long PERIOD_MS = 5000;
    private FragmentSearchVehicleBinding binding;
    private EmergencyDialogFragment emergencyDialogFragment;
    /**
     * Static, so it is shared by every instance for the life of the process. It is set only from
     * the sign-in callback, so a failed sign-in leaves it false and the next created view tries
     * again.
     */
    private static boolean alreadyLoggedIn = false;

    /**
     * Null whenever no carousel timer is running; onDestroyView resets it so the next view can
     * create one.
     */
    private Timer timer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_vehicle, container, false);
        binding.setEventHandler(new EventHandler());

        fireBaseLogin();
        setupTutorialScreen();
        // AppRater is told of a launch each time this view is created, not only once per app
        // start.
        AppRater.app_launched(ctx);
        return binding.getRoot();
    }

    private void setupTutorialScreen() {
        HomeSlidesAdapter tutorialSlidesAdapter = new HomeSlidesAdapter(ctx, getTutorials());
        binding.viewPagerTutorial.setAdapter(tutorialSlidesAdapter);
        binding.tabLayoutIndicator.setupWithViewPager(binding.viewPagerTutorial, true);

        // The timer is cancelled with the view (onDestroyView), so each view runs one timer.
        if (timer == null) {
            // The Timer ticks on its own background thread, so each tick is posted to this
            // Handler. Because the Handler is created here on the main thread during onCreateView,
            // the pager is moved on that thread.
            final Handler handler = new Handler();
            final Runnable update = new Runnable() {
                public void run() {
                    // Wraps around at the end: with six slides, index 5 goes to 0, and any other
                    // index goes to the current one plus one, so 2 becomes 3. The list is rebuilt
                    // on each tick only to read its size.
                    int next = (binding.viewPagerTutorial.getCurrentItem() == getTutorials().size() - 1 ? 0 : binding.viewPagerTutorial.getCurrentItem() + 1);
                    binding.viewPagerTutorial.setCurrentItem(next, true);
                }
            };

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(update);
                }
            }, DELAY_MS, PERIOD_MS);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks that would move the pager of a destroyed view. Nulling
        // the field lets setupTutorialScreen start a fresh timer for the next view.
        timer.cancel();
        timer = null;
    }

    private void fireBaseLogin() {
        if (!alreadyLoggedIn) {
            // The sign-in identity is the user's mobile number joined to a fixed domain to form an
            // email-like string.
            UserAuthManager.shared().initSessionForUser(getUserMobile() + "@roadaid.example", new UserAuthManager.AuthManagerListener() {
                @Override
                public void singInResponse(boolean isSignedIn) {
                    alreadyLoggedIn = isSignedIn;
                }
            });
        }
    }

    /**
     * Builds the six slides in display order; each description holds inline HTML font tags around
     * the highlighted words.
     */
    private ArrayList<TutorialVO> getTutorials() {
        ArrayList<TutorialVO> tutorialVOS = new ArrayList<>();

        TutorialVO tutorialVO1 = new TutorialVO();
        tutorialVO1.setImageRes("tutorial_1");
        tutorialVO1.setTitle("LINKING CARS WITH OWNERS");
        tutorialVO1.setDescription("This <font color=\"#f4fa00\">app aims</font> to enable the <font color=\"#f4fa00\">users to help each other by connecting</font> them through " +
                "their <font color=\"#f4fa00\">Car Registration Plate/Number.</font>");
        tutorialVOS.add(tutorialVO1);

        TutorialVO tutorialVO2 = new TutorialVO();
        tutorialVO2.setImageRes("tutorial_2");
        tutorialVO2.setTitle("CAR PARKED INCORRECTLY");
        tutorialVO2.setDescription("<font color=\"#f4fa00\">Car parked incorrectly,</font> lights left on, window/" +
                "door open, then the other <font color=\"#f4fa00\">users can call</font> or <font color=\"#f4fa00\">message</font> to <font color=\"#f4fa00\">owner</font> using " +
                "<font color=\"#f4fa00\">Car Registration Plate/Number</font>");
        tutorialVOS.add(tutorialVO2);

        TutorialVO tutorialVO3 = new TutorialVO();
        tutorialVO3.setImageRes("tutorial_3");
        tutorialVO3.setTitle("ANY EMERGENCY/ACCIDENT");
        tutorialVO3.setDescription("During <font color=\"#f4fa00\">adverse situation (accident)</font> other user can <font color=\"#f4fa00\">call or message the emergency number</font> " +
                "provided by the <font color=\"#f4fa00\">users</font>");
        tutorialVOS.add(tutorialVO3);

        TutorialVO tutorialVO4 = new TutorialVO();
        tutorialVO4.setImageRes("tutorial_4");
        tutorialVO4.setTitle("CAR THEFT/LOST");
        tutorialVO4.setDescription("If <font color=\"#f4fa00\">user's Car</font> has been <font color=\"#f4fa00\">stolen/lost.</font> " +
                "The user can <font color=\"#f4fa00\">mark his Car as lost</font> in the app so that other user may <font color=\"#f4fa00\">help finding the same.</font>");
        tutorialVOS.add(tutorialVO4);

        TutorialVO tutorialVO5 = new TutorialVO();
        tutorialVO5.setImageRes("tutorial_5");
        tutorialVO5.setTitle("SHARE LIVE LOCATION WITH OTHERS");
        tutorialVO5.setDescription("User can <font color=\"#f4fa00\">share</font> their <font color=\"#f4fa00\">live location</font> with <font color=\"#f4fa00\">others.</font>");
        tutorialVOS.add(tutorialVO5);

        TutorialVO tutorialVO6 = new TutorialVO();
        tutorialVO6.setImageRes("tutorial_6");
        tutorialVO6.setTitle("INSURANCE/POLLUTION EXPIRY NOTIFICATION");
        tutorialVO6.setDescription("User can save <font color=\"#f4fa00\">insurance/pollution expiry date</font> in app to <font color=\"#f4fa00\">get notification</font> before <font color=\"#f4fa00\">expiration.</font>");
        tutorialVOS.add(tutorialVO6);
        return tutorialVOS;
    }

    public class EventHandler {
        public void searchVehicle(View v) {
            // The plate is uppercased so a search does not depend on how it was typed. The
            // emptiness check is on the raw text, so spaces are not trimmed.
            String vehicleNo = binding.edtTxtPlateNumber.getEditableText().toString().toUpperCase();
            if (vehicleNo.isEmpty()) {
                Toast.makeText(ctx, "Please enter plate number", Toast.LENGTH_SHORT).show();
            } else {
                AppHelper.hideKeyboard(getActivity());

                JSONObject jsonObject = new JSONObject();
                try {
                    // Plate and user id travel as one path-like suffix, plate then slash then id;
                    // for example, AB12 and user 7 give AB12/7. A JSONException here is only
                    // logged, and the request is still sent.
                    jsonObject.put("url_suffix", vehicleNo + "/" + getMainActivity().getCurrentUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The keyboard is hidden before this check, so it closes even when the search
                // cannot be sent.
                if (AppHelper.isNetworkAvailable(ctx)) {
                    showProgress();
                    NetworkRequester.getSharedInstance(ctx).sendRequest("/TorreNoService/car/mgmt/search/", jsonObject, new JsonObjectResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);
                            hideProgress();
                            ResponseVO resp = new ResponseVO(response);
                            if (resp.isSuccess()) {
                                Bundle bundle = new Bundle();
                                // The details screen receives the whole response object as a
                                // string under the key vehicles and must parse it back.
                                bundle.putString("vehicles", resp.getResponseObject().toString());
                                navigate(R.id.action_searchVehicleFragment_to_vehicleDetailsFragment, bundle);
                            } else {
                                // Any unsuccessful body, not only an empty result, leads to this
                                // offer. Only the positive button navigates; No just dismisses.
                                AppHelper.getAlertDialog(ctx, "Sorry, details for this plate number is not available with us. Do you want to check in parivahan.gov.in ?", "Yes", "No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //on Yes
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", "https://parivahan.gov.in/rcdlstatus/");
                                            navigate(R.id.action_searchVehicleFragment_to_webViewFragment, bundle);
                                        }
                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            hideProgress();
                            Toast.makeText(ctx, "Request failed. Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(ctx, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        }

        public void quickLinkNavigation(View v) {
            // Dispatches on the id of the tapped card; an id not listed here does nothing.
            switch (v.getId()) {
                case R.id.cvEmergency:
                    // One dialog instance is reused; it is added at once, and the added check stops a
                    // second show while it is already open.
                    if (emergencyDialogFragment == null) {
                        emergencyDialogFragment = new EmergencyDialogFragment();
                    }

                    if (!emergencyDialogFragment.isAdded()) {
                        emergencyDialogFragment.showNow(getFragmentManager(), "emergency_dialog_fragment");
                    }
                    break;
                case R.id.cvExpireNotification:
                    navigate(R.id.action_searchVehicleFragment_to_notificationSetterFragment);
                    break;
                case R.id.cvLostCar:
                    navigate(R.id.action_searchVehicleFragment_to_lostCarsFragment);
                    break;
                case R.id.cvRegistration:
                    navigate(R.id.action_searchVehicleFragment_to_registerVehicleFragment);
                    break;
                case R.id.cvShareLocation:
                    navigate(R.id.action_searchVehicleFragment_to_locationSharingFragment);
                    break;
                case R.id.cvUserProfile:
                    // The profile card opens the vehicles list screen through the vehicles-list
                    // action.
                    navigate(R.id.action_searchVehicleFragment_to_vehiclesListFragment);
                    break;
            }
        }
    }
}
