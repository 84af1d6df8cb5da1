/*
 * Plays one YouTube video through the IFrame-based player view. newInstance stores the id under
 * YOUTUBE_ID, onCreate copies it into youtubeID, and initView initializes the player. The video
 * loads only once the player reports ready, and the player is released when the fragment's view is
 * destroyed.
 */
package com.rennelin.reuse.youtubeplayer

import android.os.Bundle

import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

/**
 * Implements display YouTube video content.
 */
class YoutubePlayerFragment :
    BaseBindingFragment<FragmentYoutubePlayerBinding>(FragmentYoutubePlayerBinding::inflate) {

    private var youtubeID: String = ""

    override fun initObservable() {}

    companion object {

        /**
         * Method to create new instance of [YoutubePlayerFragment]
         */
        fun newInstance(
            webURL: String
        ) =
            YoutubePlayerFragment().apply {
                arguments = Bundle().apply {
                    // The value passed as webURL is stored as the video id read back in onCreate.
                    putString(Extra.YOUTUBE_ID, webURL)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let { bundle ->
            this.youtubeID = bundle.getString(Extra.YOUTUBE_ID, "")
        }
    }

    override fun initView() {
        updateUI()
    }

    private fun updateUI() {
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Playback starts from the beginning, at offset 0f seconds.
                youTubePlayer.loadVideo(youtubeID, 0f)
            }
        }, IFramePlayerOptions.Builder().controls(1).build())
    }

    override fun onDestroyView() {
        // Frees the player when the view goes away, ahead of the base class teardown.
        binding.youtubePlayerView.release()
        super.onDestroyView()
    }
}
