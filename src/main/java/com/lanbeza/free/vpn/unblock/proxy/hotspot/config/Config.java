/*
 * Keeps one process-wide remote configuration built on EasyConfig, with local defaults for the
 * splash, an in-app ad, periodic notifications, share/rate prompts and a ToneHub id. Config.init
 * must run before getInstance returns anything. It attaches the given modules and starts a fetch.
 * When the fetch completes, a ConfigFetchedEvent is posted on the default EventBus for subscribers
 * such as MainController. Each getter reads the inherited remoteConfig at call time. Disabled
 * features come back as null or as an inactive object.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.config;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.models.ConfigFetchedEvent;

import java.util.HashMap;
import java.util.Map;

import oak.abraham.easyconfig.EasyConfig;
import oak.abraham.easyconfig.Module;

import org.greenrobot.eventbus.EventBus;

public class Config extends EasyConfig {
    private static final String KEY_SPLASH_1_DURATION = "splash_1_duration";

    private static final String KEY_INAPP_AD_ENABLED = "inapp_ad_enabled";
    private static final String KEY_INAPP_AD_TITLE = "inapp_ad_title";
    private static final String KEY_INAPP_AD_CONTENT = "inapp_ad_content";
    private static final String KEY_INAPP_AD_URL = "inapp_ad_url";
    private static final String KEY_INAPP_AD_YES_TEXT = "inapp_ad_yes_text";
    private static final String KEY_INAPP_AD_NO_TEXT = "inapp_ad_no_text";

    private static final String KEY_PERIODIC_NOTIFICATION_ENABLED = "periodic_notification_enabled";
    private static final String KEY_PERIODIC_NOTIFICATION_DAYS = "periodic_notification_days";
    private static final String KEY_PERIODIC_NOTIFICATION_TICKER = "periodic_notification_ticker";
    private static final String KEY_PERIODIC_NOTIFICATION_TITLE = "periodic_notification_title";
    private static final String KEY_PERIODIC_NOTIFICATION_CONTENT = "periodic_notification_content";

    private static final String KEY_SHARE_RATE_ENABLED = "share_rate_enabled";
    private static final String KEY_SHARE_PROBABILITY = "share_probability";
    private static final String KEY_RATE_PROBABILITY = "rate_probability";

    private static final String KEY_TONESHUB_ENABLED = "toneshub_enabled";
    private static final String KEY_TONESHUB_ID  = "toneshub_id";

    /**
     * Stays null until init runs, so getInstance called before init returns null.
     */
    private static Config instance;

    public static Config getInstance() {
        return instance;
    }

    /**
     * The double null check under the class lock makes only the first call create, configure and
     * fetch. Modules passed on later calls are ignored.
     */
    public static void init(Module... modules) {
        if(instance == null) {
            synchronized (Config.class) {
                if(instance == null) {
                    instance = new Config();
                    instance.addModules(modules);
                    // The listener is registered before fetch() so a completion raised during the
                    // fetch is not missed.
                    instance.setOnFetchComplete(() -> {
                        EventBus.getDefault().post(new ConfigFetchedEvent());
                    });
                    instance.fetch();
                }
            }
        }
    }

    @Override
    protected Map<String, Object> getDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(KEY_SPLASH_1_DURATION, 2000L);

        defaults.put(KEY_INAPP_AD_ENABLED, false);
        defaults.put(KEY_INAPP_AD_TITLE, "Title");
        defaults.put(KEY_INAPP_AD_CONTENT, "Some awesome app description will come here!");
        defaults.put(KEY_INAPP_AD_URL, "");
        defaults.put(KEY_INAPP_AD_YES_TEXT, "Yes");
        defaults.put(KEY_INAPP_AD_NO_TEXT, "No");

        defaults.put(KEY_PERIODIC_NOTIFICATION_ENABLED, false);
        defaults.put(KEY_PERIODIC_NOTIFICATION_DAYS, 2L);
        defaults.put(KEY_PERIODIC_NOTIFICATION_TICKER, "Some Ticker");
        defaults.put(KEY_PERIODIC_NOTIFICATION_TITLE, "Notification Title");
        defaults.put(KEY_PERIODIC_NOTIFICATION_CONTENT, "Notification content. Lorem ipsum dolor sit amet.");

        defaults.put(KEY_SHARE_RATE_ENABLED, true);
        defaults.put(KEY_SHARE_PROBABILITY, 5);
        defaults.put(KEY_RATE_PROBABILITY, 5);

        defaults.put(KEY_TONESHUB_ENABLED, true);
        defaults.put(KEY_TONESHUB_ID, "3015");
        return defaults;
    }

    public long getFirstSplashDuration() {
        return remoteConfig.getLong(KEY_SPLASH_1_DURATION);
    }

    /**
     * Returns null when the ad is disabled, so callers must null-check. When it is enabled, every
     * text field and the URL are copied into a new InAppAd.
     */
    public InAppAd getInAppAd() {
        InAppAd ad = null;
        if(remoteConfig.getBoolean(KEY_INAPP_AD_ENABLED)) {
            ad = new InAppAd();
            ad.setTitle(remoteConfig.getString(KEY_INAPP_AD_TITLE));
            ad.setContent(remoteConfig.getString(KEY_INAPP_AD_CONTENT));
            ad.setPositiveText(remoteConfig.getString(KEY_INAPP_AD_YES_TEXT));
            ad.setNegativeText(remoteConfig.getString(KEY_INAPP_AD_NO_TEXT));
            ad.setUrl(remoteConfig.getString(KEY_INAPP_AD_URL));
        }
        return ad;
    }

    public PeriodicNotification getPeriodicNotification() {
        PeriodicNotification pn = null;
        if(remoteConfig.getBoolean(KEY_PERIODIC_NOTIFICATION_ENABLED)) {
            pn = new PeriodicNotification();
            pn.setTicker(remoteConfig.getString(KEY_PERIODIC_NOTIFICATION_TICKER));
            pn.setTitle(remoteConfig.getString(KEY_PERIODIC_NOTIFICATION_TITLE));
            pn.setContent(remoteConfig.getString(KEY_PERIODIC_NOTIFICATION_CONTENT));
            // The day count is fetched as a long and narrowed to int.
            pn.setDays((int) remoteConfig.getLong(KEY_PERIODIC_NOTIFICATION_DAYS));
        }
        return pn;
    }

    /**
     * Enabled: builds an active ShareRateLogic from the two probabilities, which default to 5 and
     * 5. Disabled: the no-arg instance always answers NONE.
     */
    public ShareRateLogic getShareRateLogic() {
        if(remoteConfig.getBoolean(KEY_SHARE_RATE_ENABLED)) {
            return new ShareRateLogic((int) remoteConfig.getLong(KEY_SHARE_PROBABILITY), (int) remoteConfig.getLong(KEY_RATE_PROBABILITY));
        } else {
            return new ShareRateLogic();
        }
    }

    /**
     * Null signals that ToneHub is switched off. Otherwise the configured id is returned, which
     * defaults to "3015".
     */
    public String getTonesHubId() {
        if(remoteConfig.getBoolean(KEY_TONESHUB_ENABLED)) {
            return remoteConfig.getString(KEY_TONESHUB_ID);
        } else {
            return null;
        }
    }
}
