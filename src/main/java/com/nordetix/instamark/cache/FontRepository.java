/*
 * Static entry points that read fonts from, and write them to, the database through DBHelper; the
 * singleton instance holds no state.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.FontList;
import com.nordetix.instamark.db.DBHelper;

import java.util.ArrayList;

public final class FontRepository {
    private static FontRepository instance;

    private FontRepository() {
    }

    public final static FontRepository getInstance() {
        if (instance == null) {
            instance = new FontRepository();
        }
        return instance;
    }

    public final static void saveFont(FontBean font) {
        FontManager fontManager = FontManager.getInstance();
        // The font is dropped from FontManager before its database row is updated.
        fontManager.removeFont(font);
        DBHelper dbHelper = DBHelper.getInstance();
        dbHelper.updateFont(font);
    }

    public final static FontList loadFontList() {
        MarkUpdateChecker check = MarkUpdateChecker.getInstance();
        // The update flag is fetched before the list is read and is carried with it in the
        // returned FontList.
        boolean updated = check.hasNewMarks(3000);
        DBHelper dbHelper = DBHelper.getInstance();
        ArrayList list = dbHelper.getFontList(0, true);
        FontList fontList = new FontList(list, updated);
        return fontList;
    }

    public final static ArrayList loadAllFonts() {
        DBHelper dbHelper = DBHelper.getInstance();
        return dbHelper.getFontList(0, true, true);
    }
}
