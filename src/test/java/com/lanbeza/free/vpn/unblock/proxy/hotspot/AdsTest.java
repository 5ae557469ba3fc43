/*
 * Checks how the interstitial and banner ads behave under served remote-config values. Each
 * interstitial test serves key=value lines through AppTest.serve. Then fireConnectBomb loads and
 * fires the connect bomb, runs the main looper until idle, and rebuilds the order of events from
 * Robolectric's captured log. In that log the bomb's callbacks and each network's show call write
 * under known tags. The banner tests call getBannerForMain directly.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import oak.abraham.easyconfig_ads.interstitial.AdBomb;

public class AdsTest extends AppTest {
    /**
     * Log tags under which the networks record a shown ad; any other tag except "bomb" is ignored
     * when events are collected.
     */
    private static final List<String> SHOWN_BY = asList("FacebookAds", "AppLovin", "Presage");

    /**
     * Loads and fires the connect bomb; gives the bomb's callbacks and the networks that showed
     * an ad, in order.
     */
    private static List<String> fireConnectBomb() {
        AdBomb bomb = app().getAdBombForConnect();
        bomb.setOnFire(() -> Log.i("bomb", "fire"));
        bomb.setOnComplete(() -> Log.i("bomb", "complete"));
        bomb.load(app());
        bomb.fire();
        // The ads answer through posts to the main looper, so nothing after fire reaches the log
        // until the looper runs.
        idle();
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("bomb")) {
                events.add(item.msg);
            } else if (SHOWN_BY.contains(item.tag)) {
                events.add(item.tag);
            }
        }
        return events;
    }

    private static void serveConnectBomb(String facebookUnitId) throws Exception {
        // Three specs, each with probability 100 so each is drawn; the tests expect them to show
        // in the order that interstitial_connect lists them.
        serve("interstitial_connect=a, b, c",
                "interstitial_connect_a_type=facebook", "interstitial_connect_a_probability=100",
                "interstitial_connect_a_unit_id=" + facebookUnitId,
                "interstitial_connect_b_type=applovin", "interstitial_connect_b_probability=100",
                "interstitial_connect_c_type=ogury", "interstitial_connect_c_probability=100");
    }

    @Test
    public void servedSpecsOfAllThreeNetworksAreShownInOrder() throws Exception {
        serveConnectBomb("123_456");
        assertEquals(asList("fire", "FacebookAds", "AppLovin", "Presage", "complete"), fireConnectBomb());
    }

    @Test
    public void anAdThatFailsToLoadIsSkipped() throws Exception {
        // An empty unit id makes the Facebook InterstitialAd post onError on load, so its slot is
        // expected to drop out while the other two still show.
        serveConnectBomb("");
        assertEquals(asList("fire", "AppLovin", "Presage", "complete"), fireConnectBomb());
    }

    @Test
    public void aBombWithoutAUsableSpecCompletesAtOnce() throws Exception {
        serve("interstitial_connect=");
        assertEquals(asList("complete"), fireConnectBomb());

        ShadowLog.clear();
        serve("interstitial_connect=a", "interstitial_connect_a_type=admob", "interstitial_connect_a_probability=100");
        assertEquals(asList("complete"), fireConnectBomb());
    }

    @Test
    public void theMainBannerIsAFacebookAdView() {
        assertTrue(app().getBannerForMain(app()) instanceof AdView);
    }

    @Test
    public void theMainBannerIsNullWhenNotDrawnNotFacebookOrWithoutType() throws Exception {
        serve("banner_main_probability=0");
        assertNull(app().getBannerForMain(app()));
        serve("banner_main_type=applovin");
        assertNull(app().getBannerForMain(app()));
        serve("banner_main_type=");
        assertNull(app().getBannerForMain(app()));
    }
}
