/*
 * Dialog button handler that does nothing and leaves the AlertDialog to close itself; it only
 * keeps a reference to the fragment.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

final class FontFragmentDismissListener implements DialogInterface.OnClickListener {

    FontFragmentDismissListener(FontUndownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    final FontUndownloadFragment fragment;
}
