/*
 * Plain holder for one banner: its image URL, an external link, and whether that link opens in the
 * app.
 */
package com.ixrelor.Model;

public class BannerData {
    private String bannerUrl;
    private String externalUrl;
    private Boolean isInAppUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    /**
     * Returns the boxed field as is, so it is null unless set.
     */
    public Boolean getInAppUrl() {
        return isInAppUrl;
    }

    public void setInAppUrl(Boolean inAppUrl) {
        isInAppUrl = inAppUrl;
    }
}
