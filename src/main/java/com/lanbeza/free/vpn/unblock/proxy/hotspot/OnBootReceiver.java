/*
 * Answers the boot-completed broadcast by rescheduling notifications through NotificationHelper
 * and ignores every other action. It also has a helper that opens StartActivity for a given VPN
 * profile.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.activities.StartActivity;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.util.NotificationHelper;

public class OnBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			NotificationHelper.reschedule(context);
		}
	}

	/**
	 * Passes the profile's UUID string and a no-log-window flag as extras. FLAG_ACTIVITY_NEW_TASK
	 * is needed because the receiver's context is not an activity.
	 */
	void launchVPN(VpnProfile profile, Context context) {
        Intent startVPN = new Intent(Intent.ACTION_MAIN);
        startVPN.setClass(context, StartActivity.class);
        startVPN.putExtra("vpn.openvpn.shortcutProfileUUID", profile.getUUIDString());
        startVPN.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startVPN.putExtra("vpn.openvpn.showNoLogWindow", true);
        context.startActivity(startVPN);
    }
}
