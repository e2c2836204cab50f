/*
 * Contract to add, refresh and clear pages passed as raw ArrayLists.
 */
package com.nordetix.instamark.page;

import java.util.ArrayList;

public interface PageListEditor {
    public void addPages(ArrayList ArrayList);

    public void refreshPages(ArrayList ArrayList);

    public void clearPages();
}
