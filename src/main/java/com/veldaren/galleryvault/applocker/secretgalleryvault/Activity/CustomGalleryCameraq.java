package com.veldaren.galleryvault.applocker.secretgalleryvault.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the device camera straight into the vault folder, then opens the photo vault.
 */
public class CustomGalleryCameraq extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the camera is already open; its result still arrives here.
        if (savedInstanceState != null) {
            return;
        }
        File folder = new File(getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");
        folder.mkdirs();
        File photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, DisplayPictureActivity.class));
        }
        finish();
    }
}
