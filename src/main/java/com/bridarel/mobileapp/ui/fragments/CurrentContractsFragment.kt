/*
 * Shows either the active or the archived contracts in a list, picked by the integer stored under
 * "object" in the fragment arguments. onCreateView reads that number and inflates the view.
 * onViewCreated then builds the adapter, observes the matching list in the activity's
 * ContractsViewModel, and opens a bottom sheet with the tapped contract. The view model's data is
 * cleared only when the fragment itself is destroyed.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewContractsActiveAdapter
import com.bridarel.mobileapp.databinding.FragmentCurrentContractsBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.ContractsViewModel
import kotlin.properties.Delegates

class CurrentContractsFragment : Fragment(R.layout.fragment_current_contracts){

    private var TAG = "ContractsFragment"

    // 1 shows active contracts, 2 shows archived contracts
    private var number by Delegates.notNull<Int>()

    private var _binding: FragmentCurrentContractsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; used outside that window, the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModelContracts: ContractsViewModel
    private lateinit var contractsAdapter: RecyclerViewContractsActiveAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Callers must put "object" in the arguments, because number has no default and reading it
        // unset throws IllegalStateException.
        arguments?.takeIf { it.containsKey("object") }?.apply {
            number = this.getInt("object")
        }

        _binding = FragmentCurrentContractsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the host to be MainActivity, and the view model belongs to that
        // activity rather than to this fragment.
        viewModelContracts = (activity as MainActivity).viewModelContracts
        // The adapter must exist before observe below, since LiveData can deliver a stored list at
        // once and the callback uses contractsAdapter.
        setUpActiveRecyclerView()

        // Any number other than 1 or 2 attaches no observer, so the list stays empty.
        if(number == 1) {
            // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, so
            // binding is never read after _binding is nulled.
            viewModelContracts.contractsActiveListData.observe(viewLifecycleOwner){
                if(it == null || it.isEmpty()){
                    binding.emptyData.show()
                }else{
                    binding.emptyData.gone()
                }
                // An empty result is shown too, so no rows of an earlier list stay.
                contractsAdapter.differ.submitList(it)
                contractsAdapter.notifyDataSetChanged()
            }
        }
        else if(number == 2) {
            viewModelContracts.contractsArchiveListData.observe(viewLifecycleOwner){
                if(it == null || it.isEmpty()){
                    binding.emptyData.show()
                }else{
                    binding.emptyData.gone()
                }
                // An empty result is shown too, so no rows of an earlier list stay.
                contractsAdapter.differ.submitList(it)
                contractsAdapter.notifyDataSetChanged()
            }
        }

        contractsAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                // putSerializable accepts only Serializable values, so the list item type must
                // implement it.
                putSerializable("contract", it)
            }
            Navigation.findNavController(view).navigate(R.id.bottomSheetContract, bundle)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // old view tree.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelContracts.clearData()
    }

    private fun setUpActiveRecyclerView(){
        contractsAdapter = RecyclerViewContractsActiveAdapter()
        binding.contractsRecyclerView.apply {
            adapter = contractsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

}
