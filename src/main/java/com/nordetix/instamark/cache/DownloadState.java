/*
 * Download states held by DownloadInfo; new records start at UNDOWN.
 */
package com.nordetix.instamark.cache;

public enum DownloadState {
    UNDOWN, DOWNING, DOWNOK, DOWNFAIL

}
