/*
 * Pages through a fixed array of fragments in order, and lets only the shown page reach the
 * resumed state; positions must stay below the array size.
 */
package com.android.apps.components.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.apps.views.fragments.BaseFragment

class FragmentContentPagerAdapter(fragmentManager: FragmentManager, private val fragments: Array<BaseFragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
