package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18: the cars marked lost, from the home card and from the menu, with call and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class LostCarsTest {

    private JsonObject car;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        JsonObject owner = TestSupport.registerUser("Kabir", TestSupport.newPhone(), false);
        car = TestSupport.registerCar(owner, "DL" + TestSupport.newPhone().substring(4), false);
        markLost(true);
        activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
    }

    private void markLost(boolean lost) {
        JsonObject status = new JsonObject();
        status.addProperty("carid", car.get("vehicleId").getAsString());
        status.addProperty("description", "Stolen near the market");
        status.addProperty("markLost", lost);
        TestSupport.call("/TorreNoService/car/mgmt/updatecarstatus", status);
    }

    /** Waits for the list and returns the row of the car, or -1. */
    private int rowOfCar() {
        TestSupport.until(() -> {
            RecyclerView list = activity.findViewById(R.id.rvVehicles);
            return list != null && list.getAdapter() != null;
        });
        RecyclerView list = TestSupport.layOut(activity).findViewById(R.id.rvVehicles);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (TestSupport.texts(list.findViewHolderForAdapterPosition(i).itemView).contains(car.get("vehicleNo").getAsString())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void lostCarIsListedWithCallAndChatUntilItsMarkIsCleared() {
        activity.findViewById(R.id.cvLostCar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof LostCarsFragment);
        int row = rowOfCar();
        assertTrue(row >= 0);

        RecyclerView list = activity.findViewById(R.id.rvVehicles);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cvCall).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:" + car.get("contactNo").getAsString(), dial.getDataString());
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cvChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof ChatViewFragment);

        markLost(false);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.userMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = TestSupport.layOut(activity).findViewById(R.id.rvMenu);
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof LostCarsFragment);
        assertEquals(-1, rowOfCar());
    }

    @Test
    public void failedRequestIsToldToTheUser() {
        TestSupport.withBackendDown(() -> {
            activity.findViewById(R.id.cvLostCar).performClick();
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
