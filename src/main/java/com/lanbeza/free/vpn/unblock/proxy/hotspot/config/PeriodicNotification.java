/*
 * Carries the settings of a repeating notification as a plain mutable bean whose setters store,
 * and whose getters return, each value unchanged and unchecked.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.config;

/**
 * A notification shown every few days: its ticker, title, content and interval in days.
 */
public class PeriodicNotification {
    private String ticker;
    private String title;
    private String content;
    /**
     * Whole days, with no range check here; NotificationTest expects 3 to give an alarm interval
     * of 259,200,000 ms.
     */
    private int days;

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
