/*
 * Base for screens that get an image from the camera or the gallery and pass its Uri to the
 * subclass through onImagePicked. onCreate builds a source dialog from the image_sources array,
 * with clicks handled by ImagePickDialogListener. takePhoto and pickFromGallery launch with
 * request codes 300 and 301, and onActivityResult resolves the Uri for each. imageUri is saved and
 * restored with instance state, so a camera target set before launch is still known if the
 * activity is recreated.
 */
package com.nordetix.instamark.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.config.AppPaths;

import java.io.File;

/**
 * Activity which can get a image
 */
public abstract class ImagePickActivity extends BaseActivity {
    protected Dialog sourceDialog;
    /**
     * A fixed file under AppPaths.tempDir, so each camera capture overwrites the previous one.
     */
    public static final File photoFile = new File(AppPaths.tempDir + "photo");
    Uri imageUri;

    /**
     * imageUri is set to photoFile before launch, so a camera result with no data still resolves
     * to the file it was told to write.
     */
    static void takePhoto(ImagePickActivity activity) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.imageUri = Uri.fromFile(photoFile);
        intent.putExtra("orientation", 0);
        intent.putExtra("output", activity.imageUri);
        activity.startActivityForResult(intent, 300);
    }

    static void pickFromGallery(ImagePickActivity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        activity.startActivityForResult(intent, 301);
    }

    protected abstract void onImagePicked(Uri imageUri);

    public final void showSourceDialog() {
        sourceDialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 300: // camera
                if (data != null) {
                    Uri uri = data.getData();
                    if (data.getData() != null) {
                        imageUri = uri;
                    }
                }
                onImagePicked(imageUri);
                break;
            case 301: // gallery
                Uri uri = data != null ? data.getData() : null;
                if (uri != null) {
                    imageUri = uri;
                }
                onImagePicked(imageUri);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogInterface.OnClickListener clickListener = new ImagePickDialogListener(this);

        AlertDialog.Builder builder = DeviceUtils.createAlertDialogBuilder(this);
        builder.setItems(R.array.image_sources, clickListener);
        sourceDialog = builder.create();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the Uri saved in onSaveInstanceState under the same "image_uri" key.
        imageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", imageUri);
    }
}
