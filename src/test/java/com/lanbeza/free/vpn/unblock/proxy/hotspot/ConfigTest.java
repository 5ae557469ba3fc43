/*
 * Checks how Config reads remote-config values. Served values replace defaults after a fetch, and
 * fields that are not served keep their defaults. A failed fetch leaves every default in place but
 * still posts a ConfigFetchedEvent on the default EventBus, which the test counts by registering
 * itself as a subscriber.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.InAppAd;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.PeriodicNotification;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.models.ConfigFetchedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class ConfigTest extends AppTest {
    /**
     * Counts ConfigFetchedEvent deliveries; it only grows while this instance is registered with
     * EventBus.
     */
    private int fetches;

    @Subscribe
    public void onFetched(ConfigFetchedEvent event) {
        fetches++;
    }

    @Test
    public void servedValuesReplaceTheDefaultsAfterAFetch() throws Exception {
        serve("splash_1_duration=500",
                "inapp_ad_enabled=true", "inapp_ad_title=Try us", "inapp_ad_url=https://example.org/app",
                "periodic_notification_enabled=true", "periodic_notification_days=3",
                "periodic_notification_title=Hello",
                "toneshub_enabled=false");
        Config config = Config.getInstance();

        assertEquals(500L, config.getFirstSplashDuration());
        InAppAd ad = config.getInAppAd();
        assertEquals("Try us", ad.getTitle());
        assertEquals("https://example.org/app", ad.getUrl());
        // The served lines leave content and both button texts unset, so these values come from
        // Config's defaults.
        assertEquals("Some awesome app description will come here!", ad.getContent());
        assertEquals("Yes", ad.getPositiveText());
        assertEquals("No", ad.getNegativeText());
        PeriodicNotification notification = config.getPeriodicNotification();
        assertEquals(3, notification.getDays());
        assertEquals("Hello", notification.getTitle());
        assertEquals("Some Ticker", notification.getTicker());
        // Serving toneshub_enabled=false is expected to make the id null rather than its default.
        assertNull(config.getTonesHubId());
    }

    @Test
    public void aFailedFetchKeepsTheDefaultsAndIsAnnouncedToo() {
        EventBus.getDefault().register(this);
        idle();
        // The app's start already fetched with no file named, which fails; its completion is still
        // waiting on the main looper, so registering before idling catches that event.
        assertEquals("the start's fetch, with no file named", 1, fetches);

        System.setProperty(FirebaseRemoteConfig.SERVED_FILE_PROPERTY, "/nonexistent/served.properties");
        Config.getInstance().fetch();
        idle();
        EventBus.getDefault().unregister(this);
        assertEquals(2, fetches);

        Config config = Config.getInstance();
        assertEquals(2000L, config.getFirstSplashDuration());
        // Without served values these two objects are null, not empty instances.
        assertNull(config.getInAppAd());
        assertNull(config.getPeriodicNotification());
        assertEquals("3015", config.getTonesHubId());
    }
}
