/*
 * Decides whether to offer a share prompt, a rate prompt or nothing, using two configured
 * probabilities and a time-seeded Random. Call ratePreferrable to choose which prompt is favoured.
 * Each get() then rolls against that prompt's probability out of 100, until done() disables
 * further prompts.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.config;

import java.util.Random;

public class ShareRateLogic {
    public enum SHARE_OR_RATE {NONE, SHARE, RATE};

    private boolean enabled;
    private boolean ratePreferred = false;
    private int shareProbability;
    private int rateProbability;
    private Random random;

    public ShareRateLogic() {
        enabled = false;
    }

    public ShareRateLogic(int sp, int rp) {
        this.enabled = true;
        this.random = new Random(System.currentTimeMillis());
        this.shareProbability = sp;
        this.rateProbability = rp;
    }

    /**
     * Draws from 0 to sp+rp-1, so that sum must be positive. With 5 and 5, a draw of 0 to 4 sets
     * rate preferred, which is a 5-in-10 chance.
     */
    public void ratePreferrable() {
        this.ratePreferred = (random.nextInt(shareProbability+rateProbability)<rateProbability);
    }

    public void done() {
        this.enabled = false;
    }

    /**
     * Draws from 0 to 99 and checks only the preferred prompt. With rateProbability 5 and rate
     * preferred, RATE comes back for r of 0 to 4, about 5% of calls. Every other case returns
     * NONE.
     */
    public SHARE_OR_RATE get() {
        if(this.enabled) {
            int r = random.nextInt(100);
            if(ratePreferred) {
                if(r<rateProbability)
                    return SHARE_OR_RATE.RATE;
            } else {
                //noinspection all
                if(r<shareProbability)
                    return SHARE_OR_RATE.SHARE;
            }
        }
        return SHARE_OR_RATE.NONE;
    }
}
