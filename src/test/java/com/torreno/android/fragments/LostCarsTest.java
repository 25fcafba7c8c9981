/*
 * Robolectric test of the lost-cars screen opened from the home card. setUp registers an owner
 * with one car, marks it lost through the backend's car-status call, and starts MainActivity as a
 * second user. The test finds the car's row by its plate, clears the mark through the backend,
 * goes back and reopens the screen, and expects the row to be gone.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18: the cars marked lost, from the home card.
 */
@RunWith(RobolectricTestRunner.class)
public class LostCarsTest {

    private JsonObject car;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        JsonObject owner = TestSupport.registerUser("Kabir", TestSupport.newPhone(), false);
        // The plate is "DL" followed by the phone number from its fifth character, which keeps it
        // unique when newPhone returns new numbers.
        car = TestSupport.registerCar(owner, "DL" + TestSupport.newPhone().substring(4), false);
        markLost(true);
        activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
    }

    /**
     * Posts the car id, a reason and the flag to the status call; car must already be registered.
     */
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

    private void openLostCars() {
        activity.findViewById(R.id.cvLostCar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof LostCarsFragment);
    }

    @Test
    public void lostCarIsListedUntilItsMarkIsCleared() {
        openLostCars();
        assertTrue(rowOfCar() >= 0);

        // The mark is cleared on the backend before the screen is opened again, so the second load
        // has to reflect it.
        markLost(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        openLostCars();
        assertEquals(-1, rowOfCar());
    }
}
