/*
 * Receives the repeating alarm broadcast and turns the notification text saved in preferences into
 * a posted system notification. It reads the title, content and ticker through NotificationHelper
 * rather than from live config, so what it shows is whatever schedule() last stored. Tapping the
 * notification opens StartActivity, and auto-cancel removes it once tapped.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.NotificationCompat;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.R;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.activities.StartActivity;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.PeriodicNotification;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.util.NotificationHelper;

public class NotificationPublisher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Built from preferences only, so the strings are null if clearSchedule has wiped them.
        PeriodicNotification notification = NotificationHelper.getPeriodicNotification(context);

        // Clearing also cancels the alarm, so this receiver is not invoked again until schedule()
        // runs.
        if (notification == null) {
            //Config has no notification.
            NotificationHelper.clearSchedule(context);
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent sendIntent = new Intent(context, StartActivity.class);
        // The request code is the notification id; FLAG_CANCEL_CURRENT replaces any earlier
        // intent for StartActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NotificationHelper.NOTIFICATION_ID, sendIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification result = new NotificationCompat.Builder(context)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setSmallIcon(R.drawable.ic_notif_connected)
                .setLargeIcon(((BitmapDrawable)ContextCompat.getDrawable(context, R.mipmap.ic_launcher)).getBitmap())
                .setAutoCancel(true)
                .setTicker(notification.getTicker())
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build();

        // A fixed id means each firing replaces the previous notification instead of stacking.
        notificationManager.notify(NotificationHelper.NOTIFICATION_ID, result);
    }
}
