/*
 * A final ViewPager2 FragmentStateAdapter whose protected constructor passes a null Fragment to
 * the base class and whose getItemCount and createFragment each throw a NullPointerException
 * through throw null.
 */
package com.openai.chatgpt.ui.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

final
public class Vp2FragmentStateAdapter extends FragmentStateAdapter {

    protected Vp2FragmentStateAdapter() {
        super((Fragment) null);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public Fragment createFragment(int position) {
        throw null;
    }
}
