/*
 * Checks the rows of the user menu by tapping them through openRow, which the other fragment tests
 * share along with back and the row constants. Each test starts MainActivity for a newly
 * registered user. openRow switches the bottom navigation to the menu when another fragment is
 * current, taps the row and returns whatever fragment the main nav host then shows. Navigation
 * rows are checked by fragment class and document rows by their type argument. Share and feedback
 * are checked by the intents they start, and logout by the flag and activity it leaves behind.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.activities.SplashActivity;
import com.torreno.android.utilities.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 13 (and 21, the documents): every entry of the user menu does its action.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {

    /**
     * Adapter positions of menu rows: 0 to 5 are the six navigation rows checked by index in
     * navigationEntriesOpenTheirScreens, and HELP, HELP + 1 and HELP + 2 (8, 9, 10) are the help,
     * about and privacy documents.
     */
    static final int PROFILE = 0, MY_VEHICLE = 1, REGISTER_VEHICLE = 2, EXPIRY = 5, SHARE = 6, FEEDBACK = 7,
            HELP = 8, LOGOUT = 11;

    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
    }

    /** Opens the menu from the bottom navigation (unless it is on screen) and taps a row. */
    static Fragment openRow(MainActivity activity, int row) {
        // Idling the main looper after selecting the menu item lets the queued navigation run
        // before rvMenu is looked up.
        if (!(TestSupport.current(activity, R.id.mainNavHost) instanceof UserMenuFragment)) {
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.userMenuFragment);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        // A row outside the visible part of the list has no view holder until the list is scrolled
        // to it and laid out. Without these two steps, findViewHolderForAdapterPosition could
        // return null for a far row such as LOGOUT (11).
        menu.scrollToPosition(row);
        TestSupport.layOut(activity);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.current(activity, R.id.mainNavHost);
    }

    static void back(MainActivity activity) {
        // The looper is idled so the back navigation has finished before the next openRow checks
        // which fragment is current.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationEntriesOpenTheirScreens() {
        Class<?>[] screens = {UserProfileFragment.class, VehiclesListFragment.class, RegisterVehicleFragment.class,
                LostCarsFragment.class, LocationSharingFragment.class, NotificationSetterFragment.class};
        // The row number is also the index into screens, so the array must follow the menu order;
        // going back after each row returns to the menu for the next tap.
        for (int row = 0; row < screens.length; row++) {
            assertTrue(screens[row].getSimpleName(), screens[row].isInstance(openRow(activity, row)));
            back(activity);
        }
    }

    @Test
    public void documentEntriesOpenThePdfViewerWithTheirType() {
        String[] types = {"help", "about", "privacy"};
        for (int i = 0; i < types.length; i++) {
            Fragment screen = openRow(activity, HELP + i);
            assertTrue(screen instanceof PDFViewerFragment);
            // Each document row is expected to pass its kind to PDFViewerFragment as the string
            // argument named type.
            assertEquals(types[i], screen.getArguments().getString("type"));
            back(activity);
        }
    }

    @Test
    public void shareAndFeedbackStartTheirIntents() {
        openRow(activity, SHARE);
        // getNextStartedActivity removes the recorded intent it returns, so the feedback check
        // below gets the intent started by the feedback row.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out Car Helpo at: https://play.google.com/store/apps/details?id=com.torreno.android",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // A resolver entry is registered for a text/html ACTION_SEND intent bound to the mail
        // package, so a lookup for such an intent finds a match. The feedback row is then expected
        // to start an intent for that package carrying the feedback subject.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/html").setPackage("com.google.android.gm"), gmail);
        openRow(activity, FEEDBACK);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Feedback - CarHelpo", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void logoutRestartsTheTutorial() {
        openRow(activity, LOGOUT);
        // Logout is expected to clear already_launched and start SplashActivity.
        assertFalse(SharedPreferencesManager.getInstance(activity).getBool("already_launched"));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
