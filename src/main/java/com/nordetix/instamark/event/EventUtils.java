/*
 * Declares an empty final utility class with no members or behavior.
 */
package com.nordetix.instamark.event;

public final class EventUtils {

}
