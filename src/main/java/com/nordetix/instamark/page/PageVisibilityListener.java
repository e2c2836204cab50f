/*
 * Callbacks invoked when a page becomes shown or hidden.
 */
package com.nordetix.instamark.page;

public interface PageVisibilityListener {
    public void onPageShown();

    public void onPageHidden();
}
