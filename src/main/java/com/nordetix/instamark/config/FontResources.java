/*
 * Holds constant string tables: font file lists grouped by script, style keys, and template codes.
 * Each font entry starts with a file name and adds underscore-separated suffixes. The template
 * codes pair a category value from WatermarkCategoryManager with a second number after a slash.
 */
package com.nordetix.instamark.config;

public final class FontResources {
	/**
	 * Each entry here holds a single underscore, so splitting on '_' yields two parts: the file
	 * name and the trailing number.
	 */
	public static final String[] ttfFontFiles = { "57961.TTF_23",
			"75749.TTF_46", "adobecorporateidmyriad.ttf_25",
			"adobelight.ttf_76", "ANTSYPAN.TTF_52", "ARBLI.TTF_71",
			"arial.ttf_53", "ariali.ttf_27", "ARIALN.TTF_74",
			"ArvoRegular.ttf_63", "BAGABT.TTF_65", "Baubodn.ttf_69",
			"Bodonibc.ttf_40", "comesinhandy.ttf_17",
			"DINCondBoldAlternate.otf_33", "GillSansDisplayMTPro.otf_29",
			"gothic.ttf_34", "GOTHICB.TTF_35", "HONEB.TTF_28", "impact.ttf_30",
			"liana.ttf_64", "NeogreyRegular.otf_56", "FREESCPT.TTF_18",
			"078MKSDMC.TTF_85", "078MKSD.TTF_59", "AGENCYR.TTF_89",
			"alliewriting.ttf_68", "arialbd.ttf_81", "AVGARDN.TTF_32",
			"Baubodki.ttf_87", "DINEngschriftStd.otf_82", "GillSansMTBold.ttf_83",
			"mangalb.ttf_90", "Edwardian.ttf_84" };
	/**
	 * These entries, like the other per-language arrays below, hold two underscores, which gives
	 * three parts: the file name, a readable font name that may contain spaces, and a number.
	 * Splitting must therefore handle both the two-part and the three-part shape.
	 */
	public static final String[] englishFontFiles = { "Roboto.ttf_Roboto_119",
			"DecoNeue.ttf_Deco Neue_104", "TrackItalic.ttf_Track Italic_120",
			"Manteka.ttf_Manteka_115", "Bigmouth.ttf_Bigmouth_99",
			"AbrahamLincoln.ttf_Abraham Lincoln_92",
			"BLANCHCAPS.otf_Blanch Caps_100",
			"CanterBold.otf_Canter Bold 3D_101",
			"Montserrat.ttf_Montserrat_116", "LeagueGothic.otf_League Gothic_113" };
	/**
	 * The readable names in this array and the next ones use non-Latin scripts, so they must be
	 * kept as UTF-8 text.
	 */
	public static final String[] japaneseFontFiles = {
			"KodomoRounded.otf_こども丸ゴシックフォント_201",
			"GDhwGoJA.ttf_GD–高速道路ゴシックJA_207",
			"Planetarium.otf_プラネタリウムフォント_208",
			"DBSTRAIG.TTF_DBストレート12フォント_209",
			"HITSU.TTF_ヒツジグモフォント_202" };
	public static final String[] koreanFontFiles = {
			"kr16.ttf_훈생활의발견_195", "kr17.ttf_훈솜사탕_196",
			"kr3.ttf_아기사랑_184", "kr14.ttf_훈나무그늘_193",
			"kr15.ttf_훈막대연필_194" };
	public static final String[] cyrillicFontFiles = {
			"Joke.TTF_Шутка_174", "Clip.ttf_Вытянутый_169",
			"Lazy Crazy.ttf_От руки_176", "Dollar.TTF_Доллар_170",
			"Bagira.ttf_Багира_167" };
	public static final String[] chineseFontFiles = { "tw6.otf_蒙納超剛黑體_227",
			"tw1.ttc_華康皮皮體_32" };
	public static final String[] styleKeys = { "line2", "line3", "custom01",
			"custom03", "custom05", "custom06" };
	/**
	 * The part before each slash is one of the category ids 1001–1006, 2002, 2003, 2004 or 2007.
	 * Entries are grouped loosely by that prefix rather than sorted, and the same prefix shows up
	 * again further down the list.
	 */
	public static final String[] templateCodes = { "1001/110", "1001/109",
			"1001/103", "1001/99", "1001/101", "1002/97", "1002/93",
			"1003/92", "1003/32", "1004/49", "1004/54", "1005/65", "1005/88",
			"1006/91", "1006/41", "2002/141", "2002/137", "2003/154",
			"2003/156", "2004/162", "2004/167", "2007/127", "2007/123",
			"1002/85", "1002/79", "1002/78", "1003/28", "1003/25", "1003/15",
			"1004/57", "1004/56", "1004/48", "1005/69", "1005/68", "1005/60",
			"1006/37", "1006/36", "1006/34", "2002/131", "2002/130",
			"2002/136", "2002/134", "2003/153", "2003/151", "2003/145",
			"2003/157", "2004/172", "2004/173", "2004/158", "2004/159",
			"2007/122", "2007/119", "2007/125", "2007/126" };
}
