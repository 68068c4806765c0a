/*
 * Backs a support chat: listing chats, paging messages, marking a message read, getting a chat
 * token and sending a message. Every network method takes fbToken and token as its first two
 * arguments, which callers get from getFbToken and getToken, and the chat id then selects the
 * conversation.
 */
package com.bridarel.mobileapp.repository

import com.google.gson.JsonObject
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.model.supportChat.ChatMessage
import com.bridarel.mobileapp.model.supportChat.JsonChatCollection
import com.bridarel.mobileapp.model.supportChat.JsonChatToken
import com.bridarel.mobileapp.model.supportChat.JsonMessageCollection
import com.bridarel.mobileapp.service.RetrofitInstance
import okhttp3.ResponseBody
import retrofit2.Response

class ChatRepository(private val prefs: PreferenceProvider) {

    suspend fun getChatCollection(fbToken: String, token: String):
            Response<JsonChatCollection> = RetrofitInstance.api.getChatCollection(
                fbToken, token
    )

    /**
     * The messageId and messageLimit are passed through without bounds checks, so a zero or
     * negative limit reaches the server unchanged.
     */
    suspend fun getMessageCollection(
        fbToken: String,
        token: String,
        id: Int,
        messageId: Int,
        messageLimit: Int
    ): Response<JsonMessageCollection> = RetrofitInstance.api.getMessageCollection(
        fbToken, token, id, messageId, messageLimit
    )

    /**
     * Returns the raw ResponseBody, so success is judged only from the Response status, not from a
     * parsed model.
     */
    suspend fun sendLastReadMessage(
        fbToken: String,
        token: String,
        id: Int,
        messageId: Int
    ): Response<ResponseBody> = RetrofitInstance.api.sendLastReadMessage(
        fbToken, token, id, messageId
    )

    suspend fun getChatToken(fbToken: String, token: String, id: Int):
            Response<JsonChatToken> = RetrofitInstance.api.getChatToken(
                fbToken, token, id
    )

    suspend fun sendMessage(fbToken: String, token: String, id: Int, body: JsonObject):
            Response<ChatMessage> = RetrofitInstance.api.sendMessage(
                fbToken, token, id, body
    )

    fun getToken() = prefs.getToken()
    fun getFbToken() = prefs.getFbToken()
}
