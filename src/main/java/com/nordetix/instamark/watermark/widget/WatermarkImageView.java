/*
 * Shows one watermark image, taken either from the node's "src" attribute relative to the
 * watermark name or from a path the user chose earlier and stored in the PageCache page for this
 * watermark id. Construction sets up the loader, layout and attributes, loads the default image,
 * then lets restoreData replace it with any saved choice. setImage takes a new bitmap, records its
 * path in the page and downscales it to the layout size when needed. drawClickBoarder shows a
 * border over the image and hides it 1.6 seconds after the last call.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.editor.WatermarkEditorManager;
import com.nordetix.instamark.watermark.loader.AssetBitmapLoader;
import com.nordetix.instamark.watermark.loader.BitmapLoader;
import com.nordetix.instamark.watermark.loader.FileBitmapLoader;
import com.nordetix.instamark.watermark.model.ClickBorderDrawer;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkLayout;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.setter.ImageSetter;
import com.nordetix.instamark.watermark.setter.SetterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WatermarkImageView extends ImageView implements ImageSetter, ClickBorderDrawer {
    

    public static final String ATTR_NAME_SRC = "src";

    /**
     * Attribute names consumed here; only "src".
     */
    private static final List uniqueAttrs = new ArrayList();

    static {
        uniqueAttrs.add(ATTR_NAME_SRC);
    }

    // 用户绑定的默认操作
    private String defaultOperation;

    private WatermarkLayout mWatermarkInfo;

    private String clickOperation;

    private String mImagePath;

    private Bitmap mBitmap;

    // 记录该水印图片在图层中的标记id,在PageCache对象中可以根据该水印的id取到对应的水印页。
    private int mWatermarkId;

    private WatermarkViewAttributeSetter mAttributeSetter = new WatermarkViewAttributeSetter(getContext());

    private PageCache mDataCache = PageCache.getInstance();

    private BitmapLoader mImageLoader;

    private Scalable mCover;

	private WatermarkImageView(Context context) {
        super(context);
    }

    public WatermarkImageView(Context context, WatermarkNode watermarkItem, Scalable cover) {
        this(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init(watermarkItem, cover);
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * For each "src" key the path is the watermark name, a separator and the value: name "w1" and
     * src "a.png" give "w1/a.png", which is loaded at once.
     */
    private void analyticalImageViewAttrs(Attributes filterAttrs) {
        filterAttrs = filterAttrs.filter(uniqueAttrs);
        String key;
        for (int i = 0; i < filterAttrs.size(); i++) {
            key = filterAttrs.getKey(i);
            if (ATTR_NAME_SRC.equals(key)) {
                mImagePath = new StringBuilder().append(mWatermarkInfo.getName())
                        .append(File.separatorChar).append(filterAttrs.getString(key)).toString();
                setWatermarkImage(mImagePath);
            }
        }
    }

    /**
     * Order matters: the loader must exist before initAttributes loads the src image through it,
     * and restoreData runs last so that a saved path replaces the default image.
     */
    private void init(WatermarkNode watermarkItem, Scalable cover) {
        mWatermarkId = watermarkItem.getId();
        this.mCover = cover;
        initImageLoader(watermarkItem);
        initAttributes(watermarkItem);
        restoreData();
    }

    private void initAttributes(WatermarkNode watermarkItem) {
        initOperation(watermarkItem);
        // mWatermarkInfo is assigned before analyticalImageViewAttrs, which reads its name and
        // size.
        mWatermarkInfo = new WatermarkLayout(watermarkItem, mCover);
        mAttributeSetter.setAttribute(watermarkItem, mCover, this);
        analyticalImageViewAttrs(watermarkItem.getAttributes());
    }

    private void initImageLoader(WatermarkNode watermarkItem) {
        // Clickable nodes load through the asset loader, others through the file loader.
        if (watermarkItem.isClickable()) {
            mImageLoader = new AssetBitmapLoader(getContext());
        } else {
            mImageLoader = new FileBitmapLoader();
        }
    }

    private void initOperation(WatermarkNode watermark) {
    	clickOperation = watermark.getAttributes().getOperation();
    	defaultOperation = watermark.getAttributes().getDefaultOperation();
    }
    

    private Bitmap loadBitmap(String value) {
        BitmapLoader loader = mImageLoader;
        String watermarkDir = mWatermarkInfo.getName();
        Bitmap bitmap = loader.loadBitmap(value, mWatermarkInfo.getWidth(),
                mWatermarkInfo.getHeight());
        // A null result stays null; otherwise, when needScaleImage holds, the bitmap is replaced
        // by a copy stretched to the layout size and the original is recycled.
        bitmap = bitmap == null ? bitmap : needScaleImage(bitmap) ? scaleBitmap(bitmap,
                mWatermarkInfo.getWidth(), mWatermarkInfo.getHeight(), true) : bitmap;
        return bitmap;
    }

    /**
     * True only if both dimensions exceed the layout and the node shows a border: an 800x600
     * bitmap in a 400x300 layout is scaled, while 800x200 is not because its height fits.
     */
    private boolean needScaleImage(Bitmap bitmap) {
        WatermarkNode node = mWatermarkInfo.getNode();
        return bitmap.getWidth() > mWatermarkInfo.getWidth()
                && bitmap.getHeight() > mWatermarkInfo.getHeight() && node.isBorderShown();
    }

    /**
     * 恢复用户在该水印页上设置的图片数据。
     */
    private void restoreData() {
        Page page = mDataCache.getPage(mWatermarkId);
        if (page != null && page.size() > 0) {
            String key;
            Bundle bundle = page.getBundle(getId());
            if (bundle != null && bundle.size() > 0) {
                Set<String> keySet = bundle.keySet();
                for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
                    key = iterator.next();
                    if (ATTR_NAME_SRC.equals(key)) {
                        mImagePath = bundle.getString(key);
                        setWatermarkImage(mImagePath);
                    }
                }
            }
        }
    }

    /**
     * Stretches the whole source into a width x height ARGB_8888 bitmap without keeping the aspect
     * ratio, using filtered, antialiased drawing; the source is recycled only when recycleSrc is
     * true.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean recycleSrc) {
        Bitmap outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, null, dst, paint);
        if (recycleSrc) {
            bitmap.recycle();
        }
        WeakReference<Bitmap> ref = new WeakReference<Bitmap>(outBitmap);
        outBitmap = ref.get();
        return outBitmap;
    }

    private void setWatermarkImage(String value) {
        // The old bitmap is recycled before the new one loads.
        BitmapUtils.recycleBitmap(mBitmap);
        mBitmap = loadBitmap(value);
        setImageBitmap(mBitmap);
    }

    
    public void recyle() {
        // The view is cleared first so it no longer holds the bitmap when the bitmap is recycled.
        setImageBitmap(null);
        BitmapUtils.recycleBitmap(mBitmap);
        mBitmap = null;
    }

    @Override
    public SetterType getSetterType() {
        return SetterType.IMAGE;
    }

    @Override
    public void setImage(Bitmap bitmap, String imgPath) {
        WeatherDisplay.setLocationEnabled(true);
        // Recycles the previously shown bitmap; the new argument, or its scaled copy, becomes the
        // one kept.
        BitmapUtils.recycleBitmap(mBitmap);
        mImagePath = imgPath;
        Page page = mDataCache.getPage(mWatermarkId);
        // The path is stored under this view's id so restoreData can reload it when the view is
        // rebuilt.
        page.putString(getId(), ATTR_NAME_SRC, mImagePath);
        if (needScaleImage(bitmap)) {
            // A 1000 px wide bitmap in a 500 px layout logs 0.5; the value is only logged.
            float scaleSize = (float) mWatermarkInfo.getWidth() / (float) bitmap.getWidth();
            Log.e("scaleSize", new StringBuilder().append(scaleSize).append(".... is scaled size").toString());
            bitmap = scaleBitmap(bitmap, mWatermarkInfo.getWidth(), mWatermarkInfo.getHeight(), true);
            System.gc();
        }
        setImageBitmap(bitmap);
        // 确保获取到用户选择的图片对象可以被回收。如果图片不需要缩小处理，直接引用，否则就是缩放后的新对象，此时需要回收选用的图片对象的内存
        mBitmap = bitmap;
    }

    @Override
    public Attributes getWatermarkAttributes() {
        return mWatermarkInfo.getNode().getAttributes();
    }

    @Override
    public String getImagePath() {
        return mImagePath;
    }

    @Override
    public String getOperation() {
        return clickOperation;
    }

    @Override
    public String getWatermarkPath() {
        return mWatermarkInfo.getName();
    }

    @Override
    public String getDefaultOperation() {
        return defaultOperation;
    }
    

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens only for views that declare a default operation.
        if(!TextUtils.isEmpty(defaultOperation)){
            WatermarkEditorManager.getInstance().bindOperation(getContext(), this, true);
        }
    }
    
    private WatermarkWidgetClickBoarderDrawer mBoarderDrawer = new BaseWatermarkWidgetClickBoarderDrawer(this);
    
    /**
     * Set by drawClickBoarder and cleared by hidingBoarderRunnable on the view's handler.
     */
    boolean mShowBoarder;
    
    private Runnable hidingBoarderRunnable = new Runnable() {
        
        @Override
        public void run() {
            mShowBoarder = false;
            invalidate();
            
        }
    };
    

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn after the image so it sits on top.
        super.onDraw(canvas);
        if(mShowBoarder){
            mBoarderDrawer.drawBoarder(canvas);
        }
    }

    @Override
    public void drawClickBoarder() {
        // Needs a handler, meaning an attached view, to schedule the hide; removing any pending
        // hide first lets repeated calls restart the 1600 ms timer.
        if(mAttributeSetter.isClickAble() && getHandler() != null){
            mBoarderDrawer.resetBoarder();
            getHandler().removeCallbacks(hidingBoarderRunnable);
            mShowBoarder = true;
            invalidate();
            getHandler().postDelayed(hidingBoarderRunnable, 1600L);
        }
        
    }
}
