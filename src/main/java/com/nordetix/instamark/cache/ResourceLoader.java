/*
 * Lazily created singleton that copies bundled watermark templates, fonts and weather resources
 * out of the APK assets into app directories and records each one in the database through
 * DBHelper. Each static copy method walks its list from the given index up to a count field and
 * looks up an OptionBean for the item (kind 0 for watermarks, 1 for fonts, 2 for weather). It
 * skips the item when that option is already saved; otherwise it copies the files, writes the
 * matching bean and then marks the option saved, so a repeated run copies only what is left.
 * Watermarks and fonts take their stored download time from the shared downloadCounter, and an
 * IOException ends the current method's loop and is only printed.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.content.res.AssetManager;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.OptionBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WeatherBean;
import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.FontResources;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.util.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class is a singleton <br>
 * It is responsible for managing IO request of style, font and other resources loading
 * 
 * */
public final class ResourceLoader {

    /**
     * Running order number, not a clock: it starts at 0 and is post-incremented for each copied
     * watermark or font, which stores it as its download time.
     */
    int               downloadCounter;
    /**
     * Opens asset files in copyAsset and copyAssetDir.
     */
    AssetManager      assets;
    boolean           started;
    Context           context;

    /**
     * Exclusive upper bounds of the copy loops: watermarkCount for copyWatermarks, weatherCount
     * for copyWeathers.
     */
    int               watermarkCount;
    int               weatherCount;
    /**
     * Bounds copyWatermarkFonts over FontResources.ttfFontFiles.
     */
    int               textStyleFontCount;
    /**
     * Bounds copyEnglishFonts over FontResources.englishFontFiles.
     */
    int               englishFontCount;
    int               japaneseFontCount;
    int               koreanFontCount;
    /**
     * Bounds copyCustomFonts over customFontNames.
     */
    int               customFontCount;
    /**
     * Selects the asset folder of custom fonts: prefix "de" reads from
     * rc_watermark/text_style/de_font.
     */
    String            fontPrefix;
    String[]          customFontNames;
    int               totalCount;
    int               savedCount;

    private static ResourceLoader  instance;



    private ResourceLoader(){
        this.downloadCounter = 0;
        this.started = false;
        this.context= WatermarkCameraApplication.getInstance();
    }

    /**
     * Returns the stored option row, or a new unsaved bean with the given kind and id; the new
     * bean is only written to the database later, by markSaved.
     */
    private static OptionBean loadOption(int kind, String id) {

        OptionBean option =DBHelper.getInstance().getOptionByKindId(kind, id);

        if (option ==null){
            option = new OptionBean();
            option.setKind(kind);
            option.setId(id);
            option.setSave(false);

        }

        return option;
    }

 

    /**
     * save to database
     * 
     * @param id
     * @param fontName
     * @param name
     * @param isWatermarkFont
     * @param isTextFont
     * @param time
     */
    static void saveFont(int id, String fontName, String name, boolean isWatermarkFont, boolean isTextFont , int time) {
        // The file path is fontDir plus the file name, the same target the callers' copyAsset
        // calls write to.
        FontBean font =new FontBean();
        font.setId(id);
        font.setName(fontName);
        font.setDisplayName(name);
        font.setWatermarkFont(isWatermarkFont);
        font.setTextFont(isTextFont);
        font.setFilePath(AppPaths.fontDir + fontName);
        font.setDownloadTime(time);
        DBHelper.getInstance().updateFont(font);

    }

    /**
     * Copy assets
     * 
     * @param context
     * @param assetDir
     * @param path
     */
    private void copyAssetDir(Context context, String assetDir, String path) throws IOException {
        // Copies an asset folder recursively: each entry is opened as a file and written to
        // path/entry, and when opening fails the entry is listed and, if it has children, copied
        // into path/entry the same way. For example, folder watermark/3/17 with entry bg.png
        // writes path + "/bg.png".
        File assetTarget = new File(path);
        if (assetTarget.exists())
            assetTarget.createNewFile();

        assetTarget.mkdir();

        AssetManager am = context.getAssets();
        for (String asset : am.list(assetDir)) {
            InputStream inStream = null;
            try {
                inStream = assets.open(assetDir + "/" + asset);
                if (inStream != null) {
                    File targetFile = new File(path + "/" + asset);
                    if (!targetFile.exists()) {
                        // FileOutputStream then writes from the start of an existing file, so
                        // stale content is replaced.
                        targetFile.createNewFile();
                    }
                    OutputStream outstream = new FileOutputStream(targetFile);
                    try {
                        copyStream(inStream, outstream);
                    } finally {
                        outstream.close();
                    }
                } else {
                    // Reached only if open returned null; the entry is then treated as a folder.
                    String[] files = am.list(assetDir + "/" + asset);
                    if (files.length > 0) {
                        copyAssetDir(context, assetDir + "/" + asset, path + "/" + asset);
                    }
                }
            } catch (IOException e) {
                // An entry that cannot be opened is treated as a folder; an empty listing means
                // nothing is copied for it.
                String[] files = am.list(assetDir + "/" + asset);
                if (files.length > 0) {
                    copyAssetDir(context, assetDir + "/" + asset, path + "/" + asset);
                }
                // Printed even when the recursive copy above succeeded.
                e.printStackTrace();
            } finally {
                // The input is closed here for every entry; the output is closed in the inner
                // finally.
                if (inStream != null) {
                    inStream.close();
                }
            }
        }
    }

    /**
     * Mark this object has been saved
     * 
     * @param option
     */
    static void markSaved(OptionBean option) {
        // Persisting save=true is what lets later passes skip the item; callers invoke this only
        // after the copy and the database write have returned, so an item that failed is retried.
        option.setSave(true);
        DBHelper.getInstance().updateOption(option);
    }

    /**
     * Copy stream from one to the other
     * 
     * @param in
     *            , the input stream
     * @param out
     *            , the output stream
     * @throws IOException
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until read returns -1; both streams stay open for the caller to
        // close.
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }

    /**
     * Copy an asset file to the given path
     * 
     * @param srcPath
     * @param dstPath
     * @throws IOException
     */
    private void copyAsset(String srcPath, String dstPath) throws IOException {
        InputStream inStream = null;

        // If opening throws, no target file is created.
        inStream = assets.open(srcPath);
        if (inStream != null) {
            try {
                File targetFile = new File(dstPath);
                if (!targetFile.exists()) {
                    // An existing target is overwritten by the stream below.
                    targetFile.createNewFile();
                }
                OutputStream outStream = new FileOutputStream(targetFile);
                try {
                    copyStream(inStream, outStream);
                } finally {
                    outStream.close();
                }
            } finally {
                // The input is closed after the output, even when the copy throws.
                inStream.close();
            }
        }
    }

    /**
     * Copy a text style font from the assets and store it
     * 
     * @param fontStr,
     *            file name, display name and id of the font joined by "_"
     * @param category,
     *            the asset folder of the font
     * @param type,
     *            the download time stored with the font
     */
    private void loadTextStyle(String fontStr ,String category, int type)
            throws IOException {
        // fontStr is split on underscores: "Serif.ttf_Serif_12" gives file Serif.ttf, display name
        // Serif and id 12. Fewer than three parts or a non-numeric id throws an unchecked
        // exception, which the callers' IOException handlers do not catch.
        String[] fontArgs = fontStr.split("_");
        String fontName =fontArgs[0];
        String name =fontArgs[1];
        int id =Integer.parseInt(fontArgs[2]);
        copyAsset("rc_watermark/text_style/"+category+"/" + fontName, AppPaths.fontDir + fontName);
        // Stored as a text font, not a watermark font.
        ResourceLoader.saveFont(id, fontName, name, false,true, type);
    }

    /** Copy the bundled watermarks not saved yet, starting at the given index */
    static void copyWatermarks(ResourceLoader loader, int index) {
        try {
            // The target folder must exist before files are written into it.
            new File(AppPaths.watermarkDir).mkdirs();
            for (; index < loader.watermarkCount; index++) {
                // Entries have the form typeId/id: "3/17" gives option key "17", asset folder
                // watermark/3/17, destination watermarkDir + "17", type 3 and id 17.
                String path = FontResources.templateCodes[index];
                String name = path.split("/")[1];
                OptionBean option = loadOption(0, name);
                if (!option.isSave()) {
                    loader.copyAssetDir(loader.context, "watermark/" + path, AppPaths.watermarkDir + name);
                    // Post-increment: the first copied item gets time 0.
                    int time = loader.downloadCounter++;
                    WatermarkBean watermark = new WatermarkBean();
                    String[] pathArgs = path.split("/");
                    int typeId = Integer.parseInt(pathArgs[0]);
                    int id = Integer.parseInt(pathArgs[1]);
                    WatermarkCategoryManager.getInstance();
                    watermark.setStoreId(WatermarkCategoryManager.isTemplateCategory(typeId));
                    watermark.setTypeId(typeId);
                    watermark.setId(id);
                    watermark.setDownload(true);
                    watermark.setFilePath(AppPaths.watermarkDir + id);
                    watermark.setDownloadTime(time);
                    DBHelper.getInstance().updateWatermark(watermark);
                    // Marked last, so a failure earlier in this item leaves it unsaved for the
                    // next run.
                    markSaved(option);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copy the bundled watermark fonts not saved yet, starting at the given index */
    static void copyWatermarkFonts(ResourceLoader loader, int index) {
        String fontDir = AppPaths.fontDir;
        new File(fontDir).mkdirs();
        try {
            for (; index < loader.textStyleFontCount; index++) {
                // Entries have the form file_id, e.g. "Bold.ttf_5": option key "5", file Bold.ttf,
                // display name Bold (the text before the first dot).
                String[] fontArgs = FontResources.ttfFontFiles[index].split("_");
                // All fonts share option kind 1 keyed by font id, so an id already saved from any
                // font list is skipped here too.
                OptionBean option = loadOption(1, fontArgs[1]);
                if (!option.isSave()) {
                    String fontName = fontArgs[0];
                    int id = Integer.parseInt(fontArgs[1]);
                    loader.copyAsset("rc_watermark/text_style/watermark_font/" + fontName, AppPaths.fontDir + fontName);
                    // Stored as a watermark font, not a text font.
                    saveFont(id, fontName, fontName.split("\\.")[0], true, false, loader.downloadCounter++);
                    markSaved(option);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copy the bundled English text fonts not saved yet, starting at the given index */
    static void copyEnglishFonts(ResourceLoader loader, int index) {
        String fontDir = AppPaths.fontDir;
        new File(fontDir).mkdirs();
        try {
            for (; index < loader.englishFontCount; index++) {
                String fontStr = FontResources.englishFontFiles[index];
                // The third underscore part is the font id, the same value loadTextStyle parses as
                // id.
                OptionBean option = loadOption(1, fontStr.split("_")[2]);
                if (!option.isSave()) {
                    loader.loadTextStyle(fontStr, "en_font", loader.downloadCounter++);
                    markSaved(option);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copy the fonts of the current font prefix not saved yet, starting at the given index */
    static void copyCustomFonts(ResourceLoader loader, int index) {
        String fontDir = AppPaths.fontDir;
        new File(fontDir).mkdirs();
        try {
            for (; index < loader.customFontCount; index++) {
                // customFontNames and fontPrefix must be set before this runs; the names follow
                // the file_name_id form that loadTextStyle expects.
                String fontStr = loader.customFontNames[index];
                OptionBean option = loadOption(1, fontStr.split("_")[2]);
                if (!option.isSave()) {
                    loader.loadTextStyle(fontStr, loader.fontPrefix + "_font", loader.downloadCounter++);
                    markSaved(option);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copy the bundled weather resources not saved yet, starting at the given index */
    static void copyWeathers(ResourceLoader loader, int index) {
        new File(AppPaths.weatherDir).mkdirs();
        try {
            for (; index < loader.weatherCount; index++) {
                // Weather folder names come from FontResources.styleKeys and are keyed under
                // option kind 2.
                String name = FontResources.styleKeys[index];
                OptionBean option = loadOption(2, name);
                if (!option.isSave()) {
                    loader.copyAssetDir(loader.context, "rc_watermark/weather/" + name, AppPaths.weatherDir + name);
                    WeatherBean weather = new WeatherBean();
                    // Md5Utils.md5 is given the destination path string; weather items take no
                    // download time.
                    weather.setWeatherMd5(Md5Utils.md5(AppPaths.weatherDir + name));
                    DBHelper.getInstance().updateWeather(weather);
                    markSaved(option);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands this loader to a new AssetLoader and calls its start, unless started is true.
     */
    public final void preload(){
        if (!started) {
            new AssetLoader(this).start();
        }
    }

    /**
     * Creates the instance on the first call; the constructor takes the application context from
     * WatermarkCameraApplication.
     */
    public static ResourceLoader getInstance() {
        if (instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }

}
