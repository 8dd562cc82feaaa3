// Stand-in for the Google Mobile Ads SDK internal NativeAdOptions parcel (ads.client.u4).
package ads.client;

public class u4 {

    public u4(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean shouldRequestMultipleImages, int adChoicesPlacement, t3 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
