package com.example.mainmoudle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主页底部各 tab 对应的页面
 */
class MainPageAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    private val fragments: MutableList<Fragment> = ArrayList()

    fun setData(list: List<Fragment>?) {
        fragments.clear()
        if (list != null) fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
