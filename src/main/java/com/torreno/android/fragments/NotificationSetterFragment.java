/*
 * Lets the user enter insurance and pollution-certificate expiry dates and, for each accepted
 * date, schedules a one-shot alarm that fires a prebuilt notification through
 * LocalNotificationReceiver on the day before expiry. Both buttons take the same path: validate
 * the text, build the notification, schedule it, save the date string in shared preferences, then
 * confirm with a toast. Validation and scheduling parse the same text with the same dd/MM/yy
 * pattern, so a date that passes validation also yields a real alarm time. The fields are
 * prefilled from AppHelper when the view is created.
 */
package com.torreno.android.fragments;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;

import com.torreno.android.R;
import com.torreno.android.databinding.FragmentNotificationSetterBinding;
import com.torreno.android.utilities.AppHelper;
import com.torreno.android.utilities.LocalNotificationReceiver;
import com.torreno.android.utilities.SharedPreferencesManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationSetterFragment extends BaseFragment {

    private FragmentNotificationSetterBinding binding;

    public NotificationSetterFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notification_setter, viewGroup, false);

        // Fill the fields before the listeners are attached, so a previously saved date can be
        // resubmitted without retyping it.
        setupExpiryDates();

        binding.btnInsurance.setOnClickListener(view -> {
            AppHelper.hideKeyboard(getActivity());
            // The threshold is now plus three days, while the alarm goes off at 9 AM on the day
            // before expiry, so any accepted date produces an alarm time that is still in the
            // future.
            if (isExpiryDateValid(binding.edtTxtInsurance.getEditableText().toString())) {
                Notification notification = getNotification("Your vehicle's insurance is expiring tomorrow, please renew.");
                // 100 is both the notification id and the PendingIntent request code for the
                // insurance reminder, so saving again replaces the earlier insurance alarm.
                scheduleNotification(notification, 100, getNotifyTime(binding.edtTxtInsurance.getEditableText().toString()));
                SharedPreferencesManager.getInstance(ctx).save("insurance_expiry_date", binding.edtTxtInsurance.getEditableText().toString());
                Toast.makeText(ctx, "Insurance Expiry Saved. You will get a notification before expiry.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ctx, "Please enter valid date, date must be 3 days ahead from today.", Toast.LENGTH_LONG).show();
            }
        });

        binding.btnPollution.setOnClickListener(view -> {
            AppHelper.hideKeyboard(getActivity());
            if (isExpiryDateValid(binding.edtTxtPollution.getEditableText().toString())) {
                Notification notification = getNotification("Your vehicle's pollution certificate is expiring tomorrow, please renew.");
                // 101 keeps the pollution alarm and notification apart from the insurance ones,
                // which use 100.
                scheduleNotification(notification, 101, getNotifyTime(binding.edtTxtPollution.getEditableText().toString()));
                SharedPreferencesManager.getInstance(ctx).save("pollution_expiry_date", binding.edtTxtPollution.getEditableText().toString());
                Toast.makeText(ctx, "Pollution Expiry Saved. You will get a notification before expiry.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ctx, "Please enter valid date, date must be 3 days a head from today.", Toast.LENGTH_LONG).show();
            }
        });

        return binding.getRoot();
    }

    private void setupExpiryDates() {
        binding.edtTxtInsurance.setText(AppHelper.getInsuranceExpiryDateString(ctx));
        binding.edtTxtPollution.setText(AppHelper.getPollutionExpiryDateString(ctx));
    }

    private void scheduleNotification(Notification notification, int notificationId, long notifyTime) {
        Intent notificationIntent = new Intent(ctx, LocalNotificationReceiver.class);
        // The receiver reads both extras back when the alarm fires, so the notification is built
        // now and carried inside the intent.
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION_ID, notificationId);
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION, notification);

        // Separate request codes keep one reminder from replacing the other
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // notifyTime is a wall-clock time
        alarmManager.set(AlarmManager.RTC_WAKEUP, notifyTime, pendingIntent);
    }

    /**
     * The builder is tied to LocalNotificationReceiver.CHANNEL_ID, and on Android 8 and later a
     * notification only appears if a channel with that id is registered.
     */
    private Notification getNotification(String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, LocalNotificationReceiver.CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_notifications_active);
        builder.setContentTitle(ctx.getString(R.string.app_name));
        builder.setContentText(content);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        return builder.build();
    }

    /**
     * Returns false when the text does not parse, and otherwise true only if the parsed midnight
     * falls strictly after the moment three days from now. Example: at noon on day 0 the threshold
     * is noon on day 3, so a day-3 date (midnight) fails and a day-4 date passes. SimpleDateFormat
     * is lenient by default, so an out-of-range day rolls over into the next month instead of
     * failing.
     */
    private boolean isExpiryDateValid(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        try {
            Date expiryDate = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 3);
            if (expiryDate.after(calendar.getTime())) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 9 AM on the day before the expiry date
    private long getNotifyTime(String expiryDateStr) {
        // Returns 0 if parsing fails, but the only callers parse the same text through
        // isExpiryDateValid first.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        try {
            Date expiryDate = sdf.parse(expiryDateStr);
            Calendar notifyCal = Calendar.getInstance();
            notifyCal.setTime(expiryDate);
            // Calendar.add carries across month and year boundaries, so an expiry on the 1st moves
            // back to the last day of the previous month.
            notifyCal.add(Calendar.DATE, -1);
            notifyCal.set(Calendar.HOUR_OF_DAY, 9);
            notifyCal.set(Calendar.MINUTE, 0);
            // Milliseconds are already zero because parsing yields midnight, so the result is
            // exactly 09:00:00.000 local time.
            notifyCal.set(Calendar.SECOND, 0);
            return notifyCal.getTime().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
