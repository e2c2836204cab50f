/*
 * Returns the default locale's language code, adding the country only for Chinese in Hong Kong,
 * Taiwan or Singapore, such as "zh_TW".
 */
package com.nordetix.util;

import java.util.Locale;

public final class LocaleUtils {

	public static String getLanguageTag() {
		String lang = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		if(lang.equals("zh")) 
			if(country.equals("HK") || country.equals("TW")
					|| country.equals("SG") )
			lang =lang+"_"+country;
		return lang;

	}
}
