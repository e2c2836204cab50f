/*
 * Sends one usage-log record per intent to a remote endpoint. The extras written by
 * CountServiceLauncher are read into fields and packed with the device country, language and Wi-Fi
 * MAC into a TypeLogReq protocol buffer. The request is posted, and the status and message of the
 * TypeLogRes reply are logged. Any failure is caught and only logged.
 */
package com.nordetix.instamark.utils;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.nordetix.common.bitmap.DeviceUtils;
import com.nordetix.common.bitmap.HttpUtils;

import java.util.Locale;

public class CountService extends IntentService {
	private int watermarkId;
	private int watermarkCateId;
	private int watermarkPageId;
	/**
	 * -1 is a sentinel for "not given"; only other values are sent as the isd field.
	 */
	private int useCate= -1;
	private String downloadResult;
	
	public CountService() {
		// "count" names the worker thread.
		super("count");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Fields are overwritten for each intent, so none carries state between requests.
		watermarkId = intent.getIntExtra("watermark_id", 0);
		watermarkCateId = intent.getIntExtra("watermark_cate_id", 0);
		watermarkPageId=intent.getIntExtra("watermark_page_id", 0);
		useCate=intent.getIntExtra("use_cate",-1);
		downloadResult=intent.getStringExtra("download_result");
		try {
			Log.e("countservice", "start request");
			com.nordetix.instamark.buffer.InkPicbuffer.TypeLogReq.Builder req = com.nordetix.instamark.buffer.InkPicbuffer.TypeLogReq
					.newBuilder();
			String cou = Locale.getDefault().getCountry();
			String language = DeviceUtils.getLanguageCode();
			String mac = DeviceUtils.getWifiMacAddress(getBaseContext());
			req.setCou(cou).setLang(language).setMac(mac).setType(watermarkPageId)
					.setId(watermarkId).setTid(watermarkCateId);
			if(useCate!=-1){
				req.setIsd(useCate);
			}
			// The bak field is left unset when the extra is absent (null) or empty.
			if(!TextUtils.isEmpty(downloadResult)){
				req.setBak(downloadResult);
			}

			byte[] data = HttpUtils.postData(
					HttpUtils.url("http://api.example/web/external/saveTypeLog.do"), req.build().toByteArray());
			com.nordetix.instamark.buffer.InkPicbuffer.TypeLogRes res = com.nordetix.instamark.buffer.InkPicbuffer.TypeLogRes
					.parseFrom(data);
			Log.e("countservice", res.getStat() + "....." + res.getMessage());
		} catch (Throwable e) {
			Log.e("countservice", e.getMessage() + "" + e);
		}
	}

}
