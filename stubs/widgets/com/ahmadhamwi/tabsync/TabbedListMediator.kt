// Stand-in for the tabsync library (not served by the registry here): selecting tab i scrolls the
// list to indices[i]; while the user scrolls, the tab of the first visible item is selected. detach
// stops both.
package com.ahmadhamwi.tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>,
    private val isSmoothScroll: Boolean = false
) {
    private var selectingFromList = false
    private var scrollingFromTab = false

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (!selectingFromList) scrollTo(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) = scrollTo(tab.position)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) scrollingFromTab = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!scrollingFromTab) selectTabOfFirstVisible()
        }
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(tabListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun detach() {
        tabLayout.removeOnTabSelectedListener(tabListener)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun scrollTo(tab: Int) {
        val target = indices.getOrNull(tab) ?: return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (isSmoothScroll) {
            scrollingFromTab = true
            layoutManager.startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
                override fun getHorizontalSnapPreference() = SNAP_TO_START
            }.apply { targetPosition = target })
        } else {
            layoutManager.scrollToPositionWithOffset(target, 0)
        }
    }

    private fun selectTabOfFirstVisible() {
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val tab = indices.indexOfLast { it <= first }
        if (tab < 0 || tab == tabLayout.selectedTabPosition) return
        selectingFromList = true
        tabLayout.getTabAt(tab)?.select()
        selectingFromList = false
    }
}
