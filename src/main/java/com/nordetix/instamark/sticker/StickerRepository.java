/*
 * Central, lazily created store of sticker lists keyed by category, shared by pages, fetch threads
 * and image listeners. On first use, getStickers fills listCache from the database. For non-zero
 * categories it also starts at most one network fetch per category, until a failure or
 * clearLoadingFlags resets the flag. Fetch results come back through the StickerListener methods
 * and move to the main looper. There they are merged by id into the cached list and saved, and the
 * page's Handler for that category is sent code 1, 2 or 3.
 */
package com.nordetix.instamark.sticker;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.loopj.android.http.AsyncHttpClient;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.db.DBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StickerRepository
    implements StickerListener
{

    private static StickerRepository instance = null;
    private LruCache cache;
    private AsyncHttpClient downloader;
    private HashMap listCache;
    private StickerPathListener pathListener;
    private HashMap loadingFlags;
    private HashMap handlers;
    private boolean includeAll;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StickerRepository()
    {
        cache = null;
        downloader = null;
        listCache = null;
        pathListener = null;
        loadingFlags = null;
        handlers = null;
        // With true, lists read from the database keep stickers of every status until
        // setIncludeAll(false) is called.
        includeAll = true;
        // 0xa00000 is 10,485,760; sizeOf is not overridden, so this limit counts entries, not
        // bytes.
        cache = new LruCache(0xa00000);
        LinkedBlockingQueue linkedblockingqueue = new LinkedBlockingQueue();
        // Core 3, maximum 16, keep-alive one day; with an unbounded LinkedBlockingQueue, extra
        // tasks queue up rather than adding threads, so the pool stays at 3 threads.
        ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(3, 16, 1L, TimeUnit.DAYS, linkedblockingqueue);
        downloader = new AsyncHttpClient();
        downloader.setThreadPool(threadpoolexecutor);
        listCache = new HashMap();
        loadingFlags = new HashMap();
        handlers = new HashMap();
    }

    public static StickerRepository getInstance()
    {
        if(instance == null)
        {
            instance = new StickerRepository();
        }
        return instance;
    }

    private void setLoadingFlag(int i, Boolean boolean1)
    {
        loadingFlags.put(Integer.valueOf(i), boolean1);
    }

    public List getStickers(int i)
    {
        List list = (List)listCache.get(Integer.valueOf(i));
        // The database is read only on a cache miss. After that the same list object is returned,
        // and onStickersLoaded and useSticker change it in place.
        if(list == null)
        {
            // Category 0, the recent list, comes from the database and never starts a fetch.
            if(i == 0)
                list = DBHelper.getInstance().getRecentlyStickerList();
            else
                list = DBHelper.getInstance().getStickerList(i);
            if(list == null)
                list = new ArrayList();
            // Filtering runs only when a list is first built, so later changes to includeAll do
            // not affect lists already cached.
            if(!includeAll)
            {
                ArrayList arraylist = new ArrayList();
                for(int j = 0; j < list.size(); j++)
                {
                    StickerBean stickerbean1 = (StickerBean)list.get(j);
                    if(stickerbean1.getStatus() == 2)
                        arraylist.add(stickerbean1);
                }

                list = arraylist;
            }
            listCache.put(Integer.valueOf(i), list);
        }
        if(i != 0)
        {
            // An empty non-recent list sends code 3 (show the spinner) on every call, and the
            // adapter calls this from getCount and getView.
            if(list.size() == 0)
            {
                Handler handler1 = (Handler)handlers.get(Integer.valueOf(i));
                if(handler1 != null)
                    handler1.sendEmptyMessage(3);
            }
            Boolean boolean1 = (Boolean)loadingFlags.get(Integer.valueOf(i));
            if(boolean1 == null)
                boolean1 = Boolean.valueOf(false);
            // A missing flag counts as not loading. The callbacks post to the main looper, so when
            // this runs on the main thread they cannot reset the flag before it is set below.
            if(!boolean1.booleanValue())
            {
                StickerInfoLoader.getInstance().loadStickers(i, this);
                setLoadingFlag(i, Boolean.valueOf(true));
            }
        }
        return list;
    }

    public void setHandler(int i, Handler handler1)
    {
        handlers.put(Integer.valueOf(i), handler1);
    }

    @Override
    public void onStickersLoaded(int i, List list)
    {
        if(Looper.myLooper() != Looper.getMainLooper())
        {
            // The fetch thread hands the result over, so the lists are changed on the UI thread.
            mainHandler.post(new StickerResultRunnable(this, i, list));
            return;
        }
        // A result for a category that was never read gets a fresh list; getStickers then returns
        // that list instead of reading the database.
        List list1 = (List)listCache.get(Integer.valueOf(i));
        if(list1 == null)
        {
            list1 = new ArrayList();
            listCache.put(Integer.valueOf(i), list1);
        }
        // Cached ids are indexed so that only new stickers are added; for example, cached ids {4,
        // 7} and fetched {7, 9} add only 9.
        HashMap hashmap = new HashMap();
        int j = 0;
        for(int k = 0; k < list1.size(); k++)
        {
            StickerBean stickerbean2 = (StickerBean)list1.get(k);
            hashmap.put(stickerbean2.getId(), stickerbean2);
        }

        int l;
        for(l = 0; l < list.size(); l++)
        {
            StickerBean stickerbean1 = (StickerBean)list.get(l);
            if(hashmap.containsKey(stickerbean1.getId()))
                continue;
            j = 1;
            list1.add(stickerbean1);
            // Only the newly added beans are written to the database, still at status 0 from the
            // fetch.
            DBHelper.getInstance().updateSticker(stickerbean1);
        }

        hashmap.clear();
        // The page is refreshed with code 1 only when something was added; a fetch with nothing
        // new leaves the spinner as it is.
        if(j != 0)
        {
            Handler handler1 = (Handler)handlers.get(Integer.valueOf(i));
            if(handler1 != null)
                handler1.sendEmptyMessage(1);
        }
    }

    public void useSticker(StickerBean stickerbean)
    {
        stickerbean.setUse(true);
        DBHelper.getInstance().updateSticker(stickerbean);
        // Moves the sticker to the front of the recent list, e.g. [A, B, C] with B picked becomes
        // [B, A, C]; contains and remove use StickerBean.equals, and a sticker not yet present is
        // inserted at index 0.
        List list = getStickers(0);
        if(list.contains(stickerbean))
            list.remove(stickerbean);
        list.add(0, stickerbean);
        if(pathListener != null)
            pathListener.onStickerPathReady(stickerbean.getPath());
    }

    public void setPathListener(StickerPathListener stickerpathlistener)
    {
        pathListener = stickerpathlistener;
    }

    public void setIncludeAll(boolean flag)
    {
        includeAll = flag;
    }

    public void clearLoadingFlags()
    {
        // After clearing, the next getStickers call for each category fetches again.
        loadingFlags.clear();
    }

    @Override
    public void onStickersFailed(int i)
    {
        if(Looper.myLooper() != Looper.getMainLooper())
        {
            mainHandler.post(new StickerResultRunnable(this, i, null));
            return;
        }
        // The category's list is already cached, because getStickers puts it there before starting
        // any fetch; code 2 shows the failure view only when there is nothing to display.
        if(((List)listCache.get(Integer.valueOf(i))).size() == 0)
        {
            Handler handler1 = (Handler)handlers.get(Integer.valueOf(i));
            if(handler1 != null)
                handler1.sendEmptyMessage(2);
        }
        // Resetting the flag lets the next getStickers call retry the fetch.
        setLoadingFlag(i, Boolean.valueOf(false));
    }

    public void clearHandlers()
    {
        // After this, results still update the lists, but no page is told until setHandler is
        // called again.
        handlers.clear();
    }
}
