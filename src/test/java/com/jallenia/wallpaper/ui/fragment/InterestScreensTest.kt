/*
 * Exercises the live wallpaper, interest, emoji, copy text and classify screens with Robolectric
 * while StubServer runs for the whole class. show() adds a fragment to a minimal Host activity and
 * commits it at once. The RecyclerView helpers count and tap rows through waitFor, so each step
 * waits for asynchronous loads. Several tests stop StubServer to force a failed load and check the
 * empty view, then restart it so later tests find it up. SkinApp replaces the application so one
 * string resource can be chosen per run.
 */
package com.jallenia.wallpaper.ui.fragment

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBinding
import com.jallenia.wallpaper.event.InterestEvent
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.activity.CommonTabVPEnum
import com.jallenia.wallpaper.ui.activity.CommonTabViewPageActivity
import com.szfr.zxbzdd.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import unnamed.Membership

/** The live, interest (avatars, emojis, copy text), classify-live and classify screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterestScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    /**
     * Supplies only the layout, whose fl_container is the slot show() fills; no view setup or
     * observers run.
     */
    class Host : BaseActivity<BaseViewModel<Any>, ActivityCommonTabViewPageBinding>() {
        override fun getLayoutId() = R.layout.activity_common_tab_view_page
        override fun initView() {}
        override fun initDataObserver() {}
    }

    /** Reads the skin from [skin] so a test can pick one. */
    class SkinApp : Application() {
        /**
         * Returns a new Resources on the same assets, metrics and configuration. Its getString
         * answers cfg_skin with the companion's skin and sends every other id to the real
         * resources.
         */
        override fun getResources(): Resources = super.getResources().let { r ->
            object : Resources(r.assets, r.displayMetrics, r.configuration) {
                override fun getString(id: Int) = if (id == R.string.cfg_skin) skin else r.getString(id)
            }
        }
        /**
         * Shared by all instances, so a test sets it before building each activity that should
         * read it.
         */
        companion object { var skin = "default" }
    }

    /**
     * Resets membership after each test so a grant made in a copy test does not carry into the
     * next.
     */
    @After fun tearDown() = Membership.grant(false)

    private fun <F : Fragment> show(f: F): F {
        // commitNow makes the fragment's view exist before show returns.
        Robolectric.buildActivity(Host::class.java).setup().get().supportFragmentManager.beginTransaction().add(R.id.fl_container, f).commitNow()
        return f
    }

    /**
     * takeIf turns a mismatch into null, so the wait continues until the adapter holds exactly n
     * items.
     */
    private fun RecyclerView.count(n: Int) = waitFor { (adapter?.itemCount == n).takeIf { it } }
    /**
     * Scrolls to i, waits for its view holder and clicks the row, or its child with id when id is
     * not 0.
     */
    private fun RecyclerView.tap(i: Int, id: Int = 0) = scrollToPosition(i).let { waitFor { findViewHolderForAdapterPosition(i) } }.itemView
        .let { if (id == 0) it else it.findViewById<View>(id) }.performClick()
    private fun Fragment.started() = shadowOf(requireActivity()).nextStartedActivity
    /**
     * Text of the first clip item, or null when nothing has been copied.
     */
    private fun clip() = (org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text

    @Test
    fun livePageShowsVideosCategoriesAndAListThatReloadsPagesAndBrowses() {
        val f = show(LiveWallpaperFragment.newInstance())
        val b = f.mBinding
        b.newestVideoRecycler.count(10)
        b.categoryRecycler.count(3)
        b.wallpaperRecycler.count(10)
        // Tapping category 1 must replace the list, detected by a different first item. It must
        // come back with 10 rows, no empty view and that category selected.
        val first = f.mViewModel.wallpaperData.value!!.first()
        b.categoryRecycler.tap(1)
        waitFor { (f.mViewModel.wallpaperData.value!!.first() != first).takeIf { it } }
        b.wallpaperRecycler.count(10)
        assertEquals(View.GONE, b.emptyView.visibility)
        assertTrue(b.categoryRecycler.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        assertEquals(3, (b.wallpaperRecycler.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(9))
        // Load more brings 14 rows, but the browser gets 12 urls and row 11 becomes position 10.
        // So one row before 11, and one more in all, is left out of the urls.
        f.onLoadMore(b.refreshContainer)
        b.wallpaperRecycler.count(14)
        b.wallpaperRecycler.tap(11)
        val browse = f.started()
        assertEquals(10, browse.getIntExtra("position", -1))
        assertEquals(12, browse.getStringArrayExtra("urls")!!.size)
        b.newestVideoRecycler.tap(0, com.jallenia.tools.R.id.fl_video_cover)
        assertEquals(0, f.started().getIntExtra("position", -1))
        // With StubServer stopped, switching to category 2 must empty the list and show the empty
        // view.
        StubServer.stop()
        b.categoryRecycler.tap(2)
        b.wallpaperRecycler.count(0)
        StubServer.start()
        assertEquals(View.VISIBLE, b.emptyView.visibility)
    }

    @Test
    fun interestTabsSwitchByTapAndByEventAndMomentsPreview() {
        val f = show(InterestWallpaperFragment.newInstance())
        f.binding.llEmojis.performClick()
        assertEquals(1, f.binding.viewPager.currentItem)
        assertTrue(f.binding.tvEmoji.isSelected)
        // The event moves the pager to page 4 and shifts the selection from emoji to copy text,
        // just as a tap would.
        EventBus.getDefault().post(InterestEvent(4))
        assertEquals(4, f.binding.viewPager.currentItem)
        assertTrue(f.binding.tvCopyTxt.isSelected && !f.binding.tvEmoji.isSelected)
        f.binding.llGroup.performClick()
        // The moments page is found by the "f" plus item id tag that ViewPager2's fragment adapter
        // gives its pages, so llGroup is expected to show page 3.
        val moments = waitFor { f.childFragmentManager.findFragmentByTag("f3") as MomentsImgFragment? }
        moments.binding.recyclerView.count(12)
        moments.binding.recyclerView.tap(2)
        assertEquals(2, moments.started().getIntExtra("position", -1))
    }

    @Test
    fun emojisLoadPageAndOpenTheBrowserAtTheTappedImage() {
        // The TYPE extra picks the emoji screen, which the activity places in fl_container.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommonTabViewPageActivity::class.java)
            .putExtra("TYPE", CommonTabVPEnum.BIAOQINGBAO as android.os.Parcelable)
        val a = Robolectric.buildActivity(CommonTabViewPageActivity::class.java, intent).setup().get()
        val f = a.supportFragmentManager.findFragmentById(R.id.fl_container) as HeadAndEmojiFragment
        f.binding.rvType.count(2)
        f.binding.rvType.tap(0)
        // After load more, 14 rows yield 12 urls and tapped row 12 maps to position 11, again with
        // one earlier row left out; the browser also gets type 5.
        f.binding.rvContent.count(11)
        f.onLoadMore(f.binding.smartRefreshLayout)
        f.binding.rvContent.count(14)
        f.binding.rvContent.tap(12)
        val browse = f.started()
        assertEquals(11, browse.getIntExtra("position", -1))
        assertEquals(5, browse.getIntExtra("type", -1))
        assertEquals(12, browse.getStringArrayExtra("url")!!.size)
        // A failed load for type 1 leaves no rows and shows emptyLayout.
        StubServer.stop()
        f.binding.rvType.tap(1)
        f.binding.rvContent.count(0)
        StubServer.start()
        assertEquals(View.VISIBLE, f.binding.emptyLayout.visibility)
    }

    @Test
    fun copyTextCopiesForAMemberAndTellsOthersMembershipIsNeeded() {
        val f = show(CopyTxtFragment.newInstance())
        f.binding.typeRecycler.count(5)
        f.binding.typeRecycler.tap(0)
        f.binding.listRecycler.count(10)
        // Without membership, a tap shows the membership_required toast and copies nothing. Once
        // membership is granted, row 1's text lands on the clipboard.
        f.binding.listRecycler.tap(0)
        assertEquals(f.getString(R.string.membership_required), ShadowToast.getTextOfLatestToast())
        assertEquals(null, clip())
        Membership.grant(true)
        f.binding.listRecycler.tap(1)
        assertEquals("自拍：冬日暖阳，第11句", clip().toString())
    }

    @Test
    fun copyTextListLoadsItsClassAndCopiesForAMember() {
        // COPY_TXT_LIST carries class 92 and makes the activity show CopyTxtListFragment; the copy
        // again needs membership.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommonTabViewPageActivity::class.java).putExtra("COPY_TXT_LIST", 92)
        val a = Robolectric.buildActivity(CommonTabViewPageActivity::class.java, intent).setup().get()
        val f = a.supportFragmentManager.findFragmentById(R.id.fl_container) as CopyTxtListFragment
        f.binding.recyclerView.count(12)
        f.binding.recyclerView.tap(0, R.id.cl_copy_txt)
        assertEquals(null, clip())
        Membership.grant(true)
        f.binding.recyclerView.tap(0, R.id.cl_copy_txt)
        assertTrue(clip().toString().startsWith("颜文字："))
    }

    @Test
    fun classifyLiveShowsTagsAndGroupsAndOpensSearchGroupPreviewAndClassify() {
        val f = show(ClassifyLiveWallpaperFragment.create())
        val b = f.mDataBinding
        b.rvStatic.count(8)
        b.rvGroup.count(11)
        // The first tag opens search with 风景 as its query, and the second group passes its id.
        b.rvStatic.tap(0)
        assertEquals("风景", f.started().getStringExtra("query"))
        b.rvGroup.tap(1)
        assertEquals("3035", f.started().getStringExtra("groupId"))
        b.tvMore.performClick()
        assertEquals(ClassifyActivity::class.java.name, f.started().component!!.className)
    }

    @Test
    @Config(application = SkinApp::class)
    fun classifyActivityOpensOnThePositionTabAndStylesItPerSkin() {
        // Each skin has its own check of the selected tab's look: text colours for redTab and the
        // selected state for selector. Both must open on position 1, switch to 0 on tvStatic and
        // finish on back.
        for ((skin, check) in listOf<Pair<String, (ClassifyActivity) -> Boolean>>(
            "redTab" to { it.mDataBinding.tvTrends.currentTextColor == 0xFFEC3B37.toInt() && it.mDataBinding.tvStatic.currentTextColor == 0xFFC3C2C2.toInt() },
            "selector" to { it.mDataBinding.tvTrends.isSelected && !it.mDataBinding.tvStatic.isSelected })) {
            SkinApp.skin = skin
            val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifyActivity::class.java).putExtra("position", 1)
            val a = Robolectric.buildActivity(ClassifyActivity::class.java, intent).setup().get()
            assertEquals(1, a.mDataBinding.viewPager.currentItem)
            assertTrue(skin, check(a))
            a.mDataBinding.tvStatic.performClick()
            assertEquals(0, a.mDataBinding.viewPager.currentItem)
            a.mDataBinding.backButton.performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun classifyLabelsStayShownAndOnlyTheSelectedOneCarriesTheDivider() {
        val b = Robolectric.buildActivity(ClassifyActivity::class.java).setup().get().mDataBinding
        b.tvTrends.performClick()
        b.tvStatic.performClick()
        assertTrue(b.tvStatic.isShown && b.tvTrends.isShown)
        // compoundDrawables index 3 is the bottom drawable, which only the selected label carries,
        // while both labels stay shown.
        assertTrue(b.tvStatic.compoundDrawables[3] != null && b.tvTrends.compoundDrawables[3] == null)
    }
}
