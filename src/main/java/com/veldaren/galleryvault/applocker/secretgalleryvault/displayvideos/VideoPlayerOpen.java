/*
 * Plays a file from the vault folder, chosen by index from a list of file names passed in the
 * intent, with MediaController playback controls.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldaren.galleryvault.applocker.R;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayerOpen extends AppCompatActivity {

    /**
     * File names relative to the vault folder, from the "imagesList" extra.
     */
    public ArrayList<String> imagePaths;
    /**
     * Index into imagePaths, or 0 when the extra is absent.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);
        Intent i = getIntent();
        ImageView fulltolimage = findViewById(R.id.imagee);
        if (i != null) {
            imagePaths = i.getExtras().getStringArrayList("imagesList");
            position = i.getExtras().getInt("position", 0);
        }

        VideoView mVideoView = (VideoView) findViewById(R.id.VideoView);
        // Same folder VideoDisplay copies into. Names are joined with "/", so a list ["a.mp4",
        // "b.mp4"] with position 1 plays .../pics/b.mp4.
        File vaultFolder = new File(getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics");
        mVideoView.setVideoPath(vaultFolder.getAbsolutePath() + "/" + imagePaths.get(position));
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);
        mVideoView.start();

    }
}
