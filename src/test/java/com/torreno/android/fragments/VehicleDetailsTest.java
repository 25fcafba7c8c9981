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

    /** Searches the owner's new car from home and returns its row on the details screen. */
    private View ownerRow(JsonObject owner, boolean hidePhone) {
        String plate = HomeTest.newPlate();
        TestSupport.registerCar(owner, plate, hidePhone);
        activity = TestSupport.startMain(user);
        HomeTest.search(activity, plate);
        TestSupport.until(() -> TestSupport.current(activity, R.id.mainNavHost) instanceof VehicleDetailsFragment);
        shadowOf(activity).clearNextStartedActivities();
        RecyclerView owners = TestSupport.layOut(activity).findViewById(R.id.rvVehicles);
        return owners.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void hiddenNumberCannotBeCalled() {
        ownerRow(TestSupport.registerUser("Meera", TestSupport.newPhone(), true), true).findViewById(R.id.cvCall).performClick();
        assertEquals("Meera's phone number is private. You can't call directly. Please contact from chat option.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void visibleNumberOpensTheDialer() {
        JsonObject owner = TestSupport.registerUser("Meera", TestSupport.newPhone(), false);
        ownerRow(owner, false).findViewById(R.id.cvCall).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + owner.get("phoneNo").getAsString(), dial.getDataString());
    }

    @Test
    public void chatGreetsTheOwnerAndOpensTheChat() {
        JsonObject owner = TestSupport.registerUser("Meera", TestSupport.newPhone(), true);
        View row = ownerRow(owner, true);
        TestSupport.until(() -> MessagesThreadManager.shared().isInitialized());
        row.findViewById(R.id.cvChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof ChatViewFragment);

        String room = MessageManager.shared().roomIdForUsers(user.get("phoneNo").getAsString(), owner.get("phoneNo").getAsString());
        DataSnapshot messages = ChatsTest.stored("chat_rooms/" + room);
        MessageVO hi = messages.getChildren().iterator().next().getValue(MessageVO.class);
        assertEquals("Hi!", hi.getMessage());
        assertEquals(owner.get("phoneNo").getAsString(), hi.getTo());
        assertEquals("Hi!", ChatsTest.stored("message_threads/" + room).getValue(MessageVO.class).getMessage());
    }
}
