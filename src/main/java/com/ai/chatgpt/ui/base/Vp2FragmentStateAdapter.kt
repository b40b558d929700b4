/*
 * Feeds a list of fragments to a ViewPager2 through FragmentStateAdapter. Page n gets
 * fragments[n], and the page count equals the list size.
 */
package com.ai.chatgpt.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Vp2FragmentStateAdapter(activity: FragmentActivity, fms: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


    override fun getItemCount(): Int {
        return fragments.size
    }

    var fragments: List<Fragment> = fms

}
