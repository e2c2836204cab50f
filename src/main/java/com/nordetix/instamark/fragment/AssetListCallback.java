/*
 * Receives the record list for AssetGridFragment and wraps it in a new GridHeaderAdapter, which
 * replaces the fragment's adapter field.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.adapter.GridHeaderAdapter;
import com.nordetix.instamark.brush.ListCallback;

import java.util.List;

final class AssetListCallback implements ListCallback {
	final AssetGridFragment owner;

	AssetListCallback(AssetGridFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onListLoaded(List list) {
		owner.adapter = new GridHeaderAdapter(owner.getActivity(), list);
	}
}
