/*
 * The container kinds LayoutFactory distinguishes when it chooses which layout params class to
 * build.
 */
package com.nordetix.instamark.watermark.layout;

enum LayoutType {
    VIEWGROUP,
    LINEARLAYOUT,
    FRAMELAYOUT,
    RELATIVELAYOUT
}
