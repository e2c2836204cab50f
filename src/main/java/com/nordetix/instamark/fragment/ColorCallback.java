/*
 * Declares no methods; the background picker only tests a field of this type against null.
 */
package com.nordetix.instamark.fragment;

public abstract interface ColorCallback {
}
