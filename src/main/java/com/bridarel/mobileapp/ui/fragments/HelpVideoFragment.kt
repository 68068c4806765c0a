/*
 * Plays a tutorial video inside the screen with ExoPlayer and offers a button that opens a YouTube
 * channel in an outside app. onViewCreated binds the view, builds a player, attaches it to the
 * player view and starts playback. onDestroyView releases that player through the view before
 * dropping the binding, so the player lives only as long as the view.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.utils.serverUrl
import com.bridarel.mobileapp.databinding.FragmentHelpVideoBinding

class HelpVideoFragment: Fragment(R.layout.fragment_help_video)
{
    private var _binding: FragmentHelpVideoBinding? = null
    /**
     * Non-null accessor that works only between onViewCreated and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentHelpVideoBinding.bind(view)

        val videoUri =  Uri.parse(serverUrl("https://media.example/files/tutorial.mp4"))

        //ExoPlayer
        val trackSelector = DefaultTrackSelector(requireContext())

        // A new player is built on every view creation and is kept only through the player view,
        // which onDestroyView uses to find and release it.
        val player = SimpleExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()

        player.prepare()

        val mediaItem = MediaItem.fromUri(videoUri)
        player.setMediaItem(mediaItem)
        binding.playerView.player = player
        binding.playerView.keepScreenOn = true

        player.playWhenReady = true
        //end ExoPlayer

        binding.visitYouTubeButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID/")))
        }

        binding.materialToolbar.title = "Обучающее видео"
        binding.materialToolbar.setNavigationOnClickListener {view->
            view.findNavController().navigateUp()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        binding.playerView.player?.release()
        binding.playerView.player = null
        _binding = null
    }
}
