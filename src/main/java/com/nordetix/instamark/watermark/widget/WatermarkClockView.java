/*
 * Draws an analog clock watermark from a background image and up to three hand images, whose file
 * names come from the node's clock attributes and are resolved under the watermark directory. Each
 * hand is rotated about its own centre by an angle taken either from the current time (RUNNING) or
 * from a fixed timestamp (SPECIAL), then stretched over the view's rectangle. In RUNNING mode a
 * DrawThread posts an invalidate to the view's handler about once a second while the view is
 * attached, while SPECIAL mode draws one fixed time. setClockMode writes the mode and timestamp to
 * the PageCache page, and restoreData reads the same keys back.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.bean.WatermarkImageKeeper;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.loader.BitmapLoader;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.setter.ClockSetter;
import com.nordetix.instamark.watermark.setter.SetterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class WatermarkClockView extends AbsWatermarkView implements ClockSetter {
    
    /**
     * Attribute names this view handles itself; analyzePrivateAttributes filters the node's
     * attributes down to these.
     */
    private static final List uniqueAttrs = new ArrayList();
    
    private static final String CLOCK_BACKGROUND = "clockBackground";//时钟背景图
    private static final String CLOCK_HOUR= "clockHour";//时针
    private static final String CLOCK_MINUTE= "clockMinute";//分针
    private static final String CLOCK_SECOND= "clockSecond";//秒针
    /**
     * The value is one of the two mode strings below; any other value leaves the mode unchanged
     * during attribute parsing.
     */
    private static final String CLOCK_MODE = "clockMode"; // 时钟模式
    // 系統時間
    private static final String MODE_VALUE_SYSTEM_TIME = "systemTime";
    // 拍攝時間
    private static final String MODE_VALUE_SPECIAL = "photoTime";
    
    private static final int CIRCLE_ANGLE = 360;//圆总角度
    /**
     * 360 / 60 is computed in int and gives exactly 6 degrees per tick for seconds and minutes;
     * the hour step below is 360 / 12 = 30 degrees.
     */
    private static final float A_SECOND_ANGEL = CIRCLE_ANGLE / 60;//每秒角度
    private static final float A_MINUTE_ANGEL = CIRCLE_ANGLE / 60;//每分钟角度
    private static final int SECOND_IN_MINUTE_MAX_NUMBER = 60;
    private static final int MINUTE_IN_HOUR_MAX_NUMBER = 60;
    private static final int CLOCK_HOUR_MAX_NUMBER = 12;
    private static final float AN_HOUR_ANGEL = CIRCLE_ANGLE / CLOCK_HOUR_MAX_NUMBER;//一小时角度
    /**
     * Pause between refresh posts, in milliseconds.
     */
    private static final long CLOCK_MIN_TIME = 1000;//最小更新时间
    
    static{
        uniqueAttrs.add(CLOCK_BACKGROUND);
        uniqueAttrs.add(CLOCK_HOUR);
        uniqueAttrs.add(CLOCK_MINUTE);
        uniqueAttrs.add(CLOCK_SECOND);
        uniqueAttrs.add(CLOCK_MODE);
    }
    
    /**
     * Null until an attribute, restoreData or setClockMode sets it; drawClockTime treats null as
     * RUNNING.
     */
    private ClockMode mMode;
    /**
     * Timestamp in milliseconds shown in SPECIAL mode; ignored while RUNNING.
     */
    private long mTime;
    private Rect mCanvasRect;
    private Paint mPaint;
    private Bitmap mBGBitmap;
    private Bitmap mHourBitmap;
    private Bitmap mMinuteBitmap;
    private Bitmap mSecondBitmap;
    /**
     * Set from the background file's width against the loaded background's width and used as the
     * sample size for the hand images; stays 0 when there is no background attribute.
     */
    private float mScale;
    
    /**
     * Shared between the UI thread and DrawThread, hence volatile; clearing it ends every running
     * DrawThread after its current sleep.
     */
    volatile boolean mThreadRun = false;
    private volatile DrawThread mDrawThread;
    
    /**
     * One rotation matrix per hand, reset each frame by setRotate; drawMatrixBitmap copies it
     * before adding scale and translation.
     */
    private Matrix mMinMatrix = new Matrix();
    private Matrix mHourMatrix = new Matrix();
    private Matrix mSecMatrix = new Matrix();
    
    /**
     * Maps a saved mode string to a ClockMode; unknown or null strings give null.
     */
    private ClockMode analyzeClockMode(String value){
        ClockMode mode = null;
        if(MODE_VALUE_SPECIAL.equals(value)){
            mode = ClockMode.SPECIAL;
        }else if(MODE_VALUE_SYSTEM_TIME.equals(value)){
            mode = ClockMode.RUNNING;
        }
        return mode;
    }

    public WatermarkClockView(Context context, WatermarkNode watermarkNode, Scalable cover) {
        super(context, watermarkNode, cover);
        init();
    }
    
    private String buildFilePath(String value){
        return new StringBuilder().append(getWatermarkDir()).append(File.separatorChar).append(value).toString();
         
    }

    /**
     * The background is handled first, outside the loop, because it sets mScale, which loadBitmap
     * reads when the hand images are decoded below. The bounds-only decode reads the file's real
     * width without allocating pixels, and mBGBitmap itself comes from the image loader sized to
     * the view.
     */
    @Override
    protected void analyzePrivateAttributes(WatermarkNode watermarkItem) {
        Attributes filterAttrs = watermarkItem.getAttributes().filter(uniqueAttrs);
        if(filterAttrs.hasAttribute(CLOCK_BACKGROUND)){
            String bgValue = filterAttrs.getString(CLOCK_BACKGROUND);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            String path = buildFilePath(bgValue);
            BitmapFactory.decodeFile(path, opts);
            BitmapLoader loader = getImageLoader();
            String watermarkDir = getWatermarkDir();
            mBGBitmap = loader.loadBitmap(path , getViewWidth(), getViewHeight());
            float scale = opts.outWidth / mBGBitmap.getWidth();
            mScale = scale;
        }
        for(int i = 0; i < filterAttrs.size(); i++){
            String key = filterAttrs.getKey(i);
            if(CLOCK_HOUR.equals(key)){
                mHourBitmap = loadBitmap(filterAttrs.getString(key));
            }else if(CLOCK_MINUTE.equals(key)){
                mMinuteBitmap = loadBitmap(filterAttrs.getString(key));
            }else if(CLOCK_SECOND.equals(key)){
                mSecondBitmap = loadBitmap(filterAttrs.getString(key));
            }else if(CLOCK_MODE.equals(key)){
                // SPECIAL takes the current watermark image's creation time; with no current
                // image, mTime keeps its previous value.
                String value = filterAttrs.getString(CLOCK_MODE);
                if(MODE_VALUE_SPECIAL.equals(value)){
                    mMode = ClockMode.SPECIAL;
                    WatermarkImage image = WatermarkImageKeeper.getCurrentWatermarkImage();
                    if(image != null){
                        mTime = image.getCreateTime();
                    }
                }else if(MODE_VALUE_SYSTEM_TIME.equals(value)){
                    mMode = ClockMode.RUNNING;
                }
            }
        }
        
    }
    
    /**
     * Decodes a mutable hand image from the watermark directory with a sample size of
     * ceil(mScale); BitmapFactory treats 0 or 1 as no downsampling, and an mScale of 2 halves each
     * dimension.
     */
    private Bitmap loadBitmap(String name) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = (int) Math.ceil(mScale);
        opts.inMutable = true;
        String path = buildFilePath(name);
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        WeakReference<Bitmap> ref = new WeakReference<Bitmap>(bitmap);
        return ref.get();
    }
    
    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        mPaint.setFilterBitmap(true);
    }

    /**
     * Releases all four bitmaps; the draw methods skip null ones, so a later draw shows no clock.
     */
    public void recyle() {
        BitmapUtils.recycleBitmap(mBGBitmap);
        BitmapUtils.recycleBitmap(mHourBitmap);
        BitmapUtils.recycleBitmap(mMinuteBitmap);
        BitmapUtils.recycleBitmap(mSecondBitmap);
        mBGBitmap = null;
        mHourBitmap = null;
        mMinuteBitmap = null;
        mSecondBitmap = null;
        
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The destination rectangle is built from the measured size on the first draw and kept for
        // later frames.
        if(mCanvasRect == null){
            mCanvasRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        // The clock is drawn before super.onDraw, so anything the base view draws lands on top.
        drawClock(canvas);
        super.onDraw(canvas);
    }
    
    /**
     * 画时钟
     * @param canvas
     */
    private void drawClock(Canvas canvas){
        canvas.save();
        drawClockBg(canvas);
        drawClockTime(canvas);
        canvas.restore();
    }
    /**
     * 画时钟背景
     * @param canvas
     */
    private void drawClockBg(Canvas canvas){
        if(mBGBitmap != null){
            canvas.drawBitmap(mBGBitmap, null, mCanvasRect, null);
        }
    }
    
    private void drawClockTime(Canvas canvas){
        if(mMode == null){
            mMode = ClockMode.RUNNING;
        }
        Calendar calendar = Calendar.getInstance();
        if(mMode == ClockMode.SPECIAL){
            calendar.setTimeInMillis(mTime);
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY values 13 to 23 become 1 to 11; 0 and 12 stay as they are and give 0 and 360
        // degrees, which is the same position.
        if(hour > CLOCK_HOUR_MAX_NUMBER){
            hour = hour - CLOCK_HOUR_MAX_NUMBER;
        }
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        Log.e("time", new StringBuilder().append(hour).append("....").append(minute).append("....").append(second).toString());
        //画时针
        if(mHourBitmap != null){
            // The hour hand moves 30 degrees per hour plus a share for elapsed minutes: at 15:30,
            // hour 3 and minute 30 give 3 * 30 + 30 / 60 * 30 = 105 degrees. The pivot is the
            // bitmap centre, so each hand image needs its centre on the clock axis.
            mHourMatrix.setRotate(hour * AN_HOUR_ANGEL + minute / (float) MINUTE_IN_HOUR_MAX_NUMBER * AN_HOUR_ANGEL
                    , mHourBitmap.getWidth() / 2, mHourBitmap.getHeight() / 2);
            drawMatrixBitmap(canvas, mHourBitmap, mHourMatrix, mCanvasRect);
        }
        
        //画分针
        if(mMinuteBitmap != null){
            // The minute hand moves in whole 6-degree steps with no share for seconds: minute 20
            // gives 120 degrees.
            mMinMatrix.setRotate(minute * A_MINUTE_ANGEL, mMinuteBitmap.getWidth() / 2, mMinuteBitmap.getHeight() / 2);
            drawMatrixBitmap(canvas, mMinuteBitmap, mMinMatrix, mCanvasRect);
        }
        
        //画秒针
        if(mSecondBitmap != null){
            // Second 45 gives 45 * 6 = 270 degrees.
            mSecMatrix.setRotate(second * A_SECOND_ANGEL, mSecondBitmap.getWidth() / 2, mSecondBitmap.getHeight() / 2);
            drawMatrixBitmap(canvas, mSecondBitmap, mSecMatrix, mCanvasRect);
        }
    }
    
    private void drawMatrixBitmap(Canvas canvas, Bitmap bitmap, Matrix matrix, Rect dst){
        // Each frame rotates the hand about its own centre, then scales its bounds into dst.
        Matrix drawMatrix = new Matrix(matrix);
        // Scaling comes after the rotation, so the pivot stays in bitmap pixels; a 100x100 hand
        // drawn into a 200x300 rect is scaled by 2 horizontally and 3 vertically.
        drawMatrix.postScale(dst.width() / (float) bitmap.getWidth(), dst.height() / (float) bitmap.getHeight());
        drawMatrix.postTranslate(dst.left, dst.top);
        canvas.drawBitmap(bitmap, drawMatrix, null);
    }

    @Override
    public void restoreData(Bundle bundle) {
        // Reads the keys written by saveChange: the mode string, and "specialTime" as decimal
        // milliseconds. Other keys are ignored, and a non-numeric specialTime makes Long.parseLong
        // throw NumberFormatException.
        Set<String> keys = bundle.keySet();
        for(String key :  keys){
            String value = bundle.getString(key);
            if(CLOCK_MODE.equals(key)){
                mMode = analyzeClockMode(value);
            }else if("specialTime".equals(key)){
                mTime = Long.parseLong(value);
            }
        }
        
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nordetix.instamark.watermark.setter.ClockSetter#setClockMode(com.nordetix.instamark.watermark
     * .widget.WatermarkClockView.ClockMode, long)
     */
    @Override
    public void setClockMode(ClockMode mode, long time) {
        WeatherDisplay.setLocationEnabled(true);
        // The choice is persisted before the view switches mode, so restoreData can rebuild it
        // later.
        saveChange(mode, time);
        mMode = mode;
        if(mMode == ClockMode.RUNNING){
            // Starting a new DrawThread ends the previous one. Switching to SPECIAL or detaching
            // ends every DrawThread after its current sleep.
            mThreadRun = true;
            mDrawThread = new DrawThread();
            mDrawThread.start();
        }else if(mMode == ClockMode.SPECIAL){
            mThreadRun = false;
            // SPECIAL stops the refresh loop and freezes the hands at the given time.
            mTime = time;
        }
        invalidate();
    }
    
    /**
     * Writes the mode under this view's id on the watermark's page; SPECIAL also stores the
     * timestamp as a decimal string. Nothing is saved when the page is absent.
     */
    private void saveChange(ClockMode mode, long time){
        PageCache cache = PageCache.getInstance();
        Page page = cache.getPage(getWatermarkId());
        if(page != null){
            if(mode == ClockMode.RUNNING){
                page.putString(getId(), CLOCK_MODE, MODE_VALUE_SYSTEM_TIME);
            }else if(mode == ClockMode.SPECIAL){
                page.putString(getId(), CLOCK_MODE, MODE_VALUE_SPECIAL);
                page.putString(getId(), "specialTime", new StringBuilder().append(time).toString());
            }
        }
    }

     private class DrawThread extends Thread{
         @Override
         public void run() {
             // The loop ends once mThreadRun is false or a newer thread has replaced mDrawThread.
             while(mThreadRun && mDrawThread == this){
                 // The handler is null while the view is detached; the tick is then skipped but
                 // the loop keeps sleeping.
                 Handler handler = getHandler();
                 if(handler != null){
                     handler.post(mRefreshRunnable);
                 }
                 try {
                     // An interrupt only cuts the sleep short; the loop then re-checks its
                     // condition.
                     Thread.sleep(CLOCK_MIN_TIME);
                 } catch (InterruptedException e) {}
             }
         }
         
     }
     
    /**
     * Posted from DrawThread so that invalidate runs on the view's handler thread.
     */
    Runnable mRefreshRunnable = new Runnable() {
        
        @Override
        public void run() {
           invalidate();
            
        }
    };

    @Override
    public SetterType getSetterType() {
        return SetterType.CLOCK;
    }

    /**
     * Sets the SPECIAL time without saving it or redrawing.
     */
    public void setTime(long time) {
        mTime = time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the refresh loop on reattach, since onDetachedFromWindow stopped it.
        if(mMode == ClockMode.RUNNING){
            mThreadRun = true;
            mDrawThread = new DrawThread();
            mDrawThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mThreadRun = false;
    }

    @Override
    public String getOperation() {
        return getWatermarkClickOperation();
    }

    @Override
    public String getDefaultOperation() {
       return getWatermarkDefaultOperation();
    }
    
    public enum ClockMode {
        RUNNING, SPECIAL
    }

}
