/*
 * Backs a fragment pager whose page count and titles come from a list of FragmentInfo. Pages are
 * built by a FragmentFactory from their position. setData must run before the pager asks for
 * pages, because getItem calls the factory.
 */
package com.nordetix.instamark.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.nordetix.instamark.bean.FragmentInfo;
import com.nordetix.instamark.page.FragmentFactory;

import java.util.ArrayList;

public final class WatermarkFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList infos;
    private FragmentFactory fragmentFactory;

    /**
     * Fragment分页适配器
     * 
     * @param fm fragment管理器
     */
    public WatermarkFragmentAdapter(FragmentManager fm) {
        super(fm);
        infos = new ArrayList();
    }

    /**
     * 设置标题及Fragment的工厂类
     * 
     * @param infos 标题类
     * @param factory Fragment工厂类
     */
    public void setData(ArrayList infos, FragmentFactory factory) {
        // A null list leaves both the list and the factory unchanged, so a factory passed along
        // with null is ignored.
        if (infos != null) {
            this.infos = infos;
            this.fragmentFactory = factory;
        }
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentFactory.getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((FragmentInfo) infos.get(position)).title;
    }

}
