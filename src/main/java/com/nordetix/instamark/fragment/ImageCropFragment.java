/*
 * Lets the user choose a crop frame and a filter for one photo, then writes the cropped and
 * filtered result as a JPEG. onAttach reads the arguments from the host activity's
 * ImageCropCallback state bundle and works out the file path, EXIF rotation and upright image
 * size. onCreateView then builds the action bar and filter list, and onResume decodes a
 * display-size copy and starts the current filter again. onPause recycles that copy, so onAttach
 * must run before onResume. Filter previews run on FilterThread and confirming starts
 * ImageLoadThread. saveCroppedImage maps the crop frame back into file pixels, decodes only that
 * region, rotates, filters and saves it.
 */
package com.nordetix.instamark.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.edmodo.cropper.CropImageView;
import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.bean.Size;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.ui.BaseActivity;
import com.nordetix.instamark.filter.FilterItem;
import com.nordetix.instamark.utils.CropSizes;
import com.nordetix.instamark.utils.TimestampNameUtils;
import com.nordetix.photo.process.FilterManager;
import com.nordetix.util.PrefsUtils;
import com.umeng.analytics.MobclickAgent;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * 图像处理
 */
public class ImageCropFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    /**
     * Set from the "show_help" argument; the help overlay appears only if this is true and the
     * stored preference says it has not been shown yet.
     */
    private boolean showHelp = false;

    /**
     * Starts as ONE_ONE, may be replaced from the "crop_mode" argument in onAttach and then from
     * saved state in onCreateView, which runs later and so wins.
     */
    CropMode cropMode = CropMode.ONE_ONE;
    /**
     * The default "change" lets the user switch ratios; any other value hides the ratio radio
     * group.
     */
    private String cropModeArg = null;

    // 保存状态变量
    private static final String CROP_MODE = "current_crop_mode";
    private static final String CROP_FILTER_ID = "current_filter_id";

    /**
     * Stays null unless the help stub is inflated, so onClick checks it before use.
     */
    private View helpView;

    /**
     * Output size from the arguments; when null, saveCroppedImage falls back to the standard size
     * for cropMode.
     */
    Size resultSize;

    String sourcePath;
    /**
     * Display-size decode with rotation applied; both bitmaps are recycled and nulled in onPause.
     */
    Bitmap sourceBitmap;
    Bitmap filteredBitmap;
    /**
     * Target file for the saved JPEG; when null a timestamp-based name is built at save time.
     */
    String resultSavePath;
    /**
     * Milliseconds from the media DATE_TAKEN column, or the time of attach if that is missing.
     */
    long photoTime;

    /**
     * Screen width in pixels capped at 720, used as both bounds when decoding sourceBitmap.
     */
    private int maxDisplaySize;
    /**
     * EXIF rotation in degrees: 0, 90, 180 or 270.
     */
    int rotation;
    /**
     * Size of the file as shown upright: with rotation 90, a file stored 4000 wide by 3000 high
     * gives imageWidth 3000 and imageHeight 4000.
     */
    int imageWidth;
    int imageHeight;

    CropImageView cropImageView;
    private FilterMenuAdapter filterAdapter;
    private Uri imageUri;
    private HListView horizontalList;
    private ListView verticalList;
    /**
     * -1 means no filter is applied, both for the preview and for the saved result.
     */
    int filterId = -1;

    private int selectedPosition;

    // 防止短时间内重复点击导致滤镜渲染多次
    private long lastClickTime;
    Handler handler = new ImageCropHandler(this);

    /**
     * Kept from readExifRotation and handed to the saved WatermarkImage; it stays unset if the
     * EXIF read throws.
     */
    ExifInterface exifInterface;

    /**
     * Maps the orientation tag to degrees; flipped, transposed and undefined orientations give 0,
     * and any exception, such as a file with no EXIF block, also gives 0.
     */
    private int readExifRotation() {
        int rotation = 0;
        try {
            exifInterface = new ExifInterface(sourcePath);
            int exif_orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (exif_orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 没有 Exif 信息
        }
        return rotation;
    }

    /**
     * Does nothing while sourceBitmap is null, for example between onPause and onResume.
     */
    void selectFilter(int position) {
        if (sourceBitmap != null) {
            FilterItem filterModel = FilterMenuAdapter.getFilter(position);
            filterId = filterModel.getFilterId();
            MobclickAgent.onEvent(getActivity(), "Crop&Filter", "" + filterId);
            filterAdapter.notifyDataSetChanged();
            startFilterTask(filterId, sourceBitmap);
            selectedPosition = position;
        }
    }

    /**
     * 开始滤镜. 前, 派发进度条显示
     */
    private void startFilterTask(int filterId, Bitmap sourceBitmap) {
        ((BaseActivity) getActivity()).hideProgress();
        ((BaseActivity) getActivity()).showProgress();
        // The thread filters the display-size bitmap only; the full-resolution crop is filtered
        // again in saveCroppedImage.
        new FilterThread(this, filterId, sourceBitmap).start();
    }

    /**
     * Ratios are width to height, so THREE_FOUR (75:100) is portrait; the mode is stored even for
     * a value with no case here.
     */
    private void setCropMode(CropMode cropMode) {
        switch (cropMode) {
            case ONE_ONE:
                cropImageView.setAspectRatio(100, 100);
                break;
            case THREE_FOUR:
                cropImageView.setAspectRatio(75, 100);
                break;
            case FOUR_THREE:
                cropImageView.setAspectRatio(100, 75);
                break;
        }
        this.cropMode = cropMode;
    }


    /**
     * Reads DATE_TAKEN for imageUri, keeping the current time when the query fails or the value is
     * not positive.
     */
    private long readPhotoTime() {
        Cursor cursor = null;
        long time = System.currentTimeMillis();
        try {
            String[] proj = {Images.Media.DATE_TAKEN};
            cursor = getActivity().getContentResolver().query(imageUri, proj, null, null, null);

            if (cursor != null) {
                // The result of moveToFirst is not checked; an empty cursor makes getLong throw,
                // which the catch turns into the current-time fallback.
                cursor.moveToFirst();
                // DATE_TAKEN is in milliseconds. A missing or zero value
                // keeps the current time as the photo time.
                long result = cursor.getLong(cursor.getColumnIndex(proj[0]));
                if (result > 0) {
                    time = result;
                }
                Log.e("time", "" + new Date(time));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return time;
    }


    /**
     * 此方法为耗时操作, 不能在主线程中调用.
     */
    final Bitmap applyFilter(int filterId, Bitmap source) {
        // Writes into a new ARGB_8888 bitmap of the same size, calling start, apply and end on the
        // shared FilterManager in that order.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        FilterManager.getInstance().startFilter(source, result, source.getWidth(), source.getHeight());
        FilterManager.getInstance().applyFilter(result, filterId, getActivity().getAssets());
        FilterManager.getInstance().endFilter();
        return result;
    }

    /**
     * 按裁剪框从原图中截取区域, 应用滤镜后保存. 耗时操作, 不能在主线程中调用.
     */
    static WatermarkImage saveCroppedImage(ImageCropFragment fragment) throws IOException {
        // Target output size, which decides the sample size used below.
        Size size;
        if (fragment.resultSize == null) {
            size = CropSizes.getSizeForMode(fragment.cropMode);
        } else {
            size = fragment.resultSize;
        }
        // 显示图与原图的缩放比例
        float scaleX = (float) fragment.imageWidth / fragment.sourceBitmap.getWidth();
        float scaleY = (float) fragment.imageHeight / fragment.sourceBitmap.getHeight();
        RectF actualCropRect = fragment.cropImageView.getActualCropRect();
        int left = (int) (actualCropRect.left * scaleX);
        int right = (int) (scaleX * actualCropRect.width() + left);
        int top = (int) (actualCropRect.top * scaleY);
        int bottom = (int) (top + scaleY * actualCropRect.height());
        Rect rect = new Rect(left, top, right, bottom);
        int rotation = fragment.rotation;
        // BitmapRegionDecoder reads pixels as stored, not upright, so an upright rect has to be
        // turned back into stored coordinates.
        if (rotation != 0 && rotation != 360) {
            // 将裁剪区域换算回未旋转的原图坐标
            rect = new Rect();
            switch (rotation) {
                // Stored 4000x3000 with rotation 90 (upright 3000x4000): upright left 0, right
                // 1000, top 0, bottom 500 becomes stored top 2000, bottom 3000, left 0, right 500.
                case 90:
                    rect.top = fragment.imageWidth - right;
                    rect.bottom = fragment.imageWidth - left;
                    rect.left = top;
                    rect.right = bottom;
                    break;
                // A half turn mirrors both axes within the same width and height.
                case 180:
                    rect.top = fragment.imageHeight - bottom;
                    rect.bottom = fragment.imageHeight - top;
                    rect.left = fragment.imageWidth - right;
                    rect.right = fragment.imageWidth - left;
                    break;
                // Here imageHeight equals the stored width, so the upright top and bottom map to
                // stored right and left.
                case 270:
                    rect.top = left;
                    rect.bottom = right;
                    rect.left = fragment.imageHeight - bottom;
                    rect.right = fragment.imageHeight - top;
                    break;
            }
        }
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(fragment.sourcePath, false);
        int width = rect.width();
        // Region width divided by the target width, rounded up: a 3000-pixel region with target
        // 1080 gives ceil(2.78) = 3. For 90 or 270 the stored width becomes the output height, so
        // the target height is used.
        int sampleSize;
        if (fragment.rotation != 90 && fragment.rotation != 270) {
            sampleSize = (int) Math.ceil((double) width / size.getWidth());
        } else {
            sampleSize = (int) Math.ceil((double) width / size.getHeight());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An empty rect gives 0, so the sample size is clamped to at least 1; the decoder may also
        // round it down to a power of two, leaving the output larger than the target.
        options.inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
        Bitmap bitmap = decoder.decodeRegion(rect, options);
        decoder.recycle();
        // Turns the decoded region back to upright about its centre.
        if (fragment.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(fragment.rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            bitmap.recycle();
            System.gc();
            bitmap = rotated;
        }
        Bitmap result;
        // The filter runs on the decoded region at full resolution, and the unfiltered bitmap is
        // recycled once it is no longer needed.
        if (fragment.filterId != -1) {
            result = fragment.applyFilter(fragment.filterId, bitmap);
            BitmapUtils.recycleBitmap(bitmap);
        } else {
            result = bitmap;
        }
        String path;
        if (fragment.resultSavePath == null) {
            path = TimestampNameUtils.buildTimestampName();
        } else {
            path = fragment.resultSavePath;
        }
        if (path != null) {
            File file = new File(path);
            // Creates missing parent directories so the new file can be written.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream stream = new FileOutputStream(file);
            // Written as JPEG at quality 80.
            result.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.flush();
            stream.close();
        }
        // A null path means nothing was written, so saving fails with an IOException.
        if (path == null) {
            throw new IOException();
        }
        // The width and height are taken before result is recycled on the next line.
        WatermarkImage image = new WatermarkImage(path, result.getWidth(), result.getHeight(), fragment.photoTime);
        result.recycle();
        image.setResultSize(CropSizes.getSizeForMode(fragment.cropMode));
        image.setExif(fragment.exifInterface);
        return image;
    }

    /**
     * Callback method thats be called when an item is clicked in the
     * horizontal list.
     *
     * @param l        The ListView where the click happened
     * @param v        The view that was clicked within the ListView
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // Clicks within 1000 ms of the last accepted click are dropped; only accepted clicks move
        // lastClickTime.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTimeMillis;
        selectFilter(position);
    }

    final void hideHelp() {
        helpView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement ImageCropCallback, whose state bundle carries every
        // argument read here.
        super.onAttach(activity);

        // 初始化. 读取状态变量
        ImageCropCallback callback = (ImageCropCallback) getActivity();
        Bundle bundle = callback.getState();
        resultSavePath = bundle.getString("result_save_path");
        // "4:3", "1:1" and "3:4" fix the mode; "change" or any other value keeps the current
        // cropMode.
        cropModeArg = bundle.getString("crop_mode", "change");
        resultSize = (Size) bundle.getSerializable("result_size");
        showHelp = bundle.getBoolean("show_help", false);
        if ("4:3".equals(cropModeArg)) {
            cropMode = CropMode.FOUR_THREE;
        } else if ("1:1".equals(cropModeArg)) {
            cropMode = CropMode.ONE_ONE;
        } else if ("3:4".equals(cropModeArg)) {
            cropMode = CropMode.THREE_FOUR;
        }

        imageUri = bundle.getParcelable("uri");

        photoTime = readPhotoTime();
        sourcePath = BitmapUtils.getRealPathFromUri(getActivity(), imageUri);
        // set file path to null for *.gif and *.bmp
        String filePath = null;
        if (!TextUtils.isEmpty(sourcePath)) {
            filePath = sourcePath;
            if (filePath.startsWith("file://")) {
                filePath = filePath.substring(7);
            } else if (filePath.startsWith("content://")) {
                filePath = filePath.substring(10);
            }
        }
        // GIF and BMP files, and paths that cannot be resolved, end up as a null sourcePath;
        // rotation and size are then left unset.
        if (sourcePath == null || sourcePath.toLowerCase().endsWith(".gif") || sourcePath.toLowerCase().endsWith(".bmp")) {
            filePath = null;
        }
        sourcePath = filePath;

        if (sourcePath != null) {
            try {
                rotation = readExifRotation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BitmapFactory.Options sourceOptions = BitmapUtils.decodeBounds(new BitmapFactory.Options(), new File((sourcePath)));
            // For quarter turns the stored width and height swap to give the upright size.
            if (rotation == 90 || rotation == 270) {
                imageWidth = sourceOptions.outHeight;
                imageHeight = sourceOptions.outWidth;
            } else {
                imageWidth = sourceOptions.outWidth;
                imageHeight = sourceOptions.outHeight;
            }
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int[] actualDisplayMetrics = new int[]{dm.widthPixels, dm.heightPixels};

            // Only the screen width is used, so the display decode is bounded by at most 720 on
            // each side.
            maxDisplaySize = actualDisplayMetrics[0];
            if (maxDisplaySize > 720) {
                maxDisplaySize = 720;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Logs the chosen ratio and applies it to the crop view.
        switch (checkedId) {
            case R.id.rb_crop_one_one:
                MobclickAgent.onEvent(getActivity(), "Crop&Filter", "1_1");
                setCropMode(CropMode.ONE_ONE);
                break;

            case R.id.rb_crop_three_four:
                MobclickAgent.onEvent(getActivity(), "Crop&Filter", "3_4");
                setCropMode(CropMode.THREE_FOUR);
                break;

            case R.id.rb_crop_four_three:
                MobclickAgent.onEvent(getActivity(), "Crop&Filter", "4_3");
                setCropMode(CropMode.FOUR_THREE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // While the help overlay is visible, any click only dismisses it.
        if (helpView != null && helpView.getVisibility() == View.VISIBLE) {
            hideHelp();
            return;
        }

        switch (v.getId()) {
            case R.id.linear_image_handle_back:
                ImageCropCallback callback = (ImageCropCallback) getActivity();
                // The back button hands control to the host through reset().
                callback.reset();
                break;

            case R.id.ib_confirm:
                ((BaseActivity) getActivity()).hideProgress();
                ((BaseActivity) getActivity()).showProgress();
                // Confirming shows progress and starts ImageLoadThread with this fragment.
                new ImageLoadThread(this).start();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty bundle is skipped; otherwise the saved filter, mode and list position replace
        // the values from onAttach.
        if (savedInstanceState != null && savedInstanceState.size() > 0) {
            filterId = savedInstanceState.getInt(CROP_FILTER_ID, -1);
            cropMode = (CropMode) savedInstanceState.getSerializable(CROP_MODE);
            selectedPosition = savedInstanceState.getInt("selected_position");
        }
        View contentView = inflater.inflate(R.layout.fragment_image_handle, container, false);

        ActionBar actionBar = getActivity().getActionBar();

        View actionBarView = getActivity().getLayoutInflater().inflate(R.layout.actionbar_image_handle, null);
        RadioGroup cropModeGroup = (RadioGroup) actionBarView.findViewById(R.id.rg_crop_mode);
        cropModeGroup.setOnCheckedChangeListener(this);
        actionBarView.findViewById(R.id.rb_crop_four_three).setOnClickListener(this);
        actionBarView.findViewById(R.id.rb_crop_one_one).setOnClickListener(this);
        actionBarView.findViewById(R.id.rb_crop_three_four).setOnClickListener(this);
        // A fixed ratio from the arguments hides the ratio buttons.
        if (!"change".equals(cropModeArg)) {
            cropModeGroup.setVisibility(View.INVISIBLE);
        }
        actionBarView.findViewById(R.id.ib_confirm).setOnClickListener(this);
        actionBarView.findViewById(R.id.linear_image_handle_back).setOnClickListener(this);
        actionBar.setCustomView(actionBarView);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        cropImageView = (CropImageView) contentView.findViewById(R.id.civ_image);
        // Keeps the crop frame locked to the ratio set by setCropMode.
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setEdgeKeep(true);

        setCropMode(cropMode);

        // Only large screens in landscape get the vertical list; all other cases use the
        // horizontal list, even in landscape.
        boolean isLargeScreen = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean isScreenLandscape = isLargeScreen ? (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) : false;

        if (isScreenLandscape) {
            verticalList = (ListView) contentView.findViewById(R.id.lv_filter);
        } else {
            horizontalList = (HListView) contentView.findViewById(R.id.hlv_filter);
        }

        filterAdapter = new FilterMenuAdapter(this, getActivity());

        // Hlistview Divider's width
        int filterListItemDividerWidth = getResources().getDimensionPixelSize(R.dimen.image_handle_filter_list_divider_width);

        if (isScreenLandscape) {
            verticalList.setAdapter(filterAdapter);
            // The vertical list uses a separate listener, while the horizontal list routes through
            // onItemClick and its one-second debounce.
            verticalList.setOnItemClickListener(new FilterItemClickListener(this));
            verticalList.setSelection(selectedPosition);
        } else {
            horizontalList.setAdapter(filterAdapter);
            horizontalList.setOnItemClickListener(this);
            horizontalList.setSelection(selectedPosition);
        }


        // The help is shown once: the preference flag is set as soon as the overlay is inflated.
        if (showHelp && !PrefsUtils.getBoolean(getActivity(), "page_help_state", "image_crop_help_show_state", false)) {
            ViewStub viewStub = (ViewStub) contentView.findViewById(R.id.vs_image_crop_help);
            viewStub.setLayoutResource(R.layout.image_crop_help);
            helpView = viewStub.inflate();
            helpView.setOnClickListener(new ImageCropClickListener(this));
            PrefsUtils.putBoolean(getActivity(), "page_help_state", "image_crop_help_show_state", true);
        }

        return contentView;
    }

    @Override
    public void onPause() {
        // Bitmaps are released on every pause and decoded again in onResume; a running
        // FilterThread holds this lock while it reads the source.
        super.onPause();
        // Bitmaps are released on every pause and decoded again in onResume; a running
        // FilterThread holds this lock while it reads the source.
        synchronized (this) {
            BitmapUtils.recycleBitmap(sourceBitmap);
            BitmapUtils.recycleBitmap(filteredBitmap);
            sourceBitmap = null;
            filteredBitmap = null;
        }
        System.gc();
    }


    /**
     * The bitmap is decoded again here because onPause recycled it, and the chosen filter is
     * started again on the new copy.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            sourceBitmap = BitmapUtils.decodeSampledBitmap(sourcePath, maxDisplaySize, maxDisplaySize, rotation);
            if (sourceBitmap == null) {
                throw new Exception();
            }
            cropImageView.setImageBitmap(sourceBitmap);

            if (filterId != -1) {
                startFilterTask(filterId, sourceBitmap);
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            // Any decode failure, including a null result, ends the screen through the host's
            // commit().
            ImageCropCallback callback = (ImageCropCallback) getActivity();
            callback.commit();
        }
    }


    /**
     * Saved under the same keys that onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CROP_FILTER_ID, filterId);
        outState.putSerializable(CROP_MODE, cropMode);
        outState.putInt("selected_position", selectedPosition);
    }
}
