// Stand-in for the RevMob ads SDK's listener: the callbacks that the app overrides.
package com.revmob;

public interface RevMobAdsListener {
    void onRevMobSessionIsStarted();

    void onRevMobSessionNotStarted(String message);

    void onRevMobAdDisplayed();

    void onRevMobAdReceived();

    void onRevMobAdNotReceived(String message);

    void onRevMobAdDismissed();

    void onRevMobAdClicked();
}
