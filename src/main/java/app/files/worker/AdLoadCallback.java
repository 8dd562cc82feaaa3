package app.files.worker;

import c.j.b.b.a.m;
import c.j.b.b.a.z.a_2;
import c.j.b.b.a.z.b_2;

/**
 * a(m) does nothing; b casts its argument to a_2 and stores it on the owning adapter.
 */
public class AdLoadCallback extends b_2 {
    public final FileListAdapter owner;

    public AdLoadCallback(FileListAdapter owner) {
        this.owner = owner;
    }

    public void a(m loadAdError){

    }
    public void b(Object interstitialAd){
        // Throws ClassCastException if the argument is not an a_2.
        a_2 interstitialAd1 = (a_2)interstitialAd;
        owner.interstitialHelper = interstitialAd1;
    }
}
