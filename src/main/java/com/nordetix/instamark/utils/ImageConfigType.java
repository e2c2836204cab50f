/*
 * Marks which loader setup ImageLoaderHelper has installed: general images or stickers.
 */
package com.nordetix.instamark.utils;

enum ImageConfigType {
	defaultConfig, stickerConfig
}
