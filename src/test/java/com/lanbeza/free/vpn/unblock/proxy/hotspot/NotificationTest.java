/*
 * Checks the periodic notification from end to end. Serving it enabled schedules a repeating
 * elapsed-realtime alarm aimed at NotificationPublisher, and firing that alarm posts a
 * notification that opens StartActivity. Disabling it cancels the alarm. A boot broadcast rebuilds
 * the alarm from a wall-clock start saved in the vpn_go_notification preferences.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.activities.StartActivity;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.receivers.NotificationPublisher;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationTest extends AppTest {
    private static final long THREE_DAYS = TimeUnit.DAYS.toMillis(3);

    private static List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static void serveNotification() throws Exception {
        serve("periodic_notification_enabled=true", "periodic_notification_days=3",
                "periodic_notification_ticker=Tick", "periodic_notification_title=Hello",
                "periodic_notification_content=Come back");
    }

    @Test
    public void anEnabledNotificationIsScheduledOneIntervalAheadAndClearedWhenDisabled() throws Exception {
        serveNotification();
        // The first trigger falls one whole interval past the current elapsed time, and the alarm
        // then repeats at that interval.
        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(SystemClock.elapsedRealtime() + THREE_DAYS, alarm.getTriggerAtMs());
        assertEquals(THREE_DAYS, alarm.getIntervalMs());
        assertEquals(NotificationPublisher.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        serve("periodic_notification_enabled=false");
        // A later fetch with enabled=false must remove the existing alarm, not merely skip adding
        // one.
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void theAlarmPostsTheSavedNotificationThatOpensTheSplash() throws Exception {
        serveNotification();
        // send delivers the saved broadcast; idling then runs the receiver's work on the main
        // looper.
        alarms().get(0).operation.send();
        idle();

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 777, so the publisher must post with that id.
        Notification posted = shadowOf(manager).getNotification(777);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Tick", posted.tickerText.toString());
        assertEquals(StartActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootRestoresTheSavedScheduleFromItsWallClockStart() throws Exception {
        serveNotification();
        // A reboot loses the alarm, a day after it was set: the saved start is a day nearer.
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarms().get(0).operation);
        SharedPreferences saved = app().getSharedPreferences("vpn_go_notification", Context.MODE_PRIVATE);
        // Moving the saved start back one day means the next trigger after boot should be two days
        // ahead: start minus 1 day plus 3 days equals now plus 2 days.
        saved.edit().putLong("start", saved.getLong("start", 0) - TimeUnit.DAYS.toMillis(1)).commit();

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        ScheduledAlarm alarm = alarms().get(0);
        // A 1000 ms tolerance is allowed around the expected trigger.
        assertEquals(SystemClock.elapsedRealtime() + TimeUnit.DAYS.toMillis(2), alarm.getTriggerAtMs(), 1000);
        assertEquals(THREE_DAYS, alarm.getIntervalMs());
    }

    @Test
    public void bootLeavesAloneWhatNothingScheduled() {
        // Idling first lets the start's failed fetch finish, so nothing has been scheduled or
        // saved before the boot.
        idle();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void launchVpnOpensTheSplashWithTheProfileInANewTask() {
        VpnProfile profile = new VpnProfile();
        new OnBootReceiver().launchVPN(profile, app());

        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(profile.getUUIDString(), started.getStringExtra("vpn.openvpn.shortcutProfileUUID"));
        assertTrue(started.getBooleanExtra("vpn.openvpn.showNoLogWindow", false));
        // The mask checks this flag alone, whatever other flags are set; Android needs it to start
        // an activity from a context that is not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
