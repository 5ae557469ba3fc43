package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import java.util.UUID;

/**
 * A VPN profile, known to the launcher by its own UUID.
 */
public class VpnProfile {
    /**
     * Each new profile draws its own random UUID; nothing here restores an earlier one.
     */
    private final UUID uuid = UUID.randomUUID();

    public String getUUIDString() {
        return uuid.toString();
    }
}
