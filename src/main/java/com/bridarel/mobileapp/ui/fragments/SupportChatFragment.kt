/*
 * Runs the support chat screen. It loads the profile, or opens the price screen when there is no
 * token, and builds the message list once the user id is known. When the chat list arrives, the
 * fragment takes the first chat, requests the 20 messages ending at its unread position, then
 * requests a chat token that opens the connection. Message pages gather in messageCollection,
 * which the adapter shows reversed. Older pages load when the list is scrolled to the top, and the
 * firstLoadChat flag decides whether an arriving page is the newest one or an older one. Sending
 * trims and checks the input, posts it as JSON, and swaps the send button for a progress bar until
 * the answer comes.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewChatAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentSupportChatBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.supportChat.ChatMessage
import com.bridarel.mobileapp.model.supportChat.Collection
import com.bridarel.mobileapp.repository.ChatRepository
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModelFactory.ChatViewModelProviderFactory
import com.bridarel.mobileapp.viewModels.ChatViewModel
import com.bridarel.mobileapp.viewModels.ProfileViewModel
import kotlin.properties.Delegates

class SupportChatFragment: Fragment(R.layout.fragment_support_chat) {

    private var _binding: FragmentSupportChatBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelProfile: ProfileViewModel
    lateinit var chatViewModel: ChatViewModel
    private var TAG = "ChatFragment"


    /**
     * Set from the token response and passed to the connection call.
     */
    private lateinit var chatToken: String
    /**
     * notNull delegates throw if read before assignment: userId is set on profile success, chatId
     * on chat list success. Sending and scrolling wait until the chat loads.
     */
    private var userId by Delegates.notNull<Int>()
    private var messageBlockId by Delegates.notNull<Int>()
    /**
     * The first page is inserted at the front and older pages are appended at the end; the adapter
     * receives asReversed(), so the end of this list appears at the top of the screen.
     */
    private var messageCollection: MutableList<ChatMessage> = arrayListOf()
    private var chatId by Delegates.notNull<Int>()
    /**
     * Guards sending and paging, both of which read chatId, which throws until the chat list has
     * loaded.
     */
    private var chatLoaded: Boolean = false

    /**
     * True while no older-page request is pending, and the next page is treated as the newest
     * page; false from a scroll-to-top request until its result or error.
     */
    private var firstLoadChat: Boolean = true
    /**
     * Built only after profile success because it needs userId, which is why the message observer
     * checks isInitialized.
     */
    private lateinit var chatAdapter: RecyclerViewChatAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chains PreferenceProvider into ChatRepository into the factory; ViewModelProvider keys
        // the view model to this fragment, so it outlives view recreation.
        val chatRepository = context?.let { PreferenceProvider(it) }?.let { ChatRepository(it) }
        val viewModelProviderFactory = chatRepository?.let { ChatViewModelProviderFactory(it) }
        if (viewModelProviderFactory != null) {
            chatViewModel = ViewModelProvider(this,viewModelProviderFactory)
                .get(ChatViewModel::class.java)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSupportChatBinding.bind(view)

        // Throws ClassCastException if the host activity is not MainActivity.
        val mainActivity = (activity as MainActivity)
        viewModelProfile = mainActivity.viewModelProfile
        val authToken =  viewModelProfile.getToken()

        // get the profile data
        if (authToken != ""){
            viewModelProfile.getProfileData("Bearer $authToken")
        }else {
            findNavController().navigate(R.id.priceFragment)
        }


        // Observers use viewLifecycleOwner so they detach in onDestroyView and do not pile up when
        // the view is recreated.
        viewModelProfile.profileListData.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success -> {
                    response.data?.let {
                        userId = it.id
                        // Runs on every profile success, replacing the adapter; any messages
                        // already loaded are resubmitted to it.
                        setUpRecyclerView()
                    }
                }
                is Resource.Error -> {
                    response.message?.let {
                            message ->
                        val errorJSon = message.toErrorJson()
                        if (errorJSon != null) {
                            if(errorJSon.code == 404){
                                context?.let { Dialogs.serverErrorShowDialog(it) }
                            } else {
                                context?.let { Dialogs.serverErrorShowDialog(it) }
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                }
            }
        })






        chatViewModel.chatListData.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success -> {
                        response.data?.let {
                            // An empty chat list leaves chatLoaded false, so sending and paging
                            // stay disabled.
                            val chat: Collection = it.collection.firstOrNull() ?: return@let
                            // Example: lastReadMessageId 100 with 5 unread gives 106 - 20 = 86;
                            // with 0 unread, 101 - 20 = 81.
                            messageBlockId = if (chat.unreadMessagesCount != 0){
                                (chat.lastReadMessageId + 1 + chat.unreadMessagesCount)-20
                            } else {
                                (chat.lastReadMessageId + 1)-20
                            }
                            chatId = chat.id
                            chatLoaded = true
                            // fromId points just past the unread messages, for example 100 + 1 + 5
                            // = 106, so the first page of 20 covers the newest unread ones.
                            chatViewModel.getMessageCollection(
                                chatId = chatId,
                                fromId = chat.lastReadMessageId + 1 + chat.unreadMessagesCount,
                                pageSize = 20
                            )
                            // The token result, observed below, opens the connection; chatId is
                            // already set by then.
                            chatViewModel.getChatToken(
                                chatId = chatId
                            )
                        }
                }
                is Resource.Error -> {

                    context?.let { Dialogs.serverErrorShowDialog(it) }

                }
                is Resource.Loading -> {
                }
            }
        })



        binding.apply {
            inputBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Empty input disables the send button and shows the inactive icon; any text
                // enables it and shows the active icon.
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()){
                        binding.sendButton.isEnabled = false
                        binding.sendButton.setImageResource(R.drawable.ic_baseline_send_24)
                    } else {
                        binding.sendButton.isEnabled = true
                        binding.sendButton.setImageResource(R.drawable.ic_baseline_send_active_24)
                    }
                }

            })
        }


        chatViewModel.messageListData.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success -> {
                    response.data?.let {
                        if (firstLoadChat){
                            // Newest-page branch: the page goes to the front of the collection.
                            messageCollection.addAll(0,it.collection)
                            val indexOfLastMessage = messageCollection.size-1
                            // An empty page skips both the scroll and the read report.
                            if(indexOfLastMessage >= 0){
                                // Adapter position size - 1 maps to messageCollection[0] in the
                                // reversed view, which is the item whose id is reported as read
                                // below.
                                binding.chatRecyclerView.smoothScrollToPosition(indexOfLastMessage)

                                val idLastReadMessage = it.collection[0].id
                                chatViewModel.sendLastReadMessage(
                                    chatId = chatId,
                                    lastReadMessageId = idLastReadMessage
                                )
                            }

                        } else {
                            // An older page goes to the end, which shows at the top; resetting the
                            // flag lets the next scroll to the top request another page.
                            messageCollection.addAll(it.collection)
                            firstLoadChat = true
                        }
                        if (::chatAdapter.isInitialized) chatAdapter.differ.submitList(messageCollection.asReversed())
                        binding.progressBarLoadChat.gone()
                        // Forces a full rebind after the submit, since the submitted list is a
                        // view over the same backing list.
                        if (::chatAdapter.isInitialized) chatAdapter.notifyDataSetChanged()
                        chatViewModel.messageListDataClear()
                    }
                }
                is Resource.Error -> {
                    // Resetting on error lets a later scroll to the top retry the older-page
                    // request.
                    firstLoadChat = true
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {
                }
            }
        })


        chatViewModel.tokenListData.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success -> {
                    response.data?.let {
                        chatToken = it.token
                        chatViewModel.connection(
                            chatId = chatId,
                            chatToken = chatToken
                            )
                    }
                }
                is Resource.Error -> {
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {
                }
            }
        })


        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // reached the top: load the older messages
                if (chatLoaded && firstLoadChat && !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE){
                    binding.progressBarLoadChat.show()
                    // The last element of messageCollection is the oldest message, shown at the
                    // top, and its id is used as the paging anchor; 0 when nothing has loaded.
                    val messageId = if (messageCollection.size > 0) messageCollection.asReversed()[0].id else 0
                    // Cleared before the request so repeated idle events at the top do not send
                    // duplicate requests.
                    firstLoadChat = false
                    chatViewModel.getMessageCollection(
                        chatId = chatId,
                        fromId = messageId,
                        pageSize = 20
                        )
                }
            }
        })

        chatViewModel.postMessageAnswerListData.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success -> {
                    binding.progressBarSendMessage.gone()
                    binding.sendButton.show()
                    val chatAnswer = response.data
                    chatAnswer?.let {
                        // Clearing the input fires afterTextChanged, which disables the send
                        // button again; the input is only cleared when the answer carries data.
                        binding.inputBox.text = "".toEditable()
                    }
                }
                is Resource.Error -> {
                    binding.progressBarSendMessage.gone()
                    binding.sendButton.show()
                    response.message?.let {
                        // The toast appears only when the error has a message; the button and
                        // progress bar are restored either way.
                        context?.let {context -> context.toast("Ошибка отправки, попробуйте позже")}
                    }
                }
                is Resource.Loading -> {
                    binding.sendButton.gone()
                    binding.progressBarSendMessage.show()
                }
            }
        })

        binding.sendButton.setOnClickListener {
            // Trimming means whitespace-only input sends nothing.
            val message = binding.inputBox.text.toString().trim()

            if (message.isNotEmpty() && chatLoaded){
                // The limit applies to the trimmed length; 2001 characters shows the toast with
                // the count and sends nothing.
                if (message.length > 2000){
                    context?.let { it.toast("Сообщение не может превышать 2000 символов. Ваше сообщение ${message.length} символов") }
                } else {
                    binding.sendButton.gone()
                    binding.progressBarSendMessage.show()
                    // The request body is a JSON object with a single "text" field.
                    val json = JsonObject()
                    json.addProperty("text", message)
                    chatViewModel.sendMessage(chatId = chatId, messageBody = json)
                }
            }
        }

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

    }

    private fun setUpRecyclerView(){
        // The adapter is given the user id and the reversed collection, so pages that arrived
        // before the profile are shown too.
        chatAdapter = RecyclerViewChatAdapter(userId)
        chatAdapter.differ.submitList(messageCollection.asReversed())
        binding.chatRecyclerView.apply {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view so binding cannot reach it.
        _binding = null
    }
}
