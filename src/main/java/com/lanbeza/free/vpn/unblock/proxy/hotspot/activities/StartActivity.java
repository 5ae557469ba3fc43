package com.lanbeza.free.vpn.unblock.proxy.hotspot.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.controller.MainController;

import oak.abraham.easyconfig_ads.interstitial.AdBomb;

/**
 * Splash: loads the splash ad bomb, fires it once the first splash duration has passed and
 * finishes when the bomb completes.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AdBomb bomb = MainController.getInstance().getAdBombForSplash();
        // Set before load and fire, so a bomb that completes at once still finishes the splash.
        bomb.setOnComplete(this::finish);
        bomb.load(this);
        // Fired on the main looper once the first splash duration, in milliseconds, has passed.
        new Handler(Looper.getMainLooper()).postDelayed(bomb::fire,
                Config.getInstance().getFirstSplashDuration());
    }
}
