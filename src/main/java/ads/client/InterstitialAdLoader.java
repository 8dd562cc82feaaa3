/*
 * Builds an interstitial ad manager in three ways, each overriding RemoteAdCall. It can go through
 * a remote client API or through the factory's local creator. As a fallback, it reports
 * "interstitial" and returns an EmptyAdManager. All three use the context, ad unit info, ad unit
 * id and options captured by the constructor.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialAdLoader extends RemoteAdCall {
    public final Context context;
    public final AdUnitInfo requestInfo;
    public final String adUnitId;
    public final AdOptions options;
    public final AdManagerFactory factory;

    public InterstitialAdLoader(AdManagerFactory factory, Context context, AdUnitInfo requestInfo, String adUnitId, AdOptions options) {
        this.factory = factory;
        this.context = context;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createFallback() {
        AdManagerFactory.reportFallback(this.context, "interstitial");
        return new EmptyAdManager();
    }

    @Override
    public final Object createFromClientApi(RemoteClientApi asInterface) {
        // Only the context is wrapped in an ObjectWrapper for the call. The other captured values
        // are passed as they are.
        return asInterface.createInterstitialAdManager(ObjectWrapper.wrap(this.context), this.requestInfo, this.adUnitId, this.options, 214106000);
    }

    @Override
    public final Object createFromCreator() {
        return this.factory.localCreator.createAdManager(this.context, this.requestInfo, this.adUnitId, this.options, 2);
    }
}
