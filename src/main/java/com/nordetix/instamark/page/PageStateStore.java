/*
 * Restorable contract to save, restore and clear page state kept in a SparseArray.
 */
package com.nordetix.instamark.page;

import android.util.SparseArray;

public interface PageStateStore extends Restorable {
    public void saveState(SparseArray resettables);


    public void restoreState(SparseArray resettables);

    public void clearState();
}
