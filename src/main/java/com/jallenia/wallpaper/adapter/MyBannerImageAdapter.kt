package com.jallenia.wallpaper.adapter

import com.bumptech.glide.Glide
import com.jallenia.wallpaper.model.BannerModel
import com.szfr.zxbzdd.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** Banner pages showing each BannerModel's picture. */
class MyBannerImageAdapter(list: ArrayList<BannerModel>) : BannerImageAdapter<BannerModel>(list) {

    override fun onBindView(holder: BannerImageHolder, data: BannerModel, position: Int, size: Int) {
        if (data.url.isEmpty()) holder.imageView.setImageResource(R.mipmap.ic_image_loding)
        else Glide.with(holder.imageView).load(data.url).placeholder(R.mipmap.ic_image_loding).into(holder.imageView)
    }
}
