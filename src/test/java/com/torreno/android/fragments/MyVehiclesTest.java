/*
 * Robolectric tests of the my-vehicles list, opened from the user menu. They register cars through
 * TestSupport, act on the first row's buttons and their confirm dialogs, and check both the rows
 * and the car details the backend holds after each reload. The second test drives the refused,
 * failed, error-page and offline paths. open waits for an expected row count, tap clicks a
 * labelled button and returns the dialog it opens, and confirmAndReload treats a new adapter
 * instance as the sign of a reload.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: my vehicles (list, delete, lost mark), and the failures the user screens share: a failed
 * request, a refused reply and no network.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest {

    private JsonObject user;
    private MainActivity activity;
    /**
     * Set by open; row, tap and confirmAndReload all need open to have run first.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
    }

    private void open(int cars) {
        activity = TestSupport.startMain(user);
        UserMenuTest.openRow(activity, UserMenuTest.MY_VEHICLE);
        list = activity.findViewById(R.id.rvVehicles);
        // Waits for exactly cars rows, so the count passed in must match what the backend holds
        // for the user.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == cars);
    }

    /**
     * Lays out first so the row has a view holder. The first text of a row is its number, so row 1
     * starts with "2".
     */
    private List<String> row(int position) {
        TestSupport.layOut(activity);
        return TestSupport.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a button of the first row and returns the dialog it opens. */
    private AlertDialog tap(String label) {
        TestSupport.layOut(activity);
        // Clicks the first button in row 0 whose text equals label; get() throws if the row has no
        // such button.
        TestSupport.views(list.findViewHolderForAdapterPosition(0).itemView, Button.class).stream()
                .filter(button -> label.contentEquals(button.getText())).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the dialog's positive button and waits for the list to be loaded again. */
    private void confirmAndReload(AlertDialog dialog) {
        // A reload is detected by adapter identity: the wait ends once the list holds a different
        // adapter from the one it had before the click.
        RecyclerView.Adapter<?> before = list.getAdapter();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> list.getAdapter() != before);
    }

    private JsonArray backendCars() {
        // GET-style call with no body; the cars come back under responseObject.carRegistration.
        return TestSupport.call("/TorreNoService/car/mgmt/getcardtls/" + user.get("userId").getAsString(), null)
                .getAsJsonObject("responseObject").getAsJsonArray("carRegistration");
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listIsNumberedAndEachChangeReloadsIt() {
        TestSupport.registerCar(user, "DL01AA0001", false);
        TestSupport.registerCar(user, "DL01AA0002", false);
        open(2);
        assertEquals("1", row(0).get(0));
        assertEquals("2", row(1).get(0));

        AlertDialog delete = tap("Delete");
        assertEquals("Are you sure, you want to delete this vehicle?", message(delete));
        confirmAndReload(delete);
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting the first row leaves the second car as the only one on the backend.
        assertEquals("DL01AA0002", backendCars().get(0).getAsJsonObject().get("vehicleNo").getAsString());
        assertEquals("1", row(0).get(0));
        assertTrue(row(0).contains("DL01AA0002"));

        AlertDialog markLost = tap("Mark as lost");
        // The reason typed into the dialog's first field is what the backend later returns as the
        // description.
        TestSupport.views(markLost.getWindow().getDecorView(), EditText.class).get(0).setText("Stolen near the market");
        assertEquals("MARK AS LOST", markLost.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirmAndReload(markLost);
        JsonObject car = backendCars().get(0).getAsJsonObject();
        assertTrue(car.get("markLost").getAsBoolean());
        assertEquals("Stolen near the market", car.get("description").getAsString());
        // Once marked, the row shows "Marked as lost".
        assertTrue(row(0).contains("Marked as lost"));

        AlertDialog clear = tap("Clear lost mark");
        assertEquals("Are you sure, you want to submit request?", message(clear));
        confirmAndReload(clear);
        assertFalse(backendCars().get(0).getAsJsonObject().get("markLost").getAsBoolean());
        assertTrue(row(0).contains("Mark as lost"));
        assertFalse(row(0).contains("Marked as lost"));
    }

    @Test
    public void refusedFailedAndOfflineRequestsAreToldToTheUser() {
        JsonObject car = TestSupport.registerCar(user, "DL01AA0003", false);
        open(1);
        // The car is deleted behind the screen's back, so the Delete request that follows is
        // refused with "Vehicle not found".
        TestSupport.call("/TorreNoService/car/mgmt/deletecardtls/" + car.get("vehicleId").getAsString(), null);
        tap("Delete").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> "Vehicle not found".equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.withBackendDown(() -> {
            tap("Mark as lost").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });

        // An error page instead of the backend's reply: the progress goes and the failure is told.
        ShadowToast.reset();
        // The screen is held so its progress dialog can be checked after the error-page reply.
        VehiclesListFragment screen = (VehiclesListFragment) TestSupport.current(activity, R.id.mainNavHost);
        // The backend answers 502 with an HTML page instead of the expected reply; the failure
        // toast must still appear.
        TestSupport.withBackendAnswering(502, "<html><body>Bad Gateway</body></html>", () -> {
            tap("Delete").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
        // The progress dialog must be closed after this failure.
        assertFalse(screen.progressDialog.isShowing());

        // With no active network the Delete is refused locally and the list keeps its one row.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap("Delete").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
