/*
 * Drives the catalog screens against the server replacement and checks what its data produces on
 * screen. home() starts the app past the first visit and waits for the header categories. diesel()
 * goes on from there into the diesel category and waits for its two offers, and each test begins
 * from one of these two. The tests act through clicks, typing, toolbar menus and direct
 * navigation. They check the navigation destination, the shown texts, the server's logged
 * requests, the share intents and any dialogs. Shared links are checked by opening them again
 * through openLink, as a fresh activity started by a VIEW intent.
 */
package com.bridarel.mobileapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Category offers, filters, offer detail, chart, search and product files. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest : AppTest() {

    private fun home(): MainActivity {
        // Clearing the first-visit flag before launch keeps the study video from covering the
        // price screen.
        prefs.setFirstVisit(false)
        val main = launch()
        // The result is not asserted here; the steps that follow rely on the petrol row being
        // present.
        waitFor { main.rows(R.id.offerHeaderRecyclerView).any { "Бензин" in texts(it) } }
        return main
    }

    private fun diesel(): MainActivity {
        val main = home()
        main.tapRow(R.id.offerHeaderRecyclerView, "Дизельное топливо")
        assertEquals(R.id.priceSecondLevelFragment, main.nav().currentDestination!!.id)
        // Two offers are expected, so every test that starts here begins with the full, unfiltered
        // diesel list.
        assertTrue(waitFor { main.rows(R.id.currentOffersRecyclerView).size == 2 })
        return main
    }

    /**
     * Takes the next activity started by this one, passes it through chosen and returns its
     * EXTRA_TEXT, which is the link the user would share.
     */
    private fun MainActivity.sharedText() = chosen(nextStarted(this)).getStringExtra(Intent.EXTRA_TEXT)

    /** Opens a shared link as the system hands it to the app. */
    private fun openLink(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get().also { idle() }

    @Test
    fun aCategoryListsItsOffersSearchesSharesAndHelps() {
        val main = diesel()
        assertEquals("Дизельное топливо", main.text(R.id.titleCategory))
        // Rows are compared by their first text, the offer name, in the order the list shows them.
        assertEquals(listOf("ДТ Евро-5 летнее", "ДТ Евро-5 зимнее"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() })
        val search = main.view<MaterialToolbar>(R.id.materialToolbar).menu.findItem(R.id.actionSearch).actionView as SearchView
        // The query is set without submitting, so the list narrows while typing; only the winter
        // offer is left.
        search.setQuery("зимнее", false)
        idle()
        assertEquals(listOf("ДТ Евро-5 зимнее"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() })
        // Clearing the query brings the full list back, so the later tap on the summer offer can
        // find its row.
        search.setQuery("", false)
        idle()
        main.click(R.id.shareButton)
        val link = main.sharedText()
        assertEquals("https://shop.example/catalog/diesel", link)
        // The help sheet is expected to hold three pages in its pager.
        main.click(R.id.helpTextView)
        assertEquals(R.id.bottomSheetHelpOrder, main.nav().currentDestination!!.id)
        assertEquals(3, main.view<ViewPager2>(R.id.helpViewPager).adapter!!.itemCount)
        // Closing the help sheet returns to the category, so the offer row can be tapped.
        main.click(R.id.closeBackdrop)
        main.tapRow(R.id.currentOffersRecyclerView, "ДТ Евро-5 летнее")
        assertEquals(R.id.offerDetailFragment, main.nav().currentDestination!!.id)
        // the shared link, with a referrer, opens the category; an unknown one says so
        val linked = openLink("$link?ref=7")
        assertEquals(R.id.priceSecondLevelFragment, linked.nav().currentDestination!!.id)
        assertTrue(waitFor { linked.text(R.id.titleCategory) == "Дизельное топливо" && linked.rows(R.id.currentOffersRecyclerView).size == 2 })
        // The ref parameter of the opened link is kept in prefs as the string "7".
        assertEquals("7", prefs.getReferrerId())
        // The catalog path names a category the server does not have, so an error dialog with this
        // text is expected.
        openLink("https://shop.example/catalog/kerosene")
        assertTrue(waitFor { dialogText(R.id.mainText) == "Категория продуктов не найдена" })
    }

    @Test
    fun filtersAreAppliedByTheServerAndAnEmptyResultIsShown() {
        val main = home()
        main.click(R.id.deliveryMethodTextView)
        assertEquals(R.id.bottomSheetFilterDeliveryMethod, main.nav().currentDestination!!.id)
        // Waiting for the second spinner item to read its count of three means the server's counts
        // have loaded before anything is selected.
        assertTrue(waitFor { main.view<Spinner>(R.id.spinnerDeliveryMethod).adapter.getItem(1) == "Доставка (3)" })
        main.view<Spinner>(R.id.spinnerDeliveryMethod).setSelection(1)
        main.click(R.id.applyButton)
        assertEquals(R.id.priceFilterFragment, main.nav().currentDestination!!.id)
        // The count line reports the offers the server returned for the chosen delivery method.
        assertTrue(waitFor { main.text(R.id.suitableOffersTextView) == "Подходящих предложений: 3" })
        assertEquals(setOf("ДТ Евро-5 летнее", "АИ-92", "АИ-95"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() }.toSet())

        // and the Tula region: delivery there is only AI-95
        main.click(R.id.regionTextView)
        assertTrue(waitFor { main.view<android.widget.ExpandableListView>(R.id.regionExpandableListView).expandableListAdapter != null })
        val regions = main.view<android.widget.ExpandableListView>(R.id.regionExpandableListView)
        regions.expandGroup(0)
        idle()
        val adapter = regions.expandableListAdapter
        // The Tula row is found in group 0 by its region id 21, not taken at a fixed index.
        val tula = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as com.bridarel.mobileapp.model.offersFilters.Region).id == 21 }
        // The child row is built straight from the adapter, and its checkbox is clicked as a user
        // would click it.
        adapter.getChildView(0, tula, false, null, regions).findViewById<View>(R.id.regionCheckbox).performClick()
        main.click(R.id.applyButton)
        assertTrue(waitFor { main.text(R.id.suitableOffersTextView) == "Подходящих предложений: 1" })
        assertEquals(listOf("АИ-95"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() })

        // a volume no offer takes
        main.click(R.id.volumeTextView)
        // 500 is a volume that no seeded offer accepts, so the result is empty and the empty-data
        // view must show.
        main.type(R.id.volumeEditText, "500")
        main.click(R.id.applyButton)
        assertTrue(waitFor { main.text(R.id.suitableOffersTextView) == "Подходящих предложений: 0" })
        assertEquals(View.VISIBLE, main.view<View>(R.id.emptyData).visibility)
        // The filtered lists came from the server, because the offers request appears in its log.
        assertTrue(server.requests.any { it == "GET /api/v1/offers" })
    }

    @Test
    fun theCategoryFilterCountsOffersPerCategory() {
        val main = home()
        main.click(R.id.categoriesFilterTextView)
        assertTrue(waitFor { main.rows(R.id.filterCategoriesRecyclerView).size == 3 })
        // Each category row carries its offer count in parentheses: two diesel, two petrol and one
        // fuel oil.
        assertEquals(listOf("Дизельное топливо (2)", "Бензин (2)", "Мазут (1)"), main.rows(R.id.filterCategoriesRecyclerView).map { texts(it).first() })
        main.tapRow(R.id.filterCategoriesRecyclerView, "Мазут (1)")
        main.click(R.id.applyButton)
        assertTrue(waitFor { main.text(R.id.suitableOffersTextView) == "Подходящих предложений: 1" })
        assertEquals(listOf("Мазут М-100"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() })
        // opened again and applied without a tap, the category stays
        main.click(R.id.categoriesFilterTextView)
        assertTrue(waitFor { main.rows(R.id.filterCategoriesRecyclerView).size == 3 })
        // The offers requests are counted before Apply, and then a new one is awaited. This proves
        // the untouched filter really reached the server before the list is checked.
        val asked = server.requests.count { it == "GET /api/v1/offers" }
        main.click(R.id.applyButton)
        assertTrue(waitFor { server.requests.count { it == "GET /api/v1/offers" } > asked })
        // The pause gives the list time to take the new response, so a reset category would show
        // up in the assertion below.
        waitFor(300) { false }
        assertEquals(listOf("Мазут М-100"), main.rows(R.id.currentOffersRecyclerView).map { texts(it).first() })
    }

    @Test
    fun anOfferShowsItsTermsSharesAndAsksAGuestToSignIn() {
        val main = diesel()
        main.tapRow(R.id.currentOffersRecyclerView, "ДТ Евро-5 летнее")
        // Waiting for the density value means the offer's details have loaded from the server.
        assertTrue(waitFor { main.text(R.id.textDensity) == "0.84" })
        assertEquals("ДТ Евро-5 летнее", main.view<MaterialToolbar>(R.id.materialToolbarCurrentOffer).title)
        // Both sides turn spaces into no-break spaces, so the check passes whichever separator the
        // price formatting uses between digit groups.
        assertEquals("64 500 руб.".replace(' ', '\u00a0'), main.text(R.id.textPricePerTonne).replace(' ', '\u00a0'))
        assertEquals("Самовывоз, Доставка", main.text(R.id.textShippingOptions))
        assertEquals("Нефтебаза Северная", main.text(R.id.textWarehouseName))
        assertEquals("01.11.2026 09:00", main.text(R.id.passportOfferDateText))
        // performIdentifierAction fires the share item without the toolbar menu having to be
        // opened.
        main.view<MaterialToolbar>(R.id.materialToolbarCurrentOffer).menu.performIdentifierAction(R.id.actionShare, 0)
        val link = main.sharedText()
        assertEquals("https://shop.example/offers/item/101", link)
        main.click(R.id.makeOrderButton)
        // For a guest, the order button raises an AlertDialog, and its negative button leads to
        // the authorization screen.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Авторизуйтесь или зарегистрируйтесь для оформления заказа", shadowOf(dialog).let { dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString() })
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(R.id.authorizationFragment, main.nav().currentDestination!!.id)
        // the shared link opens the offer
        val linked = openLink(link!!)
        assertEquals(R.id.offerDetailFragment, linked.nav().currentDestination!!.id)
        assertTrue(waitFor { linked.text(R.id.textWarehouseName) == "Нефтебаза Северная" })
    }

    @Test
    fun anUnknownOfferIsReportedAsNotFound() {
        val main = home()
        // Offer 999 is navigated to directly; it is an id the server has no offer for.
        main.nav().navigate(R.id.offerDetailFragment, android.os.Bundle().apply { putInt("offerId", 999) })
        idle()
        assertTrue(waitFor { dialogText(R.id.mainText) == "Продукт не найден" })
        // the next offer opened shows without the old error
        ShadowDialog.getLatestDialog().dismiss()
        main.nav().navigate(R.id.offerDetailFragment, android.os.Bundle().apply { putInt("offerId", 102) })
        assertTrue(waitFor { main.view<MaterialToolbar>(R.id.materialToolbarCurrentOffer).title == "ДТ Евро-5 зимнее" })
        // No dialog header text remains, so opening offer 102 raised no error left over from the
        // failed request.
        assertEquals(null, dialogText(R.id.headerText))
    }

    @Test
    fun theChartShowsTheServersPriceHistoryForEachPeriod() {
        val main = diesel()
        main.tapRow(R.id.currentOffersRecyclerView, "ДТ Евро-5 летнее")
        main.click(R.id.chartButton)
        assertEquals(R.id.chartFragment, main.nav().currentDestination!!.id)
        val chart = main.view<LineChart>(R.id.mpLineChart)
        assertTrue(waitFor { chart.data != null })
        val year = (chart.data!!.dataSets[0] as LineDataSet).values
        // The default period is checked by a range of point counts rather than an exact number.
        // Its last point must equal the 64 500 per tonne shown on the offer.
        assertTrue(year.size in 52..54)
        assertEquals(64500f, year.last().y)
        main.click(R.id.weekButton)
        // Each period button reloads the chart: the week gives 8 points and the month 29 to 32.
        assertTrue(waitFor { (chart.data!!.dataSets[0] as LineDataSet).values.size == 8 })
        main.click(R.id.monthButton)
        assertTrue(waitFor { (chart.data!!.dataSets[0] as LineDataSet).values.size in 29..32 })
    }

    @Test
    fun searchNeedsTwoLettersAndLeadsToOffersAndCategories() {
        val main = home()
        main.click(R.id.searchEditText)
        assertEquals(R.id.searchFragment, main.nav().currentDestination!!.id)
        main.type(R.id.searchEditText, "а")
        // After one letter and a pause, the log must hold no search request at all.
        waitFor(300) { false }
        assertFalse(server.requests.any { it.startsWith("GET /api/v1/search") })
        main.type(R.id.searchEditText, "аи")
        assertTrue(waitFor { main.view<View>(R.id.ll_offers).visibility == View.VISIBLE })
        assertEquals(listOf("АИ-92, Нефтебаза Северная", "АИ-95, Нефтебаза Южная"), main.rows(R.id.offersRecyclerView).map { texts(it).first() })
        // A one-letter query followed at once by a longer one must end with the longer query's two
        // offers shown.
        main.type(R.id.searchEditText, "д")
        main.type(R.id.searchEditText, "ДТ Евро")
        assertTrue(waitFor { main.view<View>(R.id.ll_offers).visibility == View.VISIBLE && main.rows(R.id.offersRecyclerView).size == 2 })
        main.type(R.id.searchEditText, "к5")
        // This query has more offers than are first shown, so the more button appears and tapping
        // it shows four rows.
        assertTrue(waitFor { main.view<View>(R.id.offersMoreButton).visibility == View.VISIBLE })
        main.click(R.id.offersMoreButton)
        assertTrue(waitFor { main.rows(R.id.offersRecyclerView).size == 4 })
        // The category row in the search results leads to the category screen, and navigating up
        // returns to the search results.
        main.tapRow(R.id.offerHeaderRecyclerView, "Мазут")
        assertEquals(R.id.priceSecondLevelFragment, main.nav().currentDestination!!.id)
        main.nav().navigateUp()
        idle()
        main.tapRow(R.id.offersRecyclerView, "АИ-92, Нефтебаза Северная")
        assertTrue(main.reaches(R.id.offerDetailFragment))
    }

    @Test
    fun aPassportIsDownloadedShownAndSharedAndAPhotoShown() {
        val main = diesel()
        main.rows(R.id.currentOffersRecyclerView)[0].findViewById<View>(R.id.fuelPassport).performClick()
        idle()
        // The passport sheet is taken as the newest BottomSheet among the nav host's child
        // fragments.
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.last { it is com.bridarel.mobileapp.components.BottomSheet }
        val pdf = sheet.requireView().findViewById<PDFView>(R.id.pdfView)
        assertTrue(waitFor { pdf.file != null })
        // The downloaded file must be a PDF that names passport 101.
        assertTrue(pdf.file!!.readText().startsWith("%PDF") && "Product passport No 101" in pdf.file!!.readText())
        sheet.requireView().findViewById<View>(R.id.shareButton).performClick()
        val share = chosen(nextStarted(main))
        // The share intent streams the passport through the app's file provider URI rather than a
        // file path.
        assertEquals("content://com.bridarel.mobileapp.provider/external_files/passport.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        sheet.requireView().findViewById<View>(R.id.closeBackdrop).performClick()
        idle()
        main.rows(R.id.currentOffersRecyclerView)[0].findViewById<View>(R.id.fuelPhoto).performClick()
        idle()
        // Tapping the photo button makes the app fetch the product's image from the server's files
        // path.
        assertTrue(waitFor { "GET /files/images/product-101.png" in server.requests })
        // the sheet keeps its image when the activity is rebuilt
        val rebuilt = rebuild().supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.last { it is com.bridarel.mobileapp.components.BottomSheet }
        assertEquals(View.VISIBLE, rebuilt.requireView().findViewById<View>(R.id.photoFuel).visibility)
    }
}
