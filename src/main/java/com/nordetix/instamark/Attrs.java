/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.nordetix.instamark;

public final class Attrs {}
