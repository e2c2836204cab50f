package com.nordetix.instamark.brush;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of catalog groups offered together. CUSTOM2 offers every group.
 */
public enum ToolType {
	CUSTOM2(StyleCatalog.normalStyles, StyleCatalog.whiteBorderStyles, StyleCatalog.shadowStyles,
			StyleCatalog.seeThroughStyles, StyleCatalog.neonStyles, StyleCatalog.innerGlowStyles, StyleCatalog.inOutStyles,
			StyleCatalog.beamStyles, StyleCatalog.patternStyles, StyleCatalog.smallDotStyles, StyleCatalog.mediumDotStyles,
			StyleCatalog.glitterStyles, StyleCatalog.dashed1Styles, StyleCatalog.dashed2Styles, StyleCatalog.heartStyles,
			StyleCatalog.starStyles, StyleCatalog.musicalStyles, StyleCatalog.animalFootprintStyles),
	NEON(StyleCatalog.neonStyles, StyleCatalog.innerGlowStyles, StyleCatalog.inOutStyles, StyleCatalog.beamStyles);

	private final WatermarkRecord[][] groups;

	ToolType(WatermarkRecord[]... groups) {
		this.groups = groups;
	}

	/**
	 * Every style of the groups, in catalog order; each takes its group's name, which the grid
	 * shows as the section header.
	 */
	public void loadRecords(ListCallback callback) {
		List<WatermarkRecord> records = new ArrayList<WatermarkRecord>();
		for (WatermarkRecord[] group : groups) {
			for (int i = 1; i < group.length; i++) {
				group[i].name = group[0].name;
				records.add(group[i]);
			}
		}
		callback.onListLoaded(records);
	}

	/**
	 * The first style of each group.
	 */
	public void loadStyles(ListCallback callback) {
		List<WatermarkRecord> records = new ArrayList<WatermarkRecord>();
		for (WatermarkRecord[] group : groups) {
			group[1].name = group[0].name;
			records.add(group[1]);
		}
		callback.onListLoaded(records);
	}
}
