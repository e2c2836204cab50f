/*
 * Click listener for the download and cancel buttons of a store grid item, also usable as a dialog
 * button listener; both paths run the same action. Action 0 checks the network and the watermark's
 * version, then marks the download as in progress and queues a new MarkDownloader; action 1 asks
 * for confirmation, and ConfirmCancelListener does the cancelling.
 */
package com.nordetix.instamark.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;

/**
 * 水印商店列表项事件监听
 */
public final class MarkItemClickListener
        implements DialogInterface.OnClickListener, View.OnClickListener {
    
	
	final BaseStoreFragment owner;
	
	//事件类型
    private int action;
    //水印bean对象
    MarkBean mark;
    
    /**
     * 构造函数
     * @param f BaseStoreFragment对象
     * @param actionType 水印商店列表项事件类型
     * @param markBean MarkBean对象
     */
    public MarkItemClickListener(final BaseStoreFragment f, 
    		final int actionType, final MarkBean markBean) {
    	owner = f;
        action = actionType;
        mark = markBean;
    }

	@Override
    public void onClick(final DialogInterface dialog, final int which) {
        performAction(action);
    }
	
    /**
     * 处理具体事件
     * @param op 事件类型
     */
    private void performAction(final int op) {
        String key;
        switch (op) {
            case 0:   ///< 下载图片
                // Without a network nothing happens and the item keeps its state.
                if (!owner.isNetworkAvailable()) {
                    break;
                }

                final WatermarkBean watermarkBean = mark.getWatermarkBean();
                final int version = watermarkBean.getVersion();

                //检测水印版本号不合法
                if (!BaseStoreFragment.isValidPage(version)) {
                    final String message
                        = owner.getString(R.string.store_watermark_version_dialog_msg);
                    final String posStr
                        = owner.getString(R.string.store_watermark_version_dialog_pos);
                    final String negStr
                        = owner.getString(R.string.store_watermark_version_dialog_neg);
                    // The version dialog is shown instead of downloading, and the item's download
                    // state is left as it was.
                    owner.showConfirmDialog(message, posStr, negStr);
                    break;
                }

                //更新下载图片状态
                key = BaseStoreFragment.getDownloadKey(watermarkBean);
                // Setting DOWNING with progress 0 before the download starts means getView in the
                // grid adapter, which reads this state, shows the cancel button and progress bar
                // for this item.
                DownloadManager.getInstance().updateState(key, DownloadState.DOWNING,
                        0, owner.downloadCallback);
                
                //新建下载任务
                final MarkDownloader downloader = new MarkDownloader(owner, mark);
                //下载队列增加一个新MarkDownloader
                owner.downloadQueue.enqueue(downloader);
                break;
            case 1:    ///< 取消下载
            {
                //弹出取消下载提示对话框
            	final String message
                       = owner.getString(R.string.store_watermark_down_cancel_dialog_msg);
                final String posStr = owner.getString(R.string.dialog_sure);
                final String negStr = owner.getString(R.string.dialog_cancel);

               // The dialog is built on the fragment's activity; both button listeners get this
               // object so they can reach the mark and the fragment.
               new AlertDialog.Builder(owner.activity)
                       .setMessage(message)
                       .setPositiveButton(posStr,
                        new ConfirmCancelListener(MarkItemClickListener.this))
                       .setNegativeButton(negStr, new EmptyDialogListener(MarkItemClickListener.this))
                       .create().show();
               break;
            }
            // Any other action value does nothing.
            default:
               break;
        }
    }

    @Override
    public void onClick(final View v) {
        performAction(action);
    }
}
