/*
 * Lets the user crop and optionally filter a chosen image, then saves the cropped region as a JPEG
 * and opens a follow-up screen. onCreate reads the incoming Uri, capture time, file path, rotation
 * and upright image size. onResume decodes a screen-sized preview into the crop view, and onPause
 * recycles it. The radio buttons set the crop aspect ratio, a filter list click records a filter
 * id and starts a thread with the preview, and the confirm button starts another thread.
 * createWatermarkImage scales the on-screen crop rectangle up to the full-size file, undoes the
 * rotation, decodes only that region, reapplies rotation and filter, and writes the result;
 * startMarkActivity picks the next screen from markMode.
 */
package com.nordetix.instamark.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore.Images;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;

import com.edmodo.cropper.CropImageView;
import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.utils.CropSizes;
import com.nordetix.instamark.utils.TimestampNameUtils;
import com.nordetix.photo.process.FilterManager;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ImageHandleActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    /**
     * Screen-sized preview decoded in onResume and recycled in onPause; its width and height are
     * the divisors when crop coordinates are scaled up to the full image.
     */
    Bitmap sourceBitmap;
    Bitmap previewBitmap;
    /**
     * Taken from the media DATE_TAKEN column, or the current time when that is unavailable.
     */
    long captureTime;

    String imagePath;
    /**
     * Degrees from BitmapUtils.getImageRotation; 90 and 270 swap the stored width and height when
     * imageWidth and imageHeight are set.
     */
    int rotation;
    /**
     * imageWidth and imageHeight describe the full image upright, as the preview shows it, not as
     * the file stores it.
     */
    int imageWidth;
    int imageHeight;

    /**
     * Starts at 1:1; CropSizes also uses it to pick the output size.
     */
    CropMode cropMode = CropMode.ONE_ONE;
    /**
     * From the "mark_mode" extra: 0 opens TemplateActivity, 1 opens CustomActivity, and any other
     * value opens nothing.
     */
    int markMode;

    private Uri imageUri;

    Handler handler = new ImageHandler(this);
    CropImageView cropImageView;

    private int screenWidth;
    private HListView filterListView;
    private FilterMenuAdapter filterAdapter;
    /**
     * -1 means no filter is chosen, so createWatermarkImage skips filtering.
     */
    int filterIndex = -1;

    /**
     * Falls back to the current time when the cursor is null, the value is not positive, or any
     * step throws, for example on an empty cursor or a missing column; the cursor is closed in
     * every case.
     */
    @SuppressLint("NewApi")
    private long readCaptureTime() {
        long t = System.currentTimeMillis();
        Cursor cur = null;
        String[] proj = { Images.Media.DATE_TAKEN };
        try {
            cur = getContentResolver().query(imageUri, proj, null, null, null);
            if (cur != null) {
                cur.moveToFirst();
                int columnIndex = cur.getColumnIndex(proj[0]);
                long b = cur.getLong(columnIndex);
                if (b > 0) {
                    t = b;
                }
                Log.e("time", "" + new Date(t));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null)
                cur.close();
        }

        return t;
    }

    /**
     * Allocates an ARGB_8888 target the size of source and runs the shared FilterManager through
     * start, apply and end in that order. The source is not recycled here; the caller owns both
     * bitmaps.
     */
    final Bitmap applyFilter(int filter, Bitmap source) {
        Bitmap image = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Config.ARGB_8888);
        FilterManager.getInstance().startFilter(source, image, source.getWidth(), source.getHeight());
        FilterManager.getInstance().applyFilter(image, filter, getAssets());
        FilterManager.getInstance().endFilter();

        return image;
    }

    /**
     * Ratios are 100:100, 100:75 and 75:100. The mode is stored only after the view is updated, so
     * the output size chosen later matches the ratio shown.
     */
    private void setCropMode(CropMode mode) {
        switch (mode) {
        case ONE_ONE:
            cropImageView.setAspectRatio(100, 100);
            break;
        case FOUR_THREE:
            cropImageView.setAspectRatio(100, 75);
            break;
        case THREE_FOUR:
            cropImageView.setAspectRatio(75, 100);
            break;
        }
        cropMode = mode;
    }

    /**
     * The image is stored through WatermarkImageKeeper before the switch, so it is kept even when
     * markMode matches no case and no activity starts.
     */
    static void startMarkActivity(ImageHandleActivity activity, WatermarkImage image) {
        WatermarkImageKeeper.setWatermarkImage(activity, image);
        Intent intent = null;
        switch (activity.markMode) {
        case 0:
            intent = new Intent(activity, TemplateActivity.class);
            break;
        case 1:
            intent = new Intent(activity, CustomActivity.class);
            break;
        default:
            break;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Scales the preview crop into full-image pixels. Example: an upright 4000x3000 file previewed
     * at 1000x750 gives scale 4, so a crop with left 100 and width 500 becomes left 400 and right
     * 2400. The rectangle is then mapped onto the stored orientation, and only that region is
     * decoded, rotated, filtered and written.
     */
    static WatermarkImage createWatermarkImage(ImageHandleActivity activity) throws IOException {
        Size size = CropSizes.getSizeForMode(activity.cropMode);
        float scaleX = (float) activity.imageWidth / activity.sourceBitmap.getWidth();
        float scaleY = (float) activity.imageHeight / activity.sourceBitmap.getHeight();
        RectF actualCropRect = activity.cropImageView.getActualCropRect();
        int left = (int) (actualCropRect.left * scaleX);
        int right = (int) (scaleX * actualCropRect.width() + left);
        int top = (int) (actualCropRect.top * scaleY);
        int bottom = (int) (top + scaleY * actualCropRect.height());
        Rect rect = new Rect(left, top, right, bottom);
        int rotation = activity.rotation;
        if (rotation != 0 && rotation != 360) {
            // map the crop rectangle from the rotated preview back onto the stored image
            rect = new Rect();
            switch (rotation) {
            // Swaps the axes and mirrors against imageWidth. Example: stored 4000x3000, upright
            // 3000x4000, with a crop of left 0, right 1000, top 0, bottom 500 gives stored top
            // 2000, bottom 3000, left 0, right 500.
            case 90:
                rect.top = activity.imageWidth - right;
                rect.bottom = activity.imageWidth - left;
                rect.left = top;
                rect.right = bottom;
                break;
            case 180:
                rect.top = activity.imageHeight - bottom;
                rect.bottom = activity.imageHeight - top;
                rect.left = activity.imageWidth - right;
                rect.right = activity.imageWidth - left;
                break;
            case 270:
                rect.top = left;
                rect.bottom = right;
                rect.left = activity.imageHeight - bottom;
                rect.right = activity.imageHeight - top;
                break;
            // Any other angle leaves an empty rectangle, because the unrotated rect was replaced
            // above.
            default:
                break;
            }
        }
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(activity.imagePath, false);
        int width = rect.width();
        int sampleSize;
        // For 90 and 270 the stored region width runs along the upright height, so it is divided
        // by the target height instead. Example: a 2000-pixel region and a target of 640 give
        // ceil(3.125) = 4.
        if (activity.rotation != 90 && activity.rotation != 270) {
            sampleSize = (int) Math.ceil((double) width / size.getWidth());
        } else {
            sampleSize = (int) Math.ceil((double) width / size.getHeight());
        }
        // An empty region gives 0, which is clamped to 1 so the decode is not subsampled.
        int inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap;
        try {
            // The decoder is recycled in finally, even when decodeRegion throws.
            bitmap = decoder.decodeRegion(rect, options);
        } finally {
            decoder.recycle();
        }
        // Rotates the decoded region about its centre so the output is upright like the preview.
        if (activity.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(activity.rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            bitmap.recycle();
            System.gc();
            bitmap = rotated;
        }
        Bitmap result;
        // The filtered copy replaces the unfiltered region, which is then recycled.
        if (activity.filterIndex != -1) {
            result = activity.applyFilter(activity.filterIndex, bitmap);
            BitmapUtils.recycleBitmap(bitmap);
        } else {
            result = bitmap;
        }
        // EXIF is read from the source file before the output is written and is attached to the
        // returned image.
        ExifInterface exif = new ExifInterface(activity.imagePath);
        String path = TimestampNameUtils.buildTimestampName();
        WatermarkImage image = new WatermarkImage(path, result.getWidth(), result.getHeight(), activity.captureTime);
        // With a null path nothing is written and result is not recycled, but the WatermarkImage
        // is still returned with the result's size.
        if (path != null) {
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream stream = new FileOutputStream(file);
            // JPEG at quality 80; after writing, the bitmap is recycled and only the file path and
            // size remain in the WatermarkImage.
            result.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.flush();
            stream.close();
            result.recycle();
        }
        image.setResultSize(CropSizes.getSizeForMode(activity.cropMode));
        image.setExif(exif);
        return image;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids that match no case are ignored and keep the current mode.
        switch (checkedId) {
        case R.id.rb_crop_one_one:
            setCropMode(CropMode.ONE_ONE);
            break;
        case R.id.rb_crop_four_three:
            setCropMode(CropMode.FOUR_THREE);
            break;
        case R.id.rb_crop_three_four:
            setCropMode(CropMode.THREE_FOUR);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.linear_image_handle_back:
            finish();
            break;
        // The save work runs on WatermarkImageThread, with a progress indicator shown first.
        case R.id.ib_confirm:
            showProgress();
            new WatermarkImageThread(this).start();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_image_handle);
        final ActionBar actionBar = getActionBar();

        View actionView = getLayoutInflater().inflate(R.layout.actionbar_image_handle, null);
        ((RadioGroup) actionView.findViewById(R.id.rg_crop_mode)).setOnCheckedChangeListener(this);
        actionView.findViewById(R.id.ib_confirm).setOnClickListener(this);
        actionView.findViewById(R.id.linear_image_handle_back).setOnClickListener(this);

        actionBar.setCustomView(actionView);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // Missing "mark_mode" defaults to 0, the TemplateActivity route.
        markMode = intent.getIntExtra("mark_mode", 0);
        imageUri = intent.getData();
        // imageUri must be set before the capture-time query and the path and rotation lookups
        // that use it.
        captureTime = readCaptureTime();
        imagePath = BitmapUtils.getRealPathFromUri(this, imageUri);
        rotation = BitmapUtils.getImageRotation(this, imageUri);
        BitmapFactory.Options options = BitmapUtils.decodeBounds(new BitmapFactory.Options(), new File(imagePath));
        // The swap makes imageWidth and imageHeight describe the upright picture shown in the crop
        // view.
        if (rotation == 90 || rotation == 270) {
            imageWidth = options.outHeight;
            imageHeight = options.outWidth;
        } else {
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width is later used for both decode bounds of the preview.
        screenWidth = dm.widthPixels;

        cropImageView = (CropImageView) findViewById(R.id.civ_image);

        // The fixed ratio is enabled before setCropMode applies the default 1:1 ratio.
        cropImageView.setFixedAspectRatio(true);
        setCropMode(cropMode);

        filterListView = (HListView) findViewById(R.id.hlv_filter);
        filterAdapter = new FilterMenuAdapter(this, this);
        int dividerWidth = getResources().getDimensionPixelSize(R.dimen.image_handle_filter_list_divider_width);
        filterListView.setDividerWidth(dividerWidth);
        filterListView.setAdapter(filterAdapter);
        filterListView.setOnItemClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The previous preview is recycled before the new filter run, and the field values are
        // copied to locals so the thread gets the values from this click.
        filterIndex = filterAdapter.getFilter(position).getFilterId();
        BitmapUtils.recycleBitmap(previewBitmap);
        filterAdapter.notifyDataSetChanged();
        int filterIndex = this.filterIndex;
        Bitmap source = sourceBitmap;
        showProgress();
        new FilterImageThread(this, filterIndex, source).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both bitmaps are released while paused; onResume decodes sourceBitmap again.
        BitmapUtils.recycleBitmap(sourceBitmap);
        BitmapUtils.recycleBitmap(previewBitmap);
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Decoded within screenWidth on both sides with the rotation applied, so the preview is
        // upright and at most about screen-sized.
        sourceBitmap = BitmapUtils.decodeSampledBitmap(imagePath, screenWidth, screenWidth, rotation);
        Log.e("bitmap", "" + sourceBitmap.getWidth() + "......" + sourceBitmap.getHeight());
        Log.e("bitmap", "" + sourceBitmap.getWidth() + "......" + sourceBitmap.getHeight());
        System.gc();
        cropImageView.setImageBitmap(sourceBitmap);
    }

}
