package com.nordetix.instamark.fragment;

/**  
 * 下载项
 */
public final class DownloadItem {
	
	
	/**
	 * One file to fetch: its url, its target path and a free tag. All of these fields are public
	 * and mutable.
	 */
	final BaseStoreFragment owner;
    /**
     * 下载的url地址
     */
    public String url;
    
    /**
     * 存储路径
     */
    public String path;
    
    /**
     * 标签
     */
    public Object tag;
    
    /**
     * 构造函数
     * @param f BaseStoreFragment对象
     * @param url 下载的url地址
     * @param path 存储路径 
     * @param tag 标签
     */
    public DownloadItem(final BaseStoreFragment f, final String url, final String path, final Object tag) {
    	owner = f;
        this.url = url;
        this.path = path;
        this.tag = tag;
    }
}
