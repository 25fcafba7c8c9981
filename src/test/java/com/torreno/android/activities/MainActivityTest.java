/*
 * Drives the main screen under Robolectric against the backend shared by the test run. Each test
 * registers a fresh user and starts MainActivity signed in as that user. The tests then check the
 * start destination, the mapping from each bottom item to its fragment, and the emergency dialog's
 * dialer intent.
 */
package com.torreno.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.fragments.ChatThreadsFragment;
import com.torreno.android.fragments.FeedsFragment;
import com.torreno.android.fragments.MapViewFragment;
import com.torreno.android.fragments.SearchVehicleFragment;
import com.torreno.android.fragments.UserMenuFragment;
import com.torreno.android.utilities.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the main screen's start, its bottom navigation and the dialer (job 8's emergency numbers).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private JsonObject user;

    @Before
    public void setUp() {
        // Must run before registering: it starts the server on the first call and forgets the
        // singletons left by the previous test.
        TestSupport.backend();
        // newPhone keeps registrations from colliding, since every test in the run shares one
        // backend.
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
    }

    @Test
    public void opensOnHomeAndEachBottomItemOpensItsScreen() {
        // startMain saves user_data and idles the main looper, so the start destination is already
        // attached when it is read here.
        MainActivity activity = TestSupport.startMain(user);
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof SearchVehicleFragment);
        assertTrue(SharedPreferencesManager.getInstance(activity).getBool("already_launched"));
        // The current user is built from the saved registration reply, so the phone numbers must
        // match.
        assertEquals(user.get("phoneNo").getAsString(), activity.getCurrentUser().getPhoneNo());

        BottomNavigationView bottom = activity.findViewById(R.id.bottomNavigation);
        // The items and screens arrays are parallel: item i must open screens[i]. Home comes last,
        // so the loop also checks coming back to the first screen.
        int[] items = {R.id.mapViewFragment, R.id.feedsFragment, R.id.chatThreadsFragment, R.id.userMenuFragment, R.id.searchVehicleFragment};
        Class<?>[] screens = {MapViewFragment.class, FeedsFragment.class, ChatThreadsFragment.class, UserMenuFragment.class, SearchVehicleFragment.class};
        for (int i = 0; i < items.length; i++) {
            bottom.setSelectedItemId(items[i]);
            // The navigation transaction is posted to the main looper and only runs on idle.
            shadowOf(Looper.getMainLooper()).idle();
            // The simple name is the failure message, so a failed assert names the item.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(TestSupport.current(activity, R.id.mainNavHost)));
        }
    }

    @Test
    public void emergencyNumberOpensTheDialer() {
        MainActivity activity = TestSupport.startMain(user);
        // A quick second tap doesn't show the dialog twice.
        activity.findViewById(R.id.cvEmergency).performClick();
        // Both taps happen before the looper runs, so the second lands while the first dialog's
        // transaction is still pending.
        activity.findViewById(R.id.cvEmergency).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) TestSupport.current(activity, R.id.mainNavHost)
                .getParentFragmentManager().findFragmentByTag("emergency_dialog_fragment");
        // The dialog's window is not laid out by itself; layOut measures it at 480x800 so the list
        // binds its rows. Without it, findViewHolderForAdapterPosition returns null.
        RecyclerView numbers = TestSupport.layOut(dialog.getDialog().getWindow().getDecorView()).findViewById(R.id.rvEmergencyNumbers);
        numbers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The first row yields an ACTION_DIAL intent with a tel: URI, which opens the dialer with
        // the number filled in rather than placing a call.
        assertEquals("tel:100", dial.getDataString());
    }
}
