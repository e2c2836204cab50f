/*
 * Process-wide cache over watermark rows read through DBHelper: per-type lists, the downloaded
 * list and the favourites list are each loaded on first request and then kept in memory. Saves,
 * deletes and collect changes write to the database and patch whichever of those lists are already
 * loaded. Saves and deletes also tell WatermarkCache2 to drop or add the bean. Getters return
 * shallow copies, and clearCache sends the next reads back to the database.
 */
package com.nordetix.instamark.cache;

import android.util.SparseArray;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.db.DBHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class WatermarkRepository {
    private static WatermarkRepository instance;
    /**
     * Lists already loaded here are patched in place by saves and deletes.
     */
    private SparseArray watermarksByType = new SparseArray();
    /**
     * Both lists stay null until their getter loads them, and updates skip a list that is still
     * null.
     */
    private ArrayList downloadedWatermarks;
    private ArrayList favoriteWatermarks;

    private WatermarkRepository() {

    }

    public final static WatermarkRepository
    getInstance() {
        if (instance == null) {
            instance = new WatermarkRepository();
        }
        return instance;
    }

    public final WatermarkList getWatermarksByType(int type) {
        MarkUpdateChecker check = MarkUpdateChecker.getInstance();
        // The update flag is queried on every call, even when the list comes from the cache.
        boolean updated = check.hasNewMarks(type);
        ArrayList list = (ArrayList) watermarksByType.get(type);
        if (list == null) {
            list = DBHelper.getInstance().getWatermarksByTypeId(type);
            watermarksByType.put(type, list);
        }
        // The caller may reorder or trim this copy, but the beans in it are the cached objects.
        ArrayList retLst = (ArrayList) list.clone();
        WatermarkList watermarks = new WatermarkList(type, retLst, updated);
        return watermarks;
    }

    public final void clearCache() {
        watermarksByType.clear();
        // Setting the lists to null, not just emptying them, makes the next getter reload from the
        // database.
        if (downloadedWatermarks != null) {
            downloadedWatermarks.clear();
            downloadedWatermarks = null;
        }
        if (favoriteWatermarks != null) {
            favoriteWatermarks.clear();
            favoriteWatermarks = null;
        }
    }

    public final void saveWatermark(WatermarkBean watermark) {
        ArrayList list = null;

        list = (ArrayList) watermarksByType
                .get(watermark.getTypeId());
        // New beans go to the front; a bean already present by equals keeps its place, and a type
        // list that is not loaded is not created.
        if (list != null && !list.contains(watermark)) {
            list.add(0, watermark);
        }
        // Only beans flagged as downloaded join the downloaded list, appended at the end.
        if (downloadedWatermarks != null
                && !downloadedWatermarks.contains(watermark)
                && watermark.isDownload()) {
            downloadedWatermarks.add(watermark);
        }

        // WatermarkCache2 drops the bean, and its row is written whether or not any cached list
        // changed.
        WatermarkCache2 state = WatermarkCache2.getInstance();
        state.removeWatermark(watermark);
        DBHelper dbHelper = DBHelper
                .getInstance();

        dbHelper.updateWatermark(watermark);
    }

    public final void collectWatermarks(WatermarkBean... watermarks) {

        for (WatermarkBean mark : watermarks) {
            mark.setCollect(true);
            mark.setCollectTime(System.currentTimeMillis());
            // Each bean is written separately; a loaded favourites list gets it at the front
            // unless it is already there.
            DBHelper.getInstance().updateWatermark(mark);
            if (favoriteWatermarks != null
                    && !favoriteWatermarks.contains(mark)) {
                favoriteWatermarks.add(0, mark);
            }
        }
    }

    public final void deleteWatermark(WatermarkBean watermark) {
        ArrayList list = null;
        list = (ArrayList) watermarksByType
                .get(watermark.getTypeId());
        if (list != null) {
            list.remove(watermark);
        }
        if (downloadedWatermarks != null && watermark.isDownload()) {
            downloadedWatermarks.remove(watermark);
        }
        if (favoriteWatermarks != null) {
            favoriteWatermarks.remove(watermark);
        }

        // The reverse of saveWatermark: here WatermarkCache2 is given the bean instead of dropping
        // it.
        WatermarkCache2 state = WatermarkCache2.getInstance();
        state.addWatermark(watermark);
        DBHelper dbHelper = DBHelper
                .getInstance();
        dbHelper.removeWatermark(watermark);
        // delete the file on another thread
        new WatermarkFileDeleter(this, watermark).start();
    }

    public final void uncollectWatermarks(WatermarkBean... wms) {
        for (WatermarkBean mark : wms) {
            // Only the collect flag is reset; the collect time keeps its old value.
            mark.setCollect(false);
            DBHelper.getInstance().updateWatermark(mark);
            if (favoriteWatermarks != null) {
                favoriteWatermarks.remove(mark);
            }
        }
    }

    /**
     * Returns a new list of the type's downloaded beans, loading the type list if needed; unlike
     * getWatermarksByType, it passes no update flag.
     */
    public final WatermarkList getDownloadedByType(int type) {
        ArrayList list = null;
        ArrayList downloadedWatermarks;
        list = (ArrayList) watermarksByType.get(type);
        if (list == null) {
            list = DBHelper.getInstance().getWatermarksByTypeId(type);
            watermarksByType.put(type, list);
        }
        downloadedWatermarks = new ArrayList();
        for (Iterator itr = list.iterator(); itr.hasNext(); ) {
            WatermarkBean watermark = (WatermarkBean) itr.next();
            if (watermark.isDownload()) {
                downloadedWatermarks.add(watermark);
            }
        }
        WatermarkList watermarks = new WatermarkList(type, downloadedWatermarks);
        return watermarks;
    }

    /**
     * One downloaded-only WatermarkList per template category, in the order the category manager
     * returns them.
     */
    public final ArrayList getWatermarksByCategory() {
        ArrayList list = new ArrayList();
        ArrayList categoryList = WatermarkCategoryManager.getInstance().getTemplateCategories();
        for (Iterator itr = categoryList.iterator(); itr.hasNext(); ) {
            WatermarkCatagoryBean category = (WatermarkCatagoryBean) itr.next();
            WatermarkList watermarks = getDownloadedByType(category.getId());
            list.add(watermarks);
        }
        return list;
    }

    public final ArrayList getDownloadedWatermarks() {
        if (downloadedWatermarks == null) {
            // Loaded once; later saves and deletes keep it in step until clearCache.
            downloadedWatermarks = DBHelper.getInstance().getWatermarks(true);
        }
        return (ArrayList) downloadedWatermarks.clone();
    }

    public final ArrayList getCollectedWatermarks() {
        if (favoriteWatermarks == null) {
            favoriteWatermarks = DBHelper
                    .getInstance().getWatermarkByCollect(true);
        }
        return (ArrayList) favoriteWatermarks.clone();
    }

}
