/*
 * Copies bundled watermark, font and weather assets for a ResourceLoader on a background thread,
 * picking up where an earlier run stopped. It first counts each category, sums them into a total
 * and takes the number already saved from DBHelper, which is read only when the watermark
 * directory exists. If that number is short of the total, it copies the categories in a fixed
 * order: watermarks, text-style fonts, English fonts, locale fonts, then weathers. Each category's
 * start index is the saved count minus the sizes of the categories before it. owner.started is
 * true while the thread runs and false again on both exits.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.config.AppPaths;
import com.nordetix.instamark.config.FontResources;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.util.LocaleUtils;

import java.io.File;

final class AssetLoader extends Thread {
	final ResourceLoader owner;
	AssetLoader(ResourceLoader owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.started = true;
		
		owner.watermarkCount = FontResources.templateCodes.length;
		owner.textStyleFontCount = FontResources.ttfFontFiles.length;
		owner.englishFontCount = FontResources.englishFontFiles.length;
		
		owner.fontPrefix = LocaleUtils.getLanguageTag();
		// Only Japanese, Korean, Russian and the two traditional Chinese tags get a locale font
		// set. For any other tag customFontNames is null and customFontCount is left as it was.
		owner.customFontNames = owner.fontPrefix.equals("ja") ? FontResources.japaneseFontFiles
                        : owner.fontPrefix.equals("ko") ? FontResources.koreanFontFiles
                        : owner.fontPrefix.equals("ru") ? FontResources.cyrillicFontFiles
                        : (owner.fontPrefix.equals("zh_HK") || owner.fontPrefix.equals("zh_TW")) ? FontResources.chineseFontFiles
                        : null;
		if (owner.customFontNames != null) {
			owner.customFontCount = owner.customFontNames.length;
		} 

		owner.weatherCount = FontResources.styleKeys.length;
		
		
        // The sum is the resume target: savedCount is compared against it, and each copy step
        // below consumes its own share of it.
        owner.totalCount = owner.weatherCount
                + owner.textStyleFontCount
                + owner.englishFontCount
                + owner.customFontCount
                + owner.watermarkCount;
        
	

    	String dstPath = AppPaths.watermarkDir;
        	
		
		int n = 0;
		File dstDir = new File(dstPath);
		if (dstDir.exists()) {
		    // The number of stored option beans is taken as the count of assets already copied. A
		    // missing directory means nothing has been copied yet.
		    n = DBHelper.getInstance().getOptionBeanCount();
           
        } else {
            n = 0;
        }
		
		owner.savedCount = n;
		// When everything is already copied, the flag is cleared and no AssetManager is fetched.
		if (owner.totalCount == owner.savedCount) {		    
			owner.started = false;
			return;
		}
		
		if (owner.savedCount < owner.totalCount) {
			owner.assets = owner.context.getAssets();
			
			// A partial watermark copy resumes at savedCount. After it finishes, savedCount is
			// moved to the end of the watermark range so the next offset starts at zero.
			if (owner.savedCount < owner.watermarkCount) {
				ResourceLoader.copyWatermarks(owner, owner.savedCount);
				owner.savedCount = owner.watermarkCount;
			}
			// This is the offset into the text-style fonts. For example, with 5 watermarks, 3
			// text-style fonts and savedCount 6, the value is 1, so font copying resumes at index
			// 1.
			int ttfStartIdx = owner.savedCount - owner.watermarkCount;
			
			if (ttfStartIdx < owner.textStyleFontCount) {
				ResourceLoader.copyWatermarkFonts(owner, ttfStartIdx);
				ttfStartIdx = owner.textStyleFontCount;
			}
			
			// This is the offset into the English fonts. For example, with savedCount 9, 5
			// watermarks, 3 text-style fonts and 2 English fonts, the value is 9 - 5 - 3 = 1, so
			// English copying starts at index 1.
			int customStartIdx = ttfStartIdx - owner.textStyleFontCount;
			if (customStartIdx < owner.englishFontCount) {
				ResourceLoader.copyEnglishFonts(owner, customStartIdx);
				customStartIdx = owner.englishFontCount;
			}
			// The English count is subtracted to get the offset into the locale fonts. After a
			// full English copy this is 0.
			customStartIdx = customStartIdx - owner.englishFontCount;
			
			if (customStartIdx < owner.customFontCount) {
				ResourceLoader.copyCustomFonts(owner, customStartIdx);
				customStartIdx = owner.customFontCount;
			}
			// Likewise, the locale count is subtracted to get the offset into the weather assets.
			customStartIdx = customStartIdx - owner.customFontCount;
			
			if (customStartIdx < owner.weatherCount) {
				ResourceLoader.copyWeathers(owner, customStartIdx);
			}
		} 
		owner.started = false;
	}
}
