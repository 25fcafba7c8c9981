/*
 * Checks the profile screen through its data binding. setUp registers a user with the private flag
 * set, stores gender female directly through the backend's update path, signs the user in and
 * opens the profile row. It then waits for the name field to fill, so the tests start from the
 * loaded values. The tests save an edited name and gender and read them back, refuse an empty
 * name, and follow the visitors-history link.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.databinding.FragmentUserProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: the profile form, its save and its link to the visitors history.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private JsonObject user;
    private MainActivity activity;
    private FragmentUserProfileBinding form;

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), true);
        // Gender is changed after registration with a direct update call, so a checked female
        // radio button shows that the form loads the stored record.
        user.addProperty("gender", "female");
        TestSupport.call("/TorreNoService/user/mgmt/updateuserdtl", user);
        activity = TestSupport.startMain(user);
        form = DataBindingUtil.getBinding(UserMenuTest.openRow(activity, UserMenuTest.PROFILE).getView());
        // The form fills after a backend reply; waiting for a non-empty name keeps the tests from
        // reading fields before that reply arrives.
        TestSupport.until(() -> form.nameWrappper.getEditText().getText().length() > 0);
    }

    @Test
    public void formIsFilledFromTheBackendAndSavesAnEditedNameAndGender() {
        assertEquals("Ravi", form.nameWrappper.getEditText().getText().toString());
        assertEquals(user.get("phoneNo").getAsString(), form.phoneWrapper.getEditText().getText().toString());
        assertTrue(form.checkBoxPrivatePhone.isChecked());
        assertTrue(form.radioFemale.isChecked());

        // A name with Devanagari letters checks that non-ASCII text survives the save and reload
        // unchanged.
        form.nameWrappper.getEditText().setText("Ravi कुमार");
        form.radioMale.performClick();
        form.btnSubmit.performClick();
        TestSupport.until(() -> "User detail updated!".equals(ShadowToast.getTextOfLatestToast()));
        // The saved values are read back from the backend rather than from the form, so the
        // assertions show the update reached storage.
        JsonObject kept = TestSupport.call("/TorreNoService/user/mgmt/getuserdtl/" + user.get("userId").getAsString(), null)
                .getAsJsonObject("responseObject");
        assertEquals("Ravi कुमार", kept.get("fname").getAsString());
        assertEquals("male", kept.get("gender").getAsString());
    }

    @Test
    public void emptyNameIsRefused() {
        form.nameWrappper.getEditText().setText("");
        form.btnSubmit.performClick();
        // The refusal is checked right after the click, with no wait, so it is expected to be
        // shown without a backend round trip.
        assertEquals("Please enter all mandatory details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewHistoryOpensTheVisitors() {
        TestSupport.views(form.getRoot(), TextView.class).stream()
                .filter(view -> "View visitors history".contentEquals(view.getText())).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof VisitorsHistoryFragment);
    }
}
