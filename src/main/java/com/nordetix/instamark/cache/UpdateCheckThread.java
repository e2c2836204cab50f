/*
 * Runs on a thread started by MarkUpdateChecker.checkForUpdates. It calls markCategorySeen for
 * every template category, every custom category and id 3000. This raises each seen id to the
 * stored published id, so hasNewMarks reports false for those ids until larger published ids are
 * stored.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.config.WatermarkCategoryManager;

import java.util.ArrayList;

final class UpdateCheckThread extends Thread{
	final MarkUpdateChecker owner;
	UpdateCheckThread(MarkUpdateChecker checker) {
		owner = checker;
	}
	@Override
	public final void run() {
		WatermarkCategoryManager manager = WatermarkCategoryManager
				.getInstance();
		ArrayList beans = manager.getTemplateCategories();
		for (int i=0, len = beans.size(); i < len; i++) {
			WatermarkCatagoryBean bean = (WatermarkCatagoryBean) beans.get(i);
			this.owner.markCategorySeen(bean.getId());
		}
		ArrayList beans2 = WatermarkCategoryManager.getInstance()
				.getCustomCategories();
		for (int i=0, len = beans2.size(); i < len; i++) {
			WatermarkCatagoryBean bean = (WatermarkCatagoryBean) beans2
					.get(i);
			this.owner.markCategorySeen(bean.getId());
		}

		this.owner.markCategorySeen(3000);
	}
}
