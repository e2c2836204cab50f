/*
 * Public two-value mode type with constants INTENT and SELECT.
 */
package com.nordetix.instamark.ui;

public enum ShareEntryMode {
    INTENT,
    SELECT
}
