/*
 * Robolectric tests walk the fuel order wizard from an offer on the home feed through to the
 * thanks screen. The steps are the delivery or pickup choice, delivery options with an address
 * picked on the map, the contractor and contact step, driver and vehicle with tank sections, and
 * the thanks screen. wizard() seeds a signed-in user, a contractor whose card holds a phone and an
 * email, and a main address, then taps through the category and offer to the first step. contact()
 * fills the contact step from that seed. The tests check both the screens and the orders,
 * addresses and contractors recorded in the server state, including the cases where a price change
 * or a contractor moving to another user stops the order.
 */
package com.bridarel.mobileapp

import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Contractor
import server.Driver
import server.Vehicle
import server.User
import java.time.LocalDate

/** An order from an offer, delivered or picked up, to the thanks screen. */
@RunWith(RobolectricTestRunner::class)
class OrderWizardTest : AppTest() {

    /**
     * user and company are only set by wizard(), so every test must call it before touching them.
     */
    private lateinit var user: User
    private lateinit var company: Contractor
    /**
     * The date is computed from today as an ISO yyyy-MM-dd string, so the delivery date is always
     * in the future.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /** A signed-in user with a contractor and a main address, at the offer's first order screen. */
    private fun wizard(offer: String = "ДТ Евро-5 летнее"): MainActivity {
        user = signIn()
        company = server.state.addContractor(user, "company", "ООО «Северный путь»", "7714000010").apply {
            // This card is the source of the contact step's autofilled email and phone.
            card = JsonParser.parseString("""{"phone":"74951002030","emails":["buh@north.example"]}""").asJsonObject
        }
        // The main address is stored with a "lat, lon" coordinate string; the delivery options
        // step shows it first.
        server.state.addAddress(user, "Россия, Москва, улица Правды, 8", "55.7877, 37.5785")
        prefs.setFirstVisit(false)
        val main = launch()
        waitFor { main.rows(R.id.offerHeaderRecyclerView).any { "Дизельное топливо" in texts(it) } }
        main.tapRow(R.id.offerHeaderRecyclerView, "Дизельное топливо")
        waitFor { main.rows(R.id.currentOffersRecyclerView).isNotEmpty() }
        main.tapRow(R.id.currentOffersRecyclerView, offer)
        // A filled density field shows the offer's details have loaded, and only then is the order
        // button tapped.
        assertTrue(waitFor { main.text(R.id.textDensity).isNotEmpty() })
        main.click(R.id.makeOrderButton)
        assertTrue(main.reaches(R.id.fuelOrderDeliveryChoiceFragment))
        assertTrue(waitFor { main.text(R.id.supplierTitle) == offer })
        return main
    }


    /** Selects a spinner's item; the listener hears of it after the next layout, as on a device. */
    private fun MainActivity.choose(id: Int, position: Int) {
        view<Spinner>(id).setSelection(position)
        // The pause lets the spinner's selection listener fire, because under Robolectric it only
        // runs after a layout.
        waitFor(500) { false }
    }

    /** Picks the contractor on the contact step; the contact comes from the profile and the contractor. */
    private fun MainActivity.contact() {
        // With one contractor seeded the spinner holds two entries, and position 1 is the one
        // whose card supplies the email checked below.
        assertTrue(waitFor { view<Spinner>(R.id.spinnerContractors).count == 2 })
        choose(R.id.spinnerContractors, 1)
        assertTrue(waitFor { text(R.id.emailEditText) == "buh@north.example" })
        assertEquals("Иван", text(R.id.nameEditText))
        // The card's "74951002030" is shown formatted as "+7 (495) 100 20 30".
        assertEquals("+7 (495) 100 20 30", text(R.id.phoneEditText))
        // The licence box is ticked so that Next can move on from this step.
        view<android.widget.CompoundButton>(R.id.licenseCheckBox).isChecked = true
    }

    @Test
    fun aDeliveredOrderGoesFromTheOfferToTheThanksScreen() {
        val main = wizard()
        // leaving asks first
        val toolbar = main.view<android.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        // The toolbar's navigation button only posts the dialog, so the looper is drained before
        // the dialog is read.
        idle()
        val leave = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Вы действительно хотите уйти?", leave.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // After the positive button, the wizard is still on its first step, as the next assertion
        // checks.
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.fuelOrderDeliveryChoiceFragment, main.nav().currentDestination!!.id)
        // Checking the autoDelivery button chooses delivery, which routes Next to the delivery
        // options step.
        main.view<MaterialButtonToggleGroup>(R.id.toggleButton).check(R.id.autoDelivery)
        main.type(R.id.quantityOrder, "3")
        main.click(R.id.nextButton)
        // A quantity of 3 puts an error on the input layout and keeps the wizard on this step; 12
        // then passes.
        assertTrue(main.view<TextInputLayout>(R.id.quantityOrderInputLayout).error != null)
        assertEquals(R.id.fuelOrderDeliveryChoiceFragment, main.nav().currentDestination!!.id)
        main.type(R.id.quantityOrder, "12")
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderDeliveryOptionsFragment))
        // the main address comes first, priced by the server from the warehouse's distance
        assertEquals("Россия, Москва, улица Правды, 8", main.text(R.id.deliveryOrderEditText))
        // The preliminary cost appears only after the delivery-price request, so both are awaited
        // together.
        assertTrue(waitFor { server.requests.contains("POST /api/v1/delivery-price") && main.text(R.id.preliminaryCostText).isNotEmpty() })

        // another address, on the map
        main.click(R.id.deliveryOrderEditText)
        assertEquals(R.id.bottomSheetDeliveryAddresses, main.nav().currentDestination!!.id)
        main.click(R.id.otherDeliveryAddressTextView)
        assertTrue(main.reaches(R.id.mapFragment))
        main.tapMap(0f, 0f)
        // Tapping the map at (0, 0) yields this address, and it fills the map screen's field.
        assertTrue(waitFor { main.text(R.id.addressTextView) == "Россия, Москва, Красная площадь, 1" })
        main.click(R.id.saveButton)
        assertTrue(main.reaches(R.id.fuelOrderDeliveryOptionsFragment))
        assertTrue(waitFor { main.text(R.id.deliveryOrderEditText) == "Россия, Москва, Красная площадь, 1" })
        val perTonne = 400 + Math.round(15 * 17.5)
        main.type(R.id.deliveryDateOrder, tomorrow)
        // A delivery date and a hose length are filled before Next, along with the chosen address.
        main.type(R.id.hoseLengthEditText, "20")
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderContractorFragment))

        main.contact()
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.thanksForOrderFragment))
        // The first order the server records is numbered 1001.
        assertEquals("Заказ № 1001", main.text(R.id.orderNumberTextView))
        val order = server.state.orders.single()
        assertEquals("auto" to "Россия, Москва, Красная площадь, 1", order.deliveryType to order.address)
        assertEquals(12.0, order.volume, 0.0)
        assertEquals(company, order.contractor)
        assertTrue(order.deliveryPrice > 0)
        // an address picked on the map is kept among the user's and the contractor's addresses
        assertTrue(waitFor { server.state.addresses.any { it.address == "Россия, Москва, Красная площадь, 1" } })
        // Only the map-picked address joins the contractor's delivery addresses; the seeded main
        // address does not.
        assertEquals(listOf("Россия, Москва, Красная площадь, 1"), company.deliveryAddresses.map { it.address })
        main.click(R.id.backToPrice)
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
    }

    @Test
    fun aPickedUpOrderTakesADriverAVehicleWithItsSectionsAndAConfirmedNewPrice() {
        val main = wizard()
        // The driver and vehicle are added after the wizard opens, so they must reach the app
        // through the later driver and vehicle steps.
        val driver = Driver(server.state.newId(), user.id, JsonParser.parseString("""{"name":"Иванов Пётр","driverLicense":"77 01 123456","phone":"79161234567",
            "identityDocument":{"type":"Паспорт РФ","series":"4510","number":"123456"}}""").asJsonObject).also { server.state.drivers += it }
        // The vehicle's two sections hold 8000 l and 6000 l.
        val vehicle = Vehicle(server.state.newId(), user.id, JsonParser.parseString("""{"model":"КамАЗ 65115","number":"А123ВС77","trailerModel":"","trailerNumber":"",
            "ownershipType":"rental","sections":[{"number":1,"volume":8000},{"number":2,"volume":6000}]}""").asJsonObject).also { server.state.vehicles += it }
        // With delivery not chosen, Next goes straight to the contractor step; the order later
        // records "self".
        main.type(R.id.quantityOrder, "12")
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderContractorFragment))
        assertTrue(waitFor { main.view<Spinner>(R.id.spinnerContractors).count == 2 })
        // no contractor, no next step
        main.click(R.id.nextButton)
        assertEquals(R.id.fuelOrderContractorFragment, main.nav().currentDestination!!.id)
        main.contact()
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderDriverFragment))

        main.click(R.id.switchButtonDriver)
        assertEquals(R.id.bottomSheetOrderDriver, main.nav().currentDestination!!.id)
        main.pickRecentDriver()
        assertTrue(main.reaches(R.id.fuelOrderDriverFragment))
        assertEquals("Иванов Пётр", main.text(R.id.currentDriverText))
        // Once a driver is set, the button reads "Далее".
        assertEquals("Далее", main.text(R.id.nextButton))
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderVehicleFragment))

        main.click(R.id.switchButtonVehicle)
        // The only vehicle is at index 0.
        assertTrue(waitFor { main.view<Spinner>(R.id.spinnerVehicle).count == 1 })
        main.choose(R.id.spinnerVehicle, 0)
        assertEquals("А123ВС77", main.text(R.id.textNumber))
        // a chosen vehicle is filled to the brim: 14000 l of the 12 t, which at 0.84 t/m³ are 14286 l
        assertTrue(main.text(R.id.taraHint).startsWith("Распределено: 14000 л. из 14286 л."))
        // a tap empties a section and the next fills it again
        main.rows(R.id.sectionRecyclerView)[1].performClick()
        idle()
        assertTrue(main.text(R.id.taraHint).startsWith("Распределено: 8000 л. из 14286 л."))
        main.rows(R.id.sectionRecyclerView)[1].performClick()
        idle()
        // A second tap refills the section to 14000 l. That is below 14286 l, so the button offers
        // to lower the order to what the tanks hold.
        assertEquals("Уменьшить заказ", main.text(R.id.changeOrder))
        main.click(R.id.changeOrder)
        // The order drops to the 14000 l that the sections hold.
        assertEquals("14000 л.", main.text(R.id.orderQuantity))
        main.type(R.id.deliveryDateOrder, tomorrow)
        main.view<android.widget.CompoundButton>(R.id.licenseCheckBox).isChecked = true
        // the price went up meanwhile: the order waits for a yes
        server.state.seed.getAsJsonArray("offers").first { it.asJsonObject.get("id").asInt == 101 }.asJsonObject.addProperty("pricePerTonne", 65500)
        main.click(R.id.nextButton)
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // While the price dialog is open, no order has been recorded.
        assertTrue(server.state.orders.isEmpty())
        // cancelled and tapped again: asked again, and one order goes out on the yes
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        main.click(R.id.nextButton)
        // The new dialog must be a different instance, so the check cannot be passed by the
        // cancelled one.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() !== dialog && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(main.reaches(R.id.thanksForOrderFragment))
        // The pause gives any duplicate request time to land, so single() below proves that only
        // one order was sent.
        waitFor(500) { false }
        val order = server.state.orders.single()
        assertEquals("self", order.deliveryType)
        // 14000 l is 14 m³, and at 0.84 t/m³ that gives 11.76 t instead of the 12 t first entered.
        assertEquals(11.76, order.volume, 0.0001)
        assertEquals(driver to vehicle, order.driver to order.vehicle)
        // Each section number maps to the litres loaded into it.
        assertEquals(mapOf(1 to 8000, 2 to 6000), order.sectionVolumes)
    }

    @Test
    fun theServerRefusesAnOrderForAnotherUsersContractor() {
        val main = wizard()
        main.type(R.id.quantityOrder, "12")
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderContractorFragment))
        main.contact()
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderDriverFragment))
        // The driver step passes with no driver chosen.
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderVehicleFragment))
        main.type(R.id.deliveryDateOrder, tomorrow)
        main.view<android.widget.CompoundButton>(R.id.licenseCheckBox).isChecked = true
        // meanwhile the contractor went to another user
        server.state.contractors.remove(company)
        // The replacement keeps the contractor's id but belongs to user.id + 100, so the server
        // sees an order for someone else's contractor.
        server.state.contractors += Contractor(company.id, user.id + 100, company.type, company.name, company.inn)
        main.click(R.id.nextButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данный контрагент прикреплен к другому аккаунту" })
        assertTrue(server.state.orders.isEmpty())
        // The refusal shows a dialog, records no order, and leaves the wizard on the vehicle step.
        assertEquals(R.id.fuelOrderVehicleFragment, main.nav().currentDestination!!.id)
    }
    @Test
    fun aContractorAddedFromTheContactStepIsChosenThere() {
        val main = wizard()
        main.type(R.id.quantityOrder, "12")
        main.click(R.id.nextButton)
        assertTrue(main.reaches(R.id.fuelOrderContractorFragment))
        assertTrue(waitFor { main.view<Spinner>(R.id.spinnerContractors).count == 2 })
        main.click(R.id.addContractorOrder)
        assertTrue(main.reaches(R.id.bottomSheetAddContractor))
        // An entrepreneur is looked up by tax number, and the short name is then filled from the
        // reply.
        main.lookUp(R.id.entrepreneurButton, "771500000031")
        assertTrue(waitFor { main.text(R.id.contractorShortNameEditText) == "ИП Смирнов О. В." })
        // fill takes pairs of field id and text for the postal address, actual address and phone.
        main.fill(R.id.contractorAddressPostalEditText to "127018, Москва", R.id.contractorAddressFactEditText to "127018, Москва", R.id.phoneEditText to "9161112233")
        main.addEmail("smirnov@example.com")
        main.click(R.id.addButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Новый контрагент добавлен" })
        // advance lets the success dialog's timing run until the bottom sheet closes back onto the
        // contact step.
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.fuelOrderContractorFragment })
        assertTrue(waitFor { main.view<Spinner>(R.id.spinnerContractors).count == 3 })
        // The spinner holds strings, and the new contractor must end up both listed (three
        // entries) and selected.
        assertTrue(waitFor(1000) { (main.view<Spinner>(R.id.spinnerContractors).selectedItem as? String)?.contains("Смирнов") == true })
    }
}
