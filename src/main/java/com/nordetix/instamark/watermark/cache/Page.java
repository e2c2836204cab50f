/*
 * Holds per-index Bundles of string values in a SparseArray, creating each index's Bundle only on
 * its first write.
 */
package com.nordetix.instamark.watermark.cache;

import android.os.Bundle;
import android.util.SparseArray;

public final class Page {
    private SparseArray bundles = new SparseArray();

    public final int size() {
        return this.bundles.size();
    }

    public final Bundle getBundle(int index) {
        return (Bundle) this.bundles.get(index);
    }

    public final void putString(int index, String key, String value) {
        Object bundle = (Bundle) this.bundles.get(index);
        if (bundle == null) {
            bundle = new Bundle();
        }

        ((Bundle) bundle).putString(key, value);
        // Appending under an index that already exists stores the same Bundle again, so earlier
        // keys at that index are kept.
        this.bundles.append(index, bundle);
    }
}
