package com.veldaren.galleryvault.applocker.secretgalleryvault;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

import java.io.File;

/**
 * Records a video with the device camera straight into the vault folder, then opens the video
 * vault.
 */
public class CustomVideoRecorder extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the recorder is already open; its result still arrives here.
        if (savedInstanceState != null) {
            return;
        }
        File folder = new File(getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");
        folder.mkdirs();
        File video = new File(folder, "VID_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", video));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, HiddenVideoActivity.class));
        }
        finish();
    }
}
