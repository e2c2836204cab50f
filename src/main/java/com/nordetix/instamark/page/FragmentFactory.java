/*
 * Supplies the Fragment to show for a given position.
 */
package com.nordetix.instamark.page;

import android.support.v4.app.Fragment;

public interface FragmentFactory {
    public Fragment getFragment(int pos);
}
