/*
 * Grid adapter over a fixed table of ARGB color ints, 11 rows of 6, shown as 66 cells. A position
 * maps into the table row by row in portrait and column by column in landscape, chosen by the flag
 * set through setPortrait before the grid asks for cells. Each cell is painted with its color and
 * shows its border child only when that color equals the last color passed to setSelectedColor.
 */
package com.nordetix.instamark.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nordetix.instamark.R;
import com.nordetix.instamark.log.Logger;

final class ColorGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every row needs as many entries as the first row, because columnCount is taken from row 0
     * and used for all rows.
     */
    private int[][] colors;
    /**
     * Compared by value in getView, so every cell holding this exact int gets the border.
     */
    private int selectedColor = 0;
    private boolean portrait = true;
    public int columnCount;

    public ColorGridAdapter(Context context) {
        this.context = context;
        this.colors = new int[][]{
                { -16777216, -13882324, -11447983, -9079435, -3881788, -1 },
                { -11075570, -7798762, -4456417, -393175, -29319, -14660 },
                { -8978353, -5439372, -2490222, -59471, -33062, -17169 },
                { -14221216, -13041524, -11534135, -9037313, -4488193, -2309889 },
                { -16775803, -16773690, -16771329, -16750337, -8407809, -5120001 },
                { -16754326, -16744821, -16731971, -15535873, -9964545, -6096641 },
                { -16757750, -16741622, -16731382, -16712438, -9764998, -4718653 },
                { -10060032, -7360000, -3804160, -1704448, -786582, -327752 },
                { -153344, -16896, -11520, -768, -374, -72 },
                { -3453184, -1420800, -100327, -24217, -16507, -9037 },
                { -13163261, -11059176, -9088503, -7377881, -5008811, -2179971 },
        };
        columnCount = this.colors[0].length;
    }

    /**
     * Example with 6 columns and 11 rows: index 7 is row 1, column 1 in portrait, and row 7,
     * column 0 in landscape.
     */
    public final Integer getItemColor(int index) {
        Logger.info("isPortrait", "getItem isPortrait " + portrait);
        int rowCount = colors.length;
        int color;
        if (portrait) {
            color = colors[index / columnCount][index % columnCount];
        } else {
            color = colors[index % rowCount][index / rowCount];
        }
        return Integer.valueOf(color);
    }

    public final void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public final void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public int getCount() {
        // 6 columns times 11 rows gives 66 cells in either orientation; only the mapping of
        // positions changes.
        return columnCount * colors.length;
    }

    @Override
    public Object getItem(int position) {
        return getItemColor(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Integer itemColor = getItemColor(position);

        // Recycled cells are reused as they are; the color and the border visibility are set again
        // below for every position.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.color_picker_item,
                    parent, false);
        }
        convertView.setBackgroundColor(itemColor);
        int flg = View.VISIBLE;
        if (itemColor.intValue() != this.selectedColor) {
            flg = View.GONE;
        }
        convertView.findViewById(R.id.color_boarder).setVisibility(flg);
        return convertView;
    }
}
