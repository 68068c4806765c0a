/*
 * Shows one News item. onCreate reads it from the fragment arguments, and onViewCreated copies its
 * header, content and preview picture into fields. These fields then fill the toolbar title, the
 * heading, the image and fullText, which renders the content as HTML.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentNewsDetailBinding
import com.bridarel.mobileapp.model.news.News

/**
 * Argument key under which the caller stores a serialized News.
 */
private const val ARG_PARAM1 = "currentNews"

class NewsDetailFragment : Fragment(R.layout.fragment_news_detail) {


    private var _binding: FragmentNewsDetailBinding? = null
    private val binding get() = _binding!!
    private var content: String? = null
    private var header: String? = null
    private var image: String? = null
    private var TAG = "NewsDetailFragment"
    private var currentNews: News? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentNews = it.getSerializable(ARG_PARAM1) as News
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNewsDetailBinding.bind(view)
        // If no News was passed, content, header and image stay null.
        currentNews?.let {
            content = it.content
            header = it.header
            image = it.previewPicture
        }
        // Glide shows the same placeholder drawable while loading, when loading fails and when
        // image is null.
        Glide.with(this)
            .load(image)
            .placeholder(R.drawable.ic_baseline_image_24)
            .error(R.drawable.ic_baseline_image_24)
            .fallback(R.drawable.ic_baseline_image_24)
            .centerCrop()
            .into(binding.newsImage)
        binding.materialToolbar.title = header
        binding.textTitle.text = header
        // With a null base URL, relative links and images in the HTML have nothing to resolve
        // against.
        binding.fullText.loadDataWithBaseURL(null, content.toString(), "text/html", "utf-8", null)
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
