/*
 * Keeps a repeating alarm that fires NotificationPublisher, and saves the notification text and
 * timing in a private preferences file so the alarm can be rebuilt later. schedule() copies the
 * current Config notification into preferences and arms the alarm, reschedule() re-arms it from
 * the saved values alone, and clearSchedule() cancels it and wipes the values. The publisher reads
 * the text back through getPeriodicNotification(). The three alarm paths build the same broadcast
 * intent with request code NOTIFICATION_ID, which is what lets cancel() match the alarm set
 * earlier.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.PeriodicNotification;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.receivers.NotificationPublisher;

public class NotificationHelper {

    /**
     * Used as the notification id and as the request code of both PendingIntents.
     */
    public static final int NOTIFICATION_ID = 777;
    private static final String NOTIFICATION_ENABLED = "enabled";
    private static final String NOTIFICATION_START = "start";
    private static final String NOTIFICATION_INTERVAL = "interval";
    private static final String NOTIFICATION_TICKER = "ticker";
    private static final String NOTIFICATION_TITLE = "title";
    private static final String NOTIFICATION_CONTENT = "content";

    private NotificationHelper() {

    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static void clearSchedule(Context context) {


        Intent intent = new Intent(context, NotificationPublisher.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent, 0);

        getAlarmManager(context).cancel(sender);

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(NOTIFICATION_ENABLED, false);
        editor.remove(NOTIFICATION_START);
        editor.remove(NOTIFICATION_INTERVAL);
        editor.remove(NOTIFICATION_TICKER);
        editor.remove(NOTIFICATION_TITLE);
        editor.remove(NOTIFICATION_CONTENT);
        editor.commit();
    }

    public static void schedule(Context context) {

        PeriodicNotification notification = Config.getInstance().getPeriodicNotification();

        if (notification == null) {
            clearSchedule(context);
            return;
        }

        // The first firing is a whole number of days away, e.g. 3 days gives 3 * 86,400,000 =
        // 259,200,000 ms.
        long initial = AlarmManager.INTERVAL_DAY * notification.getDays();

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(NOTIFICATION_ENABLED, true);
        // Saved as wall-clock time, which unlike elapsedRealtime does not restart at boot;
        // reschedule turns it back into a delay.
        editor.putLong(NOTIFICATION_START, System.currentTimeMillis() + initial);
        editor.putInt(NOTIFICATION_INTERVAL, notification.getDays());
        editor.putString(NOTIFICATION_TICKER, notification.getTicker());
        editor.putString(NOTIFICATION_TITLE, notification.getTitle());
        editor.putString(NOTIFICATION_CONTENT, notification.getContent());
        // commit() writes synchronously, so the values are on disk before the alarm can fire.
        editor.commit();

        schedule(context, initial, notification.getDays());
    }

    private static void schedule(Context context, long initial, int intervalDays) {

        long interval = AlarmManager.INTERVAL_DAY * intervalDays;

        Intent intent = new Intent(context, NotificationPublisher.class);

        PendingIntent sender = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = getAlarmManager(context);
        // Cancelling first removes any alarm bound to this PendingIntent, leaving a single
        // repeating schedule.
        alarmManager.cancel(sender);

        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + initial, interval, sender);
    }

    public static void reschedule(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        if (sharedPreferences.getBoolean(NOTIFICATION_ENABLED, false)) {
            //Notification schedule was enabled.
            int interval = sharedPreferences.getInt(NOTIFICATION_INTERVAL, 7);
            // Missing keys fall back to a 7-day interval, with the first firing one interval from
            // now.
            long start = sharedPreferences.getLong(NOTIFICATION_START, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * interval);

            // This is the remaining delay until the saved start, e.g. a start saved 3 days ahead
            // and read 1 day later gives 2 days. A start already in the past gives a negative
            // delay, so the trigger time has passed and the alarm fires at once.
            NotificationHelper.schedule(context, start - System.currentTimeMillis(), interval);
        }
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("vpn_go_notification", Context.MODE_PRIVATE);
    }

    public static PeriodicNotification getPeriodicNotification(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        PeriodicNotification notification = new PeriodicNotification();
        notification.setTicker(sharedPreferences.getString(NOTIFICATION_TICKER, null));
        notification.setTitle(sharedPreferences.getString(NOTIFICATION_TITLE, null));
        notification.setContent(sharedPreferences.getString(NOTIFICATION_CONTENT, null));
        notification.setDays(sharedPreferences.getInt(NOTIFICATION_INTERVAL, 7));
        return notification;
    }
}
