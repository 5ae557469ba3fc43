/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.lanbeza.free.vpn.unblock.proxy.permission.C2D_MESSAGE";
    }
}
