// Stand-in for the Google Mobile Ads SDK type
// com.google.android.gms.ads.initialization.OnInitializationCompleteListener. It extends the
// obfuscated listener so c.g.a.a.a_2.A accepts it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener extends c.j.b.b.a.x.c_2 {
    void onInitializationComplete(InitializationStatus initializationStatus);

    @Override
    default void a(c.j.b.b.a.x.b_2 status) {
        onInitializationComplete((InitializationStatus) status);
    }
}
