/*
 * Robolectric tests that follow the app from SplashActivity the way a user goes: the splash
 * timing, the tutorial pager, the register form's local checks, OTP verification and registration
 * against the test backend, sign-in through the login dialog, and the toasts for a failed request
 * and for no network. launch builds the activity and waits out the splash. openSignUp builds on
 * launch to reach RegisterFragment and returns its binding, which fill then writes into. Screens
 * are read from splashNavHost through current(), and activities the app starts are read from the
 * shadow's started-intent queue. With a signed-in user and "already_launched" saved, the splash
 * goes to MainActivity instead of the tutorial.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.activities.SplashActivity;
import com.torreno.android.database.entities.UserVO;
import com.torreno.android.databinding.FragmentRegisterBinding;
import com.torreno.android.utilities.SharedPreferencesManager;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TorreNoServiceServer;

/**
 * Jobs 1 to 5: launch, tutorial, sign-up, OTP and sign-in, from SplashActivity as a user goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndSignUpTest {

    /**
     * Set by launch or by the test itself; current() and startedActivity read it, so it must be
     * assigned first.
     */
    private SplashActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    private Fragment current() {
        return TestSupport.current(activity, R.id.splashNavHost);
    }

    /** Launches the app and waits out the splash. */
    private void launch() {
        // setup() takes the activity through create, start and resume. The idle then lets the
        // first fragment attach, so SplashFragment can be asserted.
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof SplashFragment);
        // Advances the main looper by two seconds so the splash's delayed step runs; after this,
        // the tutorial or MainActivity is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** From the tutorial's last page to the sign-up form. */
    private FragmentRegisterBinding openSignUp() {
        launch();
        ViewPager pager = activity.findViewById(R.id.viewPagerTutorial);
        // Jumps to the last tutorial page without animation, then lays out the activity so the
        // page's register button is in place before it is looked up.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        TestSupport.layOut(activity);
        activity.findViewById(R.id.btnRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof RegisterFragment);
        return DataBindingUtil.getBinding(current().getView());
    }

    /**
     * All five fields are set on every call, so nothing from an earlier submission carries over;
     * an empty string clears a field.
     */
    private static void fill(FragmentRegisterBinding form, String name, String phone, String email, String password, String confirm) {
        form.nameWrappper.getEditText().setText(name);
        form.phoneWrapper.getEditText().setText(phone);
        form.emailWrapper.getEditText().setText(email);
        form.passwordWrapper.getEditText().setText(password);
        form.cPasswordWrapper.getEditText().setText(confirm);
    }

    /**
     * Depth-first search for the first Button whose text equals text exactly. It returns null when
     * there is none, so a caller that clicks the result needs the button to exist.
     */
    private static View find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Intent startedActivity() {
        // getNextStartedActivity takes the intent off the queue: a second call gives the next
        // intent, or null. The waits use peekNextStartedActivity instead so that the intent is
        // left here to be taken.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsSplashThenTheTutorialAndItsRegisterPage() {
        launch();
        assertTrue(current() instanceof TutorialFragment);
        ViewPager pager = activity.findViewById(R.id.viewPagerTutorial);
        // The tutorial adapter is expected to hold seven pages.
        assertEquals(7, pager.getAdapter().getCount());
        assertTrue(TestSupport.texts(TestSupport.layOut(activity)).contains("LINKING CARS WITH OWNERS"));
    }

    @Test
    public void nextLaunchGoesStraightToTheMainScreen() {
        JsonObject user = TestSupport.registerUser("Ravi", TestSupport.newPhone(), false);
        TestSupport.signIn(user);
        // Saving the flag before launch makes this run count as a later launch, not the first.
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).save("already_launched", true);
        launch();
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        // The splash finishes itself once it has started MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLeftWithinTwoSecondsGoesOnOnlyOnceBack() {
        TestSupport.signIn(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).save("already_launched", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = splash.get();
        // The activity is left after one second, then stopped while three more seconds pass with
        // no activity started. After it resumes, two more seconds start MainActivity, and only
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(startedActivity());
        splash.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpFormRules() {
        FragmentRegisterBinding form = openSignUp();
        // Each submission breaks one rule, in order: missing fields, passwords that differ, a
        // malformed email, a password that is too short. The empty email in the second and fourth
        // submissions shows that email is not mandatory.
        form.btnSubmit.performClick();
        assertEquals("Please enter all mandatory details", ShadowToast.getTextOfLatestToast());
        fill(form, "Asha", "9812345678", "", "secret1", "secret2");
        form.btnSubmit.performClick();
        assertEquals("Password Doesn't Match", ShadowToast.getTextOfLatestToast());
        fill(form, "Asha", "9812345678", "asha@", "secret1", "secret1");
        form.btnSubmit.performClick();
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        fill(form, "Asha", "9812345678", "", "abc", "abc");
        form.btnSubmit.performClick();
        // "abc" has three characters, below the six the message requires.
        assertEquals("Password must be 6 characters long", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newNumberIsVerifiedByOtpThenRegistered() {
        // The server handle is kept so the SMS sent to the new number can be read.
        TorreNoServiceServer backend = TestSupport.backend();
        String phone = TestSupport.newPhone();
        FragmentRegisterBinding form = openSignUp();
        fill(form, "Asha", phone, "asha@example.com", "secret1", "secret1");
        form.btnSubmit.performClick();
        // Waits for both the OTP screen and at least one SMS to the number, since the code comes
        // from that SMS.
        TestSupport.until(() -> current() instanceof OTPFragment && !backend.smsSentTo(phone).isEmpty());
        List<String> sms = backend.smsSentTo(phone);
        // Strips every non-digit from the first SMS, so a text such as "code 12-34" yields "1234".
        String code = sms.get(0).replaceAll("\\D", "");

        EditText otp = activity.findViewById(R.id.edtTxtOTP);
        // The wrong code is chosen to differ from the real one: "1111" if the code is "0000",
        // otherwise "0000".
        otp.setText("0000".equals(code) ? "1111" : "0000");
        activity.findViewById(R.id.btnVerify).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());

        otp.setText(code);
        activity.findViewById(R.id.btnVerify).performClick();
        TestSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        // The signed-in user is stored as JSON under "user_data" and read back through Gson into
        // UserVO.
        UserVO saved = new Gson().fromJson(SharedPreferencesManager.getInstance(activity).getString("user_data"), UserVO.class);
        assertEquals(phone, saved.getPhoneNo());
        assertEquals("Asha", saved.getFname());
    }

    @Test
    public void registeredNumberIsRefused() {
        String phone = TestSupport.newPhone();
        TestSupport.registerUser("Ravi", phone, false);
        FragmentRegisterBinding form = openSignUp();
        fill(form, "Asha", phone, "", "secret1", "secret1");
        form.btnSubmit.performClick();
        // The refusal names the number with a "+91 " prefix, and the form stays on screen.
        TestSupport.until(() -> ("+91 " + phone + " already exists.").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current() instanceof RegisterFragment);
    }

    @Test
    public void signInDialogOpensMainScreenOrShowsItselfAgain() {
        String phone = TestSupport.newPhone();
        TestSupport.registerUser("Ravi", phone, false);
        FragmentRegisterBinding form = openSignUp();
        // Tapped twice before the looper idles; the dialog is then found by its tag "login_dialog"
        // in the parent fragment manager.
        find(form.getRoot(), "Already registered? Sign In").performClick();
        find(form.getRoot(), "Already registered? Sign In").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialogFragment dialog = (LoginDialogFragment) current().getParentFragmentManager().findFragmentByTag("login_dialog");

        signIn(dialog, phone, "wrong-password");
        // After a wrong password the dialog has to still be added, have a view and not be
        // removing, which means it is showing itself again.
        TestSupport.until(() -> dialog.isAdded() && dialog.getView() != null && !dialog.isRemoving());
        signIn(dialog, phone, "secret1");
        TestSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertTrue(SharedPreferencesManager.getInstance(activity).getString("user_data").contains(phone));
    }

    /**
     * Idles first so the dialog's view exists, then takes the first two EditTexts in view order as
     * login and password, and idles again so the click's work runs.
     */
    private static void signIn(LoginDialogFragment dialog, String login, String password) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getView();
        List<EditText> fields = TestSupport.views(root, EditText.class);
        fields.get(0).setText(login);
        fields.get(1).setText(password);
        root.findViewById(R.id.btnSignIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedRequestsAndMissingNetworkAreToldToTheUser() {
        FragmentRegisterBinding form = openSignUp();
        fill(form, "Asha", TestSupport.newPhone(), "", "secret1", "secret1");
        // The failure toast is awaited inside the block, while the backend is still down.
        TestSupport.withBackendDown(() -> {
            form.btnSubmit.performClick();
            TestSupport.until(() -> "Request failed. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        });
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network the toast appears at once, with no request made, and the form
        // stays on RegisterFragment.
        form.btnSubmit.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RegisterFragment);
    }
}
