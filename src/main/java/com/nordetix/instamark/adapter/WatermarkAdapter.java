/*
 * Lists the watermarks of one type, optionally preceded by a header row with a store icon. When
 * the header is shown, positions shift by one: position 0 is the header and position n maps to
 * watermark n-1. The header's new badge shows until recordTypeId has stored the current type id.
 * The row whose watermark id matches the selected one gets a border. Preview images are decoded
 * synchronously in RGB_565 toward a fixed target size.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.utils.ImageLoaderHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class WatermarkAdapter extends BaseAdapter {
    private Context context;

    private List watermarks;
    /**
     * Type ids whose header badge has already been seen. recordTypeId adds to it, and nothing in
     * this class removes entries.
     */
    private List shownTypeIds = new ArrayList();
    private LayoutInflater inflater;
    private WatermarkList watermarkList;
    private boolean showHeader = true;
    private int typeId;
    /**
     * The selected watermark. getView matches it to rows by id, while getSelectedIndex and
     * setWatermarkList match it by equals.
     */
    private WatermarkBean selected;
    private ImageSize imageSize;
    private int listHeight;
    private int previewHeight;
    private DisplayImageOptions options;

    /**
     * 水印列表适配器
     * 
     * @param c 适配器上下文对象
     * @param watermarkList 水印列表
     */
    public WatermarkAdapter(Context c, WatermarkList watermarkList) {

        // RGB_565 uses half the memory of ARGB_8888 but drops alpha. Memory caching lets rows
        // scrolled back into view reuse decoded previews.
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
        this.context = c;
        previewHeight = context.getResources().getDimensionPixelSize(R.dimen.template_wm_list_height);
        listHeight = context.getResources().getDimensionPixelSize(R.dimen.template_wm_list_height);
        typeId = watermarkList.getTypeId();
        this.watermarkList = watermarkList;
        watermarks = watermarkList.getList();
        inflater = LayoutInflater.from(c);
        //imageSize 需要控制缓存的bitmap的大小 需要控制width/height
        imageSize = new ImageSize(context.getResources().getDimensionPixelSize(R.dimen.template_wm_item_width),
        		context.getResources().getDimensionPixelSize(R.dimen.template_wm_list_height));
    }

    /**
     * 获取水印对象
     * 
     * @param position 水印在列表中的位置
     * @return 返回水印对象
     */
    public WatermarkBean getWatermark(int position) {
        return (WatermarkBean) watermarks.get(position);
    }

    /**
     * 记录当前 typeid
     */
    public void recordTypeId() {
        // typeId is boxed to an Integer, so the check compares by value and each type id is stored
        // once.
        if (!shownTypeIds.contains(typeId)) {
            shownTypeIds.add(typeId);
        }
    }

    /**
     * 设置水印选中
     * 
     * @param watermarkBean 被选中的水印对象
     */
    public void setSelected(WatermarkBean watermarkBean) {
        selected = watermarkBean;
    }

    /**
     * 设置水印列表
     * 
     * @param watermarkList 水印列表
     */
    public void setWatermarkList(WatermarkList watermarkList) {
        // The selection is checked only when the new list has the same type id. If the selection
        // is missing from it, the first entry becomes selected, which requires that list to be
        // non-empty. A list of another type leaves the old selection untouched.
        if (this.watermarkList.getTypeId() == watermarkList.getTypeId()) {
            if (!watermarkList.getList().contains(selected)) {
                selected = (WatermarkBean) watermarkList.getList().get(0);
            }
        }
        typeId = watermarkList.getTypeId();
        this.watermarkList = watermarkList;
        watermarks = this.watermarkList.getList();
    }

    /**
     * 设置是否显示头部
     * 
     * @param b 是否显示头部
     */
    public void setShowHeader(boolean b) {
        showHeader = b;
    }

    /**
     * 获取选中水印在列表的位置，若没有水印选中则返回0
     * 
     * @return 返回被选中水印在列表中位置
     */
    public int getSelectedIndex() {
        // The index is within the watermark list, without the header offset. A null or missing
        // selection gives 0.
        if (watermarks.contains(selected)) {
            return watermarks.indexOf(selected);
        } else {
            return 0;
        }
    }

    /**
     * 获取是否显示头部标志
     * 
     * @return 显示头部为true
     */
    public boolean isShowHeader() {
        return showHeader;
    }

    @Override
    public int getCount() {
        // For example, three watermarks give 4 rows with the header and 3 without.
        if (showHeader) {
            return watermarks.size() + 1;
        } else {
            return watermarks.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (showHeader) {
            // The header row has no item, so position 0 returns null.
            return position == 0 ? null : getWatermark(position - 1);
        }
        return getWatermark(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        Log.e("adapter", "notifing");
        // A recycled view can come back as the header or as a watermark row. So each branch below
        // sets every view property it uses.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_template_watermark, parent, false);
            holder = new ItemViewHolder();
            holder.divider = (ImageView) convertView.findViewById(R.id.iv_store_divier);
            holder.newBadge = (ImageView) convertView.findViewById(R.id.iv_store_new);
            holder.label = (TextView) convertView.findViewById(R.id.tv_store_str);
            holder.preview = (ImageView) convertView.findViewById(R.id.iv_wm_preview);
            holder.itemView = convertView;
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        WatermarkBean wb = null;
        if (showHeader) {
            if (position == 0) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.label.setVisibility(View.VISIBLE);
                //判断是否已记录当前类型
                boolean shown = shownTypeIds.contains(typeId);
                if (!shown) {
                    holder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.newBadge.setVisibility(View.GONE);
                }
                holder.preview.setImageResource(R.drawable.template_cate_store);
                // Resetting the background to 0 clears a selection border left from a recycled
                // watermark row.
                holder.itemView.setBackgroundResource(0);
            } else if (position > 0) {
                wb = ((WatermarkBean) watermarks.get(position - 1));
            } else {
                wb = (WatermarkBean) watermarks.get(position);
            }
        } else {
            wb = ((WatermarkBean) watermarks.get(position));
        }

        if (wb != null) {
            holder.divider.setVisibility(View.GONE);
            holder.label.setVisibility(View.GONE);
            holder.newBadge.setVisibility(View.GONE);
            holder.preview.setImageBitmap(ImageLoaderHelper.getInstance().loadImageSync("file:///" + wb.getFilePath()
                            + File.separatorChar + "preview.png", imageSize, options));
            //设置item的背景
            boolean isSelected = false;
            // Compared by id, so a bean with an equal id from a reloaded list still shows as
            // selected.
            if (selected != null && selected.getId() == wb.getId()) {
                isSelected = true;
            }
            if (isSelected) {
                holder.itemView.setBackgroundResource(R.drawable.template_wm_selected_boarder);
            } else {
                holder.itemView.setBackgroundResource(0);
            }
        }

        return convertView;
    }
}
