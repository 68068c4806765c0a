/*
 * Plays a video in a player that is built when the view is created and released when the view is
 * destroyed, so the player never outlives the view it draws into. The close button dismisses the
 * dialog, and that dismissal leads to the release.
 */
package com.bridarel.mobileapp.components

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.databinding.DialogStudyVideoBinding
import com.bridarel.mobileapp.utils.serverUrl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Shown on the first visit: plays the tutorial video, as the help screen's video does, until the
 * user closes it.
 */
class StudyVideoDialog : DialogFragment() {
    private var _binding: DialogStudyVideoBinding? = null
    private val binding get() = _binding!!
    private var player: SimpleExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogStudyVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = SimpleExoPlayer.Builder(requireContext()).build().also {
            it.setMediaItem(MediaItem.fromUri(Uri.parse(serverUrl("https://media.example/files/tutorial.mp4"))))
            // prepare comes after setMediaItem so that loading starts with that item;
            // playWhenReady then starts playback as soon as enough of it is buffered.
            it.prepare()
            it.playWhenReady = true
            binding.playerView.player = it
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release frees the player's resources before the view goes away; nulling the field keeps
        // a released player from being used again.
        player?.release()
        player = null
        _binding = null
    }
}
