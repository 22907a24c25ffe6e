/*
 * Hosts five child pages in a ViewPager2 that the user cannot swipe, so pages change only through
 * a row of custom tabs or an InterestEvent. Each tab click and each event goes through selectTab,
 * which sets the page and marks the matching TextView selected, keeping the page and the
 * highlighted tab in step. initView sets the adapter before initClickEvent fills tabViews, and
 * until then selectTab marks no tab.
 */
package com.jallenia.wallpaper.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentInterestWallpaperBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.event.InterestEvent
import com.jallenia.wallpaper.ui.activity.CommonTabVPEnum
import com.szfr.zxbzdd.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.clickDebounce

class InterestWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentInterestWallpaperBinding>() {
    companion object {
        fun newInstance(): InterestWallpaperFragment {
            return InterestWallpaperFragment()
        }
    }

    /**
     * Filled by initClickEvent in page order, so the index of each TextView equals the page it
     * selects.
     */
    private var tabViews = ArrayList<TextView>()

    private fun initClickEvent(){
        tabViews = arrayListOf(binding.tvHead,binding.tvEmoji,binding.tvTxt,binding.tvGroup,binding.tvCopyTxt)
        binding.llHead.clickDebounce { selectTab(0) }
        binding.llEmojis.clickDebounce { selectTab(1) }
        binding.llTxt.clickDebounce { selectTab(2) }
        binding.llGroup.clickDebounce { selectTab(3) }
        binding.llCopy.clickDebounce { selectTab(4) }
    }

    /**
     * Only the TextView at index is selected; for example, selectTab(3) shows the
     * MomentsImgFragment page and marks tvGroup alone. An index outside 0 to 4 leaves no tab
     * marked.
     */
    private fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
        tabViews.forEachIndexed { i, view ->
            view.isSelected = index == i
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interest_wallpaper
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // Pages are created through the child fragment manager and tied to this fragment's
        // lifecycle. getItemCount returns 5, so positions run from 0 to 4.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HeadAndEmojiFragment.newInstance(CommonTabVPEnum.TOUXIANG)
                    1 -> HeadAndEmojiFragment.newInstance(CommonTabVPEnum.BIAOQINGBAO)
                    2 -> WallpaperVideoFragment.newInstance(29, false,2)
                    3 -> MomentsImgFragment.newInstance()
                    4 -> CopyTxtFragment.newInstance()
                    else -> MomentsImgFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return 5
            }
        }
        binding.viewPager.isUserInputEnabled = false
        initClickEvent()
    }

    override fun lazyLoadData() {
        // Marks the tab of the page shown on first open, page 0 or the one restored.
        selectTab(binding.viewPager.currentItem)
    }

    override fun regEvent() = true

    /**
     * Delivered on the main thread. event.id is used directly as the page index, with the same 0
     * to 4 range as the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterestEvent(event: InterestEvent) {
        selectTab(event.id)
    }

}
