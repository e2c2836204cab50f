/*
 * Renders the watermark category list. Each row shows a name and an icon that switch between
 * checked and normal forms for the selected category. Category id -1 is the collection row. It is
 * tagged so refreshCollection can find it among the list's views and restyle it in place. While
 * showCollection is false, that row uses an empty icon and keeps the normal text color. Selection
 * changes go through setSelectedCategory, which redraws the list.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.config.WatermarkCategoryManager;

import java.util.List;

public final class WatermarkCategoryAdapter extends BaseAdapter {
    private Context context;
    private List categories;
    private LayoutInflater inflater;
    private int normalColor;
    private int checkedColor;
    private WatermarkCatagoryBean selectedCategory;
    private int listHeight;
    private int cellHeight;
    /**
     * Whether the collection row is drawn as usable. refreshCollection toggles it without a full
     * redraw.
     */
    private boolean showCollection;

    /**
     * 水印分类列表适配器
     * 
     * @param context 上下文对象
     * @param list 数据列表
     * @param showCollection 是否显示收藏
     */
    public WatermarkCategoryAdapter(Context context, List list,
            boolean showCollection) {
        this.context = context;
        categories = list;
        listHeight = context.getResources().getDimensionPixelSize(R.dimen.template_wm_cate_list_height);
        cellHeight = context.getResources().getDimensionPixelSize(R.dimen.template_wm_cate_list_height);
        this.showCollection = showCollection;
        checkedColor = context.getResources().getColor(R.color.template_cate_name_checked);
        normalColor = context.getResources().getColor(R.color.template_cate_name_normal);
        inflater = LayoutInflater.from(context);
    }

    private int pickNameColor(boolean isChecked) {
        if (isChecked) {
            return checkedColor;
        } else {
            return normalColor;
        }
    }

    /**
     * Maps a category id and checked state to an icon. Ids not handled by the switch fall back to
     * the launcher icon. For id -1 the checked state matters only while showCollection is true.
     */
    private Drawable getCategoryIcon(int categoryId, boolean isChecked) {
        int id = R.drawable.ic_launcher;
        switch (categoryId) {
        case -1:
            if (showCollection) {
                if (isChecked) {
                    id = R.drawable.template_collection_checked;
                } else {
                    id = R.drawable.template_collection_normal;
                }
            } else {
                id = R.drawable.template_collection_empty;
            }
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_WEATHER:
            if (isChecked)
                id = R.drawable.template_weather_checked;
            else
                id = R.drawable.template_weather_normal;
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_TRAVEL:
            if (isChecked)
                id = R.drawable.template_travel_checked;
            else
                id = R.drawable.template_travel_normal;
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_FOOD:
            if (isChecked)
                id = R.drawable.template_food_checked;
            else
                id = R.drawable.template_food_normal;
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_LIFE:
            if (isChecked)
                id = R.drawable.template_live_checked;
            else
                id = R.drawable.template_live_normal;
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_MEET:
            if (isChecked)
                id = R.drawable.template_party_checked;
            else
                id = R.drawable.template_party_normal;
            break;
        case WatermarkCategoryManager.TYPE_TEMPLATE_POPULAR:
            if (isChecked)
                id = R.drawable.template_popular_checked;
            else
                id = R.drawable.template_popular_normal;
            break;
        }
        return context.getResources().getDrawable(id);
    }

    /**
     * A null selection means no category is checked, the collection row included.
     */
    private boolean isCategorySelected(int categoryId) {
        if (selectedCategory == null) {
            return false;
        }
        return selectedCategory.getId() == categoryId;
    }

    /**
     * 获取分类对象
     * 
     * @param position 分类在列表中的位置
     *            
     * @return 返回分类对象
     */
    public WatermarkCatagoryBean getCategory(int position) {
        return (WatermarkCatagoryBean) categories.get(position);
    }

    /**
     * 更新收藏
     * 
     * @param list 分类列表
     * @param isRefresh 是否显示收藏
     */
    public void refreshCollection(ViewGroup list, boolean isRefresh) {
        // Stores the flag for later getView calls and patches the collection row now, if it is
        // among the list's current views. If findViewWithTag finds no such view, nothing is
        // redrawn.
        showCollection = isRefresh;
        View view = list.findViewWithTag("tag_collection");
        if (view != null) {
            boolean isChecked = isCategorySelected(-1);
            Drawable icon = getCategoryIcon(-1, isChecked);
            ((ImageView) view.findViewById(R.id.iv_wm_cate_icon)).setImageDrawable(icon);
            TextView name = (TextView) view.findViewById(R.id.tv_wm_cate_name);
            // Mirrors getView: the collection name takes the checked color only while the
            // collection is shown.
            if (showCollection)
                name.setTextColor(pickNameColor(isChecked));
            else
                name.setTextColor(normalColor);
        }
    }

    /**
     * 设置被选中分类
     * 
     * @param category 被选中分类
     */
    public void setSelectedCategory(WatermarkCatagoryBean category) {
        selectedCategory = category;
        // Redraws all rows so the old selection loses its checked styling and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the category id rather than the position as the row id.
        return getCategory(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WatermarkCatagoryBean category = getCategory(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.listitem_template_watermark_cate, parent, false);
        // Clearing the tag on reused views matters. Otherwise a former collection row recycled for
        // another category would still be found by refreshCollection.
        if (-1 == category.getId()) {
            convertView.setTag("tag_collection");
        } else {
            convertView.setTag(null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_wm_cate_name);
        boolean isChecked = isCategorySelected(category.getId());
        // The name uses the checked color only when the row is selected and is not a hidden
        // collection. For example, id -1 selected with showCollection false stays normal, while
        // any other selected id is checked.
        name.setTextColor(pickNameColor(isChecked && (showCollection || -1 != category.getId())));
        name.setText(category.getName());
        // The icon takes isChecked as is, because getCategoryIcon itself applies showCollection
        // for id -1.
        Drawable icon = getCategoryIcon(category.getId(), isChecked);
        ((ImageView) convertView.findViewById(R.id.iv_wm_cate_icon)).setImageDrawable(icon);
        return convertView;
    }
}
