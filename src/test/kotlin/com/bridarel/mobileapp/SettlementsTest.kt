/*
 * Checks the contracts tab and the mutual-settlements screens of MainActivity against data that
 * contracts() puts on the test server: a confirmed contractor north with an archived and an active
 * contract and one shipped order, and an unconfirmed south with one contract. Contract pages are
 * reached through page(), the settlements list through settlements(), and the tests read rows,
 * sheets and the server's recorded act requests. The contracts are numbered Д-1001, Д-1002 and
 * Д-1003 in the order they are added, as the assertions read them.
 */
package com.bridarel.mobileapp

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Formatting
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ActRequest
import server.Contractor
import server.User

/** Contracts with their files, and the mutual settlements with their acts. */
@RunWith(RobolectricTestRunner::class)
class SettlementsTest : AppTest() {

    private lateinit var user: User
    private lateinit var north: Contractor
    private lateinit var south: Contractor

    /** Two contractors, the first confirmed with a contract in force (paid 1 500 000, one order of
     *  10 t shipped: 645 000) and an archived one, the second unconfirmed with one contract. */
    private fun contracts(): MainActivity {
        user = signIn()
        north = server.state.addContractor(user, "company", "ООО «Северный путь»", "7714000010").apply { confirmed = true }
        south = server.state.addContractor(user, "company", "АО «Южный ветер»", "7714000029")
        server.state.addContract(north, "2025-01-15").apply { archived = true }
        server.state.addContract(north, "2026-01-15").apply { paid = 1_500_000.0 }
        // Moves north's first contract, the archived one, to the end of its list, so the active
        // contract heads it.
        north.contracts.add(north.contracts.removeAt(0))
        server.state.addContract(south, "2026-03-01")
        // Product 101, 10 t for north, moved to shipped: 645 000 taken from the 1 500 000 paid
        // leaves the 855 000 balance the tests expect.
        server.state.changeStatus(server.state.placeOrder(user, 101, north.id, 10.0, "self", "2026-12-20"), "shipped")
        prefs.setFirstVisit(false)
        return launch()
    }

    /**
     * The page fragment for tab n, found by its tag f followed by n; null until that page has a
     * fragment with a view, which is why callers wait on it through ?.let.
     */
    private fun MainActivity.page(n: Int): RecyclerView? =
        current()!!.childFragmentManager.findFragmentByTag("f$n")?.view?.findViewById(R.id.contractsRecyclerView)

    private fun numbers(list: RecyclerView): List<String> {
        // Scrolled to the top first so the rows read begin with the first contract.
        list.scrollToPosition(0)
        return rows(list).map { it.findViewById<TextView>(R.id.textContractNumber).text.toString() }
    }

    private fun MainActivity.settlements() {
        tab(R.id.menuFragment)
        click(R.id.menuSettlement)
        assertTrue(reaches(R.id.mutualSettlementsFragment))
        assertTrue(waitFor { rows(R.id.msRecyclerView).size == 2 })
    }

    @Test
    fun theContractsAreListedActiveAndArchivedAndSearchedByNumber() {
        val main = contracts()
        main.tab(R.id.contractsFragment)
        // The active page holds north's Д-1002 and south's Д-1003; the archived Д-1001 shows only
        // on the second page.
        assertTrue(waitFor { main.page(0)?.let { numbers(it).size } == 2 })
        assertEquals(listOf("Договор № Д-1002", "Договор № Д-1003"), numbers(main.page(0)!!))
        val search = main.view<MaterialToolbar>(R.id.materialToolbar).menu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("1003", false)
        assertTrue(waitFor { numbers(main.page(0)!!) == listOf("Договор № Д-1003") })
        // The query is cleared before switching tabs so the archive page loads with all its rows.
        search.setQuery("", false)
        main.view<com.google.android.material.tabs.TabLayout>(R.id.contractsTabLayout).getTabAt(1)!!.select()
        assertTrue(waitFor(advance = true) { main.page(1)?.let { numbers(it) } == listOf("Договор № Д-1001") })
        // a query the archive doesn't match leaves no rows of it; one that matches nothing empties the active page too
        search.setQuery("1003", false)
        assertTrue(waitFor(advance = true) { numbers(main.page(1)!!).isEmpty() })
        search.setQuery("9999", false)
        assertTrue(waitFor(advance = true) { numbers(main.page(0)!!).isEmpty() && numbers(main.page(1)!!).isEmpty() })
    }

    @Test
    fun aContractsSheetShowsItsBalanceAndOpensItsFile() {
        val main = contracts()
        main.tab(R.id.contractsFragment)
        assertTrue(waitFor { main.page(0)?.let { numbers(it).size } == 2 })
        // Tapping the first active row opens that contract's bottom sheet.
        main.page(0)!!.getChildAt(0).performClick()
        idle()
        assertTrue(main.reaches(R.id.bottomSheetContract))
        assertEquals("Договор № Д-1002", main.text(R.id.title))
        assertEquals("15.01.2026", main.text(R.id.textContractDateBackDrop))
        // The balance 1 500 000 − 645 000 = 855 000 is compared here with the raw Double text
        // 855000.0, while the settlements lists below are compared with Formatting.f's output.
        assertEquals(main.getString(R.string.lastOrderSum, 855_000.0.toString()), main.text(R.id.textContractBalance))
        main.tapRow(R.id.fileRecyclerView, "Договор_Д-1002.pdf")
        assertTrue(main.reaches(R.id.displayFilesFragment))
        // A wait whose condition never holds is used only for its waiting; its result is dropped,
        // and the next started activity is then taken and passed to chosen.
        val open = chosen(waitFor { false }.let { nextStarted(main) })
        assertEquals("application/pdf", open.type)
    }

    @Test
    fun theSettlementsShowEachContractorsBalanceAndAreSearched() {
        val main = contracts()
        main.settlements()
        val first = texts(main.rows(R.id.msRecyclerView)[0])
        // The first row is north, with its name, its 855 000 balance and its confirmed mark.
        assertTrue(first.containsAll(listOf("ООО «Северный путь»", main.getString(R.string.lastOrderSum, Formatting.f.format(855_000.0)), "Подтверждён")))
        (main.view<MaterialToolbar>(R.id.materialToolbarMs).menu.findItem(R.id.actionSearch).actionView as SearchView).setQuery("южн", false)
        idle()
        // The search ignores case: the lower-case южн finds АО «Южный ветер».
        assertEquals(listOf("АО «Южный ветер»"), main.rows(R.id.msRecyclerView).map { it.findViewById<TextView>(R.id.textContractorName).text.toString() })
        // an unconfirmed contractor links to its confirmation
        main.rows(R.id.msRecyclerView)[0].findViewById<View>(R.id.tip_linear).performClick()
        idle()
        assertTrue(main.reaches(R.id.moderationFragment))
        // The moderation screen is opened with south's uuid as its argument.
        assertEquals(south.uuid, main.nav().currentBackStackEntry!!.arguments!!.getString("uuid"))
    }

    @Test
    fun aContractorsContractsAreListedWithTheirBalances() {
        val main = contracts()
        main.settlements()
        main.rows(R.id.msRecyclerView)[0].findViewById<View>(R.id.contractorDocumentButton).performClick()
        idle()
        assertTrue(main.reaches(R.id.msDetailFragment))
        // Both of north's contracts are listed, and the first row is the active one with its date,
        // balance and file.
        assertTrue(waitFor { main.rows(R.id.msDetailRecyclerView).size == 2 })
        val active = texts(main.rows(R.id.msDetailRecyclerView)[0])
        assertTrue(active.containsAll(listOf("Д-1002", "15.01.2026", main.getString(R.string.lastOrderSum, Formatting.f.format(855_000.0)), "Договор_Д-1002.pdf")))
    }

    @Test
    fun anActIsAskedForOnceTheDatesAndEmailFit() {
        var main = contracts()
        main.settlements()
        main.rows(R.id.msRecyclerView)[0].findViewById<View>(R.id.act_linear).performClick()
        idle()
        // the sheet keeps its contractor when the activity is rebuilt
        main = rebuild()
        fun error(id: Int) = main.text(id)
        // An empty form is rejected first for its missing start date.
        main.click(R.id.actFormButton)
        assertEquals("Поле не может быть пустым", error(R.id.errorDataFromText))
        main.type(R.id.dateFromEditText, "2026-12-01")
        main.type(R.id.dateToEditText, "2026-11-01")
        main.type(R.id.emailEditText, "buh@north")
        // The dates are reversed here as well, but the message checked is the e-mail format one.
        main.click(R.id.actFormButton)
        assertEquals("Не верный формат E-mail", error(R.id.errorEmailText))
        main.type(R.id.emailEditText, "buh@north.example")
        main.click(R.id.actFormButton)
        // Once the e-mail fits, the reversed dates are reported.
        assertEquals("Дата от не может быть позже даты до", error(R.id.errorDataFromText))
        main.type(R.id.dateToEditText, "2026-12-15")
        main.click(R.id.actFormButton)
        // Exactly one request, with north's id, both dates and the e-mail, is recorded once every
        // field fits.
        assertTrue(waitFor { server.state.actRequests == listOf(ActRequest(north.id, "2026-12-01", "2026-12-15", "buh@north.example")) })
    }

    @Test
    fun anUnconfirmedContractorGetsNoAct() {
        val main = contracts()
        main.settlements()
        // Row 1 is south, the unconfirmed contractor.
        main.rows(R.id.msRecyclerView)[1].findViewById<View>(R.id.act_linear).performClick()
        idle()
        main.type(R.id.dateFromEditText, "2026-12-01")
        main.type(R.id.dateToEditText, "2026-12-15")
        main.type(R.id.emailEditText, "buh@south.example")
        main.click(R.id.actFormButton)
        assertTrue(waitFor { dialogText(R.id.mainText)?.contains("не хватать прав") == true })
        // The refusal sends nothing: the server's list of act requests stays empty.
        assertTrue(server.state.actRequests.isEmpty())
    }
}
