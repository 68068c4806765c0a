package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.customview.StoriesProgressView
import com.bridarel.mobileapp.databinding.FragmentStoryDisplayBinding
import com.bridarel.mobileapp.model.stories.Stories
import com.bridarel.mobileapp.viewModels.StoriesViewModel

/**
 * One story's slides. A tap on the right half or the end of a slide's time shows the next slide;
 * a tap on the left half the previous one. Past the last slide the pager turns to the next story,
 * before the first one to the previous story. Where the story stopped is kept in
 * StoriesFragment.progressState.
 */
class StoryDisplayFragment : Fragment(R.layout.fragment_story_display), StoriesProgressView.StoriesListener {

    private var _binding: FragmentStoryDisplayBinding? = null
    private val binding get() = _binding!!
    private val sharedViewModel: StoriesViewModel by activityViewModels()
    private val position get() = requireArguments().getInt(ARG_POSITION)
    private val story get() = requireArguments().getSerializable(ARG_STORY) as Stories
    private var counter = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentStoryDisplayBinding.bind(view)
        binding.storiesProgressView.setStoriesCountWithDurations(story.slides.map { it.time * 1000L }.toLongArray())
        binding.storiesProgressView.setStoriesListener(this)
        binding.next.setOnClickListener { binding.storiesProgressView.skip() }
        binding.previous.setOnClickListener {
            if (counter == 0) sharedViewModel.setBackPageView(true) else binding.storiesProgressView.reverse()
        }
    }

    override fun onResume() {
        super.onResume()
        counter = StoriesFragment.progressState.get(position, 0)
        binding.storiesProgressView.startStories(counter)
        showSlide()
    }

    override fun onPause() {
        super.onPause()
        binding.storiesProgressView.pause()
        StoriesFragment.progressState.put(position, counter)
    }

    fun resumeCurrentStory() {
        binding.storiesProgressView.resume()
    }

    override fun onNext() {
        counter++
        showSlide()
    }

    override fun onPrev() {
        counter--
        showSlide()
    }

    override fun onComplete() {
        // a story seen to its end starts over from its first slide next time
        counter = 0
        StoriesFragment.progressState.put(position, 0)
        sharedViewModel.setNextPageView(true)
    }

    private fun showSlide() {
        val slide = story.slides[counter]
        binding.storyTitle.text = slide.title
        binding.storyText.text = slide.text
        Glide.with(this).load(slide.background).into(binding.storyDisplayImage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.storiesProgressView.destroy()
        _binding = null
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_STORY = "story"

        fun newInstance(position: Int, story: Stories) = StoryDisplayFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
                putSerializable(ARG_STORY, story)
            }
        }
    }
}
