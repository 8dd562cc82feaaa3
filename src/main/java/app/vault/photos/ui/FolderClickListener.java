/*
 * Click handler for one folder tile that passes the folder's name and value to the adapter's
 * PhotoCallback through onPhotoChosen. The presenter is read from the adapter at click time, not
 * copied at construction.
 */
package app.vault.photos.ui;

import android.view.View;

import app.gallery.photos.CountedItem;
import app.gallery.photos.PhotoCallback;

public class FolderClickListener implements View.OnClickListener {
    public final FolderGridAdapter adapter;
    public final CountedItem folder;

    @Override
    public void onClick(View v) {
        PhotoCallback presenter = adapter.presenter;
        presenter.onPhotoChosen(folder.name, folder.value);
    }

    public FolderClickListener(FolderGridAdapter adapter, CountedItem folder) {
        this.adapter = adapter;
        this.folder = folder;
    }
}
