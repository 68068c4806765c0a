/*
 * Backs an expandable list in which sections are the groups and each section's questions are its
 * children, looked up in the questions map by the section string. The group and child views bind a
 * recycled view when one is passed and inflate a new one only when it is not, then set just the
 * text. Tapping a question row navigates to the answer screen and passes the question id under
 * "id".
 */
package com.bridarel.mobileapp.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.navigation.Navigation

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.ListItemBinding
import com.bridarel.mobileapp.databinding.OfferTitleBinding
import com.bridarel.mobileapp.model.faq.Question

/**
 * FAQ sections by title, each opening its questions; a question opens its answer.
 */
class ExpandableListViewFaqAdapter(
    private val context: Context,
    private val sections: ArrayList<String>,
    private val questions: HashMap<String, List<Question>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount() = sections.size

    /**
     * A section with no entry in the map counts as zero questions, so it expands to nothing
     * instead of failing.
     */
    override fun getChildrenCount(groupPosition: Int) = questions[sections[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): String = sections[groupPosition]

    /**
     * getValue throws when the section has no entry, but getChildrenCount reports zero for such a
     * section, so the list asks for no child of it.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Question = questions.getValue(sections[groupPosition])[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Ids are plain positions and change whenever the lists change, which is why hasStableIds
     * returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { OfferTitleBinding.bind(it) } ?: OfferTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.title.text = getGroup(groupPosition)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ListItemBinding.bind(it) } ?: ListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val question = getChild(groupPosition, childPosition)
        binding.root.text = question.question
        // The listener is set again on every bind, so a recycled row never navigates with the
        // question it showed before.
        binding.root.setOnClickListener {
            // The id is sent as a string, so the answer screen has to read it with getString and
            // not as an int.
            Navigation.findNavController(it).navigate(
                R.id.action_faqHeaderFragment_to_faqThirdLevelFragment,
                Bundle().apply { putString("id", question.id.toString()) }
            )
        }
        return binding.root
    }
}
