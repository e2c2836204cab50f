/*
 * Empty interface; it declares no methods.
 */
package com.nordetix.instamark.fragment;

public interface FragmentCallback
{
}
