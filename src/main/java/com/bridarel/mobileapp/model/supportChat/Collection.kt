/*
 * Groups members, one ChatMessage, an unread count and the last-read message id.
 */
package com.bridarel.mobileapp.model.supportChat

data class Collection(
    val id: Int,
    val lastReadMessageId: Int,
    val members: List<Member>,
    val message: ChatMessage,
    val unreadMessagesCount: Int
)
