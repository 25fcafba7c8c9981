/*
 * Tests the visitors history of a car owner. setUp registers the owner and a new plate. Each test
 * then has other users search that plate, either from a second MainActivity or through the search
 * path directly. openVisitors starts the owner's app and walks from the bottom navigation to the
 * profile and its View visitors history link. It waits for the expected number of rows and clears
 * recorded activity starts, so the call taps are the starts the test reads. The tests check that a
 * searcher is listed with name and number, that call follows the private flag, and that chat opens
 * ChatViewFragment.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.messaging.MessagesThreadManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 15: the users who searched this user's plate, reached from the profile, with call and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsHistoryTest {

    private JsonObject owner;
    private String plate;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        owner = TestSupport.registerUser("Asha", TestSupport.newPhone(), false);
        plate = HomeTest.newPlate();
        TestSupport.registerCar(owner, plate, false);
    }

    /** The owner's menu -> User Profile -> View visitors history; returns the list once it has the rows. */
    private RecyclerView openVisitors(int rows) {
        // The owner's activity starts only after the searches, so the history loaded when the
        // screen opens already includes them.
        activity = TestSupport.startMain(owner);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.userMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the menu is the profile, as PROFILE in UserMenuTest; the menu is laid out first
        // so that row has a view holder.
        RecyclerView menu = TestSupport.layOut(activity).findViewById(R.id.rvMenu);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View profile = TestSupport.current(activity, R.id.mainNavHost).getView();
        TestSupport.views(profile, TextView.class).stream()
                .filter(v -> v.getText().toString().equals("View visitors history")).findFirst().get().performClick();
        // The list and its adapter can still be null while the screen loads, hence the checks; the
        // count must equal rows exactly, so an extra visitor keeps the condition false.
        TestSupport.until(() -> {
            RecyclerView visitors = activity.findViewById(R.id.rvVisitors);
            return visitors != null && visitors.getAdapter() != null && visitors.getAdapter().getItemCount() == rows;
        });
        shadowOf(activity).clearNextStartedActivities();
        return TestSupport.layOut(activity).findViewById(R.id.rvVisitors);
    }

    @Test
    public void whoeverSearchedThePlateIsListed() {
        JsonObject searcher = TestSupport.registerUser("Vikram", TestSupport.newPhone(), false);
        // The searcher uses a separate MainActivity and searches from the home screen; reaching
        // VehicleDetailsFragment is the sign that the search was made.
        MainActivity searcherApp = TestSupport.startMain(searcher);
        HomeTest.search(searcherApp, plate);
        TestSupport.until(() -> TestSupport.current(searcherApp, R.id.mainNavHost) instanceof VehicleDetailsFragment);

        RecyclerView visitors = openVisitors(1);
        // Both the searcher's name and phone number are expected among the row texts; this
        // searcher was registered with the private flag off.
        assertTrue(TestSupport.texts(visitors).containsAll(List.of("Vikram", searcher.get("phoneNo").getAsString())));
    }

    @Test
    public void callFollowsThePrivateRuleAndChatOpensTheChat() {
        JsonObject hidden = TestSupport.registerUser("Meera", TestSupport.newPhone(), true);
        JsonObject shown = TestSupport.registerUser("Karan", TestSupport.newPhone(), false);
        for (JsonObject visitor : new JsonObject[]{hidden, shown}) {
            // Each search goes straight to the backend path, with the plate and the visitor's id
            // as path segments and an empty body, so no searcher app is needed; the private
            // visitor searches first, the public one second.
            TestSupport.call("/TorreNoService/car/mgmt/search/" + plate + "/" + visitor.get("userId").getAsString(), new JsonObject());
        }
        RecyclerView visitors = openVisitors(2);
        // Newest first: Karan, then Meera.
        visitors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvCall).performClick();
        // The row at position 1 is the private visitor, so the call tap is expected to show this
        // toast.
        assertEquals("Meera's phone number is private. You can't call directly. Please contact from chat option.",
                ShadowToast.getTextOfLatestToast());
        visitors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvCall).performClick();
        // Because openVisitors cleared earlier starts, this is the intent from the public
        // visitor's call tap at position 0.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shown.get("phoneNo").getAsString(), dial.getDataString());

        // Waits for MessagesThreadManager to be initialized before tapping chat, as
        // VehicleDetailsTest does.
        TestSupport.until(() -> MessagesThreadManager.shared().isInitialized());
        visitors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof ChatViewFragment);
    }
}
