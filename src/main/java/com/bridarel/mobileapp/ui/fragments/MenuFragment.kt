/*
 * Builds the menu tab from the activity's view models. A non-empty stored token selects the
 * signed-in layout, which loads the profile, the delivery addresses and the unread chat count,
 * while a guest gets the sign-in row. Observers for the profile, the addresses and sign-out are
 * registered in both cases, and they update the header, the address line and the session. Sign-out
 * goes through logOutViewModel, and only its success clears local state and restarts the activity.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentMenuBinding
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.repository.ChatRepository
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModelFactory.ChatViewModelProviderFactory
import com.bridarel.mobileapp.viewModels.ChatViewModel
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.LogOutViewModel
import com.bridarel.mobileapp.viewModels.ProfileViewModel

/**
 * The menu tab: the signed-in user's header and main address, the rows to the other sections,
 * unread support messages, contacts, the app version and sign-out. A guest sees the sign-in row
 * instead of the header, the address and sign-out.
 */
class MenuFragment : Fragment(R.layout.fragment_menu) {

    private var _binding: FragmentMenuBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModelProfile: ProfileViewModel
    private lateinit var logOutViewModel: LogOutViewModel
    private lateinit var deliveryPriceViewModel: DeliveryPriceViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMenuBinding.bind(view)
        val mainActivity = activity as MainActivity
        viewModelProfile = mainActivity.viewModelProfile
        logOutViewModel = mainActivity.logOutViewModel
        deliveryPriceViewModel = mainActivity.deliveryPriceViewModel

        val token = viewModelProfile.getToken()
        // An empty token means there is no session.
        val signedIn = token != ""
        val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.appVersion.text = getString(R.string.appVersion, versionName)

        if (signedIn) {
            binding.menuAuth.gone()
            // Both calls send the token as a Bearer authorization value.
            viewModelProfile.getProfileData("Bearer $token")
            deliveryPriceViewModel.getDeliveryAddresses("Bearer $token")
            // The chat view model is scoped to this fragment and built only for a signed-in user,
            // so a guest never observes chat data.
            val chatViewModel = ViewModelProvider(this, ChatViewModelProviderFactory(ChatRepository(PreferenceProvider(requireContext()))))
                .get(ChatViewModel::class.java)
            chatViewModel.chatListData.observe(viewLifecycleOwner) { response ->
                if (response is Resource.Success) {
                    // Unread counts are summed over all chats: 2, 0 and 3 give 5. No data gives 0,
                    // and the badge is hidden at 0.
                    val unread = response.data?.collection?.sumOf { it.unreadMessagesCount } ?: 0
                    binding.unreadMessagesCountText.text = unread.toString()
                    if (unread > 0) binding.unreadMessagesCountText.show() else binding.unreadMessagesCountText.gone()
                }
            }
        } else {
            binding.headerNav.gone()
            binding.myAddressLinear.gone()
            binding.exitClickable.gone()
        }

        viewModelProfile.profileListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> response.data?.let { user ->
                    binding.errorProfileConnection.gone()
                    binding.userFIOMenuTextView.text = user.name
                    binding.userEmailMenuTextView.text = user.email
                    // An empty avatar link leaves the icon as the layout sets it.
                    if (user.avatar.isNotEmpty()) Glide.with(this).load(user.avatar).into(binding.iconClickable)
                }
                is Resource.Error -> binding.errorProfileConnection.show()
                else -> {}
            }
        }

        deliveryPriceViewModel.deliveryAddressesListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    binding.myAddressShimmerLayout.visibility = View.VISIBLE
                    binding.myAddressShimmerLayout.startShimmer()
                }
                is Resource.Success, is Resource.Error -> {
                    binding.myAddressShimmerLayout.stopShimmer()
                    binding.myAddressShimmerLayout.visibility = View.GONE
                    val addresses = response.data?.collection.orEmpty()
                    // The address marked main is shown first, otherwise the first one: with [A,
                    // B(main)] the line shows B, and with [A, B] it shows A.
                    binding.myAddressTextView.text = (addresses.firstOrNull { it.main } ?: addresses.firstOrNull())?.address
                        ?: getString(R.string.noAddress)
                }
                else -> {}
            }
        }

        // Sign-out: the session and the messaging token are dropped, Facebook is signed out too,
        // and the activity starts over, with new view models, at the sign-in screen.
        logOutViewModel.responseListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // Local state is cleared only after the server confirms sign-out; an error
                    // keeps the session and shows a dialog.
                    viewModelProfile.clearToken()
                    logOutViewModel.clearFbToken()
                    LoginManager.getInstance().logOut()
                    mainActivity.findNavController(R.id.nav_host).navigate(R.id.authorizationFragment)
                    mainActivity.viewModelStore.clear()
                    mainActivity.recreate()
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    Dialogs.serverErrorShowDialog(requireContext())
                }
                is Resource.Loading -> binding.progressBar.show()
                else -> {}
            }
        }
        binding.exitClickable.setOnClickListener {
            // Sends the token read when the view was built, together with the stored fbToken and
            // an empty JSON body.
            logOutViewModel.logOut(viewModelProfile.getFbToken(), token, JsonObject())
        }

        binding.menuAuth.setOnClickListener { navigate(R.id.action_menuFragment_to_authorizationFragment) }
        binding.headerNavClickable.setOnClickListener { navigate(R.id.action_menuFragment_to_profileFragment) }
        binding.myAddressLinear.setOnClickListener { navigate(R.id.action_menuFragment_to_bottomSheetMyAddresses) }
        binding.menuSettlement.setOnClickListener { navigate(R.id.action_menuFragment_to_mutualSettlementsFragment) }
        binding.menuAuto.setOnClickListener { navigate(R.id.action_menuFragment_to_vehicleFragment) }
        binding.menuDrivers.setOnClickListener { navigate(R.id.action_menuFragment_to_driversFragment) }
        binding.menuNews.setOnClickListener { navigate(R.id.action_menuFragment_to_newsFragment) }
        binding.menuChat.setOnClickListener { navigate(R.id.action_menuFragment_to_supportChatFragment) }
        binding.menuAbout.setOnClickListener { navigate(R.id.action_menuFragment_to_helpFragment) }
        binding.phoneImage.setOnClickListener {
            // ACTION_DIAL only fills in the dialer with the number; the user places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.companyPhone))))
        }
        binding.mailImage.setOnClickListener {
            // A SENDTO intent with a mailto: URI is handled by e-mail apps, with the companyEmail
            // string as the recipient.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.companyEmail))))
        }
    }

    /**
     * Navigation is skipped when the view is already gone.
     */
    private fun navigate(action: Int) = view?.findNavController()?.navigate(action)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
