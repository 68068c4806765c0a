/*
 * Shows a swipeable pager of story groups, reading a serialized JsonStories and a start position
 * from the arguments in onCreate, then building the pager in onViewCreated. Next and back requests
 * arrive as true flags on an activity-scoped view model, and the fragment turns each into an
 * animated fake drag of one page width before setting the flag back to false. Every slide
 * background is preloaded through Glide when the pager is set up. onCreate must fill resources and
 * pagePosition before setUpPager runs, or the lateinit field and the !! assertion throw.
 */
package com.bridarel.mobileapp.ui.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.StoryPagerAdapter
import com.bridarel.mobileapp.customview.PageChangeListener
import com.bridarel.mobileapp.databinding.FragmentStoriesBinding
import com.bridarel.mobileapp.model.stories.JsonStories
import com.bridarel.mobileapp.model.stories.Stories
import com.bridarel.mobileapp.utils.CubeOutTransformer
import com.bridarel.mobileapp.viewModels.StoriesViewModel

private const val TAG = "StoriesFragment"
/**
 * Bundle key for the serialized stories; the start page is read under the literal key "position".
 */
private const val ARG_PARAM1 = "stories"

class StoriesFragment : Fragment(R.layout.fragment_stories) {

    private val sharedViewModel: StoriesViewModel by activityViewModels()

    private var _binding: FragmentStoriesBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    internal val binding get() = _binding!!

    private var pagePosition: Int? = null
    private lateinit var resources: ArrayList<Stories>
    private var storiesList: JsonStories? = null

    private lateinit var pagerAdapter: StoryPagerAdapter
    private var currentPage = 0
    /**
     * Holds the last animated offset of a running fake drag and also acts as a busy flag: 0 means
     * no drag is in progress.
     */
    internal var prevDragPosition = 0
    private var dragAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            storiesList = it.getSerializable(ARG_PARAM1) as JsonStories
            pagePosition = it.getInt("position")
            // The cast succeeds only if the collection really is an ArrayList; any other list type
            // throws ClassCastException.
            resources = storiesList!!.collection as ArrayList<Stories>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentStoriesBinding.bind(view)
        // LiveData re-delivers its latest value to a new observer, so the handlers set the flag
        // back to false after a move to keep it from repeating.
        sharedViewModel.nextPageView.observe(viewLifecycleOwner) {
            if (it) {
                nextPageView()
            }
        }

        sharedViewModel.backPageView.observe(viewLifecycleOwner) {
            if (it) {
                backPageView()
            }
        }

        setUpPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is cancelled before the binding is cleared because its cancel callback
        // still reads the binding.
        dragAnimator?.cancel()
        dragAnimator = null
        _binding = null
    }

    private fun setUpPager() {
        preLoadStories(resources)

        pagerAdapter = StoryPagerAdapter(childFragmentManager, resources)

        binding.viewPager.apply {
            adapter = pagerAdapter
        }
        // Seeds the tracked page from the argument, and onPageSelected keeps it in sync after
        // that.
        currentPage = pagePosition!!
        binding.viewPager.currentItem = currentPage
        binding.viewPager.setPageTransformer(true, CubeOutTransformer())
        binding.viewPager.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            // When the listener reports a cancelled scroll, the story on the page still showing is
            // resumed.
            override fun onPageScrollCanceled() {
                currentFragment()?.resumeCurrentStory()
            }
        })
    }

    private fun preLoadStories(storyUserList: ArrayList<Stories>) {
        val images = ArrayList<String>()
        // Flattens the background of every slide of every group into one list, keeping duplicates.
        storyUserList.forEach { storyUser ->
            storyUser.slides.forEach { storyItem ->
                images.add(storyItem.background)
            }
        }

        preLoadImages(images)
    }

    private fun preLoadImages(imageList: List<String>) {
        imageList.forEach {
            Glide.with(this)
                .load(it)
                .preload()
        }
    }

    private fun currentFragment(): StoryDisplayFragment? {
        return pagerAdapter.findFragmentByPosition(binding.viewPager, currentPage) as StoryDisplayFragment
    }

    // Animates a programmatic drag of one page width, forward or back.
    private fun fakeDrag(forward: Boolean) {
        // A new drag starts only when no earlier one is running and the pager accepts a fake drag.
        if (prevDragPosition == 0 && binding.viewPager.beginFakeDrag()) {
            // For example, with a width of 1080 the value runs from 0 to 1080 over 400 ms.
            val animator = ValueAnimator.ofInt(0, binding.viewPager.width)
            dragAnimator = animator
            animator.duration = 400
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }


                override fun onAnimationEnd(animation: Animator?) {
                    animator.removeAllUpdateListeners()
                    // Ending the fake drag lets the pager settle on the page nearest the final
                    // offset.
                    if (binding.viewPager.isFakeDragging) {
                        binding.viewPager.endFakeDrag()
                    }
                    prevDragPosition = 0
                }

                override fun onAnimationCancel(animation: Animator?) {
                    animator.removeAllUpdateListeners()
                    if (binding.viewPager.isFakeDragging) {
                        binding.viewPager.endFakeDrag()
                    }
                    prevDragPosition = 0
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            animator.addUpdateListener { animatorUpdate ->
                if (binding.viewPager.isFakeDragging) {
                    val value = animatorUpdate.animatedValue as Int
                    // Each update drags only the change since the previous frame: a value of 300
                    // after 120 moves 180 pixels.
                    val dragPosition = value - prevDragPosition
                    // Going forward negates the delta, so the 180 becomes -180 and the content
                    // slides left toward the next page.
                    val dragForward = if (forward) -dragPosition else dragPosition
                    // The deltas add up to the full width, so the pager lands one whole page away.
                    prevDragPosition = value
                    binding.viewPager.fakeDragBy(dragForward.toFloat())
                }
            }
            animator.start()
        }
    }

    private fun backPageView() {
        // Going back is only possible from the second page onward.
        if (binding.viewPager.currentItem > 0) {

            try {
                fakeDrag(false)
                sharedViewModel.setBackPageView(false)
            } catch (e: Exception) {
            }
        }
    }

    private fun nextPageView() {

        val nextPage = binding.viewPager.currentItem + 1
        val count = binding.viewPager.adapter?.count ?: 0
        // With currentItem 2 and a count of 3, nextPage is 3, which is not below 3, so the
        // fragment navigates up instead.
        if (nextPage < count) {

            try {
                fakeDrag(true)
                sharedViewModel.setNextPageView(false)
            } catch (e: Exception) {
            }
        } else {
            sharedViewModel.setNextPageView(false)
            findNavController().navigateUp()
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares the same
         * int-to-int map.
         */
        val progressState = SparseIntArray()
    }
}
