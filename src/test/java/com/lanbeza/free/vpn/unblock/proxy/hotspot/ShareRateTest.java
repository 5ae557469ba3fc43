/*
 * Checks that served share and rate probabilities steer ShareRateLogic's choice, and that
 * share_rate_enabled=false turns prompting off.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.junit.Assert.assertEquals;

import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.ShareRateLogic;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.ShareRateLogic.SHARE_OR_RATE;

import org.junit.Test;

public class ShareRateTest extends AppTest {

    @Test
    public void servedShareProbabilityPromptsShareUntilDone() throws Exception {
        serve("share_probability=100", "rate_probability=0");
        ShareRateLogic logic = Config.getInstance().getShareRateLogic();
        // With rate_probability=0 the test still expects SHARE after this call, so the served
        // probabilities win over it.
        logic.ratePreferrable();
        assertEquals(SHARE_OR_RATE.SHARE, logic.get());

        // Once done is called, get is expected to give NONE.
        logic.done();
        assertEquals(SHARE_OR_RATE.NONE, logic.get());
    }

    @Test
    public void servedRateProbabilityPromptsRate() throws Exception {
        serve("share_probability=0", "rate_probability=100");
        ShareRateLogic logic = Config.getInstance().getShareRateLogic();
        logic.ratePreferrable();
        assertEquals(SHARE_OR_RATE.RATE, logic.get());
    }

    @Test
    public void disabledShareRateNeverPrompts() throws Exception {
        serve("share_rate_enabled=false", "share_probability=100");
        // Even with share_probability=100, disabling yields NONE.
        assertEquals(SHARE_OR_RATE.NONE, Config.getInstance().getShareRateLogic().get());
    }
}
