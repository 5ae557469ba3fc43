/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.models;

public class ConfigFetchedEvent {
}
