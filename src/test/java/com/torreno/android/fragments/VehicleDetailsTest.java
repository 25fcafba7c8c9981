/*
 * Exercises the owners list that a plate search from the home screen opens. Each test registers
 * owners and a new plate. ownersOf then starts MainActivity for the searching user, runs the
 * search, waits for VehicleDetailsFragment and clears recorded activity starts. rowOf finds an
 * owner's row by its text. The tests check that the call button toasts for a private owner and
 * dials a public one, and that chat opens ChatViewFragment and stores a first "Hi!" message for
 * the two users' room.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.messaging.MessageManager;
import com.torreno.android.messaging.MessageVO;
import com.torreno.android.messaging.MessagesThreadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: the owners found by a home search can be called (unless their number is hidden) or chatted
 * with.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDetailsTest {

    private JsonObject user;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
    }

    /** Searches the plate from home and returns the owners listed on the details screen. */
    private RecyclerView ownersOf(String plate) {
        // The activity is started here rather than in setUp, because each test must register its
        // owners and cars before the search runs.
        activity = TestSupport.startMain(user);
        HomeTest.search(activity, plate);
        TestSupport.until(() -> TestSupport.current(activity, R.id.mainNavHost) instanceof VehicleDetailsFragment);
        // Clearing is needed for the assertNull in callFollowsThePrivateRule, which expects the
        // private owner's call tap to start nothing; a start recorded while opening the screen
        // would otherwise be returned.
        shadowOf(activity).clearNextStartedActivities();
        return TestSupport.layOut(activity).findViewById(R.id.rvVehicles);
    }

    private static View rowOf(RecyclerView owners, String name) {
        // Relies on the layOut call in ownersOf having created view holders; a row without one
        // gives null here and a NullPointerException.
        for (int i = 0; i < owners.getAdapter().getItemCount(); i++) {
            View row = owners.findViewHolderForAdapterPosition(i).itemView;
            if (TestSupport.texts(row).contains(name)) return row;
        }
        // Failing with the missing name, instead of returning null, points the test report at the
        // owner that was not listed.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void callFollowsThePrivateRule() {
        // One plate is registered for two owners, the first with a private number and the second
        // without, so one search lists both.
        JsonObject hidden = TestSupport.registerUser("Meera", TestSupport.newPhone(), true);
        JsonObject shown = TestSupport.registerUser("Karan", TestSupport.newPhone(), false);
        String plate = HomeTest.newPlate();
        TestSupport.registerCar(hidden, plate, true);
        TestSupport.registerCar(shown, plate, false);
        RecyclerView owners = ownersOf(plate);

        rowOf(owners, "Meera").findViewById(R.id.cvCall).performClick();
        assertEquals("Meera's phone number is private. You can't call directly. Please contact from chat option.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        rowOf(owners, "Karan").findViewById(R.id.cvCall).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shown.get("phoneNo").getAsString(), dial.getDataString());
    }

    @Test
    public void chatGreetsTheOwnerAndOpensTheChat() {
        JsonObject owner = TestSupport.registerUser("Meera", TestSupport.newPhone(), true);
        String plate = HomeTest.newPlate();
        TestSupport.registerCar(owner, plate, true);
        View row = rowOf(ownersOf(plate), "Meera");
        TestSupport.until(() -> MessagesThreadManager.shared().isInitialized());
        row.findViewById(R.id.cvChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof ChatViewFragment);

        // The room id comes from MessageManager's roomIdForUsers for the searcher's and the
        // owner's numbers. The greeting is expected both as the first child under chat_rooms and
        // as the value under message_threads for that room.
        String room = MessageManager.shared().roomIdForUsers(user.get("phoneNo").getAsString(), owner.get("phoneNo").getAsString());
        DataSnapshot messages = ChatsTest.stored("chat_rooms/" + room);
        // Takes the first stored child; with one greeting sent, this is the "Hi!" addressed to the
        // owner.
        MessageVO hi = messages.getChildren().iterator().next().getValue(MessageVO.class);
        assertEquals("Hi!", hi.getMessage());
        assertEquals(owner.get("phoneNo").getAsString(), hi.getTo());
        assertEquals("Hi!", ChatsTest.stored("message_threads/" + room).getValue(MessageVO.class).getMessage());
    }
}
