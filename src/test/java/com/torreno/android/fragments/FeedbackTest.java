/*
 * Walks the feedback form, opened from the user menu by its navigation action. Submitting empty
 * text is refused with a toast. A reply that is not the backend's object gives the failure toast
 * and keeps the text. Submitting again to the restarted backend thanks the user and clears the
 * field.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 24: the feedback form, reached from the user menu by its navigation action.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSentThenCleared() {
        TestSupport.backend();
        MainActivity activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.userMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment menu = TestSupport.current(activity, R.id.mainNavHost);
        // The form is reached by navigating the action id from the user menu fragment's controller
        // rather than by tapping a menu row.
        NavHostFragment.findNavController(menu).navigate(R.id.action_userMenuFragment_to_feedbackFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.current(activity, R.id.mainNavHost) instanceof FeedbackFragment);
        EditText feedback = activity.findViewById(R.id.editText);

        // The field is still empty here, so the refusal toast shows at once, with no request and
        // no waiting.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter your feedback before submit", ShadowToast.getTextOfLatestToast());

        // A reply that is not the backend's object: the progress goes and the failure is told.
        feedback.setText("The lost cars list helped me, thanks");
        // withBackendAnswering stops the backend, serves status 200 with the body "[]" as HTML on
        // the same port, and restarts the real backend in a finally block, so the later submit
        // reaches it.
        TestSupport.withBackendAnswering(200, "[]", () -> {
            activity.findViewById(R.id.btnSubmit).performClick();
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertFalse(((FeedbackFragment) TestSupport.current(activity, R.id.mainNavHost)).progressDialog.isShowing());
        // The text is kept after the failure, so the same feedback can be resent without retyping.
        assertEquals("The lost cars list helped me, thanks", feedback.getText().toString());

        activity.findViewById(R.id.btnSubmit).performClick();
        // This submit reaches the restarted backend, whose reply gives the thank-you toast.
        TestSupport.until(() -> "Thank you for submitting your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", feedback.getText().toString());
    }
}
