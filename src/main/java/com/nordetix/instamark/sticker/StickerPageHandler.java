/*
 * Turns the codes sent by StickerRepository into UI changes for one page: 1 hides the spinner and
 * refreshes the grid, 2 shows the failure view, and 3 shows the spinner and hides the failure
 * view. Other codes are ignored. The handler uses the no-argument Handler constructor, so it runs
 * on the looper of the thread that built the page.
 */
package com.nordetix.instamark.sticker;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class StickerPageHandler extends Handler
{

    final StickerPageView owner;

    StickerPageHandler(StickerPageView stickerpageview1)
    {

        super();
        owner = stickerpageview1;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 1:
        	owner.progressBar.setVisibility(View.GONE);
        	owner.adapter.notifyDataSetChanged();
            return;
            
        case 2:
            owner.loadFailView.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.GONE);
            return;
            
        case 3:
            owner.loadFailView.setVisibility(View.GONE);
            owner.progressBar.setVisibility(View.VISIBLE);
            return;
        }
    }
}
