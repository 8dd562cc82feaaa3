package app.gallery.filelist;

import c.j.b.b.a.m;
import c.j.b.b.a.z.a_2;
import c.j.b.b.a.z.b_2;

public class AdLoadCallback extends b_2 {
    public final FileListAdapter adapter;

    /**
     * Success path: keeps the delivered object, cast to a_2, on the adapter, where the delete flow
     * uses it when the primary interstitial is not ready.
     */
    @Override
    public void b(Object obj) {
        a_2 loadedAd = (a_2) obj;
        this.adapter.loadedAd = loadedAd;
    }

    /**
     * Failure leaves adapter.loadedAd untouched; while it is null the delete flow moves the file
     * without this ad.
     */
    @Override
    public void a(m error) {
    }

    public AdLoadCallback(FileListAdapter fileListAdapter) {
        this.adapter = fileListAdapter;
    }
}
