/*
 * Holds the chosen ad provider for banner and interstitial. ActivutyRead trims getBanner and
 * compares it case-insensitively to pick a banner SDK.
 */
package com.BradeMex.Teacher;

/**
 * Ad provider setting read from the database: banner is "applob" or "appob".
 */
public class AppodealOrApplovin {

    public String banner;
    public String interstitial;

    public AppodealOrApplovin(String banner, String interstitial) {
        this.banner = banner;
        this.interstitial = interstitial;
    }

    /** Needed by the database mapping. */
    public AppodealOrApplovin() {
    }

    public String getBanner() {
        return banner;
    }
}
