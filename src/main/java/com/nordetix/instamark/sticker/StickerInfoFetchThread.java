/*
 * Fetches the sticker list of one type on a background thread. It posts a protobuf StickerReq to
 * the sticker-info endpoint, parses the StickerRes and turns the entries of the matching type into
 * StickerBean objects. Each run ends by calling the listener: onStickersLoaded with the list, or
 * onStickersFailed on a non-10000 status, on no matching type or on an exception. Both callbacks
 * run on this worker thread, so the listener has to move results to the UI thread itself.
 */
package com.nordetix.instamark.sticker;

import com.nordetix.common.bitmap.HttpUtils;
import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.StickerBean;
import com.nordetix.instamark.buffer.InkPicbuffer;
import com.nordetix.instamark.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

final class StickerInfoFetchThread extends Thread {
	  final StickerInfoLoader loader;
	  private final int typeId;
	  private final StickerListener listener;

	  StickerInfoFetchThread(StickerInfoLoader stickerinfoloader, int typeId, StickerListener listener)
	  {
	    this.loader = stickerinfoloader;
	    this.typeId = typeId;
	    this.listener = listener;
	  }

	  @Override
	  public final void run()
	  {
	    InkPicbuffer.StickerReq request = 
	    	InkPicbuffer.StickerReq.newBuilder().setVer(DeviceInfoUtils.getVersionCode(WatermarkCameraApplication.getInstance())).setTid(typeId).setLang(DeviceInfoUtils.getLanguage(WatermarkCameraApplication.getInstance())).setState(1).build();
	    try {
	      byte[] arrayOfByte = HttpUtils.postData(HttpUtils.url("http://api.example/InkpicWeb/external/getStickerInfos.do"), request.toByteArray());
	      InkPicbuffer.StickerRes responce = InkPicbuffer.StickerRes.parseFrom(arrayOfByte);
	      int stat = responce.getStat();
	      // Only stat 10000 counts as success; any other status reports failure without reading
	      // the list.
	      if (10000 == stat) {
	        List typeList = responce.getListList();
	        if (typeList != null) {
	          for (int i = 0; i < typeList.size(); i++) {
	        	  InkPicbuffer.SType type = (InkPicbuffer.SType)typeList.get(i);
	            // The response may carry several types; only the first whose tid equals the
	            // requested one is used, and the method returns right after it.
	            if (type.getTid() != typeId) continue;
	      
	            List list = new ArrayList();
	            List wlist = type.getWlistList();
	            for (int j = 0; j < wlist.size(); j++) {
	            	InkPicbuffer.Sticker stickerinfo = (InkPicbuffer.Sticker)wlist.get(j);
	              StickerBean sticker = new StickerBean();
	              sticker.setTypeId(typeId);
	              sticker.setId(stickerinfo.getSid());
	              sticker.setMd5(stickerinfo.getMd5());
	              sticker.setSize(stickerinfo.getSize());
	              sticker.setUrl(stickerinfo.getUrl());
	              // New beans start at status 0; StickerLoadingListener raises this to 2 once the
	              // image has loaded.
	              sticker.setStatus(0);
	              list.add(sticker);
	            }

	            listener.onStickersLoaded(typeId, list);
	            return;
	          }
	        }
	        // Reached when the list is null or no entry has the requested tid.
	        listener.onStickersFailed(typeId);
	      }
	      else {
	        listener.onStickersFailed(typeId);
	      }
	    }
	    catch (Exception e) {
	      System.out.print(e.toString());
	      e.toString();
	      // Network, parse and cast errors all end here, so the listener hears of the failure; an
	      // exception thrown by the listener's own onStickersLoaded also lands here.
	      listener.onStickersFailed(typeId);

	    }
	  }
	}
