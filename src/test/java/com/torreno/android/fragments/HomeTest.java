package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.databinding.FragmentSearchVehicleBinding;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7 (home): plate search, quick links, slides and rating prompt, with the error paths of the
 * backend requests the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private JsonObject user;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
    }

    /** A plate no other test uses. */
    static String newPlate() {
        return "DL01" + TestSupport.newPhone().substring(4);
    }

    /** Types the plate on the home screen and taps search. */
    static void search(MainActivity activity, String plate) {
        FragmentSearchVehicleBinding home = DataBindingUtil.getBinding(TestSupport.current(activity, R.id.mainNavHost).getView());
        home.edtTxtPlateNumber.setText(plate);
        home.btnSearch.performClick();
    }

    private Fragment current() {
        return TestSupport.current(activity, R.id.mainNavHost);
    }

    @Test
    public void emptyPlateIsRefusedAndARegisteredOneInAnyCaseListsItsOwners() {
        String plate = newPlate();
        TestSupport.registerCar(TestSupport.registerUser("Meera", TestSupport.newPhone(), false), plate, false);
        TestSupport.registerCar(TestSupport.registerUser("Karan", TestSupport.newPhone(), true), plate, true);
        activity = TestSupport.startMain(user);

        search(activity, "");
        assertEquals("Please enter plate number", ShadowToast.getTextOfLatestToast());
        search(activity, plate.toLowerCase());
        TestSupport.until(() -> current() instanceof VehicleDetailsFragment);
        List<String> shown = TestSupport.texts(TestSupport.layOut(activity));
        assertTrue(shown.toString(), shown.contains("Meera") && shown.contains("Karan") && shown.contains(plate));
    }

    @Test
    public void unknownPlateOffersTheParivahanLookup() {
        activity = TestSupport.startMain(user);
        search(activity, newPlate());
        TestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof WebViewFragment);
        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://parivahan.gov.in/rcdlstatus/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void eachQuickLinkOpensItsScreenAndTheRatingPromptLeavesHomeWorking() {
        activity = TestSupport.startMain(user);
        activity.findViewById(R.id.cvEmergency).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(current().getParentFragmentManager().findFragmentByTag("emergency_dialog_fragment"));
        ((DialogFragment) current().getParentFragmentManager().findFragmentByTag("emergency_dialog_fragment")).dismiss();

        int[] cards = {R.id.cvExpireNotification, R.id.cvLostCar, R.id.cvRegistration, R.id.cvShareLocation, R.id.cvUserProfile};
        Class<?>[] screens = {NotificationSetterFragment.class, LostCarsFragment.class, RegisterVehicleFragment.class,
                LocationSharingFragment.class, VehiclesListFragment.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(current()));
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(current() instanceof SearchVehicleFragment);
        }
        // The home view was made six times: the rating prompt came on the third and home still works.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.AlertDialog
                && TestSupport.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Rate "))));
    }

    @Test
    public void slidesAdvanceByThemselves() {
        activity = TestSupport.startMain(user);
        FragmentSearchVehicleBinding home = DataBindingUtil.getBinding(current().getView());
        assertEquals(0, home.viewPagerTutorial.getCurrentItem());
        TestSupport.runFor(1200);
        assertEquals(1, home.viewPagerTutorial.getCurrentItem());
    }

    @Test
    public void failedRefusedAndOfflineRequestsAreToldToTheUser() {
        activity = TestSupport.startMain(user);
        TestSupport.withBackendDown(() -> {
            search(activity, newPlate());
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
        // A refused reply shows the backend's message: a feed item it doesn't have.
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.feedsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((FeedsFragment) current()).onFeedClicked(999);
        TestSupport.until(() -> "Feed not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof FeedsFragment);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.searchVehicleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        search(activity, newPlate());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SearchVehicleFragment);
    }
}
