/*
 * Single-method contract for anything that can be reset.
 */
package com.nordetix.instamark.page;

public interface Resettable {
    public void reset();
}
