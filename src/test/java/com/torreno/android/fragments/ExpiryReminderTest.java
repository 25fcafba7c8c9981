/*
 * Checks the insurance expiry reminder screen, reached through UserMenuTest's row helpers. A date
 * too close is refused with a toast and no alarm. A valid date schedules one RTC_WAKEUP alarm at
 * 9:00 the day before expiry and is shown again when the screen reopens. Firing the alarm's
 * PendingIntent posts notification 100 with the insurance text.
 */
package com.torreno.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.EditText;

import com.torreno.android.R;
import com.torreno.android.TestSupport;
import com.torreno.android.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 20: the insurance/pollution expiry reminder (NotificationSetterFragment and its receiver).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiryReminderTest {

    /**
     * Formats today plus the given days as dd/MM/yy, the form typed into the field. Calendar rolls
     * over month and year ends, so daysAhead(10) on the 25th lands in the next month.
     */
    private static String daysAhead(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yy").format(day.getTime());
    }

    @Test
    public void reminderIsScheduledForNineTheDayBeforeShownAgainAndPostedWhenItFires() throws Exception {
        TestSupport.backend();
        MainActivity activity = TestSupport.startMain(TestSupport.registerUser("Ravi", TestSupport.newPhone(), false));
        UserMenuTest.openRow(activity, UserMenuTest.EXPIRY);
        EditText insurance = activity.findViewById(R.id.edtTxtInsurance);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

        // Two days ahead is under the three-day minimum, so the reminder is refused and no alarm
        // is set.
        insurance.setText(daysAhead(2));
        activity.findViewById(R.id.btnInsurance).performClick();
        assertEquals("Please enter valid date, date must be 3 days ahead from today.", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        String expiry = daysAhead(10);
        insurance.setText(expiry);
        activity.findViewById(R.id.btnInsurance).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar nineTheDayBefore = Calendar.getInstance();
        // Parsing daysAhead(9) gives midnight the day before expiry. Setting HOUR_OF_DAY to 9
        // leaves minutes, seconds and milliseconds at zero, so the expected trigger is exactly
        // 9:00:00.000 local time.
        nineTheDayBefore.setTime(new SimpleDateFormat("dd/MM/yy").parse(daysAhead(9)));
        nineTheDayBefore.set(Calendar.HOUR_OF_DAY, 9);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(nineTheDayBefore.getTimeInMillis(), alarm.getTriggerAtMs());

        // Going back and reopening recreates the fragment, so the shown date has to come from
        // saved state.
        UserMenuTest.back(activity);
        UserMenuTest.openRow(activity, UserMenuTest.EXPIRY);
        assertEquals(expiry, ((EditText) activity.findViewById(R.id.edtTxtInsurance)).getText().toString());

        // Sending the PendingIntent delivers its broadcast; the idle on the next line runs the
        // receiver on the main looper.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(100);
        assertEquals("Your vehicle's insurance is expiring tomorrow, please renew.",
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
