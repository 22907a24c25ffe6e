/*
 * Keeps pages in a map sorted by position; count, creation and item ids are all read from that
 * map.
 */
package com.jallenia.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The main screen's pages, each added at its position with a stable id. */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = sortedMapOf<Int, Pair<Fragment, Long>>()

    fun addFragment(fragment: Fragment, position: Int, id: Long) {
        // Re-adding a position replaces it. Positions must run 0 to n-1 without gaps: adding only
        // 0 and 2 gives a count of 2, and position 1 then throws NoSuchElementException.
        fragments[position] = fragment to id
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments.getValue(position).first

    override fun getItemId(position: Int): Long = fragments.getValue(position).second

    override fun containsItem(itemId: Long): Boolean = fragments.values.any { it.second == itemId }
}
