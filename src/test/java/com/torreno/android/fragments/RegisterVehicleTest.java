/*
 * Drives the vehicle-registration form opened from the user menu for a newly registered, signed-in
 * user. The test checks the prefilled owner fields and sees a submit without a colour refused. It
 * then expects a complete submit to toast success, return to the user menu and make the plate the
 * single entry of My Vehicles.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 16: registering a car from the user menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterVehicleTest {

    private JsonObject user;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
        activity = TestSupport.startMain(user);
    }

    @Test
    public void prefilledFormRegistersTheCarWhichThenShowsInMyVehicles() {
        View form = UserMenuTest.openRow(activity, UserMenuTest.REGISTER_VEHICLE).getView();
        // name, contact, emergency number, plate, model, colour
        List<EditText> fields = TestSupport.views(form, EditText.class);
        // The button is picked by its label, not by position, so other buttons on the form do not
        // matter; get() throws and fails the test if no button reads Register Vehicle.
        Button register = TestSupport.views(form, Button.class).stream()
                .filter(button -> "Register Vehicle".contentEquals(button.getText())).findFirst().get();
        // The first three fields are expected to be prefilled: the user's name, the user's own
        // phone number and a fixed emergency number.
        assertEquals(Arrays.asList("Ravi", user.get("phoneNo").getAsString(), "9811100000"),
                Arrays.asList(fields.get(0).getText().toString(), fields.get(1).getText().toString(), fields.get(2).getText().toString()));

        fields.get(3).setText("DL01AB1234");
        fields.get(4).setText("Swift");
        register.performClick();
        // With plate and model set but the colour empty, the click is expected to give the
        // mandatory-fields toast, so colour is one of the required fields.
        assertEquals("Please fill all mandatory fields", ShadowToast.getTextOfLatestToast());

        fields.get(5).setText("Red");
        register.performClick();
        TestSupport.until(() -> "Registered successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Being back on UserMenuFragment lets the next openRow skip the bottom-navigation tap.
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof UserMenuFragment);

        UserMenuTest.openRow(activity, UserMenuTest.MY_VEHICLE);
        // The vehicles list fills after a backend reply, so the condition checks the adapter for
        // null and needs exactly one row; a second copy of the car would leave it false.
        TestSupport.until(() -> {
            RecyclerView list = activity.findViewById(R.id.rvVehicles);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertTrue(TestSupport.texts(TestSupport.layOut(activity).findViewById(R.id.rvVehicles)).contains("DL01AB1234"));
    }
}
