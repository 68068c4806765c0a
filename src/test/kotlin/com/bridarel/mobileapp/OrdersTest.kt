/*
 * Robolectric tests that drive the orders screens: the tab's paged list, search, filter, copy and
 * cancel, and an order's card with its sheets and links. Each test seeds orders and related
 * records straight into server.state. It then opens the tab with tab() or a card with detail() and
 * works the views. Results are read back from the screen, from server.state or by counting
 * server.requests, using waitFor because loads finish after the click. user is signed in once per
 * test instance and reused by orders(). company is replaced by a new contractor on every orders()
 * call.
 */
package com.bridarel.mobileapp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.components.BottomSheetInstruction
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Contractor
import server.Driver
import server.Order
import server.User
import java.io.File

/** The orders tab, its filter, copy and cancel, and an order's card with its actions. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {

    /**
     * Set either by a test's own signIn() or lazily by orders(); reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    /**
     * The contractor added by the latest orders() call; theOrdersArePagedSearchedAndRefreshed
     * places a later order under it so the refresh shows it with the others.
     */
    private lateinit var company: Contractor

    /** A signed-in user with a contractor and these orders of 10 t of the summer diesel. */
    private fun orders(vararg types: String): List<Order> {
        // Keeping an already signed-in user lets a test add its own contractors first, as the
        // paging test does, and still have orders() use the same account.
        user = if (::user.isInitialized) user else signIn()
        // A contractor is added on every call, so orders() with no types still signs in and leaves
        // a contractor without orders, which anUnknownOrderShowsTheServerError relies on.
        company = server.state.addContractor(user, "company", "ООО «Северный путь»", "7714000010")
        // One order per argument, in argument order, each under product 101, so later arguments
        // become the newer orders that the list shows first.
        return types.map { server.state.placeOrder(user, 101, company.id, 10.0, it, "2026-12-20") }
    }

    private fun tab(): MainActivity {
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.ordersFragment)
        // Fails at once if the switch did not land on the orders tab, for instance when a guest is
        // sent to sign-in, so callers can assume the list is on screen.
        assertEquals(R.id.ordersFragment, main.nav().currentDestination!!.id)
        return main
    }

    /**
     * The fragments held by the navigation host's child manager;
     * thePickupInstructionClosesOnlyByItsButton looks here for the instruction sheet and checks
     * that it is gone after closing.
     */
    private fun MainActivity.hosted() = (supportFragmentManager.findFragmentById(R.id.nav_host) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.fragments

    /**
     * Reads the number field of each row that rows() returns for the orders list, in that order;
     * the paging test compares its size (rows on screen) with the adapter's itemCount.
     */
    private fun MainActivity.numbers() = rows(R.id.ordersRecyclerView).map { it.findViewById<TextView>(R.id.textOrderNumber).text.toString() }

    /** Opens the card of the order from the tab. */
    private fun detail(order: Order): MainActivity {
        val main = tab()
        // The wait's result is not checked; if the list never fills, the tap on the next line is
        // what fails.
        waitFor { main.numbers().isNotEmpty() }
        main.tapRow(R.id.ordersRecyclerView, order.number)
        assertTrue(main.reaches(R.id.orderDetailFragment))
        // The card loads after navigation, so the number field is polled until it shows the tapped
        // order rather than read once.
        assertTrue(waitFor { main.text(R.id.textOrderNumber) == order.number })
        return main
    }

    @Test
    fun theOrdersArePagedSearchedAndRefreshed() {
        user = signIn()
        // Placed first and under a different contractor, this becomes the oldest company order and
        // the only match for the first search query.
        val south = server.state.placeOrder(user, 101, server.state.addContractor(user, "company", "АО «Южный ветер»", "7714000029").id, 10.0, "self", "2026-12-20")
        // Spreads 21 "self" types into the vararg, so 21 orders go under one new contractor; with
        // south that makes 22 company orders.
        val placed = orders(*Array(21) { "self" })
        val person = server.state.addContractor(user, "person", "Петров Иван", "771400001122")
        // The private person's order is the newest of all, so it falls on the first page yet is
        // filtered out of the list.
        server.state.placeOrder(user, 102, person.id, 8.0, "self", "2026-12-21")
        val main = tab()
        // the first page of 20 holds the private person's order, which is not shown
        assertTrue(waitFor { main.numbers().size == 19 })
        // The list is newest first, and the hidden person's order is skipped, so the last company
        // order placed heads it.
        assertEquals(placed.last().number, main.numbers().first())
        val list = main.view<RecyclerView>(R.id.ordersRecyclerView)
        // Measuring and laying out with a fixed 1080×800 viewport gives the list a real size, so
        // the scroll below can move it and reach its end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        // The list is put into the dragging state first, as a finger scroll would, before the
        // large scroll takes it to the bottom.
        scrollState(list, RecyclerView.SCROLL_STATE_DRAGGING)
        list.scrollBy(0, 100_000)
        // 22 is every company order: the 19 shown from page one plus the three that page two adds.
        assertTrue(waitFor { list.adapter!!.itemCount == 22 })

        val search = main.view<MaterialToolbar>(R.id.materialToolbarOrders).menu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("южн", false)
        idle()
        // The lower-case query matches a capitalised contractor name, so the search ignores case,
        // and only south's contractor matches.
        assertEquals(listOf(south.number), main.numbers())
        // the search covers every page loaded, and clearing it brings them all back
        search.setQuery("северн", false)
        idle()
        // The reversed placed list is expected because the list is newest first and south no
        // longer matches.
        assertEquals(placed.map { it.number }.reversed(), main.numbers())
        search.setQuery("", false)
        idle()
        assertEquals(22, main.view<RecyclerView>(R.id.ordersRecyclerView).adapter!!.itemCount)

        // This is the 24th order placed in the test (1 + 21 + 1 + 1), and the refreshed list is
        // expected to show number 1024 at its top.
        server.state.placeOrder(user, 101, company.id, 12.0, "self", "2026-12-22")
        pullToRefresh(main.view(R.id.swipeRefresh))
        assertTrue(waitFor { main.numbers().firstOrNull() == "1024" })
        // back from an order's card, the list holds each order once
        val shown = main.numbers()
        main.tapRow(R.id.ordersRecyclerView, "1024")
        assertTrue(main.reaches(R.id.orderDetailFragment))
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.reaches(R.id.ordersFragment))
        // The list must match the earlier snapshot exactly, so any order appended twice on return
        // from the card fails here.
        assertTrue(waitFor { main.numbers() == shown })
        // The condition is never true, so this only lets 500 ms pass; a late second load would
        // have had time to duplicate rows before the check below.
        waitFor(500) { false }
        assertEquals(shown, main.numbers())
    }

    @Test
    fun aGuestIsSentToSignInFromTheOrdersContractorsAndContractsTabs() {
        prefs.setFirstVisit(false)
        val main = launch()
        for (tab in listOf(R.id.ordersFragment, R.id.organizationsFragment, R.id.contractsFragment)) {
            // Going back to the price tab each time makes every protected tab a fresh navigation,
            // not a repeat of the current one.
            main.tab(R.id.priceFragment)
            assertTrue(main.reaches(R.id.priceFragment))
            main.tab(tab)
            assertTrue(main.reaches(R.id.authorizationFragment))
        }
    }

    @Test
    fun theListIsFilteredByStatusAndTheTicksStay() {
        // The third, "auto" order keeps its first status, so ticking the two changed statuses
        // leaves it out.
        val (first, second, _) = orders("self", "self", "auto")
        server.state.changeStatus(first, "processing")
        server.state.changeStatus(second, "shipped")
        val main = tab()
        assertTrue(waitFor { main.numbers().size == 3 })
        main.click(R.id.orderFilter)
        fun tick(name: String) = main.rows(R.id.ordersFilterRecyclerView).first { (it as TextView).text == name } as android.widget.CheckBox
        tick("В работе").performClick()
        tick("Отгружен").performClick()
        main.click(R.id.applyButton)
        // The shipped order comes first because it was placed later and the list is newest first.
        assertTrue(waitFor { main.numbers() == listOf(second.number, first.number) })
        // a tick closed without applying is not applied later
        main.click(R.id.orderFilter)
        tick("Новый").performClick()
        main.click(R.id.closeBackdrop)
        main.click(R.id.orderFilter)
        assertFalse(tick("Новый").isChecked)
        // The orders GET requests are counted before applying, so the wait below can tell that a
        // new request was sent.
        val asked = server.requests.count { it.startsWith("GET /api/v1/orders") }
        main.click(R.id.applyButton)
        assertTrue(waitFor { server.requests.count { it.startsWith("GET /api/v1/orders") } > asked })
        // After the request, 300 ms more pass so its reply is shown; the list still holding only
        // two orders proves the discarded tick was not sent.
        waitFor(300) { false }
        assertEquals(listOf(second.number, first.number), main.numbers())
        // opened again, the sheet shows the ticks; one more applies with the others
        main.click(R.id.orderFilter)
        assertTrue(tick("В работе").isChecked)
        assertTrue(tick("Отгружен").isChecked)
        tick("Новый").performClick()
        main.click(R.id.applyButton)
        // With all three statuses ticked, the third order appears again.
        assertTrue(waitFor { main.numbers().size == 3 })
    }

    @Test
    fun aPickupOrderIsCopiedIntoTheWizardUnlessItsProductIsGone() {
        val (pickup) = orders("self")
        // Built by hand with product id 999 and added straight to server state, this order has a
        // product the price list does not offer.
        val gone = Order("1100", user.id, JsonParser.parseString("""{"id":999,"name":"ТС-1","density":0.78,"pricePerTonne":90000,"category":"c-jet"}""").asJsonObject,
            company, 5.0, "self", "2026-12-20", "2026-12-01T10:00:00+03:00").also { server.state.orders += it }
        val main = tab()
        assertTrue(waitFor { main.numbers().size == 2 })
        // Rows are found by their number anywhere in the row's texts, so the test does not depend
        // on the row order.
        main.rows(R.id.ordersRecyclerView).first { gone.number in texts(it) }.findViewById<View>(R.id.buttonCopy).performClick()
        idle()
        assertEquals("Данного предложения больше нет в прайс-листе. Выберите другой продукт и создайте заказ.", dialogText(R.id.mainText))
        ShadowDialog.getLatestDialog().dismiss()

        main.rows(R.id.ordersRecyclerView).first { pickup.number in texts(it) }.findViewById<View>(R.id.buttonCopy).performClick()
        assertTrue(main.reaches(R.id.fuelOrderDeliveryChoiceFragment))
        // The quantity is shown as the Double's text, so 10 t reads "10.0".
        assertTrue(waitFor { main.text(R.id.quantityOrder) == "10.0" })
        assertEquals("ДТ Евро-5 летнее", main.text(R.id.supplierTitle))
    }

    @Test
    fun anOrderIsCancelledAfterTheQuestion() {
        val (order) = orders("self")
        val main = tab()
        assertTrue(waitFor { main.numbers().size == 1 })
        // The one order is new, so its row offers the cancel button.
        main.rows(R.id.ordersRecyclerView)[0].findViewById<View>(R.id.cancelButton).performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Точно отменить заказ?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row's status text is polled until it reads cancelled; the server-side status is
        // checked only after that.
        assertTrue(waitFor { main.rows(R.id.ordersRecyclerView).firstOrNull()?.let { "Отменён" in texts(it) } == true })
        assertEquals("cancelled", order.status)
        // a cancelled order offers no cancel
        assertEquals(View.GONE, main.rows(R.id.ordersRecyclerView)[0].findViewById<View>(R.id.cancelButton).visibility)
    }

    @Test
    fun anOrdersCardShowsItsTermsAndWritesToTheManager() {
        val (order) = orders("auto")
        // The delivery price and card JSON are set on the server's order before the card is
        // opened, so the screen reads them on its first load.
        order.deliveryPrice = 7000.0
        order.card = JsonParser.parseString("""{"delivery":{"truckRequirements":{"hasPump":true,"hoseThickness":50,"hoseLength":12}}}""").asJsonObject
        server.state.addAnnex(order)
        val main = detail(order)
        assertEquals(View.VISIBLE, main.view<View>(R.id.annexesData).visibility)
        main.click(R.id.annexesText)
        // The annex title carries the date it was added, so the expected text is built from
        // today's date in dd.MM.yyyy.
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals(listOf("Приложение № ${order.number}-1 от $today"), main.rows(R.id.annexesRecyclerView).flatMap { texts(it) })
        assertEquals("Новый", main.text(R.id.textStatus))
        assertEquals("Автодоставка", main.text(R.id.textDeliveryType))
        assertEquals("20.12.2026", main.text(R.id.textDeliveryDate))
        assertEquals("50 см.", main.text(R.id.textHoseThickness))
        assertEquals("Цена за тонну без доставки", main.text(R.id.textPricePerUnitLabel))
        // The expected total is built with the app's own string and formatter, so digit grouping
        // matches whatever the formatter uses.
        assertEquals(main.getString(R.string.lastOrderSum, com.bridarel.mobileapp.utils.Formatting.f.format(7000)), main.text(R.id.textDeliveryPriceTotal))
        assertEquals(View.GONE, main.view<View>(R.id.vehicleBaseWrapper).visibility)
        main.click(R.id.textManagerEmail)
        // The email link must start a send-to intent addressed to the manager.
        val mail = nextStarted(main)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("sales@shop.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theLastOrdersOnTheHomeScreenOpenTheirCard() {
        val (order) = orders("self")
        prefs.setFirstVisit(false)
        val main = launch()
        // The last orders on the home screen load after launch, so the list is polled before its
        // first row is tapped.
        assertTrue(waitFor { main.rows(R.id.lastOrdersRecyclerView).isNotEmpty() })
        main.rows(R.id.lastOrdersRecyclerView)[0].performClick()
        idle()
        assertTrue(main.reaches(R.id.orderDetailFragment))
        assertTrue(waitFor { main.text(R.id.textOrderNumber) == order.number })
        assertEquals("Самовывоз", main.text(R.id.textDeliveryType))
    }

    @Test
    fun anUnknownOrderShowsTheServerError() {
        // Signs in and adds a contractor but places no order, so the number requested below is
        // unknown to the server.
        orders()
        prefs.setFirstVisit(false)
        val main = launch()
        // Navigates straight to the card with an "order" argument, bypassing the list.
        main.nav().navigate(R.id.orderDetailFragment, android.os.Bundle().apply { putString("order", "9999") })
        // The error is a dialog fragment tagged "dialog" in the current fragment's child manager,
        // so it is polled there.
        assertTrue(waitFor { main.current()!!.childFragmentManager.findFragmentByTag("dialog") is NotificationDialogServerError })
    }

    @Test
    fun anOrdersDocumentIsDownloadedAndOpened() {
        val (order) = orders("self")
        val main = detail(order)
        main.click(R.id.relatedText)
        main.tapRow(R.id.relatedRecyclerView, "Заявка_${order.number}.pdf")
        assertTrue(main.reaches(R.id.displayFilesFragment))
        // waitFor with a never-true condition only lets its default time pass, so the download can
        // finish before the started intent is read.
        val open = chosen(waitFor { false }.let { nextStarted(main) })
        assertEquals("application/pdf", open.type)
        // The opened file is shared through the app's file provider, not by a file path.
        assertEquals("com.bridarel.mobileapp.provider", open.data!!.authority)
        val saved = File(app.getExternalFilesDir(null), "Заявка_${order.number}.pdf")
        // The saved bytes must begin with the PDF signature, so an empty or error body fails.
        assertTrue(String(saved.readBytes()).startsWith("%PDF"))
    }

    @Test
    fun theHistoryListsTheOrdersEvents() {
        val (order) = orders("self")
        // The list names the fields the change touched; the card's history then shows them as a
        // changed-fields line.
        server.state.changeStatus(order, "customer_confirmation_required", listOf("date", "driver"))
        val main = detail(order)
        main.click(R.id.eventsOrderButton)
        assertTrue(waitFor { main.rows(R.id.eventsOrderRecyclerView).size == 2 })
        // Destructures the two history rows into their texts, the created event and then the
        // status change.
        val (created, changed) = main.rows(R.id.eventsOrderRecyclerView).map { texts(it) }
        assertEquals("Заказ создан", created[0])
        assertEquals(listOf("Статус заказа изменен", order.events[1].createdAt, "Требуется подтверждение покупателя",
            "Статус: Подтверждение заказа", "Изменены поля: Дата доставки, Водитель"), changed)
        // the user leaves the app, the order the sheet was opened with saved with its state, and comes back
        leave()
        // The activity is started and resumed again, so the navigation must restore the events
        // sheet as its current destination.
        host!!.start().resume()
        idle()
        assertEquals(R.id.bottomSheetEventsOrder, main.nav().currentDestination!!.id)
    }

    @Test
    fun changedTermsAreConfirmedOrAnsweredWithOwnTerms() {
        val (order) = orders("auto")
        server.state.changeStatus(order, "customer_confirmation_required", listOf("date"))
        val main = detail(order)
        main.click(R.id.commentTextView)
        main.type(R.id.commentEditText, "Доставка 22 декабря")
        main.click(R.id.sendCommentButton)
        // The sent comment is checked on the payload of the order's last event on the server.
        assertTrue(waitFor { order.events.last().payload?.get("comment") == "Доставка 22 декабря" })
        // Once sent, the send button hides.
        assertTrue(waitFor { main.view<View>(R.id.sendCommentButton).visibility == View.GONE })
        // The dialog that the send opens is dismissed so the confirm button below can be clicked.
        ShadowDialog.getLatestDialog().dismiss()

        main.click(R.id.confirmDeliveryButton)
        // Confirming the changed terms moves the order to the customer-confirmed status and hides
        // the confirm button.
        assertTrue(waitFor { order.status == "customer_confirmed" })
        assertTrue(waitFor { main.view<View>(R.id.confirmDeliveryButton).visibility == View.GONE })
    }

    @Test
    fun theDriverOfAnOrderIsChanged() {
        val (order) = orders("self")
        server.state.changeStatus(order, "processing")
        // The driver is added straight to server state under the signed-in user, so the
        // change-driver sheet can offer it as a recent driver.
        val driver = Driver(server.state.newId(), user.id, JsonParser.parseString("""{"name":"Сидоров Олег","driverLicense":"7701 123456","phone":"79161234567"}""").asJsonObject)
            .also { server.state.drivers += it }
        val main = detail(order)
        main.click(R.id.driverOrder)
        assertEquals("Водитель не указан", main.text(R.id.textDriverMissing))
        main.click(R.id.changeDriverButton)
        assertTrue(main.reaches(R.id.bottomSheetOrderDriver))
        main.pickRecentDriver()
        // An identity check: the order must now hold this very driver object.
        assertTrue(waitFor { order.driver === driver })
        assertTrue(waitFor { main.text(R.id.textDriverFullName) == "Сидоров Олег" })
    }

    @Test
    fun aCreditOrderIsPaidThroughTheBank() {
        val (order) = orders("self")
        // Marking the order as on credit makes the card show the bank payment block.
        order.credit = true
        val main = detail(order)
        assertTrue(waitFor { main.view<View>(R.id.sberBusinessLinear).visibility == View.VISIBLE })
        main.click(R.id.backSberBusinessUrlButton)
        assertTrue(main.reaches(R.id.confirmSberBusinessUrlDialog))
        main.click(R.id.confirmButton)
        val browser = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The confirm dialog must open the bank's payment address with a session parameter in a
        // browser intent.
        assertTrue(browser.dataString!!.startsWith("https://sbi.example/payment?session="))
    }

    @Test
    fun thePickupInstructionClosesOnlyByItsButton() {
        val (order) = orders("self")
        val main = detail(order)
        main.click(R.id.instruction)
        val sheet = main.hosted().filterIsInstance<BottomSheetInstruction>().single()
        // The sheet cannot be cancelled, so back or a tap outside leaves it open.
        assertFalse(sheet.isCancelable)
        sheet.dialog!!.findViewById<View>(R.id.closeBackdrop).performClick()
        idle()
        // After the close button, no instruction sheet is left among the host's fragments.
        assertNull(main.hosted().filterIsInstance<BottomSheetInstruction>().firstOrNull())
    }
}
