/*
 * Feeds the place picker's list from the locations list held by WatermarkLocationSelect, binding
 * each Venue to a row with an icon, a name and optional extras. Every visibility on a row is set
 * in both directions on each bind, so a recycled row never keeps the state of a previous venue.
 */
package com.nordetix.instamark.watermark.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.venue.LocationIcons;
import com.nordetix.venue.Venue;
import com.nordetix.venue.VenueCategory;

final class LocationListAdapter extends BaseAdapter
{
	final WatermarkLocationSelect locationSelect;

	LocationListAdapter(WatermarkLocationSelect locationSelect)
	{
		this.locationSelect = locationSelect;
	}

	public final int getCount() 
	{
		return locationSelect.locations.size();
	}

	public final Object getItem(int position) 
	{
		return locationSelect.locations.get(position);
	}

	/**
	 * Positions double as ids, so an item's id changes whenever entries before it are added or
	 * removed.
	 */
	public final long getItemId(int position) 
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) 
	{

		View view;  
		// A recycled row is reused as is; a new one is inflated with attachToRoot false because
		// the list adds rows itself.
		if (convertView == null) 
		{  
			view = LayoutInflater.from(locationSelect.context).  
					inflate(R.layout.location_item, parent, false);  
		}
		else
		{
			view = convertView;
		}

		Venue location = (Venue) locationSelect.locations.get(position);			
		ImageView iconImageView = (ImageView) view.findViewById(R.id.imageview_location_icon);
		iconImageView.setImageResource(LocationIcons.getIconResource(location.getCategory()));
		TextView nameTextView = (TextView) view.findViewById(R.id.textview_location_name);
		nameTextView.setText(location.getName());

		TextView distanceTextView = (TextView) view.findViewById(R.id.textview_location_distance);
		TextView distanceValueTextView = (TextView) view.findViewById(R.id.textview_location_distance_value);
		View extraInfoLayout = view.findViewById(R.id.layout_extra_info);
		View hintTextView = view.findViewById(R.id.textview_input_hint);

		// Extra info appears for open venues and also for the add entry even when it is not open.
		if( location.isOpen() || VenueCategory.add == location.getCategory() )
		{
			extraInfoLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			extraInfoLayout.setVisibility(View.GONE);
		}

		// The input hint appears only on an add entry with a non-empty name; an empty add entry
		// shows none.
		if( VenueCategory.add == location.getCategory() && location.getName().length() != 0 )
		{
			hintTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			hintTextView.setVisibility(View.GONE);
		}

		// A negative distance hides both the label and the value; 0 and above are shown, formatted
		// by WatermarkLocationSelect.formatDistance.
		if( location.getDistance() < 0 )
		{
			distanceTextView.setVisibility(View.GONE);
			distanceValueTextView.setVisibility(View.GONE);
		}
		else
		{
			distanceTextView.setVisibility(View.VISIBLE);
			distanceValueTextView.setVisibility(View.VISIBLE);
			distanceValueTextView.setText(WatermarkLocationSelect.formatDistance(location.getDistance()));
		}

		return view;
	}

}
