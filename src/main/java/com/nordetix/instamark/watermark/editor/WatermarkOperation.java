package com.nordetix.instamark.watermark.editor;

/**
 * One editing action on a watermark: apply runs it, reset drops any registrations it made.
 */
interface WatermarkOperation
{

	/**
	 * Implementations read the flag differently; several open UI only when it is false.
	 */
	public  void apply(boolean isUser);
	public  void reset();

}
