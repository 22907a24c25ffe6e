/*
 * Checks the base classes BaseActivity and BaseLazyFragment through small subclasses bound to the
 * static-wallpaper layout. TestHostActivity records the order of its setup hooks, and
 * TestLazyFragment counts its lazy loads. The single test builds the activity, adds the fragment
 * to the content frame, and then pauses and resumes the activity to show that the load runs only
 * once.
 */
package com.jallenia.base.base

import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.szfr.zxbzdd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class TestViewModel : BaseViewModel<String>()

class TestHostActivity : BaseActivity<TestViewModel, FragmentStaticWallpaperBinding>() {
    /**
     * Each hook appends to this string, so one assertion checks both that the hooks ran and in
     * which order.
     */
    var steps = ""
    override fun getLayoutId() = R.layout.fragment_static_wallpaper
    override fun initView() { steps += "view;" }
    override fun initDataObserver() { steps += "observer;" }
}

class TestLazyFragment : BaseLazyFragment<TestViewModel, FragmentStaticWallpaperBinding>() {
    var loads = 0
    override fun getLayoutId() = R.layout.fragment_static_wallpaper
    override fun lazyLoadData() { loads++ }
}

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    @Test
    fun bindsTheLayoutCreatesTheViewModelAndLoadsOnceWhenFirstShown() {
        val controller = Robolectric.buildActivity(TestHostActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("view;observer;", activity.steps)
        assertTrue(activity.mViewModel is TestViewModel)
        assertSame(activity.mDataBinding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        val fragment = TestLazyFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist for the
        // assertions that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.view, fragment.mBinding.root)
        assertSame(fragment.viewModel, fragment.mViewModel)
        // The pause and resume show the fragment again, and a count of 1 means lazyLoadData does
        // not run a second time on a later resume.
        controller.pause().resume()
        assertEquals(1, fragment.loads)
    }
}
