/*
 * Runs a search screen in one of two modes: with a "query" intent extra it shows results for that
 * term at once and hides the search box, tabs and history; without one it offers a search box,
 * type tabs and a stored history list. Submitting text, tapping the search button, switching tabs
 * and tapping a history entry all end in showResults, which swaps the single result fragment in
 * the ViewPager2. Each term is kept in historySet and historyContainer, added to both only when
 * the set accepts it, and saveHistory then writes the whole set out as JSON. AppConfig style flags
 * pick the status bar handling, margins, dividers and text styling.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivitySearchBinding
import com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
import com.jallenia.wallpaper.model.TabItemModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.szfr.zxbzdd.R
import unnamed.DensityUtils
import unnamed.EventLogger
import unnamed.AppConfig
import unnamed.JsonParser
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.SizeUtils
import unnamed.StatusBarHelper

class SearchActivity : BaseAdActivity<BaseViewModel<*>, ActivitySearchBinding>() {


    /**
     * 系统状态栏高度
     */
    private val statusBarHeight = lazy {
        // Evaluated on the first getStatusBarHeight call, which happens only in the margin-style
        // branch of initView.
        StatusBarHelper.statusBarHeightPx()
    }

    /**
     * Key that saveHistory writes the JSON history under and readHistory reads it back from.
     */
    private val historyKey = "MMKY_KEY_HISTORY"

    // 定义Set
    private val historySet = mutableSetOf<String>()
    /**
     * Created on the first showResults call; the isInitialized check there keeps it from being
     * read before then.
     */
    private lateinit var tabItemList: MutableList<Fragment>
    /**
     * Replaced with a new instance on every showResults call.
     */
    private lateinit var viewPager2Adapter: ViewPager2Adapter
    /**
     * Tab positions match this list's order because setupTabs adds one tab per entry, so
     * selectedTabPosition indexes here and the entry's type number is what goes to the result
     * fragment.
     */
    private val tabModels = listOf(
        TabItemModel("视频",2),
        TabItemModel("壁纸",1),
        TabItemModel("组图",3),
        TabItemModel("头像",4),
        TabItemModel("表情包",5)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Nothing is observed here; the screen is driven by the view listeners set up in initView.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        // When both a style flag and the transparent flag are set, the second ImmersionBar init
        // runs after the first.
        if(AppConfig.isStyleA() || AppConfig.isStyleB()){
            ImmersionBar.with(this)
                .titleBar(R.id.ll_top)
                .titleBarMarginTop(R.id.ll_top)
                .init()
        }
        if(AppConfig.isTransparent()){
            ImmersionBar.with(this)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init()
        }
        // 设置字符最大长度
        try {
            // Finds the SearchView's inner text field by id and caps input at 25 characters; a
            // failed lookup is logged and swallowed so the rest of initView still runs.
            val searchEditText =
                mDataBinding.searchView.findViewById<TextView>(com.jallenia.ad.R.id.search_src_text)
            searchEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        } catch (ignored: Exception) {
            Logger.logError("设置字符max失败")
            ignored.printStackTrace()
        }
        // The search plate and submit area are made transparent so the layout's own background
        // shows through.
        mDataBinding.searchView.findViewById<View>(com.jallenia.ad.R.id.search_plate)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        mDataBinding.searchView.findViewById<View>(com.jallenia.ad.R.id.submit_area)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        if(AppConfig.isStyleC()){
            //分割线
            val linearLayout = mDataBinding.tabLayout.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerDrawable = ContextCompat.getDrawable(
                this,
                com.jallenia.tools.R.drawable.divider_search_tab
            )
            linearLayout.dividerPadding = SizeUtils.dpToPx(15f)
            val mSearchViewTextView: TextView =
                mDataBinding.searchView.findViewById(com.jallenia.ad.R.id.search_src_text)
            mSearchViewTextView.textSize = 14.0f
            mSearchViewTextView.setTextColor(Color.parseColor("#000000"))
            mSearchViewTextView.setHintTextColor(Color.parseColor("#969696"))
        }else if(AppConfig.isStyleD()){
            val mSearchViewTextView: TextView =
                mDataBinding.searchView.findViewById(com.jallenia.ad.R.id.search_src_text)
            mSearchViewTextView.textSize = 16.0f
            mSearchViewTextView.setTextColor(Color.parseColor("#000000"))
            mSearchViewTextView.setHintTextColor(Color.parseColor("#BEC4D1"))

            //分割线
            val linearLayout = mDataBinding.tabLayout.getChildAt(0) as LinearLayout
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            linearLayout.dividerDrawable = ContextCompat.getDrawable(
                this,
                com.jallenia.tools.R.drawable.divider_tab
            )
        }
        mDataBinding.topBar.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener{
                finish();
            }
        // 判断是否是margin类型
        if(AppConfig.isMarginStyle()){
            // Moves the top bar below the status bar plus 10dp, and makes main_top 100dp plus a
            // third of the status bar height; with a 3x density and a 72px status bar that is 300
            // + 24 = 324px. Nothing changes unless the parent is a ConstraintLayout.
            val params = mDataBinding.topBar.layoutParams

            if (params is ConstraintLayout.LayoutParams) {
                // 将 margin 值添加到 topMargin 属性上
                params.topMargin = getStatusBarHeight() + DensityUtils.dpToPx(10);
                mDataBinding.topBar.layoutParams = params
                val titleParams = mDataBinding.root.findViewById<View>(R.id.main_top).layoutParams

                if (titleParams is ConstraintLayout.LayoutParams) {
                    titleParams.height = DensityUtils.dpToPx(100) + getStatusBarHeight()/3
                }
            }
        }
        // 获取穿过来的搜索关键词
        val query = intent.getStringExtra("query");
        // Direct result mode: no query listener is registered on this path, so the results come
        // from the showResults call below, not from the submit in setQuery.
        if(null != query && query.length >= 0){
            showSearchBackground()
            mDataBinding.historyLayout.visibility = View.GONE
            mDataBinding.resultLayout.visibility = View.VISIBLE
            mDataBinding.searchView.setQuery(query,true);
            mDataBinding.cancelButton.visibility = View.VISIBLE;
            mDataBinding.cancelButton.setOnClickListener {
                finish()
            }

            mDataBinding.queryText.visibility = View.VISIBLE
            mDataBinding.queryText.text = query;
            mDataBinding.clearQueryButton.visibility = View.GONE;
            mDataBinding.hintView.visibility = View.GONE;
            mDataBinding.searchView.visibility = View.GONE
            mDataBinding.tabLayout.visibility = View.GONE
            val params = mDataBinding.tabLayout.layoutParams
            params.height = 1;
            mDataBinding.tabLayout.layoutParams = params
            // 判断是否为视频搜索
            val isVideo = intent.getBooleanExtra("isVideo", false)
            // Type 2 is used when the caller sets isVideo, type 1 otherwise.
            if(isVideo){
                showResults("2",query)
            }else{
                showResults("1",query)
            }
        }else{
            // Clears the views, the in-memory set and the stored copy together so the three stay
            // in step.
            mDataBinding.clearHistoryButton.setOnClickListener { v: View? ->
                mDataBinding.historyContainer.removeAllViews()
                // Persists an empty set and removes every history view and remembered term.
                historySet.clear()
                saveHistory(linkedSetOf())
            }
            if(AppConfig.isStyleA()){
                // The style A delete view is looked up by id and may be absent, so its listener is
                // set only when it is found.
                val clearHis = findViewById<TextView>(com.jallenia.tools.R.id.delete);
                clearHis?.let {
                    it.setOnClickListener{
                        mDataBinding.historyContainer.removeAllViews()
                        historySet.clear()
                        saveHistory(linkedSetOf())
                    }
                }
            }
            // Acts as a search button: with an empty box it submits the hint text, so a hint of
            // "cats" is searched and saved as if typed.
            mDataBinding.clearQueryButton.setOnClickListener { v ->
                showSearchBackground()
                if (mDataBinding.searchView.query.isEmpty()) {
                    mDataBinding.searchView.setQuery(mDataBinding.searchView.queryHint, true)
                } else {
                    mDataBinding.searchView.setQuery(mDataBinding.searchView.query, true)
                }
            }
            mDataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // An empty submission falls back to the hint text. historySet.add returns false
                // for a term already present, so a repeated term adds no view and no save. New
                // views go in at index 0 so the newest term is on top, and the result type comes
                // from the selected tab.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    showSearchBackground()
                    mDataBinding.historyLayout.visibility = View.GONE
                    mDataBinding.resultLayout.visibility = View.VISIBLE
                    KeyboardUtils.hideKeyboard(this@SearchActivity)
                    if (query == null || query.isEmpty()) {
                        if(historySet.add("${mDataBinding.searchView.queryHint}")){
                            // 将新的键值添加到容器的顶部
                            mDataBinding.historyContainer.addView(createHistoryView("${mDataBinding.searchView.queryHint}"), 0)
                            saveHistory(historySet)
                        }
                        showResults(tabModels[mDataBinding.tabLayout.selectedTabPosition].type.toString(), "${mDataBinding.searchView.queryHint}")
                    }else{
                        if(historySet.add(mDataBinding.searchView.query.toString())){
                            // 将新的键值添加到容器的顶部
                            mDataBinding.historyContainer.addView(createHistoryView(mDataBinding.searchView.query.toString()), 0)
                            saveHistory(historySet)
                        }
                        showResults(tabModels[mDataBinding.tabLayout.selectedTabPosition].type.toString(), query)
                    }
                    return true
                }

                // Typing triggers nothing; only submission searches.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })
            if(AppConfig.isStyleB()){
                mDataBinding.cancelButton.visibility =View.VISIBLE;
                mDataBinding.cancelButton.setOnClickListener { finish() }
            }
            // History is loaded before any listener can add to historySet.
            loadHistory()
            setupTabs()
            regeKeyListener(mDataBinding.root)
        }
    }

    /**
     * Treats the keyboard as open when the visible window bottom is under 80% of the root height
     * while SearchView's text field has focus; with a 2000px root and a visible bottom of 1200 the
     * ratio is 0.6. Once that condition stops holding after it was met, focus is cleared from the
     * search box.
     */
    fun regeKeyListener(v: View) {
        // 记录软键盘是否弹出
        var isKeyUp: Boolean = false
        v.viewTreeObserver.addOnGlobalLayoutListener {
            var name: String? = currentFocus?.javaClass?.name
            val rect = Rect()
            v.getWindowVisibleDisplayFrame(rect)
            val d = rect.bottom.toDouble() / v.measuredHeight
            if (d < 0.8 && "androidx.appcompat.widget.SearchView\$SearchAutoComplete" == name) {
                if (!isKeyUp) {
                    isKeyUp = true
                }
            } else {
                if (isKeyUp) {
                    if(null != currentFocus){
                        currentFocus.clearFocus()
                    }
                    mDataBinding.searchView.clearFocus()
                    isKeyUp = false
                }
            }
        }
    }

    /**
     * Only the transparent style uses the search background image, and it is shown before results
     * appear.
     */
    private fun showSearchBackground() {
        if(AppConfig.isTransparent()){
            mDataBinding.root.findViewById<View>(R.id.iv_search_bg).visibility = View.VISIBLE
        }
    }
    private fun getStatusBarHeight(): Int {
        return statusBarHeight.value
    }
    /**
     * Stored entries are appended in the set's order; an empty store leaves historySet and the
     * container as they are.
     */
    private fun loadHistory() {
        val historyList = readHistory()
        if (historyList.size > 0) {
            historySet.clear()
            historySet.addAll(historyList)
            for (it in historyList) {
                mDataBinding.historyContainer.addView(createHistoryView(it));
            }
        }
    }

    private fun setupTabs() {
        tabModels.forEach { model ->
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(model.title))
        }
        mDataBinding.searchView.setOnClickListener { mDataBinding.searchView.setIconified(false) }
        // Registered after the tabs are added, so the first tab's selection during setup does not
        // start a search.
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs reruns the current text, or the hint when the box is empty, under
                // the new tab's type, saving the term just as a submit does.
                if(null == mDataBinding.searchView.query || mDataBinding.searchView.query.isEmpty()){
                    if(historySet.add("${mDataBinding.searchView.queryHint}")){
                        // 将新的键值添加到容器的顶部
                        mDataBinding.historyContainer.addView(createHistoryView("${mDataBinding.searchView.queryHint}"), 0)
                        saveHistory(historySet)
                    }
                    showResults(tabModels[mDataBinding.tabLayout.selectedTabPosition].type.toString(), "${mDataBinding.searchView.queryHint}")
                }else{
                    if(historySet.add(mDataBinding.searchView.query.toString())){
                        // 将新的键值添加到容器的顶部
                        mDataBinding.historyContainer.addView(createHistoryView(mDataBinding.searchView.query.toString()), 0)
                        saveHistory(historySet)
                    }
                    showResults(tabModels[mDataBinding.tabLayout.selectedTabPosition].type.toString(), mDataBinding.searchView.query.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 保存搜索历史
     */
    private fun saveHistory(data: MutableSet<String>) {
        // Writes the whole set as JSON under historyKey, so passing an empty set clears the stored
        // history; refreshHistory then runs on every save.
        JsonParser.toJson(data).apply {
            EventLogger.put(historyKey, this)
        }
        refreshHistory()
    }

    /**
     * 创建历史View
     */
    private fun createHistoryView(text: String): TextView {
        // Inflated with no parent, so layout params are set by hand below: dp-based margins for
        // style C, and otherwise raw pixel margins of 6 on the top and left only.
        val tv = LayoutInflater.from(this@SearchActivity)
            .inflate(com.jallenia.tools.R.layout.textview_history, null) as TextView
        val historyBtnParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if(AppConfig.isStyleC()){
            historyBtnParams.topMargin = SizeUtils.dpToPx(6.5f)
            historyBtnParams.bottomMargin = SizeUtils.dpToPx(6.5f)
            historyBtnParams.leftMargin = SizeUtils.dpToPx(7f)
            historyBtnParams.rightMargin = SizeUtils.dpToPx(7f)
        }else{
            historyBtnParams.topMargin = 6
            historyBtnParams.leftMargin = 6
        }
        tv.layoutParams = historyBtnParams
        tv.text = text

        // setQuery with submit true fires onQueryTextSubmit, which re-adds the term (a no-op for
        // an existing entry) and shows its results.
        tv.setOnClickListener {
            showSearchBackground()
            mDataBinding.searchView.setQuery(text,true)
            mDataBinding.historyLayout.visibility = View.GONE
            mDataBinding.resultLayout.visibility = View.VISIBLE
        }
        return tv
    }

    /**
     * 读取搜索历史
     */
    private fun readHistory(): MutableSet<String> {
        // "null" is the default when nothing is stored, and it maps to an empty set instead of
        // being parsed.
        val localStr: String =  EventLogger.get(historyKey, "null").toString()
        return if (localStr != "null") {
            JsonParser.fromJson(
                localStr,
                object : TypeToken<MutableSet<String>>() {}.type
            )
        } else mutableSetOf()
    }

    /**
     * Serves whatever tabItemList holds; showResults keeps it to a single page.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@SearchActivity) {
        override fun createFragment(position: Int): Fragment {
            return tabItemList[position]
        }
        override fun getItemCount(): Int {
            return tabItemList.size
        }
    }
    /**
     * Reuses the list when it exists and is non-empty, and otherwise creates a new one, then holds
     * exactly one fragment for this type and query. type.toInt throws on a non-numeric string; the
     * callers here pass the tab type numbers or "1" and "2".
     */
    private fun showResults(type: String,query: String) {
        if (::tabItemList.isInitialized && tabItemList.size > 0) {
            tabItemList.clear()
        }else {
            tabItemList = ArrayList()
        }
        tabItemList.add(
            SearchResultFragment.createInstance(
                type.toInt(),
                query
            )
        )
        // A new adapter on each call makes ViewPager2 build the new fragment instead of keeping
        // the page it already created.
        viewPager2Adapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = viewPager2Adapter
    }

}
