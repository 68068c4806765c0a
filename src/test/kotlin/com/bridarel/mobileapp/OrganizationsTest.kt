/*
 * Robolectric tests for the contractors tab: its active and archive pages and search, the
 * contractor card, and the add and edit sheets with registry and bank look-ups. They also cover
 * employees and the signer, and the confirmation screen with its question and attempt limits.
 * Contractors and employees are seeded straight into server.state, which each test then inspects
 * after acting on the views. The tab's two pages and the confirmation steps are ViewPager2
 * fragments, found by their "f$n" tags in the current fragment's child manager. Every test must
 * call signIn() before contractor() or employee(), since those read user.
 */
package com.bridarel.mobileapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bridarel.mobileapp.components.BottomSheetQuestionModeration
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Contractor
import server.DeliveryAddress
import server.Employee
import server.User
import java.io.File
import java.time.LocalDate

/** Contractors, their cards, employees, confirmation and the help sheets. */
@RunWith(RobolectricTestRunner::class)
class OrganizationsTest : AppTest() {

    /**
     * Set by signIn() at the start of each test; contractor() adds under it, so it must be set
     * first.
     */
    private lateinit var user: User

    /**
     * The card JSON replaces the new contractor's card; the default "{}" leaves it empty, which is
     * enough for tests that only need the name in the list.
     */
    private fun contractor(name: String, inn: String, type: String = "company", card: String = "{}"): Contractor =
        server.state.addContractor(user, type, name, inn).apply { this.card = JsonParser.parseString(card).asJsonObject }

    /**
     * The id is "e-" plus the last name, so two employees with the same last name would share an
     * id. Every employee gets the same position start date and credentials.
     */
    private fun employee(contractor: Contractor, lastName: String, position: String, signer: Boolean = false) =
        Employee("e-$lastName", JsonParser.parseString("""{"lastName":"$lastName","firstName":"Пётр","middleName":"Ильич","gender":"M",
            "position":{"name":"$position","activeFrom":"2024-01-10","credentials":{"type":"Устав","number":"1","date":"2024-01-10"}}}""").asJsonObject)
            .apply { isSigner = signer; contractor.employees += this }

    /** Signs in, opens the contractors tab and waits for the active list. */
    private fun tab(): MainActivity {
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.organizationsFragment)
        assertEquals(R.id.organizationsFragment, main.nav().currentDestination!!.id)
        // The result is not checked; with no active contractor this waits out its timeout and
        // returns anyway.
        waitFor { main.page(0)?.let { main.rowsOf(it).isNotEmpty() } == true }
        return main
    }

    /** The list of the tab's page (0 active, 1 archive), once the pager has made it. */
    private fun MainActivity.page(n: Int): RecyclerView? = page<RecyclerView>(n, R.id.organizationsRecyclerView)

    /**
     * "f$n" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item id n, which
     * by default is its position. The result is null until the pager has made that page.
     */
    private fun <T : View> MainActivity.page(n: Int, id: Int): T? =
        current()!!.childFragmentManager.findFragmentByTag("f$n")?.view?.findViewById(id)

    /**
     * The first text of a row is the contractor's name; the last text is the status label, read
     * separately in the tab test.
     */
    private fun MainActivity.rowsOf(list: RecyclerView): List<String> = rows(list).map { texts(it).first() }

    private fun MainActivity.names(n: Int): List<String> {
        // Jumps to the page without animation, then idles so page(n) has been created before it is
        // read with !!.
        view<ViewPager2>(R.id.organizationsViewPager).setCurrentItem(n, false)
        idle()
        return rowsOf(page(n)!!)
    }

    /** Opens the card of the contractor from the active list. */
    private fun detail(name: String): MainActivity {
        val main = tab()
        // The row is picked among the list's laid-out children by any of its texts containing the
        // name, then clicked.
        main.page(0)!!.let { list -> main.rowsOf(list); (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick() }
        idle()
        assertEquals(R.id.contractorDetailFragment, main.nav().currentDestination!!.id)
        // The toolbar title is set after the card loads, so it is polled.
        assertTrue(waitFor { main.view<MaterialToolbar>(R.id.materialToolbarContractorDetail).title == name })
        return main
    }

    @Test
    fun theTabListsActiveAndArchivedContractorsAndSearchesByName() {
        user = signIn()
        // The confirmed flag should make the first row show the confirmed label and the second the
        // unconfirmed one.
        contractor("ООО «Северный путь»", "7714000010").confirmed = true
        contractor("АО «Волжская логистика»", "5024000020")
        // Archived, so this contractor appears only on page 1.
        contractor("ООО «Старый склад»", "7701000001").archived = true
        // A private person with an empty INN, listed on neither page.
        contractor("Петров Иван", "", type = "person")
        val main = tab()
        assertEquals(listOf("ООО «Северный путь»", "АО «Волжская логистика»"), main.names(0))
        assertEquals(listOf("Подтверждён", "Не подтверждён"), main.rows(R.id.organizationsRecyclerView).map { texts(it).last() })
        assertEquals(listOf("ООО «Старый склад»"), main.names(1))
        val search = main.view<MaterialToolbar>(R.id.materialToolbar).menu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("волжская", false)
        idle()
        // The search applies to both pages: the archive becomes empty and shows its empty-data
        // view, while the active page keeps only the match.
        assertTrue(waitFor { main.names(1).isEmpty() })
        assertEquals(View.VISIBLE, main.page<View>(1, R.id.emptyData)!!.visibility)
        assertTrue(waitFor { main.names(0) == listOf("АО «Волжская логистика»") })
        search.setQuery("склад", false)
        assertTrue(waitFor { main.names(0).isEmpty() })
        assertTrue(waitFor { main.names(1) == listOf("ООО «Старый склад»") })
        // Clearing the query brings back both active contractors.
        search.setQuery("", false)
        assertTrue(waitFor { main.names(0).size == 2 })
    }

    @Test
    fun theCardShowsRequisitesAddressesAndTheSigner() {
        user = signIn()
        // addressFact and addressPostal are empty strings, which should hide the fact address row.
        val company = contractor("ООО «Северный путь»", "7714000010", card = """{"shortName":"Северный путь","kpp":"771401001","ogrn":"1157746000010",
            "okpo":"10000010","okved":"49.41","addressLegal":"г. Москва, ул. Правды, д. 8","addressFact":"","addressPostal":"","phone":"+7 (495) 100 20 30",
            "emails":["buh@north.example"],"bankRequisites":{"bankName":"АО «Стандарт Банк»","bik":"044525000","account":"40702810000000000001","correspondentAccount":"30101810400000000000"}}""")
        company.deliveryAddresses += DeliveryAddress(1, user.id, "Тула, ул. Заводская, 5", "54.19, 37.61")
        employee(company, "Орлов", "Генеральный директор", signer = true)
        val main = detail("ООО «Северный путь»")
        val card = texts(main.current()!!.requireView())
        // Each value is checked as text anywhere in the card's view tree; the assertion message
        // names the value that is missing. The full name is last, first and middle name joined.
        for (text in listOf("7714000010", "771401001", "1157746000010", "Северный путь", "+7 (495) 100 20 30", "buh@north.example",
                "АО «Стандарт Банк»", "044525000", "40702810000000000001", "30101810400000000000", "г. Москва, ул. Правды, д. 8",
                "Орлов Пётр Ильич", "Генеральный директор", "Устав")) assertTrue(text, text in card)
        assertEquals(View.GONE, main.view<View>(R.id.organizationDetailAddressFactLinear).visibility)
        // The delivery address added to the contractor is the only row of the card's address list.
        assertEquals(listOf("Тула, ул. Заводская, 5"), main.rows(R.id.deliveryAddressesRecyclerView).flatMap { texts(it) })
    }

    @Test
    fun theHelpSheetsOpenFromTheTabAndTheCard() {
        user = signIn()
        contractor("ООО «Северный путь»", "7714000010")
        val main = detail("ООО «Северный путь»")
        // From the card, the help link opens the employees help; the same view id on the tab opens
        // the contractors help.
        main.click(R.id.helpTextView)
        assertEquals(R.id.bottomSheetHelpEmployee, main.nav().currentDestination!!.id)
        assertTrue(main.view<ViewPager2>(R.id.helpViewPager).adapter!!.itemCount > 0)
        main.click(R.id.closeBackdrop)
        // Closing the sheet and going up returns to the tab, whose own help link is then tapped.
        main.nav().navigateUp()
        idle()
        main.click(R.id.helpTextView)
        assertEquals(R.id.bottomSheetHelpOrganizations, main.nav().currentDestination!!.id)
        assertTrue(main.view<ViewPager2>(R.id.helpViewPager).adapter!!.itemCount > 0)
    }

    /** Opens the add sheet from the tab's button. */
    private fun addSheet(): MainActivity {
        val main = tab()
        main.click(R.id.addContractorFab)
        assertEquals(R.id.bottomSheetAddContractor, main.nav().currentDestination!!.id)
        // The result is not checked; it only gives the sheet's employee-hints request time to be
        // made before the test types.
        waitFor { server.requests.contains("GET /api/v1/employees/hints") }
        return main
    }


    @Test
    fun aCompanyIsAddedFromTheRegistryWithBankSignerAndEmails() {
        user = signIn()
        val main = addSheet()
        // Chooses the company type and looks up the INN; the registry reply fills the names, KPP
        // and a signer, which is shown.
        main.lookUp(R.id.companyButton, "7714000010")
        assertTrue(waitFor { main.text(R.id.contractorNameEditText) == "Общество с ограниченной ответственностью «Северный путь»" })
        assertEquals("771401001", main.text(R.id.contractorKppEditText))
        assertEquals(View.VISIBLE, main.view<View>(R.id.signerWrapper).visibility)
        assertEquals("Орлов", main.text(R.id.lastNameAddContractorEditText))
        assertEquals("Генеральный директор", main.text(R.id.positionTypeEditText))
        main.type(R.id.contractorBikEditText, "044525000")
        // The BIK look-up fills the bank name and correspondent account.
        main.click(R.id.bicButton)
        assertTrue(waitFor { main.text(R.id.contractorBankNameEditText) == "АО «Стандарт Банк»" })
        assertEquals("30101810400000000000", main.text(R.id.contractorCorAccountEditText))
        main.addEmail("buh@north.example")
        main.addEmail("ceo@north.example")
        assertEquals(listOf("buh@north.example", "ceo@north.example"), main.rows(R.id.emailRecyclerView).map { texts(it).single() })
        // Deletes the second email, so only the first is saved (checked below).
        main.rows(R.id.emailRecyclerView)[1].findViewById<View>(R.id.email_delete).performClick()
        idle()
        // a tap its checks refuse first: the next one still posts the signer once
        main.click(R.id.addButton)
        main.fill(R.id.contractorAddressPostalEditText to "125040, Москва, а/я 5", R.id.contractorAddressFactEditText to "Москва, ул. Правды, д. 8",
            R.id.phoneEditText to "4951002030", R.id.contractorAccountEditText to "40702810000000000001",
            R.id.positionDateEditText to "2020-03-01", R.id.credentialsTypeEditText to "Устав", R.id.credentialsNumberEditText to "1",
            R.id.credentialsDateEditText to "2020-03-01")
        // The first add tap was refused because fields were missing; this second tap must post the
        // contractor and its signer once.
        main.click(R.id.addButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Новый контрагент добавлен" })
        val added = server.state.contractors.single()
        assertEquals("ООО «Северный путь»" to "company", added.card.get("shortName").asString to added.type)
        assertEquals("[\"buh@north.example\"]", added.card.get("emails").toString())
        // The ten digits typed into the phone field are saved with a leading 7.
        assertEquals("74951002030", added.card.get("phone").asString)
        assertEquals("40702810000000000001", added.card.getAsJsonObject("bankRequisites").get("account").asString)
        assertTrue(waitFor { added.employees.size == 1 })
        assertEquals("Орлов", added.employees.single().card.get("lastName").asString)
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.organizationsFragment })
        // The list shows the full registry name, not the short name.
        assertTrue(waitFor { main.rowsOf(main.page(0)!!) == listOf("Общество с ограниченной ответственностью «Северный путь»") })
        // The employee count is checked again after the return to the list, so a late second
        // signer post would be caught.
        assertEquals(1, added.employees.size)
        // the sheet opened again reports nothing of the last add
        main.click(R.id.addContractorFab)
        // A fresh sheet with empty fields must not repeat the last success dialog or leave the
        // sheet.
        main.click(R.id.addButton)
        assertTrue(dialogText(R.id.mainText) != "Новый контрагент добавлен")
        // The condition is never true, so this lets 2 s pass before checking that the sheet is
        // still the destination.
        waitFor(2000, advance = true) { false }
        assertEquals(R.id.bottomSheetAddContractor, main.nav().currentDestination!!.id)
    }

    @Test
    fun aSoleTraderIsAddedWithoutASignerOnceTheTypeAndInnFit() {
        user = signIn()
        val main = addSheet()
        main.click(R.id.innButton)
        // With no contractor type chosen, the add is refused and the type error is shown.
        main.click(R.id.addButton)
        assertEquals(View.VISIBLE, main.view<View>(R.id.errorTypeLinearLayout).visibility)
        // The INN is 10 digits, which is refused for a sole trader, and the KPP field stays hidden
        // for this type.
        main.lookUp(R.id.entrepreneurButton, "7715000000")
        assertEquals("Неверный формат ИНН", main.view<TextInputLayout>(R.id.contractorInnInputLayout).error)
        assertEquals(View.GONE, main.view<View>(R.id.contractorKppInputLayout).visibility)
        // A 12-digit INN passes and the look-up fills the short name; no signer block is shown for
        // a sole trader.
        main.lookUp(R.id.entrepreneurButton, "771500000031")
        assertTrue(waitFor { main.text(R.id.contractorShortNameEditText) == "ИП Смирнов О. В." })
        assertEquals(View.GONE, main.view<View>(R.id.signerWrapper).visibility)
        main.fill(R.id.contractorAddressPostalEditText to "127018, Москва", R.id.contractorAddressFactEditText to "127018, Москва", R.id.phoneEditText to "9161112233")
        main.click(R.id.addButton)
        // Without an email the add is refused with a hint, and nothing reaches the server.
        assertEquals(View.VISIBLE, main.view<View>(R.id.emailHint).visibility)
        assertTrue(server.state.contractors.isEmpty())
        main.addEmail("smirnov@example.com")
        main.click(R.id.addButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Новый контрагент добавлен" })
        val added = server.state.contractors.single()
        assertEquals("entrepreneur", added.type)
        // A sole trader is saved with no KPP in its card and no employees.
        assertTrue(added.card.get("kpp") == null && added.employees.isEmpty())
    }

    @Test
    fun theLookUpsAndTheAddTellWhatTheServerRefuses() {
        user = signIn()
        val other = server.state.addUser("olga@example.com", "Secret123", "Ольга", "Ильина")
        // The other user's contractor makes this INN taken for the signed-in user.
        server.state.addContractor(other, "company", "АО «Волжская логистика»", "5024000020")
        contractor("ООО «Северный путь»", "7714000010")
        val main = addSheet()
        // Each refusal looks the INN up as a company, waits for the dialog's text and dismisses it
        // before the next case.
        fun refused(inn: String, text: String) {
            main.lookUp(R.id.companyButton, inn)
            assertTrue(inn, waitFor { dialogText(R.id.mainText) == text })
            ShadowDialog.getLatestDialog().dismiss()
        }
        refused("7700000000", "К сожалению, мы не нашли компанию с таким ИНН, проверьте правильность ввода")
        refused("5024000020", "Компания с данным ИНН  закреплена за другим пользователем, вы не можете использовать ее данные для оформления заказа")
        refused("7714000010", "Контрагент ООО «Северный путь» (ИНН: 7714000010) ранее уже был добавлен в Ваш личный кабинет")
        // An unknown BIK makes the bank look-up answer with a not-found header.
        main.type(R.id.contractorBikEditText, "044525999")
        main.click(R.id.bicButton)
        assertTrue(waitFor { dialogText(R.id.headerText) == "Банк не найден" })
        ShadowDialog.getLatestDialog().dismiss()
        // typed by hand, past the look-up: the server refuses the taken INN
        main.fill(R.id.contractorInnEditText to "5024000020", R.id.contractorNameEditText to "АО «Волга»", R.id.contractorShortNameEditText to "Волга",
            R.id.contractorOgrnEditText to "1035000000020", R.id.contractorKppEditText to "502401001", R.id.contractorOkpoEditText to "20000020",
            R.id.contractorOkvedEditText to "52.29", R.id.contractorAddressLegalEditText to "Красногорск", R.id.contractorAddressPostalEditText to "Красногорск",
            R.id.contractorAddressFactEditText to "Красногорск", R.id.phoneEditText to "4951002030")
        main.addEmail("volga@example.com")
        // Filled by hand, the form skips the look-up, so the refusal for the taken INN comes from
        // the add itself.
        main.click(R.id.addButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данная организация уже существует" })
        // Only the other user's contractor and the one seeded here exist; the refused add created
        // none.
        assertEquals(2, server.state.contractors.size)
    }

    @Test
    fun theCardIsEditedWithItsEmails() {
        user = signIn()
        val company = contractor("ООО «Северный путь»", "7714000010", card = """{"shortName":"Северный путь","kpp":"771401001","ogrn":"1157746000010",
            "okpo":"10000010","okved":"49.41","addressLegal":"Москва","addressFact":"Москва","addressPostal":"Москва","phone":"74951002030",
            "emails":["buh@north.example"],"bankRequisites":null}""")
        val main = detail("ООО «Северный путь»")
        main.click(R.id.editContractorFab)
        assertEquals(R.id.bottomSheetEditOrganization, main.nav().currentDestination!!.id)
        assertEquals("Северный путь", main.text(R.id.contractorShortNameEditText))
        // The edit icon of the first email puts its address into the input; saving replaces that
        // entry instead of adding one.
        main.rows(R.id.emailRecyclerView)[0].findViewById<View>(R.id.email_edit).performClick()
        idle()
        assertEquals("buh@north.example", main.text(R.id.addEmailEditText))
        main.type(R.id.addEmailEditText, "office@north.example")
        main.click(R.id.saveButton)
        main.fill(R.id.contractorShortNameEditText to "Северный путь — Москва", R.id.contractorAddressFactEditText to "Москва, ул. Правды, д. 10")
        main.click(R.id.editButton)
        // The card on the server is polled until the new short name lands, then its emails must
        // hold only the replacement.
        assertTrue(waitFor { company.card.get("shortName").asString == "Северный путь — Москва" })
        assertEquals("[\"office@north.example\"]", company.card.get("emails").toString())
        // Back on the card, the alias and email fields must show the saved values.
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.contractorDetailFragment && main.text(R.id.organizationDetailAlias) == "Северный путь — Москва" })
        assertEquals("office@north.example", main.text(R.id.organizationDetailEmail))
    }

    /** The employees list of a contractor with a signer, opened from its card. */
    private fun employees(company: Contractor): MainActivity {
        val main = detail(company.name)
        main.click(R.id.employeeListButton)
        assertEquals(R.id.employeesListFragment, main.nav().currentDestination!!.id)
        // The result is not checked; if the list stays empty, the callers' row reads fail.
        waitFor { main.rows(R.id.employeesRecyclerView).isNotEmpty() }
        return main
    }

    @Test
    fun anotherEmployeeIsMadeTheSigner() {
        user = signIn()
        val company = contractor("ООО «Северный путь»", "7714000010")
        employee(company, "Орлов", "Генеральный директор", signer = true)
        val deputy = employee(company, "Лебедев", "Финансовый директор")
        val main = employees(company)
        // The make-signer action is hidden for the current signer and shown for the other
        // employee.
        assertEquals(listOf(View.GONE, View.VISIBLE), main.rows(R.id.employeesRecyclerView).map { it.findViewById<View>(R.id.makeSigner).visibility })
        main.rows(R.id.employeesRecyclerView)[1].findViewById<View>(R.id.makeSigner).performClick()
        // After the tap, the second employee is the signer and its action is hidden.
        assertTrue(waitFor { deputy.isSigner && main.rows(R.id.employeesRecyclerView)[1].findViewById<View>(R.id.makeSigner).visibility == View.GONE })
        // Only one employee stays marked as signer.
        assertEquals(listOf(false, true), company.employees.map { it.isSigner })
    }

    @Test
    fun anEmployeeIsAddedAsSignerAndThenEdited() {
        user = signIn()
        val company = contractor("ООО «Северный путь»", "7714000010")
        val main = detail(company.name)
        assertEquals("Добавить сотрудника", main.text(R.id.employeeListButton))
        assertEquals("Сотрудники отсутствуют", main.text(R.id.contractorEmployeesLabel))
        // isShown also needs every parent visible, so both views must really be on screen for a
        // contractor without employees.
        assertTrue(main.view<View>(R.id.employeeListButton).isShown && main.view<View>(R.id.contractorEmployeesLabel).isShown)
        main.click(R.id.employeeListButton)
        assertEquals(R.id.bottomSheetAddEmployee, main.nav().currentDestination!!.id)
        main.fill(R.id.lastNameEditText to "Орлов", R.id.firstNameEditText to "Сергей", R.id.middleNameEditText to "Павлович",
            R.id.positionTypeEditText to "Генеральный директор", R.id.positionDateEditText to "2020-03-01",
            R.id.credentialsTypeEditText to "Устав", R.id.credentialsNumberEditText to "1", R.id.credentialsDateEditText to "2020-03-01")
        main.view<MaterialButtonToggleGroup>(R.id.toggleButtonGender).check(R.id.maleButton)
        // Ticking the head box should make the add also post a signer request.
        main.view<CheckBox>(R.id.isHeadCheckBox).isChecked = true
        // the signer request fails: the next tap asks for it again and adds no second employee
        main.view<View>(R.id.addDriverButton).performClick()
        // Polls every 10 ms, up to 500 times, until the employee exists on the server, so the
        // failure set next hits only the signer request.
        repeat(500) { if (company.employees.isEmpty()) Thread.sleep(10) }
        NetGuard.serverDown = true
        assertTrue(waitFor { main.current()!!.childFragmentManager.findFragmentByTag("dialog") is NotificationDialogServerError })
        (main.current()!!.childFragmentManager.findFragmentByTag("dialog") as NotificationDialogServerError).dismiss()
        NetGuard.serverDown = false
        main.click(R.id.addDriverButton)
        // After the server is back, the retry must mark the existing employee as signer rather
        // than add another.
        assertTrue(waitFor { company.employees.singleOrNull()?.isSigner == true })
        // Counts the logged requests whose path ends in /signer; exactly one is expected.
        assertTrue(waitFor { server.requests.count { it.endsWith("/signer") } == 1 })
        assertEquals(1, company.employees.size)
        assertEquals("M", company.employees.single().card.get("gender").asString)
        // With an employee saved, the card's button reads as the employee list.
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.contractorDetailFragment && main.text(R.id.employeeListButton) == "Список сотрудников" })
        assertEquals("Орлов Сергей Павлович", main.text(R.id.employeeFullName))

        main.click(R.id.employeeListButton)
        waitFor { main.rows(R.id.employeesRecyclerView).isNotEmpty() }
        main.rows(R.id.employeesRecyclerView)[0].findViewById<View>(R.id.editEmployeeButton).performClick()
        idle()
        assertEquals(R.id.bottomSheetEditEmployee, main.nav().currentDestination!!.id)
        assertEquals("Орлов", main.text(R.id.lastNameEditText))
        main.type(R.id.positionTypeEditText, "Директор")
        main.click(R.id.addDriverButton)
        // The edit changes only the position name on the server's card, then returns to the list
        // showing it.
        assertTrue(waitFor { company.employees.single().card.getAsJsonObject("position").get("name").asString == "Директор" })
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.employeesListFragment &&
            main.rows(R.id.employeesRecyclerView).firstOrNull()?.let { "Директор" in texts(it) } == true })

        // a second employee, not the head, from the list: nothing of the first add is replayed
        main.click(R.id.addEmployeeFab)
        assertEquals(R.id.bottomSheetAddEmployee, main.nav().currentDestination!!.id)
        main.fill(R.id.lastNameEditText to "Лебедев", R.id.firstNameEditText to "Антон", R.id.middleNameEditText to "Ильич",
            R.id.positionTypeEditText to "Бухгалтер", R.id.positionDateEditText to "2021-04-01",
            R.id.credentialsTypeEditText to "Приказ", R.id.credentialsNumberEditText to "7", R.id.credentialsDateEditText to "2021-04-01")
        main.view<MaterialButtonToggleGroup>(R.id.toggleButtonGender).check(R.id.maleButton)
        // Not the head, so this add must not touch the signer flags.
        main.click(R.id.addDriverButton)
        assertTrue(waitFor { company.employees.size == 2 })
        // The condition is never true, so this lets 2.5 s pass for any replayed request before the
        // flags and the destination are checked.
        waitFor(2500, advance = true) { false }
        assertEquals(listOf(true, false), company.employees.map { it.isSigner })
        assertEquals(R.id.employeesListFragment, main.nav().currentDestination!!.id)
    }

    /** The confirmation screen of the unconfirmed contractor, opened from its status in the list. */
    private fun moderation(): MainActivity {
        val main = tab()
        // The status badge of the first row opens the confirmation screen; the tests here have one
        // unconfirmed contractor.
        main.rows(R.id.organizationsRecyclerView)[0].findViewById<View>(R.id.coloredContractStatus).performClick()
        idle()
        assertEquals(R.id.moderationFragment, main.nav().currentDestination!!.id)
        return main
    }

    private fun MainActivity.moderationPage(n: Int): View {
        view<ViewPager2>(R.id.moderationViewPager).setCurrentItem(n, false)
        idle()
        // Confirmation steps are pager fragments too, found by the same "f$n" tag after jumping to
        // page n.
        return current()!!.childFragmentManager.findFragmentByTag("f$n")!!.requireView()
    }

    private fun MainActivity.question(): BottomSheetQuestionModeration? =
        current()!!.childFragmentManager.fragments.filterIsInstance<BottomSheetQuestionModeration>().firstOrNull { it.isAdded }

    private fun MainActivity.answer(text: String) {
        val sheet = question()!!.requireView()
        // Sets the answer text directly and sends it, then idles so the reply is handled.
        sheet.findViewById<TextView>(R.id.answerEditText).text = text
        sheet.findViewById<View>(R.id.sendButton).performClick()
        idle()
    }

    @Test
    fun theTemplateIsSharedAndTheRightAnswerConfirmsTheContractor() {
        user = signIn()
        val company = contractor("ООО «Северный путь»", "7714000010")
        var main = moderation()
        main.moderationPage(0).findViewById<View>(R.id.downloadTemplate).performClick()
        var chooser: Intent? = null
        // Drains the activities started so far until a chooser turns up; the sequence ends at null
        // when none are left, so the wait retries.
        assertTrue(waitFor { chooser = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null })
        val share = chosen(chooser!!)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared URI is decoded to compare it with the provider path of the template file.
        assertEquals("content://com.bridarel.mobileapp.provider/external_files/Шаблон.docx", Uri.decode(uri.toString()))
        // The downloaded template must begin with "PK", the ZIP signature that a .docx file starts
        // with.
        assertEquals("PK", String(File(main.getExternalFilesDir(null), "Шаблон.docx").readBytes(), 0, 2))

        main.moderationPage(1).findViewById<View>(R.id.getQuestionButton).performClick()
        assertTrue(waitFor { main.question()?.view != null })
        // the sheet keeps its question when the activity is rebuilt
        main = rebuild()
        assertTrue(waitFor { main.question()?.view != null })
        val sheet = main.question()!!.requireView()
        // The question names the current year, so the expected text is built at run time.
        assertEquals("Укажите размер уставного капитала организации на 1 января ${LocalDate.now().year} года, тыс. руб.",
            sheet.findViewById<TextView>(R.id.questionTextView).text.toString())
        // A wrong answer shows the wrong-answer dialog and leaves 2 attempts.
        main.answer("10")
        assertTrue(waitFor { dialogText(R.id.mainText) == "Вы ввели неверный ответ" })
        assertEquals("2", sheet.findViewById<TextView>(R.id.attemptsRemaining).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // The right answer is accepted with a comma as decimal separator and confirms the
        // contractor on the server.
        main.answer("12,5")
        assertTrue(waitFor { dialogText(R.id.mainText) == "Контрагент подтвержден" })
        assertTrue(company.confirmed)
    }

    @Test
    fun wrongAnswersUseUpTheAttemptsAndThenOnlyTheManualWayIsLeft() {
        user = signIn()
        // Starting with two attempts, one wrong answer leaves one and the second uses them up.
        contractor("ООО «Северный путь»", "7714000010").attemptsRemaining = 2
        val main = moderation()
        main.moderationPage(1).findViewById<View>(R.id.getQuestionButton).performClick()
        assertTrue(waitFor { main.question()?.view != null })
        main.answer("1")
        assertTrue(waitFor { dialogText(R.id.mainText) == "Вы ввели неверный ответ" })
        val sheet = main.question()!!.requireView()
        // The remaining-attempts message is split over three views, joined here with spaces.
        assertEquals("У вас осталась 1 попытка", listOf(R.id.attemptsRemainingTextView, R.id.attemptsRemaining, R.id.attemptsText)
            .joinToString(" ") { sheet.findViewById<TextView>(it).text.toString() })
        ShadowDialog.getLatestDialog().dismiss()
        main.answer("2")
        // When the attempts run out, the sheet closes and the dialog says only manual confirmation
        // is left.
        assertTrue(waitFor { main.question() == null })
        assertEquals("Попытки подтверждения контрагента закончились! Вам доступно только ручное подтверждение", dialogText(R.id.mainText))
        ShadowDialog.getLatestDialog().dismiss()
        // Asking for a question again is refused with the limit message.
        main.moderationPage(1).findViewById<View>(R.id.getQuestionButton).performClick()
        assertTrue(waitFor { dialogText(R.id.mainText) == "Лимит попыток автоматического подтверждения исчерпан. Доступно только ручное подтверждение" })
    }

    @Test
    fun theAutomaticCheckTellsWhyItIsClosed() {
        user = signIn()
        // A contractor under this INN can only be confirmed by hand, so the automatic check
        // refuses at once.
        val company = contractor("ООО «Ромашка»", "7701000001")
        val main = moderation()
        fun closed(text: String) {
            main.moderationPage(1).findViewById<View>(R.id.getQuestionButton).performClick()
            assertTrue(text, waitFor { dialogText(R.id.mainText) == text })
            ShadowDialog.getLatestDialog().dismiss()
        }
        closed("Для данного контрагента доступно только ручное подтверждение")
        // With another INN and already confirmed, the check answers that the contractor is
        // confirmed.
        company.inn = "7714000010"
        company.confirmed = true
        closed("Контрагент уже подтвержден")
        // Removed from server state, the contractor no longer belongs to the account, so the check
        // refuses for that reason.
        server.state.contractors.remove(company)
        closed("Контрагент не привязан к вашей учетной записи - автоматическое подтверждение недоступно")
    }
}
