/*
 * Stand-in for the maker's switch service, which can't be had here. It holds the switches that the
 * ad library reads: interstitial, banner and reward ads on; the VIP feature and free use off. Only a
 * test's own call changes them.
 */
package com.symerel.keylib;

public class KeyManager {
    private static final KeyManager INSTANCE = new KeyManager();

    private boolean interstitialEnabled = true;
    private boolean bannerEnabled = true;
    private boolean rewardEnabled = true;
    private boolean vipEnabled;
    private boolean freeUseEnabled;

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    private KeyManager() {
    }

    public boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    public void setInterstitialEnabled(boolean interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public boolean isVipEnabled() {
        return vipEnabled;
    }

    public void setVipEnabled(boolean vipEnabled) {
        this.vipEnabled = vipEnabled;
    }

    public boolean isFreeUseEnabled() {
        return freeUseEnabled;
    }

    public void setFreeUseEnabled(boolean freeUseEnabled) {
        this.freeUseEnabled = freeUseEnabled;
    }
}
