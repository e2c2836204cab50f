/*
 * Callback with one method that reports a new integer index.
 */
package com.nordetix.instamark.ui;

public interface IndexCallback {
    void onIndexChanged(int index);
}
