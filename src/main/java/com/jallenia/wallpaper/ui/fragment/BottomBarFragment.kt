/*
 * Shows a bottom playback bar with the current track's title and cover, and a play/pause button
 * driven by a PlayerViewModel. initVar creates that view model and passes it to PlayerHelper. The
 * lateinit field must be set before initDataObserver, initView or onResume read it, or Kotlin
 * throws UninitializedPropertyAccessException. Button taps only send playPause; the icon changes
 * later, when the playbackState observer sees the new state.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentBottomBarBinding
import com.jallenia.wallpaper.ui.viewmodel.RingVpFragmentViewModel
import com.szfr.zxbzdd.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlaybackState
import unnamed.PlayerHelper

class BottomBarFragment : BaseLazyFragment<RingVpFragmentViewModel, FragmentBottomBarBinding>() {
    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_bar
    }

    override fun initDataObserver() {
        // Whenever this LiveData emits true, stop is called on the same view model.
        playerViewModel.isError().observe(this, Observer { isError ->
            if (isError) {
                playerViewModel.stop()
            }
        })

        // Only PLAYING shows the pause icon; PAUSED, STOPPED, ERROR and NONE all show the play
        // icon. A null emission is skipped, so the icon keeps its last image.
        playerViewModel.playbackState.observe(this, Observer {
            if (it != null) {
                val binding = mDataBinding
                when (it) {
                    PlaybackState.PLAYING -> {
                        binding.ivPlay.setImageResource(R.mipmap.icon_bar_pause)
                    }

                    PlaybackState.PAUSED -> {
                        binding.ivPlay.setImageResource(R.mipmap.icon_bar_play)
                    }

                    PlaybackState.STOPPED -> {
                        binding.ivPlay.setImageResource(R.mipmap.icon_bar_play)
                    }

                    PlaybackState.ERROR -> {
                        binding.ivPlay.setImageResource(R.mipmap.icon_bar_play)
                    }
                    PlaybackState.NONE -> {
                        binding.ivPlay.setImageResource(R.mipmap.icon_bar_play)
                    }

                    else -> {}
                }
            }
        })

        // A null item is skipped, so the bar keeps the previous track's title, cover and click
        // listener.
        playerViewModel.playingMusicItem.observe(this, Observer { item ->
            val binding = mDataBinding
            if (item != null) {
                notifyMusicChanged(item)
                // Title, artist and album are joined as title-artist/album, so "Rain", "A" and "B"
                // display as "Rain-A/B".
                binding.tvTitle.text = "${item.title}-${item.artist}/${item.album}"
                // Glide loads the item's iconUri into the cover and shows icon_app_logo if the
                // load fails.
                Glide.with(requireContext()).load(item.iconUri)
                    .error(R.drawable.icon_app_logo).into(binding.ivCover)
                binding.root.setOnClickListener {
                    item.musicId
                }
            }
        })
    }

    override fun initVar() {
        super.initVar()
        // The provider is scoped to this fragment, so this instance is tied to the fragment's own
        // ViewModelStore.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.initPlayerViewModel(requireContext(), playerViewModel)
    }

    override fun initView() {

        val binding = mDataBinding
        binding.ivPlay.setOnClickListener {
            playerViewModel.playPause()
        }
        // The rotation starts once, when the view is built, whatever the playback state is, so the
        // cover keeps turning while playback is paused.
        val rotateAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
        binding.ivCover.apply {
            startAnimation(rotateAnim)
        }
    }

    override fun lazyLoadData() {

    }

    private fun notifyMusicChanged(item: MusicItem) {

    }

    override fun onResume() {
        super.onResume()
        playerViewModel.playingMusicItem.value?.musicId
    }
}
