/*
 * Values of MainActivity.pageMode; each close listener shown resets it to NORMAL.
 */
package com.nordetix.instamark.ui;

enum MainViewMode {
    NORMAL,
    TEMPLATE,
    CUSTOM
}
