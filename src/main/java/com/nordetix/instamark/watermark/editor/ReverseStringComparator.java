/*
 * Orders strings in descending natural order by swapping the operands of compareTo, so "b" sorts
 * before "a".
 */
package com.nordetix.instamark.watermark.editor;

import java.util.Comparator;

public final class ReverseStringComparator implements Comparator{
	final WatermarkImageAvatarActivity activity;

	/**   
	 * 创建一个新的实例 ReverseStringComparator.   
	 *    
	 */
	public ReverseStringComparator(WatermarkImageAvatarActivity activity) {
		this.activity=activity;
	}
	public final int compare(Object o1,Object o2){
		return (((String)o2).compareTo(((String)o1)));
		
	}
}
