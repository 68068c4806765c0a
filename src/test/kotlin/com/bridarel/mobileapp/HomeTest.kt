/*
 * Robolectric tests cover the home screen feed: stories, offer categories, news and the last
 * orders. They also check the shimmer placeholders while the server holds its replies, and the
 * tutorial video dialog that opens only on a first visit. Server data is seeded before launch(),
 * so it is in place when the screen loads. rowTexts lays out a list by hand and flattens every
 * row's texts, and the tests compare those flattened titles.
 */
package com.bridarel.mobileapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.adapters.RecyclerViewLastOrderAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewOfferAdapter
import com.bridarel.mobileapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed and the first-visit video. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun MainActivity.rowTexts(id: Int): List<String> {
        val list = list(id)
        // The width is fixed at 1080 and the height is capped at 4000 with AT_MOST, so the list
        // sizes itself to its rows. Without this pass childCount would stay zero under
        // Robolectric, and rows that do not fit in 4000 px are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    @Test
    fun theFeedShowsStoriesCategoriesWithOffersNewsAndTheLastOrders() {
        prefs.setFirstVisit(false)
        val user = signIn()
        // Two contractors are seeded: a company with a tax number, and a private person with an
        // empty one.
        val company = server.state.addContractor(user, "company", "ООО «Ромашка»", "7701234567")
        val person = server.state.addContractor(user, "person", "Петров Иван", "")
        // The five company orders cycle through offers 101, 102, 103, 101, 102 via it % 3, with
        // volumes 10.0 to 14.0.
        repeat(5) { server.state.placeOrder(user, 101 + it % 3, company.id, 10.0 + it, "self", "2026-12-20") }
        // This sixth order belongs to the private person and must not appear among the last
        // orders.
        server.state.placeOrder(user, 103, person.id, 5.0, "self", "2026-12-20")

        val main = launch()
        // Only the last-orders wait is asserted; the categories wait below just gives that list
        // time to drop its shimmer before its rows are read.
        assertTrue(waitFor { !(main.list(R.id.lastOrdersRecyclerView).adapter as RecyclerViewLastOrderAdapter).showShimmer })
        waitFor { !(main.list(R.id.offerHeaderRecyclerView).adapter as RecyclerViewOfferAdapter).showShimmer }

        assertEquals(listOf("Как сделать заказ", "Новые склады", "Взаиморасчёты"), main.rowTexts(R.id.storiesRecyclerView))
        // only categories that have a parent and offers: not the top level, not the empty one
        assertEquals(listOf("Дизельное топливо", "Бензин", "Мазут"), main.rowTexts(R.id.offerHeaderRecyclerView))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.filtersWrapper).visibility)
        assertEquals(listOf("Снижение цен на мазут", "Новая нефтебаза в Туле", "Зимнее дизельное топливо"), main.rowTexts(R.id.newsRecyclerView))
        // the newest four orders, without the one of the private person
        val orders = main.rowTexts(R.id.lastOrdersRecyclerView).filter { it.startsWith("№") }
        // Numbering starts at 1001, so the five company orders are 1001 to 1005 and the person's
        // is 1006. Dropping 1006 and taking the newest four leaves 1005 down to 1002.
        assertEquals(listOf("№1005", "№1004", "№1003", "№1002"), orders)
    }

    @Test
    fun placeholdersStandInUntilTheFeedArrivesAndAGuestHasNoLastOrders() {
        prefs.setFirstVisit(false)
        // While held is set, the feed does not arrive, as the shimmer assertions below show.
        server.held = true
        val main = launch()
        // The condition never holds, so the call serves only as a 300 ms pause.
        waitFor(300) { false }
        val categories = main.list(R.id.offerHeaderRecyclerView).adapter as RecyclerViewOfferAdapter
        assertTrue(categories.showShimmer)
        // While loading, the category list shows four placeholder items; once the data lands, it
        // drops to the three real categories.
        assertEquals(4, categories.itemCount)
        server.held = false
        assertTrue(waitFor { !categories.showShimmer })
        assertEquals(3, categories.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.lastOrderText).visibility)
        assertEquals(View.GONE, main.list(R.id.lastOrdersRecyclerView).visibility)
        // A guest gets no last-orders block, and no orders request is sent at all.
        assertFalse(server.requests.any { it.startsWith("GET /api/v1/orders") })
    }

    @Test
    fun theTutorialVideoOpensOnTheFirstVisitOnly() {
        // No first-visit flag is cleared here, so this launch counts as the first visit.
        val main = launch()
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.studyVideoDialog })
        assertTrue(waitFor { "GET /files/tutorial.mp4" in server.requests })
        // The close button lives in the dialog's own window, so it is found through
        // requireDialog() rather than the activity.
        val dialog = main.current() as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
        // Closing the video stores the first visit as false, which is what keeps the second launch
        // on the price screen.
        assertFalse(prefs.getFirstVisit()!!)

        val again = launch()
        // The 1500 ms pause gives the dialog time to appear, so its absence afterwards is
        // meaningful.
        waitFor(1500) { false }
        assertEquals(R.id.priceFragment, again.nav().currentDestination!!.id)
    }
}
