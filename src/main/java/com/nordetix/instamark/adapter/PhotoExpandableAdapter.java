/*
 * Shows photos grouped by PhotoList in an expandable list, each group laid out as rows of
 * columnCount cells. columnCount is read from a string resource at construction. getChildrenCount
 * turns a group's photo count into a row count, and getChildView maps row r to the photos from r *
 * columnCount onward, hiding cells past the end. Every visible cell goes through bindPhoto, which
 * loads the thumbnail, attaches click and long-click listeners and sets the selection overlay from
 * the activity's entry mode and selection state. setGroups swaps in new data and expands every
 * group.
 */
package com.nordetix.instamark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.bean.PhotoList;
import com.nordetix.instamark.cache.ImageLoader2;
import com.nordetix.instamark.page.PageVisibilityListener;
import com.nordetix.instamark.ui.PhotoActivity;
import com.nordetix.instamark.ui.ShareEntryMode;
import com.nordetix.instamark.widget.PhotoBackgroundView;

import java.util.ArrayList;

public final class PhotoExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Holds PhotoList objects and starts empty, so every count is zero before setGroups; setGroups
     * stores the passed list itself in its place.
     */
    private ArrayList groups = new ArrayList();
    private ExpandableListView listView;
    int thumbSize;
    PageVisibilityListener photoController;

    public PhotoExpandableAdapter(PhotoActivity activity, ExpandableListView listView, int thumbSize, PageVisibilityListener photoController) {
        this.activity = activity;
        this.listView = listView;
        this.thumbSize = thumbSize;
        this.photoController = photoController;

        // The string must parse as an integer or parseInt throws, and zero would make
        // getChildrenCount divide by zero. getChildView lays out three cells when the value is 3
        // and five cells for any other value, while row counts divide by the value itself; the two
        // agree only for 3 and 5.
        columnCount = Integer.parseInt(this.activity.getString(R.string.photo_child_column));
    }
    /**
     * Supplies the inflation context, the entry mode and the selection checks used when cells are
     * bound.
     */
    PhotoActivity activity;
    private int columnCount;

    private void bindPhoto(PhotoBean photoBean, ImageView image, ImageButton select, PhotoBackgroundView bgView) {
        String imageUri = "file:///" + photoBean.getPath();
        ImageLoader2.getInstance().displayThumbnail(imageUri, image);
        image.setOnClickListener(new PhotoClickListener(this, photoBean, select, bgView));
        image.setOnLongClickListener(new PhotoLongClickListener(this, photoBean, select, bgView));
        setSelectVisibility(select, bgView, activity.entryMode, activity.isSelected(photoBean));
    }

    /**
     * Cases: INTENT hides both views whatever isSelected is. SELECT shows both when isSelected is
     * true and falls through to hide both when it is false. Any other mode, null included, returns
     * early and leaves both views as they were, so a recycled cell keeps its earlier overlay
     * state.
     */
    static void setSelectVisibility(ImageButton select, PhotoBackgroundView bgView, ShareEntryMode status, boolean isSelected) {
        if (status != ShareEntryMode.INTENT) {
            if (status != ShareEntryMode.SELECT) {
                return;
            }
            if (isSelected) {
                select.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.VISIBLE);
                return;
            }
        }
        select.setVisibility(View.GONE);
        bgView.setVisibility(View.GONE);
    }

    /**
     * A null argument is ignored and the old groups stay. The list view is notified before the
     * loop, so the new groups are in place when each one is expanded, and rows show without a tap
     * on the header.
     */
    public final void setGroups(ArrayList groups) {
        if (groups != null) {
            this.groups = groups;
            notifyDataSetChanged();
            int count = getGroupCount();
            for (int i = 0; i < count; i++) {
                listView.expandGroup(i);
            }
        }
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        PhotoList photoList = (PhotoList) groups.get(groupPosition);
        ArrayList photoBeans = photoList.photoBeans;
        // Returns only the first photo of a row, which starts at index row * columnCount; for
        // example, with 3 columns row 2 gives photo 6. A row beyond getChildrenCount makes get
        // throw.
        PhotoBean photoBean = (PhotoBean) photoBeans.get(columnCount * childPosition);
        return photoBean;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are row positions, which are unique only within a group.
        return childPosition;
    }

    @Override
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PhotoBean photoBean;
        int position;
        // Both branches inflate the same photo_child layout. The five-cell branch needs it to
        // contain photo_layout_4 and photo_layout_5 with their parts, while the three-cell branch
        // never looks those views up.
        if (3 == columnCount) {
            PhotoRow3Holder holder;
            if (convertView == null) {
                // The byte argument only reaches the package-visible constructor; its value is
                // ignored.
                holder = new PhotoRow3Holder(this, (byte) 0);
                convertView = LayoutInflater.from(activity).inflate(R.layout.photo_child, parent, false);
                holder.layout1 = convertView.findViewById(R.id.photo_layout_1);
                holder.image1 = (ImageView) convertView.findViewById(R.id.photo_image_1);
                holder.select1 = (ImageButton) convertView.findViewById(R.id.photo_select_1);
                holder.bgView1 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_1);
                holder.layout2 = convertView.findViewById(R.id.photo_layout_2);
                holder.image2 = (ImageView) convertView.findViewById(R.id.photo_image_2);
                holder.select2 = (ImageButton) convertView.findViewById(R.id.photo_select_2);
                holder.bgView2 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_2);
                holder.layout3 = convertView.findViewById(R.id.photo_layout_3);
                holder.image3 = (ImageView) convertView.findViewById(R.id.photo_image_3);
                holder.select3 = (ImageButton) convertView.findViewById(R.id.photo_select_3);
                holder.bgView3 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_3);
                convertView.setTag(holder);
            } else {
                holder = (PhotoRow3Holder) convertView.getTag();
            }
            // Example with 7 photos in 3 columns: row 2 has position 6, so 7 > 6 shows cell 1,
            // while 7 > 7 and 7 > 8 fail and cells 2 and 3 are hidden. Hidden cells are INVISIBLE
            // rather than GONE, so they keep their space in the row.
            ArrayList photoBeans = ((PhotoList) groups.get(groupPosition)).photoBeans;
            int count = photoBeans.size();
            position = columnCount * childPosition;
            if (count > position) {
                // The cell is made visible again explicitly, because a recycled row may have had
                // it hidden for a shorter group.
                holder.layout1.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position);
                bindPhoto(photoBean, holder.image1, holder.select1, holder.bgView1);
            } else {
                holder.layout1.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 1)) {
                holder.layout2.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 1);
                bindPhoto(photoBean, holder.image2, holder.select2, holder.bgView2);
            } else {
                holder.layout2.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 2)) {
                holder.layout3.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 2);
                bindPhoto(photoBean, holder.image3, holder.select3, holder.bgView3);
            } else {
                holder.layout3.setVisibility(View.INVISIBLE);
            }
        } else {
            PhotoRow5Holder holder;
            if (convertView == null) {
                holder = new PhotoRow5Holder(this, (byte) 0);
                convertView = LayoutInflater.from(activity).inflate(R.layout.photo_child, parent, false);
                holder.layout1 = convertView.findViewById(R.id.photo_layout_1);
                holder.image1 = (ImageView) convertView.findViewById(R.id.photo_image_1);
                holder.select1 = (ImageButton) convertView.findViewById(R.id.photo_select_1);
                holder.bgView1 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_1);
                holder.layout2 = convertView.findViewById(R.id.photo_layout_2);
                holder.image2 = (ImageView) convertView.findViewById(R.id.photo_image_2);
                holder.select2 = (ImageButton) convertView.findViewById(R.id.photo_select_2);
                holder.bgView2 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_2);
                holder.layout3 = convertView.findViewById(R.id.photo_layout_3);
                holder.image3 = (ImageView) convertView.findViewById(R.id.photo_image_3);
                holder.select3 = (ImageButton) convertView.findViewById(R.id.photo_select_3);
                holder.bgView3 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_3);
                holder.layout4 = convertView.findViewById(R.id.photo_layout_4);
                holder.image4 = (ImageView) convertView.findViewById(R.id.photo_image_4);
                holder.select4 = (ImageButton) convertView.findViewById(R.id.photo_select_4);
                holder.bgView4 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_4);
                holder.layout5 = convertView.findViewById(R.id.photo_layout_5);
                holder.image5 = (ImageView) convertView.findViewById(R.id.photo_image_5);
                holder.select5 = (ImageButton) convertView.findViewById(R.id.photo_select_5);
                holder.bgView5 = (PhotoBackgroundView) convertView.findViewById(R.id.photo_bg_view_5);
                convertView.setTag(holder);
            } else {
                holder = (PhotoRow5Holder) convertView.getTag();
            }
            // Example with 12 photos in 5 columns: row 2 starts at position 10, so cells 1 and 2
            // show photos 10 and 11 and cells 3 to 5 are hidden.
            ArrayList photoBeans = ((PhotoList) groups.get(groupPosition)).photoBeans;
            int count = photoBeans.size();
            position = columnCount * childPosition;
            if (count > position) {
                holder.layout1.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position);
                bindPhoto(photoBean, holder.image1, holder.select1, holder.bgView1);
            } else {
                holder.layout1.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 1)) {
                holder.layout2.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 1);
                bindPhoto(photoBean, holder.image2, holder.select2, holder.bgView2);
            } else {
                holder.layout2.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 2)) {
                holder.layout3.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 2);
                bindPhoto(photoBean, holder.image3, holder.select3, holder.bgView3);
            } else {
                holder.layout3.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 3)) {
                holder.layout4.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 3);
                bindPhoto(photoBean, holder.image4, holder.select4, holder.bgView4);
            } else {
                holder.layout4.setVisibility(View.INVISIBLE);
            }
            if (count > (position + 4)) {
                holder.layout5.setVisibility(View.VISIBLE);
                photoBean = (PhotoBean) photoBeans.get(position + 4);
                bindPhoto(photoBean, holder.image5, holder.select5, holder.bgView5);
            } else {
                holder.layout5.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        PhotoList photoList = (PhotoList) groups.get(groupPosition);
        ArrayList photoBeans = photoList.photoBeans;
        int size = photoBeans.size();
        // Rounds up, so a partial last row still counts: 7 photos in 3 columns give 7 / 3 = 2 plus
        // 1 = 3 rows, 6 photos give exactly 2, and an empty group gives 0. photoBeans must not be
        // null here.
        return size % columnCount == 0 ? size / columnCount : (size / columnCount) + 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder(this);
            convertView = LayoutInflater.from(activity).inflate(R.layout.photo_group, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.photo_group_text);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        PhotoList photoList = (PhotoList) groups.get(groupPosition);
        ArrayList photoBeans = photoList.photoBeans;
        // A null or empty photo list gets a blank header instead of its date, but the group itself
        // is still listed.
        if (photoBeans == null || photoBeans.size() == 0)
            holder.textView.setText("");
        else
            holder.textView.setText(photoList.date);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Reports stable ids, while both group ids and child ids are plain positions.
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as children; taps reach the per-image listeners set in bindPhoto
        // instead.
        return false;
    }
}
