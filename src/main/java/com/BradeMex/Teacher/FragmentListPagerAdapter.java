/*
 * Pages through a fixed list of fragments: position n shows fragments.get(n), and the page count
 * is the list size. The list is held by reference, so its contents decide the pages, and a
 * position outside the list throws from List.get.
 */
package com.BradeMex.Teacher;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(Context context, List<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
