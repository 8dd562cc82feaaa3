/*
 * Declares the binder operations on one ad manager. They cover loading with a request and a load
 * listener, and showing through a wrapped view. They also cover pausing, resuming and destroying
 * it, and setting the listeners and options (manual mode, mute, correlator) it reports through. As
 * an IInterface, an implementation may be a local object or a remote proxy.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerInterface extends IInterface {

    void destroy() ;

    AdUnitInfo getAdUnitInfo() ;

    ResponseInfoInterface getAdapterInfo() ;

    String getMediationAdapterName() ;

    VideoControllerInterface getVideoController() ;

    IObjectWrapper getWrappedView() ;

    boolean isLoading(AdRequestInfo request) ;

    void loadAd(AdRequestInfo request, AdLoadListener listener) ;

    void pause() ;

    void resume() ;

    void setAdListener(AdEventListener listener) ;

    void setAdUnitListener(AdUnitInfo adUnitInfo) ;

    void setAppEventListener(AppEventCallback listener) ;

    void setContentListener(ContentCallback listener) ;

    void setCorrelator(CorrelatorInfo correlator) ;

    void setIconListener(IconCallback listener) ;

    void setManualMode(boolean enabled) ;

    void setMuted(boolean muted) ;

    void setOnPaidEventListener(PaidEventCallback listener) ;

    void setRewardListener(RewardCallback listener) ;

    void setVideoListener(VideoEventCallback listener) ;

    void showAd(IObjectWrapper wrappedView) ;
}
