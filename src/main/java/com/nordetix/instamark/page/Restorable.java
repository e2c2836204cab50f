/*
 * Marker interface with no methods; PageStateStore extends it.
 */
package com.nordetix.instamark.page;

public interface Restorable {

}
