/*
 * Exercises the support chat and push notifications against the server replacement. chat() opens
 * the chat from the menu tab. The chat tests then compare the shown messages with the server's
 * chat state while the server adds support replies. push() hands a data message to the messaging
 * service, reads the notification it posts and starts MainActivity with that notification's saved
 * intent. It keeps the activity controller in host, so later steps can stop and restart the
 * activity.
 */
package com.bridarel.mobileapp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.service.MyFirebaseMessagingService
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User

/** The support chat with its live replies, and the pushes that lead to it or to an order. */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest : AppTest() {

    /**
     * Set through signIn at the start of each test, before the chat or a push uses it.
     */
    private lateinit var user: User

    private fun MainActivity.messages(): List<String> {
        val list = view<RecyclerView>(R.id.chatRecyclerView)
        // Scrolling to the top first makes the list start with the oldest messages.
        list.scrollToPosition(0)
        return rows(R.id.chatRecyclerView).map { it.findViewById<TextView>(R.id.message).text.toString() }
    }

    private fun chat(): MainActivity {
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        main.click(R.id.menuChat)
        assertTrue(main.reaches(R.id.supportChatFragment))
        return main
    }

    @Test
    fun theChatShowsItsHistorySendsAndReceivesLive() {
        user = signIn()
        server.state.supportWrites(user, "Здравствуйте! Чем помочь?")
        val main = chat()
        assertTrue(waitFor { main.messages() == listOf("Здравствуйте! Чем помочь?") })
        // what was read goes back to the server
        assertTrue(waitFor { server.state.chatOf(user).lastReadMessageId == 1 })

        main.type(R.id.inputBox, "Когда придёт счёт?")
        main.click(R.id.sendButton)
        // Sending is checked on the server first, then the input box must be cleared.
        assertTrue(waitFor { server.state.chatOf(user).messages.last().text == "Когда придёт счёт?" })
        assertTrue(waitFor { main.text(R.id.inputBox).isEmpty() })
        // the stream announces the sent message and then support's answer
        assertTrue(waitFor { main.messages().size == 2 })
        server.state.supportWrites(user, "Счёт уже в карточке заказа")
        // Support's reply reaches the app only through the live stream, so this wait is given a
        // longer timeout.
        assertTrue(waitFor(10000) { main.messages() == listOf("Здравствуйте! Чем помочь?", "Когда придёт счёт?", "Счёт уже в карточке заказа") })
    }

    @Test
    fun olderMessagesLoadAtTheTop() {
        user = signIn()
        // 25 messages are seeded, but the first load shows only 20.
        repeat(25) { server.state.supportWrites(user, "Сообщение ${it + 1}") }
        val main = chat()
        assertTrue(waitFor { main.view<RecyclerView>(R.id.chatRecyclerView).adapter?.itemCount == 20 })
        val list = main.view<RecyclerView>(R.id.chatRecyclerView)
        list.scrollToPosition(0)
        main.rows(R.id.chatRecyclerView)
        // Reporting an idle scroll at the top is what makes the list load the five older messages.
        scrollState(list, RecyclerView.SCROLL_STATE_IDLE)
        assertTrue(waitFor { list.adapter?.itemCount == 25 })
        assertEquals("Сообщение 1", main.messages().first())
    }

    @Test
    fun aGuestIsSentToThePrices() {
        prefs.setFirstVisit(false)
        val main = launch()
        main.nav().navigate(R.id.supportChatFragment)
        // A guest who is sent to the chat ends up on the price screen instead.
        assertTrue(main.reaches(R.id.priceFragment))
    }

    /** A data push as it reaches the device, opened from the notification it posts. */
    private fun push(title: String, body: String): MainActivity {
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", title).addData("body", body).build())
        // The newest notification is taken, and its title must match the pushed title.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals(title, shadowOf(posted).contentTitle)
        // The saved intent of the content intent is what tapping the notification would start.
        val opened: Intent = shadowOf(posted.contentIntent).savedIntent
        prefs.setFirstVisit(false)
        // The controller is kept in host so tests can stop and start the activity later.
        host = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        idle()
        return host!!.get()
    }

    @Test
    fun aChatPushOpensTheChat() {
        user = signIn()
        val main = push("Поддержка", "У вас новое сообщение в чате поддержки")
        assertTrue(main.reaches(R.id.supportChatFragment))
        // back on the prices and out of the app and back: the push opened the chat once
        main.nav().navigate(R.id.priceFragment)
        // Stopping and starting the activity acts as leaving the app and coming back. The chat
        // must not open again within 1.5 s.
        host!!.stop().start()
        idle()
        assertFalse(main.reaches(R.id.supportChatFragment, 1500))
    }

    @Test
    fun anOrderPushOpensTheOrderItNames() {
        user = signIn()
        val company = server.state.addContractor(user, "company", "ООО «Северный путь»", "7714000010")
        val order = server.state.placeOrder(user, 101, company.id, 10.0, "self", "2026-12-20")
        // The body names the order number, and the opened order's number must match it.
        val main = push("Заказ", "Статус заказа № ${order.number} изменён на «Отгружен»")
        assertTrue(main.reaches(R.id.orderDetailFragment))
        assertTrue(waitFor { main.text(R.id.textOrderNumber) == order.number })
    }

    @Test
    fun eachPushKeepsItsOwnTextAndAPushWithoutANumberOpensNoOrder() {
        user = signIn()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).apply {
            onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "Статус заказа 1001").addData("body", "Отгружен").build())
            onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "Статус заказа").addData("body", "Изменён").build())
        }
        // The notifications are mapped by their body text to their saved intents. Each intent must
        // keep its own title, so a second push does not overwrite the first one's extras.
        val opened = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .associate { shadowOf(it).contentText.toString() to shadowOf(it.contentIntent).savedIntent }
        assertEquals("Статус заказа 1001", opened.getValue("Отгружен").getStringExtra("title"))
        val second = opened.getValue("Изменён")
        assertEquals("Статус заказа", second.getStringExtra("title"))
        prefs.setFirstVisit(false)
        host = Robolectric.buildActivity(MainActivity::class.java, second).setup()
        idle()
        val main = host!!.get()
        // The token refresh shows that the app has begun its signed-in work. After a pause it must
        // still be on the price screen, because this push names no order number anywhere.
        assertTrue(waitFor { server.requests.contains("POST /api/v1/token/refresh") })
        waitFor(500) { false }
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
    }
}
