/*
 * Shows a grid of wallpapers or, when built with a newest-video list, a grid of videos, and sends
 * taps on to search, image preview, group preview or video browsing screens. newInstance writes
 * the private fields directly, and lazyLoadData calls loadListData. loadListData picks the
 * adapter, wires the click handler and shows or hides the empty-data view. The click handlers
 * index the same wallpapers or newestVideos list that the adapter displays, so an adapter position
 * is also a list index. The nested adapter sizes each cell from the screen size and column count.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.NewestVideoAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.CommonUtil.toGroupsImageViewPreviewActivity
import com.jallenia.wallpaper.util.CommonUtil.toImageViewPreviewActivity
import com.szfr.zxbzdd.R
import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.LogUtil
import unnamed.NetworkUtil
import unnamed.ScreenUtil

class BaseWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperBinding>() {

    /**
     * Stays -1 until newInstance sets it; the value 3 together with isGroupShown selects the group
     * branch of the click handler.
     */
    private var mediaType: Int = -1 // 图片或视频类型
    /**
     * Used both as the grid span count and as the adapter's columnCount, which divides the screen
     * width, so it must be positive.
     */
    private var spanCount: Int = -1 // 列数
    private var isLoginRequired: Boolean = false
    /**
     * Assigned only in the newest-video branch of loadListData, so it is uninitialised in
     * wallpaper mode.
     */
    private lateinit var newestVideoAdapter: NewestVideoAdapter // 用于显示新增视频的适配器
    private var showNewestVideos: Boolean = false // 是否展示新增视频
    /**
     * Set at the end of loadListData, so a later initView (after the view is rebuilt) refills the
     * grid at once.
     */
    private var isDataLoaded: Boolean = false // 数据是否已加载
    private var isGroupShown: Boolean = false

    private var isSearchMode: Boolean = false
    private var isSingleImageMode: Boolean = false // 单图
    private var wallpapers: MutableList<BaseWallpaperModel> = mutableListOf()
    /**
     * Filled once by newInstance and handed by reference to NewestVideoAdapter.
     */
    private val newestVideos = mutableListOf<NewestVideoModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    /**
     * On the first creation isDataLoaded is false, so the grid waits for lazyLoadData; afterwards
     * it is rebuilt here.
     */
    override fun initView() {
        if (isDataLoaded) {
            loadListData()
        }
    }

    /**
     * Chooses the video grid when showNewestVideos is set, otherwise the wallpaper grid, and each
     * branch updates the empty view from its own list.
     */
    private fun loadListData() {
        if (showNewestVideos) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            newestVideoAdapter = NewestVideoAdapter(newestVideos)
            binding.recyclerView.adapter = newestVideoAdapter
            newestVideoAdapter.setOnItemClickListener { adapter, view, position ->
                onNewestVideoItemClick(adapter, view, position)
            }
            // 判断是否显示空数据视图
            nullDataView(newestVideos.isEmpty())
        } else {

            // isGroupShown is passed as the adapter's isCenterCrop. isFixedHeight keeps its
            // default of true and showAdSlots its default of false.
            val layoutManager = GridLayoutManager(requireContext(), spanCount)
            binding.recyclerView.layoutManager = layoutManager
            //自适应宫格适配器
            val wallpaperBaseAdapter = BaseWallpaperAdapter(
                wallpapers,
                spanCount, isGroupShown,mActivity = requireActivity()
            )
            binding.recyclerView.adapter = wallpaperBaseAdapter
            // 判断是否显示空数据视图
            nullDataView(wallpapers.isEmpty())
            wallpaperBaseAdapter.setOnItemClickListener { adapter, view, position ->
                onWallpaperItemClick(adapter, view, position)
            }

        }
        isDataLoaded = true
    }

    /**
     *   壁纸条目点击
     */
    private fun onWallpaperItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //非快速点击
        if (!CommonUtil.isClickAllowed()) {
            // Clicks go on only when CommonUtil.isClickAllowed() returns true; every other click is
            // dropped here.
            return
        }

        when {
            //搜索模式
            isSearchMode -> {
                (requireActivity() as BaseActivity<*, *>).runWithCheck {
                    // Passes the tapped item's name and video flag as the search query.
                    CommonUtil.toSearchActivityWithQueryText(
                        requireContext(),
                        wallpapers[position].name,
                        wallpapers[position].isVideo
                    )
                }

            }
            // Group items are handled here only when the media type is 3; every other tap falls to
            // the default branch.
            isGroupShown && mediaType == 3-> {

                LogUtil.i("点击了" + isGroupShown)
                // With login required, the whole list opens in the image preview at the tapped
                // position with isRefreshGroup set, wrapped in runWithCheck.
                if (isLoginRequired) {
                    (requireActivity() as BaseActivity<*, *>).runWithCheck {
                        val previewImageList = mutableListOf<PreviewImageModel>()
                        wallpapers.forEach {
                            previewImageList.add(
                                PreviewImageModel(
                                    if (!TextUtils.isEmpty(it.id)) {
                                        // An id that is not a number becomes 0: "12" gives 12,
                                        // while "abc" throws NumberFormatException and gives 0.
                                        try {
                                            it.id.toInt()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            0
                                        }
                                    } else {
                                        0
                                    },
                                    mediaType,
                                    it.url
                                )
                            )
                        }
                        requireActivity().toImageViewPreviewActivity(
                            data = previewImageList,
                            isNetImage = true,
                            curPosition = position,
                            imageType =3,
                            isRefreshGroup = true
                        )
                    }
                } else {
                    val previewImageList = mutableListOf<PreviewImageModel>()
                    wallpapers.forEach {
                        previewImageList.add(
                            PreviewImageModel(
                                if (!TextUtils.isEmpty(it.id)) {
                                    try {
                                        it.id.toInt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0
                                    }
                                } else {
                                    0
                                },
                                mediaType,
                                it.url
                            )
                        )
                    }
                    // The group preview opens only when the tapped item has a groupId; with an
                    // empty groupId the tap does nothing.
                    if (wallpapers[position].groupId.isNotEmpty()) {
                        requireActivity().toGroupsImageViewPreviewActivity(
                           wallpapers[position].name,
                            wallpapers[position].groupId
                        )
                    }
                }

            }
            //默认模式
            // 普通模式，处理图片和视频的点击事件

            else -> {
                // The same id parsing as the group branch, so an empty or non-numeric id gives 0.
                val id = wallpapers[position].run {
                    if (!TextUtils.isEmpty(this.id)) {
                        try {
                            this.id.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    } else {
                        0
                    }
                }
                // Single-image mode previews only the tapped item, always with type 1 and no start
                // position.
                if (isSingleImageMode) {
                    requireActivity().toImageViewPreviewActivity(
                        data = mutableListOf(
                            PreviewImageModel(
                                id,
                                1,
                                wallpapers[position].url
                            )
                        ),
                        isNetImage = true,
                        imageType = mediaType,
                        isRefreshGroup = false
                    )
                } else {
                    // toIntOrNull maps a bad id to 0, just as the try/catch does above.
                    val previewImageList = mutableListOf<PreviewImageModel>()
                    wallpapers.forEach {
                        previewImageList.add(
                            PreviewImageModel(
                                it.id.toIntOrNull() ?: 0, 1, it.url
                            )
                        )
                    }
                    // The preview opens on the full list at the tapped position, so list order
                    // must match the grid.
                    requireActivity().toImageViewPreviewActivity(
                        data = previewImageList,
                        curPosition = position,
                        imageType = mediaType,
                        isRefreshGroup = false
                    )
                }
            }
        }
    }

    /**
     * Builds three parallel arrays (urls, covers, ids) in newestVideos order, so the tapped
     * position selects the same video in each array.
     */
    private fun onNewestVideoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 获取所有视频信息
        val videoList = mutableListOf<String>()
        for (newestVideoBean in newestVideos) {
            videoList.add(newestVideoBean.url)
        }
        val videoCoverModel = Array(newestVideos.size) {
            newestVideos[it].cover
        }
        // The ids are passed as strings.
        val idStrings: Array<String?> = Array(newestVideos.size) {
            newestVideos[it].id.toString()
        }

        VideoBrowseActivity.start(
            requireActivity() as AppCompatActivity,
            videoList.toTypedArray(),
            videoCoverModel,
            idStrings, //VideoId
            position
        )
    }

    /**
     * With isShow true, the empty layout shows the no-data image and text when the network is up,
     * or the network-error image and text when it is down. With isShow false, the layout is
     * hidden. Visibility is written only when it changes.
     */
    private fun nullDataView(isShow: Boolean) {
        if (isShow) {
            // 如果数据为空
            if (binding.nullDataLayout.visibility != View.VISIBLE) {
                binding.nullDataLayout.visibility = View.VISIBLE
            }
            if (
                NetworkUtil.isNetworkConnected(
                    requireContext()
                )
            ) {
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data)
                    .text = binding.nullDataLayout.context.getText(R.string.null_data_txt)
            } else {
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data)
                    .text = binding.nullDataLayout.context.getText(R.string.null_data_network)
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            // 如果数据不为空
            if (binding.nullDataLayout.visibility != View.GONE) {
                binding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    override fun initDataObserver() {
    }

    /**
     * The base class decides when this runs; it builds the grid through loadListData.
     */
    override fun lazyLoadData() {
        // 加载数据
        loadListData()
    }

    /**
     * Binds wallpaper cells whose image size comes from the screen size and columnCount. The size
     * rules apply in this order: default, isCenterCrop, isResetSize, not isFixedHeight and
     * classifyImage. A later rule overwrites the size set by an earlier one.
     */
    class BaseWallpaperAdapter( list: MutableList<BaseWallpaperModel>,
                                private val columnCount: Int,
                                private val isCenterCrop: Boolean,
                                private val isFixedHeight: Boolean = true,
                                private val showAdSlots: Boolean = false,
                                private val mActivity: FragmentActivity
                                ) :
        BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(
            R.layout.item_base_wallpaper_new,
            list,
        ) {
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {

            // Ad slots fall at indices 3, 11, 19 and so on (index % 8 == 3, never 0). indexOf
            // returns the first equal element, so duplicate items map to the same index.
            if (showAdSlots &&data.indexOf(item) != 0 && data.indexOf(item) % 8 == 3) {
                // The ad is skipped if the item three places earlier is already marked "ad". For
                // index 11 this checks index 8.
                if (data[data.indexOf(item) - 3].english == "ad") {
                    return
                }
                // Marks the item as an ad and fills the item view with an ad instead of an image.
                item.english = "ad"
                (mActivity as BaseActivity<*, *>).loadAd(
                    holder.itemView as ViewGroup,
                    "BaseWallpaperFragment")
            } else {
                val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)

                val params = imageView.layoutParams
                // Example: a 1080-wide screen with 3 columns gives a width of 1080/3-10 = 350; a
                // 2400-high screen gives a height of 2400/(3+2)-10 = 470.
                params.width = ScreenUtil.screenWidth() / columnCount - 10
                params.height = ScreenUtil.screenHeight() / (columnCount + 2) - 10
                imageView.layoutParams = params
                // Only ever turned on; this works because getItemViewType gives each position its
                // own holder.
                if (item.isVideo) holder.setVisible(R.id.iv_flag, true)
                // The name is hidden by default and shown only for items whose isGroup() text is
                // non-empty.
                holder.setGone(R.id.tv_name, true)
                if (item.isGroup().isNotEmpty()) {
                    // 设置 tv_size
                    holder.setVisible(R.id.tv_size, true)
                    // In debug mode the group text is wrapped in parentheses, so "12" shows as
                    // "(12)".
                    holder.setText(
                        R.id.tv_size,
                        if (AppConfig.isDebugMode()) {
                            "(${item.isGroup()})"
                        } else {
                            item.isGroup()
                        }
                    )

                    // 设置 tv_name
                    holder.setVisible(R.id.tv_name, true)
                    holder.setText(R.id.tv_name, item.name)
                }
                // 设置 ImageView 的宽度和高度
                if (isCenterCrop) {
                    // The same cell size as the default, but forced to CENTER_CROP.
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = ScreenUtil.screenHeight() / (columnCount + 2) - 10
                    layoutParams.width = ScreenUtil.screenWidth() / columnCount - 10
                    imageView.layoutParams = layoutParams
                }

                if (item.isResetSize) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = ScreenUtil.screenHeight() / (columnCount + 2) - 10
                    layoutParams.width = ScreenUtil.screenWidth() / columnCount - 10
                    imageView.layoutParams = layoutParams
                }

                // On a tablet the cell is square (height = width); otherwise the height is a fixed
                // 220 px.
                if (!isFixedHeight) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = ScreenUtil.screenWidth() / columnCount - 10
                    if (AppConfig.isTablet()) {
                        layoutParams.height = layoutParams.width
                    } else {
                        layoutParams.height = 220
                    }
                    imageView.layoutParams = layoutParams
                }
                // The image is center-cropped with 10 px rounded corners and cross-faded in; an
                // empty url leaves the placeholder-free view unloaded.
                if (item.url.isNotEmpty()) {
                    Glide.with(imageView)
                        .asDrawable().apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(10))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .error(R.mipmap.ic_image_loding)
                                .placeholder(R.mipmap.ic_image_loding)
                        )
                        .load(item.url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                }
                // 加载分类图片
                if (item.classifyImage != -1) {
                    // classifyImage is a resource id, and -1 means none. Its Glide request on the
                    // same view replaces any url load started above.
                    val layoutParams = imageView.layoutParams
                    imageView.apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                    }
                    // Off pads the height follows the width: (1080/3-10)/1.655 = 350/1.655 ≈ 211
                    // px.
                    layoutParams.height =  if(AppConfig.isPadDevice()){
                        DimenUtil.dp2px(142f)
                    }else{
                        ((ScreenUtil.screenWidth() / columnCount - 10) / 1.655).toInt()
                    }

                    // The width here is 10 px narrower than the other rules, for example 1080/3-20
                    // = 340.
                    layoutParams.width = ScreenUtil.screenWidth() / columnCount - 20
                    imageView.layoutParams = layoutParams

                    Glide.with(imageView)
                        .asDrawable().apply(
                            RequestOptions()
                                .transform(RoundedCorners(25))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .error(R.mipmap.ic_image_loding)
                                .placeholder(R.mipmap.ic_image_loding)
                        )
                        .load(item.classifyImage)
                        .into(imageView)
                }
            }
        }

        /**
         * Returning the position makes every row its own view type, so a holder is reused only for
         * the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    companion object {
        /** A grid of [wallpapers] (kept by reference, so the caller may append to it), or of [newestVideos] when given. */
        fun newInstance(
            wallpapers: MutableList<BaseWallpaperModel>, mediaType: Int, spanCount: Int, isGroupShown: Boolean = false,
            isLoginRequired: Boolean = false, isSearchMode: Boolean = false, isSingleImageMode: Boolean = false,
            newestVideos: List<NewestVideoModel>? = null
        ) = BaseWallpaperFragment().also {
            it.wallpapers = wallpapers
            it.mediaType = mediaType
            it.spanCount = spanCount
            it.isGroupShown = isGroupShown
            it.isLoginRequired = isLoginRequired
            it.isSearchMode = isSearchMode
            it.isSingleImageMode = isSingleImageMode
            // Passing any non-null list, even an empty one, switches the fragment to video mode;
            // the items are copied into the fragment's own list.
            newestVideos?.let { v -> it.showNewestVideos = true; it.newestVideos.addAll(v) }
        }
    }
}
