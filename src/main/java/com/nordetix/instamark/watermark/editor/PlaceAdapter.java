/*
 * Lists place results for the place picker screen, taking each row's name and address from the
 * picker's places list. When the list passes in a recycled view, that row is reused and only its
 * text is updated.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordetix.geocode.PlaceResult;
import com.nordetix.instamark.R;

final class PlaceAdapter extends BaseAdapter {

   final  WatermarkGooglePlaceSelect placeSelect;
    
    PlaceAdapter(WatermarkGooglePlaceSelect placeSelect) {
    	this.placeSelect=placeSelect;
    }

    public final int getCount() {
        return this.placeSelect.places.size();
    }

    public final Object getItem(int pos) {
        return this.placeSelect.places.get(pos);
    }

    public final long getItemId(int pos) {
        return pos;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            final LayoutInflater inflater = LayoutInflater.from(placeSelect.context);
            row = inflater.inflate(R.layout.place_item, null);
        }

        TextView title = (TextView) row.findViewById(R.id.textview_name);
        TextView address = (TextView) row.findViewById(R.id.textview_address);

        // Every element of places must be a PlaceResult, or this cast throws ClassCastException.
        final PlaceResult result = (PlaceResult)this.placeSelect.places.get(position);
        title.setText(result.getName());
        address.setText(result.getAddress());
        return row;
    }
}
