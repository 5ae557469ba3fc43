/*
 * Application subclass that starts crash reporting, analytics and push SDKs when the process is
 * created, then builds the ad module and remote config. setupAdsModule must run before
 * Config.init, since that module is passed in. Once the config fetch completes, the posted
 * ConfigFetchedEvent arrives at onConfigFetch on the main thread, which schedules notifications.
 * The ad getters rely on onCreate having filled adsModule.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.controller;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.firebase.FirebaseApp;
import com.oneaudience.sdk.OneAudience;
import com.onesignal.OneSignal;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.R;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.models.ConfigFetchedEvent;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.util.NotificationHelper;

import io.fabric.sdk.android.Fabric;

import oak.abraham.easyconfig_ads.AdSpec;
import oak.abraham.easyconfig_ads.AdsModule;
import oak.abraham.easyconfig_ads.interstitial.AdBomb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainController extends Application {
    private static final String BOMB_SPLASH = "splash";
    private static final String BOMB_CONNECT = "connect";
    private static final String BANNER_MAIN = "main";

    private static MainController instance;
    private AdsModule adsModule;

    public static MainController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance is usable by the event handler and other callers before setup
        // finishes.
        instance = this;
        Fabric.with(this, new Crashlytics());
        OneAudience.init(this, getString(R.string.one_audience_app_key));
        new FlurryAgent.Builder().withLogEnabled(true).build(this, getString(R.string.flurry_api_key));
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Registered before setupConfig, because a non-sticky EventBus post made before
        // registration would never reach onConfigFetch.
        EventBus.getDefault().register(this);
        setupConfig();
    }

    private void setupConfig() {
        setupAdsModule();
        // Firebase is initialized after the ads module is built and before Config.init starts the
        // fetch.
        FirebaseApp.initializeApp(this);
        Config.init(adsModule);
    }

    /**
     * Adds default specs for two interstitial slots and one banner, each at probability 100. The
     * keys must match those used by the getters below.
     */
    private void setupAdsModule() {
        adsModule = new AdsModule();
        adsModule.addDefaultBomb(BOMB_SPLASH,
                new AdSpec()
                        .setType("F")
                        .setAdUnitId(getString(R.string.facebook_interstitial_splash))
                        .setProbability(100L)
        );
        adsModule.addDefaultBomb(BOMB_CONNECT,
                new AdSpec()
                        .setType("F")
                        .setAdUnitId(getString(R.string.facebook_interstitial_home))
                        .setProbability(100L)
        );
        adsModule.addDefaultBanner(BANNER_MAIN,
                new AdSpec()
                        .setType("F")
                        .setAdUnitId(getString(R.string.facebook_banner_home))
                        .setProbability(100L)
        );
    }

    public AdBomb getAdBombForSplash() {
        return adsModule.getAdBomb(BOMB_SPLASH);
    }

    public AdBomb getAdBombForConnect() {
        return adsModule.getAdBomb(BOMB_CONNECT);
    }

    public View getBannerForMain(Context context) {
        return adsModule.getBannerView(context, BANNER_MAIN);
    }

    /**
     * Runs on the main thread after each completed config fetch and schedules notifications with
     * the application instance as context.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigFetch(ConfigFetchedEvent dummy) {
        NotificationHelper.schedule(MainController.getInstance());
    }
}
