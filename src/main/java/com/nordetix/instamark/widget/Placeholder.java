package com.nordetix.instamark.widget;

/**
 * Empty marker interface.
 */
public interface Placeholder {
}
