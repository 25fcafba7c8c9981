/*
 * Robolectric tests for the location-sharing screen and the location upload. setUp writes two
 * share records straight into the Firebase Realtime Database under "shared_location": one from the
 * user and one to the user. Each is keyed by the room id that MessageManager derives from the two
 * phone numbers. One test opens the screen from the home card, checks both lists, cancels the
 * outgoing share and navigates from the incoming one. The other feeds a GPS fix and polls the
 * database until the outgoing share carries the new location.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.messaging.MessageManager;
import com.torreno.android.shareLocation.ShareLocationManager;
import com.torreno.android.shareLocation.ShareLocationVO;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19: the shares from and to the user, cancelling one, and the user's location upload.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSharingTest {

    private JsonObject user;
    private String me;
    /**
     * Room of the share the user sends, kept so the upload test can read that exact record.
     */
    private String fromMeRoom;

    @Before
    public void setUp() {
        TestSupport.backend();
        me = TestSupport.newPhone();
        user = TestSupport.registerUser("Ravi", me, false);
        fromMeRoom = share(me, "Ravi", "9800000002", "Meera");
        share("9800000003", "Chand", me, "Ravi");
    }

    /**
     * The JsonObject is turned into ShareLocationVO through Gson, so its keys must match the VO's
     * fields. Both dates get the same fixed value, and the upload test checks that modifiedDate
     * moves away from it.
     */
    private static String share(String from, String fromName, String to, String toName) {
        JsonObject share = new JsonObject();
        share.addProperty("from", from);
        share.addProperty("fromName", fromName);
        share.addProperty("to", to);
        share.addProperty("toName", toName);
        share.addProperty("location", "28.6,77.2");
        share.addProperty("createdDate", 1_700_000_000_000L);
        share.addProperty("modifiedDate", 1_700_000_000_000L);
        // The room id comes from both numbers, in from-then-to order.
        String room = MessageManager.shared().roomIdForUsers(from, to);
        share.addProperty("roomId", room);
        FirebaseDatabase.getInstance().getReference().child("shared_location").child(room)
                .setValue(new com.google.gson.Gson().fromJson(share, ShareLocationVO.class));
        return room;
    }

    private MainActivity openSharing() {
        MainActivity activity = TestSupport.startMain(user);
        activity.findViewById(R.id.cvShareLocation).performClick();
        // Waits until the incoming list has an adapter, then lays out the activity so its rows
        // have view holders to look up.
        TestSupport.until(() -> {
            RecyclerView list = activity.findViewById(R.id.rvSharedToMe);
            return list != null && list.getAdapter() != null;
        });
        TestSupport.layOut(activity);
        return activity;
    }

    @Test
    public void listsSharesFromAndToTheUserAndCancelsOne() {
        MainActivity activity = openSharing();
        RecyclerView fromMe = activity.findViewById(R.id.rvSharedFromMe);
        RecyclerView toMe = activity.findViewById(R.id.rvSharedToMe);
        assertTrue(TestSupport.texts(fromMe).contains("Meera"));
        assertTrue(TestSupport.texts(toMe).contains("Chand"));

        // Position 0 is the only outgoing share that setUp creates. Cancelling it must empty the
        // list and bring up the "nothing shared" text.
        fromMe.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCancel).performClick();
        TestSupport.until(() -> fromMe.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtVwNoSharedFromMe).getVisibility());

        // Navigating from the incoming share opens the map screen.
        toMe.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnNavigate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof LocationMapViewFragment);
    }

    @Test
    public void userLocationIsUploadedToTheSharesFromTheUser() {
        // Location permission is granted before the activity starts, so the app can request
        // updates when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = TestSupport.startMain(user);
        // The fix is only simulated once the share manager reports it is initialised.
        TestSupport.until(() -> ShareLocationManager.shared().isInitialized());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.55);
        location.setLongitude(77.25);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);

        AtomicReference<ShareLocationVO> stored = new AtomicReference<>();
        // Each poll adds a new single-value listener and then checks whatever the last completed
        // read stored. Because reads finish asynchronously, one poll may see the result of an
        // earlier read.
        TestSupport.until(() -> {
            FirebaseDatabase.getInstance().getReference().child("shared_location").child(fromMeRoom)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            stored.set(snapshot.getValue(ShareLocationVO.class));
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {}
                    });
            // The location is stored as "latitude,longitude" text, so 28.55 and 77.25 give
            // "28.55,77.25".
            return stored.get() != null && "28.55,77.25".equals(stored.get().getLocation());
        });
        // The modified date must differ from the value share() wrote, which shows the record was
        // rewritten.
        assertNotEquals(1_700_000_000_000L, stored.get().getModifiedDate());
    }
}
