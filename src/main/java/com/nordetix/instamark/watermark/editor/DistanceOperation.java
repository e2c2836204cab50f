/*
 * Shows a tracked travel distance in a text watermark: apply registers with the shared
 * DistanceTracker, and each reported distance is written as whole kilometres.
 */
package com.nordetix.instamark.watermark.editor;

import com.nordetix.location2.DistanceListener;
import com.nordetix.location2.DistanceTracker;
import com.nordetix.instamark.watermark.setter.TextSetter;

public final class DistanceOperation implements DistanceListener, WatermarkOperation{
	private TextSetter operation;
	
	DistanceOperation(TextSetter operation){
		this.operation = operation;
	}
	
	/**
	 * Does not unregister; WatermarkEditorManager.release clears every DistanceTracker listener
	 * instead.
	 */
	public final void reset(){
		
	}
	@Override
	public void onDistanceChanged(int distance) {
		// Integer division truncates: 1999 becomes 1km and 999 becomes 0km.
		String distanceText = String.valueOf(distance / 1000) + "km";
		String text = WatermarkTextHelper.buildText(operation, distanceText);
		operation.setWMText(text);
	}

	@Override
	public void apply(boolean isDefault) {
		DistanceTracker.getInstance().addListener(this);
	}

}
