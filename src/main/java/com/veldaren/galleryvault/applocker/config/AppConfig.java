/*
 * Holds the ad settings as public static fields that other code reads and writes directly; the
 * app-open ad manager, for one, reads adsShow and admobAppOpenAdId when loading. Nothing here
 * assigns them, so until set elsewhere the strings are null and the booleans false.
 */
package com.veldaren.galleryvault.applocker.config;

/* Ad settings fetched from remote config (one field per remote key; defaults in res/xml/remote_config_defaults.xml). */
public class AppConfig {
    public static String admobAppId;
    /**
     * While false, the app-open manager's loadAd returns at once, so no app-open ad is requested.
     */
    public static boolean adsShow;
    public static boolean showReview;
    public static String admobAppOpenAdId;
    public static String admobSplashAdaptiveAdId;
    public static String admobSplashInterstitialAdId;
    public static String admobSplashNativeAdId;
    public static String admobMainAdaptiveBannerId;
    public static String admobMainNativeAdId;
    public static String admobMainInterstitialAdId;
    public static String fbSplashNativeBannerAdId;
    public static String fbSplashInterstitialAdId;
    public static String fbSplashNativeAdId;
    public static String fbMainAdaptiveBannerId;
    public static String fbMainNativeAdId;
    public static String fbMainInterstitialAdId;
}
