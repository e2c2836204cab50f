/*
 * Holds one shared FilterList, created when this class is initialized.
 */
package com.nordetix.instamark.filter;

import java.util.List;

public final class Filters
{
     public static final List filters = new FilterList();
     
}
