/*
 * Holds the texts and link of an in-app ad dialog as a plain mutable bean: each setter stores its
 * argument as given and each getter returns it, with no checks, so a field that was never set
 * reads as null.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot.config;

/**
 * An in-app ad dialog: its texts, the two button labels and the URL that the positive one opens.
 */
public class InAppAd {
    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    /**
     * ConfigTest expects this to carry the served inapp_ad_url value, while texts that are not
     * served, such as the button labels, come from Config's defaults.
     */
    private String url;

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

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
