/*
 * Robolectric tests for the home fragment of MainActivity, run against the test backend. They
 * cover a plate search that either lists the car's owners or offers an outside lookup, the five
 * quick-link cards, the tutorial slides' auto-advance and text fit, and the toasts shown for a
 * failed request, a refused reply and a lost network. setUp starts the backend and registers one
 * user, and each test opens MainActivity as that user through TestSupport.startMain. Because
 * replies arrive asynchronously, the tests wait with TestSupport.until or by idling the main
 * looper before asserting.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7 (home): plate search, quick links, slides and rating prompt, with the error paths of the
 * backend requests the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Registered again for every test in setUp; activity is only assigned inside each test, so
     * current() can only be used after startMain.
     */
    private JsonObject user;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The backend must be up before the next line, because registering the user is a backend
        // call.
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
    }

    /** A plate no other test uses. */
    static String newPlate() {
        // Builds "DL01" followed by the phone number from its fifth character on, so a
        // ten-character number leaves six characters after the prefix. Uniqueness rests entirely
        // on newPhone returning a new number on each call.
        return "DL01" + TestSupport.newPhone().substring(4);
    }

    /** Types the plate on the home screen and taps search. */
    static void search(MainActivity activity, String plate) {
        // The binding is taken from the view of the fragment currently in mainNavHost, so home
        // must be the current destination; any other screen's binding would fail the assignment to
        // FragmentSearchVehicleBinding.
        FragmentSearchVehicleBinding home = DataBindingUtil.getBinding(TestSupport.current(activity, R.id.mainNavHost).getView());
        home.edtTxtPlateNumber.setText(plate);
        home.btnSearch.performClick();
    }

    /**
     * Looked up again on every call, so it reflects any navigation done since the last check.
     */
    private Fragment current() {
        return TestSupport.current(activity, R.id.mainNavHost);
    }

    @Test
    public void emptyPlateIsRefusedAndARegisteredOneInAnyCaseListsItsOwners() {
        String plate = newPlate();
        TestSupport.registerCar(TestSupport.registerUser("Meera", TestSupport.newPhone(), false), plate, false);
        TestSupport.registerCar(TestSupport.registerUser("Karan", TestSupport.newPhone(), true), plate, true);
        activity = TestSupport.startMain(user);

        // The empty plate is rejected before any request is made, which is why the toast is
        // asserted at once, with no wait.
        search(activity, "");
        assertEquals("Please enter plate number", ShadowToast.getTextOfLatestToast());
        // Searching with the lower-cased plate still has to reach the owners' page, which proves
        // the match ignores case; the page is then expected to show the plate as registered.
        search(activity, plate.toLowerCase());
        TestSupport.until(() -> current() instanceof VehicleDetailsFragment);
        // The current layout is measured first so that the details rows exist and their texts can
        // be collected.
        List<String> shown = TestSupport.texts(TestSupport.layOut(activity));
        assertTrue(shown.toString(), shown.contains("Meera") && shown.contains("Karan") && shown.contains(plate));
    }

    @Test
    public void unknownPlateOffersTheParivahanLookup() {
        activity = TestSupport.startMain(user);
        search(activity, newPlate());
        // The offer only appears after the backend answers that no car has this plate, so the wait
        // checks both the dialog type and that it is showing.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the navigation posted by the button click before the current fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof WebViewFragment);
        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://parivahan.gov.in/rcdlstatus/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void eachQuickLinkOpensItsScreenAndTheRatingPromptComesOnce() {
        activity = TestSupport.startMain(user);
        // cards and screens are parallel arrays: tapping cards[i] must open screens[i], so both
        // must keep the same length and order.
        int[] cards = {R.id.cvExpireNotification, R.id.cvLostCar, R.id.cvRegistration, R.id.cvShareLocation, R.id.cvUserProfile};
        Class<?>[] screens = {NotificationSetterFragment.class, LostCarsFragment.class, RegisterVehicleFragment.class,
                LocationSharingFragment.class, VehiclesListFragment.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(current()));
            // Going back after each card means every card is tapped from a freshly shown home
            // view.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(current() instanceof SearchVehicleFragment);
        }
        // The home view was made six times: the rating prompt came once (on the third) and home still works.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog
                && TestSupport.texts(d.getWindow().getDecorView()).contains("Like Car Helpo?")).count());
    }

    @Test
    public void slidesAdvanceByThemselvesOnlyWhileHomeIsShown() {
        activity = TestSupport.startMain(user);
        FragmentSearchVehicleBinding home = DataBindingUtil.getBinding(current().getView());
        // The pager starts on the first slide.
        assertEquals(0, home.viewPagerTutorial.getCurrentItem());
        BottomNavigationView bottom = activity.findViewById(R.id.bottomNavigation);
        // Moving to the feeds tab leaves home. The time that runFor then lets pass must not move
        // the pager, because slides advance only while home is shown.
        bottom.setSelectedItemId(R.id.feedsFragment);
        TestSupport.runFor(1200);
        assertEquals(0, home.viewPagerTutorial.getCurrentItem());

        bottom.setSelectedItemId(R.id.searchVehicleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is read again after returning to home, because the assertion has to be made
        // on the home view now showing, not on the one taken before.
        FragmentSearchVehicleBinding back = DataBindingUtil.getBinding(current().getView());
        TestSupport.runFor(1200);
        // The same span of time that left the pager still while away now moves it one slide, from
        // 0 to 1.
        assertEquals(1, back.viewPagerTutorial.getCurrentItem());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachSlideShowsItsWholeText() {
        activity = TestSupport.startMain(user);
        FragmentSearchVehicleBinding home = DataBindingUtil.getBinding(current().getView());
        // Real text measures (native graphics) on a 480x800 screen: every line of each slide's title
        // and description lies inside the pager.
        for (int i = 0; i < home.viewPagerTutorial.getAdapter().getCount(); i++) {
            // Jumps without smooth scrolling, then lays out the activity, so the slide's text has
            // been measured before it is checked.
            home.viewPagerTutorial.setCurrentItem(i, false);
            TestSupport.layOut(activity);
            // Every child of the pager is checked, not only the current slide, so each page the
            // pager holds at that moment has to fit.
            for (int page = 0; page < home.viewPagerTutorial.getChildCount(); page++) {
                View slide = home.viewPagerTutorial.getChildAt(page);
                assertWholeTextInside(slide, slide.findViewById(R.id.txtVwTitle));
                assertWholeTextInside(slide, slide.findViewById(R.id.txtVwDetails));
            }
        }
    }

    /**
     * Adds up getTop of the text view and of each parent below the slide, which gives the text's
     * offset inside the slide. For example, a text at 40 inside a container at 100 gives 140; with
     * a layout height of 60 and a slide 180 tall, 140 + 60 = 200 exceeds 180 and the check fails.
     * The text must lie inside slide and must already be laid out, or getLayout has nothing to
     * measure.
     */
    private static void assertWholeTextInside(View slide, TextView text) {
        int top = 0;
        for (View view = text; view != slide; view = (View) view.getParent()) {
            top += view.getTop();
        }
        int needed = text.getLayout().getHeight();
        assertTrue(text.getText() + ": " + top + "+" + needed + " in " + text.getHeight() + ", slide " + slide.getHeight(),
                top >= 0 && text.getHeight() >= needed && top + needed <= slide.getHeight());
    }

    @Test
    public void failedRefusedAndOfflineRequestsAreToldToTheUser() {
        activity = TestSupport.startMain(user);
        // The wait sits inside the block, so the failure toast is awaited while the backend is
        // still unreachable.
        TestSupport.withBackendDown(() -> {
            search(activity, newPlate());
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
        // A refused reply shows the backend's message: a feed item it doesn't have.
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.feedsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((FeedsFragment) current()).onFeedClicked(999);
        // The feeds screen has to stay in place after the refusal; it must not open a feed that
        // does not exist.
        TestSupport.until(() -> "Feed not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof FeedsFragment);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app detects the missing connection itself. The toast is
        // asserted straight after the click, so it is shown before any request is attempted.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.searchVehicleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        search(activity, newPlate());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SearchVehicleFragment);
    }
}
