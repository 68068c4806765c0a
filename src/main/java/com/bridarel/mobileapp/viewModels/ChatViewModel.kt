/*
 * Backs a support-chat screen: it loads the chat list as soon as it is created and exposes one
 * LiveData per kind of request, each set to Loading and then to Success or Error once the
 * repository call returns or throws. A server-sent event stream, held in the single sse field,
 * reports new messages; each event starts a one-message fetch whose result lands in
 * messageListData. Callers must supply the chat id and chat token to connection, and replacing or
 * clearing the stream always nulls the field before closing, which stops a deliberately closed
 * stream from reconnecting itself.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.bridarel.mobileapp.model.supportChat.ChatMessage
import com.bridarel.mobileapp.model.supportChat.JsonChatCollection
import com.bridarel.mobileapp.model.supportChat.JsonChatToken
import com.bridarel.mobileapp.model.supportChat.JsonMessageCollection
import com.bridarel.mobileapp.repository.ChatRepository
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.serverUrl

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Every fetch method runs in viewModelScope, so pending requests are cancelled when the view model
 * is cleared. A thrown exception becomes Error(null, null), carrying no body.
 */
class ChatViewModel(
    val chatRepository: ChatRepository
) : ViewModel() {

    private var TAG = "ChatViewModel"

    /**
     * Results arrive through postValue, so an observer may see only the latest of several quick
     * updates, for example Success without the Loading before it.
     */
    val chatListData: MutableLiveData<Resource<JsonChatCollection>> = MutableLiveData()
    val messageListData: MutableLiveData<Resource<JsonMessageCollection>> = MutableLiveData()
    /**
     * The read-receipt reply is kept as a raw ResponseBody because no model type is parsed from
     * it.
     */
    val lastReadMessageData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val postMessageAnswerListData: MutableLiveData<Resource<ChatMessage>> = MutableLiveData()
    val tokenListData: MutableLiveData<Resource<JsonChatToken>> = MutableLiveData()
    /** The one event stream open for this chat screen; closed with the view model. */
    private var sse: ServerSentEvent? = null

    /**
     * chatListData is already Loading right after construction.
     */
    init {
        getChatCollection()
    }

    /**
     * This may be null, and the fetch methods turn it into text with toString() before adding the
     * Bearer prefix.
     */
    fun getToken(): String?{
        return chatRepository.getToken()
    }

    fun getFbToken(): String{
        return chatRepository.getFbToken()
    }

    /**
     * This uses setValue, not postValue, so it must be called on the main thread. Observers then
     * receive null, which lets them tell an already handled reply from a new one.
     */
    fun postMessageClear(){
        postMessageAnswerListData.value = null
    }

    fun messageListDataClear(){
        messageListData.value = null
    }

    // Subscribes to the chat's message topic; each event loads the message after the announced id,
    // and the subscription is reopened whenever it closes. A new subscription replaces the one
    // open before, and onCleared closes it.
    fun connection(chatId: Int, chatToken: String){
        var httpClient: OkHttpClient

        // A read timeout of zero disables the limit, so a stream that stays silent for a long time
        // is not dropped for idling.
        httpClient =  OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();


        // The chat token, not the user token, authorizes this stream.
        val request = Request.Builder()
            .url(serverUrl("https://messenger.example/mercure/.well-known/mercure?topic=" + "/messenger/conversations/" + chatId + "/messages"))
            .addHeader("Authorization", "Bearer " + chatToken)
            .build()

        val listener = object : ServerSentEvent.Listener {
            override fun onComment(sse: ServerSentEvent, comment: String) {
            }
            override fun onMessage(sse: ServerSentEvent, id: String, event: String, message: String) {
                // A new Gson instance is built for each event. Malformed JSON throws inside this
                // callback.
                val chatMessage: ChatMessage = Gson().fromJson(message, ChatMessage::class.java)

                // With an announced id of 41, the fetch asks for messages from id 42 with a page
                // size of 1.
                var id2 = chatMessage.id + 1

                getMessageCollection(chatId, id2, 1)

            }
            // These hooks return null or false instead of a retry request, so reconnection is left
            // to onClosed.
            override fun onPreRetry(sse: ServerSentEvent?, originalRequest: Request?): Request? {
                return null;
            }
            override fun onRetryError(sse: ServerSentEvent?, throwable: Throwable?, response: Response?): Boolean {
                return false;
            }
            override fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean {
                return false;
            }
            override fun onClosed(sse: ServerSentEvent) {
                // The identity check stops any stream other than the current one from
                // reconnecting. A stream closed by replacement or by onCleared no longer matches,
                // because the field was changed before close was called.
                if (this@ChatViewModel.sse === sse) {
                    connection(chatId, chatToken)
                }
            }
            override fun onOpen(sse: ServerSentEvent?, response: Response?) {
            }
        }

        // Clearing the field before close() matters: if onClosed fires during close(), it finds a
        // mismatch and does not reopen the old topic.
        val previous = sse
        sse = null
        previous?.close()
        sse = OkSse(httpClient).newServerSentEvent(request, listener)
    }

    override fun onCleared() {
        // Same order as in connection, so closing here cannot trigger a reconnect.
        val current = sse
        sse = null
        current?.close()
    }

    fun getChatCollection() = viewModelScope.launch {
        chatListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        val token = getToken().toString()

        // When this matches, the coroutine ends without posting again, and chatListData stays at
        // Loading.
        if (token == ""){
            return@launch
        }

        try {
            val response = chatRepository.getChatCollection(fbToken, "Bearer " + token)
            chatListData.postValue(handleChatDataResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            chatListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * fromId and pageSize go straight to the repository. The event listener uses this with
     * pageSize 1 to fetch a single message.
     */
    fun getMessageCollection(chatId: Int, fromId: Int, pageSize: Int) = viewModelScope.launch {
        messageListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        val token = getToken().toString()

        try {
            val response = chatRepository.getMessageCollection(fbToken, "Bearer " + token, chatId, fromId, pageSize)

            messageListData.postValue(handleChatMessageResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            messageListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * This reports the last message the user has read in chatId, and the reply goes to
     * lastReadMessageData.
     */
    fun sendLastReadMessage(chatId: Int, lastReadMessageId: Int) = viewModelScope.launch {
        lastReadMessageData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        val token = getToken().toString()

        try {
            val response = chatRepository.sendLastReadMessage(fbToken, "Bearer " + token, chatId, lastReadMessageId)

            lastReadMessageData.postValue(handleLastReadResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            lastReadMessageData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * The JsonChatToken delivered here belongs to the chat, unlike the user token.
     */
    fun getChatToken(chatId: Int) = viewModelScope.launch {
        tokenListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        val token = getToken().toString()

        try {
            val response = chatRepository.getChatToken(fbToken, "Bearer " + token, chatId)

            tokenListData.postValue(handleChatTokenResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            tokenListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * messageBody is passed on unchanged, and the server's reply is parsed as a ChatMessage.
     */
    fun sendMessage(chatId: Int, messageBody: JsonObject) = viewModelScope.launch {
        postMessageAnswerListData.postValue(Resource.Loading())

        val fbToken = getFbToken()
        val token = getToken().toString()

        try {
            val response = chatRepository.sendMessage(fbToken, "Bearer " + token, chatId, messageBody)

            postMessageAnswerListData.postValue(handleChatPostMessageResponse(response))
        } catch (e: Exception) {
            e.printStackTrace()
            postMessageAnswerListData.postValue(Resource.Error(null, null))
        }
    }

    /**
     * Success requires both a 2xx status and a non-null body. A 2xx reply with an empty body
     * becomes Error(null, null), because Retrofit gives no error body on success. A non-2xx reply
     * becomes Error with a null body and the server's error body.
     */
    private fun handleChatDataResponse(response: retrofit2.Response<JsonChatCollection>): Resource<JsonChatCollection> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * Uses the same mapping as handleChatDataResponse, applied to message pages.
     */
    private fun handleChatMessageResponse(response: retrofit2.Response<JsonMessageCollection>): Resource<JsonMessageCollection> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleChatPostMessageResponse(response: retrofit2.Response<ChatMessage>): Resource<ChatMessage> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    private fun handleChatTokenResponse(response: retrofit2.Response<JsonChatToken>): Resource<JsonChatToken> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

    /**
     * On Success the ResponseBody is handed to observers as it is.
     */
    private fun handleLastReadResponse(response: retrofit2.Response<ResponseBody>): Resource<ResponseBody> {
        if (response.isSuccessful){
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(response.body(), response.errorBody())
    }

}
