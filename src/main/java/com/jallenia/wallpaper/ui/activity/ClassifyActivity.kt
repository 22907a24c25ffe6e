/*
 * Shows a two-page wallpaper browser: a ViewPager2 holds a static fragment at index 0 and a trans
 * fragment at index 1, and two text labels act as its tabs. Clicking a label moves the pager, and
 * the page-change callback then restyles both labels according to the first matching AppConfig
 * skin check. selectIndex links the "position" intent extra, the page callback and the saved-state
 * bundle. Keeping it current in the callback lets onSaveInstanceState store it and onCreate read
 * it back to restore the gradient styling.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityClassifyBinding
import com.jallenia.wallpaper.ui.fragment.StaticWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.TransWallpaperFragment
import com.gyf.immersionbar.ImmersionBar

import unnamed.AppConfig
import unnamed.hideDivider
import unnamed.showDivider
import unnamed.toColor

/**
 * 壁纸分类页面，包含静态与动态两个标签
 */
class ClassifyActivity : BaseActivity<BaseViewModel<*>, ActivityClassifyBinding>(){


    /**
     * Index of the page shown now. It starts at 0 and is overwritten by the intent extra, by each
     * onPageSelected call and by a restored bundle.
     */
    private var selectIndex = 0

    /**
     * List order sets the page positions, so index 0 must stay the static page and index 1 the
     * trans page, matching the label click handlers.
     */
    val fragmentList = mutableListOf<Fragment>()

    /**
     * Assigned in initView, so it must not be read before initView runs.
     */
    private lateinit var pagerAdapter: ViewPager2Adapter

    override fun getLayoutId() = com.szfr.zxbzdd.R.layout.activity_classify

    /**
     * Per-instance guard for onResume; a recreated activity starts again at false.
     */
    private var resumedOnce = false

    //选中标签的渐变
    private val selectedGradient : LinearGradient by lazy {
        // Estimates the label's text width as font size times character count, e.g. 48px text with
        // 2 characters gives a gradient from x=0 to x=96. Only tvStatic is measured, yet both
        // labels use this shader. Because it is lazy, the binding must exist on first use.
        val width = mDataBinding.tvStatic.paint.textSize * mDataBinding.tvStatic.text.length
        LinearGradient(
            0.0f,
            0.0f,
            width,
            0.0f,
            Color.parseColor("#D477FC"),
            Color.parseColor("#44D6F5"),
            Shader.TileMode.CLAMP
        )
    }

    //未选中标签的颜色
    private val unselectedGradient : LinearGradient  by lazy {
        // Both stops are the same grey, so this paints a flat colour. It is still a shader so that
        // it can replace the selected gradient, since a paint with a shader ignores the text
        // colour.
        val width = mDataBinding.tvStatic.paint.textSize * mDataBinding.tvStatic.text.length
        LinearGradient(
            0.0f,
            0.0f,
            width,
            0.0f,
            Color.parseColor("#797979"),
            Color.parseColor("#797979"),
            Shader.TileMode.CLAMP
        )
    }


    override fun initDataObserver() {


    }


    override fun initView() {
        // These two skins use dark status-bar icons and the others use light ones. titleBar() lets
        // the bar pad the title view below the transparent status bar.
        if(AppConfig.isDarkSelectorSkin() || AppConfig.isBoldTabSkin()) {
            ImmersionBar.with(this@ClassifyActivity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(mDataBinding.titleBar)
                .init()
        }else {
            ImmersionBar.with(this@ClassifyActivity)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .titleBar(mDataBinding.titleBar)
                .init()
        }

        // A missing extra falls back to page 0.
        selectIndex = intent.getIntExtra("position",0)

        fragmentList.add(StaticWallpaperFragment())
        fragmentList.add(TransWallpaperFragment())

        pagerAdapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = pagerAdapter
        // Handles all tab styling; clicks and the initial currentItem only move the pager and
        // leave the look to this callback.
        mDataBinding.viewPager.registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored so onSaveInstanceState can persist it.
                selectIndex = position
                //不同皮肤下的标签样式
                if(AppConfig.isRedTabSkin()){
                    mDataBinding.tvTrends.hideDivider()
                    if(position == 0){
                        mDataBinding.tvStatic.setTextColor("#EC3B37".toColor())
                        mDataBinding.tvTrends.setTextColor("#C3C2C2".toColor())
                    }else{
                        mDataBinding.tvStatic.setTextColor("#C3C2C2".toColor())
                        mDataBinding.tvTrends.setTextColor("#EC3B37".toColor())
                    }
                }else{
                    // Selector, orange and checked skins return early. Black-text does not return,
                    // so the gradient, dark-selector and divider checks below still run after it.
                    if(AppConfig.isSelectorSkin()) {
                        if (position == 0) {
                            mDataBinding.tvStatic.isSelected = true
                            mDataBinding.tvTrends.isSelected = false
                        } else {
                            mDataBinding.tvStatic.isSelected = false
                            mDataBinding.tvTrends.isSelected = true
                        }
                        return
                    }else if(AppConfig.isOrangeTabSkin()){
                        if(position == 0){
                            mDataBinding.tvStatic.setTextColor("#FF9E00".toColor())
                            mDataBinding.tvTrends.setTextColor("#C3C2C2".toColor())
                        }else{
                            mDataBinding.tvStatic.setTextColor("#C3C2C2".toColor())
                            mDataBinding.tvTrends.setTextColor("#FF9E00".toColor())
                        }
                        return

                    }else if(AppConfig.isCheckedTabSkin()){
                        if(position ==0){
                            mDataBinding.tvStatic.isSelected = true
                            mDataBinding.tvTrends.isSelected = false
                        }else{
                            mDataBinding.tvStatic.isSelected = false
                            mDataBinding.tvTrends.isSelected = true
                        }
                        return
                    }else if(AppConfig.isBlackTextSkin()){
                        if(position ==0){
                            mDataBinding.tvStatic.setTextColor("#000000".toColor())
                            mDataBinding.tvTrends.setTextColor("#999999".toColor())
                        }else{
                            mDataBinding.tvStatic.setTextColor("#999999".toColor())
                            mDataBinding.tvTrends.setTextColor("#000000".toColor())
                        }
                    }
                    // Gradient styling swaps each label's background and shader and calls
                    // invalidate() so the new shader is drawn. It then returns, so divider
                    // handling is skipped.
                    if(AppConfig.isGradientSkin()){
                        if(position == 0){
                            mDataBinding.tvStatic.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_active)
                            mDataBinding.tvTrends.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_default)
                            mDataBinding.tvStatic.paint.setShader(selectedGradient)
                            mDataBinding.tvStatic.invalidate()
                            mDataBinding.tvTrends.paint.setShader(unselectedGradient)
                            mDataBinding.tvTrends.invalidate()
                        }else{
                            mDataBinding.tvStatic.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_default)
                            mDataBinding.tvTrends.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_active)
                            mDataBinding.tvTrends.paint.setShader(selectedGradient)
                            mDataBinding.tvTrends.invalidate()
                            mDataBinding.tvStatic.paint.setShader(unselectedGradient)
                            mDataBinding.tvStatic.invalidate()
                        }
                        return
                    }else if(AppConfig.isDarkSelectorSkin()){
                        if(position ==0){
                            mDataBinding.tvStatic.isSelected = true
                            mDataBinding.tvTrends.isSelected = false
                        }else{
                            mDataBinding.tvStatic.isSelected = false
                            mDataBinding.tvTrends.isSelected = true
                        }
                    }
                    // The divider skin pairs black and light-grey text with a divider under the
                    // selected label only.
                    if(AppConfig.isDividerSkin()){
                        mDataBinding.tvTrends.hideDivider()
                        if(position == 0){
                            mDataBinding.tvStatic.setTextColor("#000000".toColor())
                            mDataBinding.tvTrends.setTextColor("#CCCCCC".toColor())
                            mDataBinding.tvStatic.showDivider(com.jallenia.tools.R.mipmap.icon_wallpager_divider)
                            mDataBinding.tvTrends.hideDivider()
                        }else{
                            mDataBinding.tvStatic.setTextColor("#CCCCCC".toColor())
                            mDataBinding.tvTrends.setTextColor("#000000".toColor())
                            mDataBinding.tvTrends.showDivider(com.jallenia.tools.R.mipmap.icon_wallpager_divider)
                            mDataBinding.tvStatic.hideDivider()
                        }

                    }else{
                        // The bold skin sets the selected label to 16 and the other to 14 on the
                        // textSize setter's default scale, and switches bold between them. The
                        // divider code after it still runs.
                        if(AppConfig.isBoldTabSkin() ){
                            if(position == 0){
                                mDataBinding.tvStatic.setTextColor("#FF4E00".toColor())
                                mDataBinding.tvStatic.textSize = 16f
                                mDataBinding.tvStatic.typeface = Typeface.DEFAULT_BOLD
                                mDataBinding.tvTrends.setTextColor("#FFFFFF".toColor())
                                mDataBinding.tvTrends.textSize = 14f
                                mDataBinding.tvTrends.typeface = Typeface.DEFAULT
                            }else{
                                mDataBinding.tvStatic.setTextColor("#FFFFFF".toColor())
                                mDataBinding.tvStatic.textSize = 14f
                                mDataBinding.tvStatic.typeface = Typeface.DEFAULT
                                mDataBinding.tvTrends.setTextColor("#FF4E00".toColor())
                                mDataBinding.tvTrends.textSize = 16f
                                mDataBinding.tvTrends.typeface = Typeface.DEFAULT_BOLD
                            }
                        }

                        // Only the selected tab gets the divider, and hideDivider() is called on the
                        // other label.
                        if(position == 0){
                            mDataBinding.tvStatic.showDivider(com.jallenia.tools.R.mipmap.icon_wallpager_divider)
                            mDataBinding.tvTrends.hideDivider()
                        }else{
                            mDataBinding.tvTrends.showDivider(com.jallenia.tools.R.mipmap.icon_wallpager_divider)
                            mDataBinding.tvStatic.hideDivider()

                        }
                    }
                }

            }

        })

        // Setting currentItem fires onPageSelected, which restyles the labels.
        mDataBinding.tvStatic.setOnClickListener {
            mDataBinding.viewPager.currentItem = 0
        }

        mDataBinding.tvTrends.setOnClickListener {
            mDataBinding.viewPager.currentItem = 1
        }

        // An out-of-range extra, e.g. position=5 with 2 pages, is ignored and the pager stays on
        // page 0.
        if(fragmentList.size >selectIndex)
            mDataBinding.viewPager.currentItem = selectIndex

        mDataBinding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the gradient skin is re-applied here; the other skins are styled only through the
        // page callback.
        savedInstanceState?.apply {
            if(containsKey("selectIndex")){
                selectIndex = getInt("selectIndex")
                if(AppConfig.isGradientSkin()){
                    if(selectIndex == 0){
                        mDataBinding.tvStatic.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_active)
                        mDataBinding.tvTrends.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_default)
                        mDataBinding.tvStatic.paint.setShader(selectedGradient)
                        mDataBinding.tvStatic.invalidate()
                        mDataBinding.tvTrends.paint.setShader(unselectedGradient)
                        mDataBinding.tvTrends.invalidate()
                    }else{
                        mDataBinding.tvStatic.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_default)
                        mDataBinding.tvTrends.setBackgroundResource(com.jallenia.tools.R.mipmap.bg_wallpager_active)
                        mDataBinding.tvTrends.paint.setShader(selectedGradient)
                        mDataBinding.tvTrends.invalidate()
                        mDataBinding.tvStatic.paint.setShader(unselectedGradient)
                        mDataBinding.tvStatic.invalidate()
                    }
                }

            }
        }
    }

    /**
     * Calls startFirstResumeFlow once per activity instance, not on every return to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        // 只在首次显示时执行一次
        if(!resumedOnce){
            resumedOnce = true
            startFirstResumeFlow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate checks when restoring.
        outState.putInt("selectIndex",selectIndex)
    }

    /**
     * Serves the pre-built fragment instances instead of creating new ones.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@ClassifyActivity) {
        override fun createFragment(position: Int): Fragment {
            // Throws if position is outside 0 until fragmentList.size, so getItemCount must stay
            // in step with the list.
            return fragmentList[position]
        }

        override fun getItemCount(): Int = fragmentList.size
    }
}
