/*
 * Exercises the drivers, vehicles and delivery addresses screens that the menu opens, with a
 * signed-in user. driver() and vehicle() put JSON cards straight into the server state under the
 * user, so the user must be signed in before they are called. fromMenu() then launches the app and
 * taps a menu row. The tests check the field errors shown before anything is sent. They check the
 * server's records after each save, the dialogs that refuse duplicates, and that the sheets keep
 * their data when the activity is rebuilt.
 */
package com.bridarel.mobileapp

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.bridarel.mobileapp.components.BottomSheetDriver
import com.bridarel.mobileapp.components.BottomSheetEditDriver
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Driver
import server.User
import server.Vehicle

/** Drivers, vehicles and delivery addresses, all from the menu. */
@RunWith(RobolectricTestRunner::class)
class FleetTest : AppTest() {

    /**
     * Each test sets it through signIn; fromMenu reuses it when it is already set.
     */
    private lateinit var user: User

    /**
     * The card is built by string templating, with name and licence inserted as they are and the
     * phone fixed at 79161234567. document is raw JSON for the identity document, an empty object
     * by default. The driver gets a new server id and is appended to the server's drivers.
     */
    private fun driver(name: String, licence: String, document: String = "{}") =
        Driver(server.state.newId(), user.id, JsonParser.parseString("""{"name":"$name","driverLicense":"$licence","phone":"79161234567","identityDocument":$document}""").asJsonObject)
            .also { server.state.drivers += it }

    /**
     * Sections are numbered from 1 in the given order. For example, listOf(5000, 3000) gives
     * section 1 with 5000 and section 2 with 3000. Ownership is always rental, and the trailer
     * fields are always empty.
     */
    private fun vehicle(model: String, number: String, volumes: List<Int>) =
        Vehicle(server.state.newId(), user.id, JsonParser.parseString("""{"model":"$model","number":"$number","trailerModel":"","trailerNumber":"","ownershipType":"rental",
            "sections":[${volumes.mapIndexed { i, v -> """{"number":${i + 1},"volume":$v}""" }.joinToString(",")}]}""").asJsonObject)
            .also { server.state.vehicles += it }

    /** Signs in, opens the menu and taps its row. */
    private fun fromMenu(row: Int): MainActivity {
        // Keeps a user that is already signed in, so drivers or vehicles seeded before this call
        // belong to the same user.
        user = if (::user.isInitialized) user else signIn()
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        main.click(row)
        return main
    }

    private fun MainActivity.search(text: String) {
        (view<MaterialToolbar>(R.id.materialToolbar).menu.findItem(R.id.actionSearch).actionView as SearchView).setQuery(text, false)
        idle()
    }

    /**
     * Reads the text of the given view in each row of the given list.
     */
    private fun MainActivity.names(list: Int, name: Int) = rows(list).map { it.findViewById<TextView>(name).text.toString() }

    @Test
    fun theDriversAreListedAndSearchedByName() {
        user = signIn()
        driver("Иванов Пётр", "77 01 123456")
        driver("Сидоров Олег", "77 02 654321")
        val main = fromMenu(R.id.menuDrivers)
        assertEquals(R.id.driversFragment, main.nav().currentDestination!!.id)
        assertTrue(waitFor { main.rows(R.id.driversRecyclerView).size == 2 })
        assertEquals(listOf("Иванов Пётр", "Сидоров Олег"), main.names(R.id.driversRecyclerView, R.id.driver_name))
        // An upper-case part of the surname still finds the driver, so the search ignores case.
        main.search("СИДОР")
        assertEquals(listOf("Сидоров Олег"), main.names(R.id.driversRecyclerView, R.id.driver_name))
        main.search("")
        assertEquals(2, main.rows(R.id.driversRecyclerView).size)
    }

    @Test
    fun aDriverIsAddedOnceItsNameAndDatesFitAndNotTwice() {
        user = signIn()
        driver("Сидоров Олег", "77 02 654321")
        val main = fromMenu(R.id.menuDrivers)
        waitFor { main.rows(R.id.driversRecyclerView).isNotEmpty() }
        main.click(R.id.addDriverFab)
        assertEquals(R.id.bottomSheetAddDriver, main.nav().currentDestination!!.id)
        main.click(R.id.addDriverButton)
        // Pressing add on an empty form marks the name field as required.
        assertEquals("Поле не может быть пустым", main.view<TextInputLayout>(R.id.driverFullNameInputLayout).error)
        main.type(R.id.driverFullNameEditText, "Иванов Пётр")
        // A five-digit phone is refused with an error on the phone field.
        main.type(R.id.driverPhoneEditText, "91612")
        main.click(R.id.addDriverButton)
        assertTrue(main.view<TextInputLayout>(R.id.driverPhoneInputLayout).error != null)
        main.type(R.id.driverPhoneEditText, "9161234567")
        // This birth date makes the driver younger than 18, which is refused.
        main.type(R.id.driverBirthDateEditText, "2015-02-01")
        main.click(R.id.addDriverButton)
        assertEquals("Не может быть младше 18 лет", main.view<TextInputLayout>(R.id.driverBirthDateInputLayout).error)
        // Refused input sends nothing: only the seeded driver is on the server.
        assertEquals(1, server.state.drivers.size)
        main.type(R.id.driverBirthDateEditText, "1980-02-01")
        main.type(R.id.driverIdEditText, "77 01 123456")
        main.click(R.id.addDriverButton)
        assertTrue(waitFor { server.state.drivers.size == 2 })
        // Ten typed digits are stored as an eleven-digit phone starting with 7.
        assertEquals("79161234567", server.state.drivers[1].card.get("phone").asString)
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.driversFragment })
        assertTrue(waitFor { main.rows(R.id.driversRecyclerView).size == 2 })

        // Adding the seeded driver's name and licence again is refused with a dialog, and nothing
        // is added.
        main.click(R.id.addDriverFab)
        main.type(R.id.driverFullNameEditText, "Сидоров Олег")
        main.type(R.id.driverIdEditText, "77 02 654321")
        main.click(R.id.addDriverButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данный водитель уже существует" })
        assertEquals(2, server.state.drivers.size)
    }

    @Test
    fun aDriversCardShowsItsDocumentAndIsEdited() {
        user = signIn()
        driver("Сидоров Олег", "77 02 654321")
        val full = driver("Иванов Пётр", "77 01 123456", """{"type":"Паспорт РФ","series":"4510","number":"123456","issuedBy":"ОВД Тверской","issuedCode":"770-001",
            "issuedDate":"2010-05-20","birthPlace":"Москва","birthDate":"1980-02-01","registrationAddress":"Москва, ул. Правды, 8"}""")
        // A second driver with the same name but another licence is seeded for the refusal at the
        // end.
        driver("Иванов Пётр", "77 09 000000")
        var main = fromMenu(R.id.menuDrivers)
        waitFor { main.rows(R.id.driversRecyclerView).size == 3 }
        main.tapRow(R.id.driversRecyclerView, "Сидоров Олег")
        assertTrue(main.current() is BottomSheetDriver)
        // A driver with an empty identity document shows no document section.
        assertEquals(View.GONE, main.view<View>(R.id.identityDocument).visibility)
        main.click(R.id.closeBackdrop)
        main.tapRow(R.id.driversRecyclerView, "Иванов Пётр")
        // the card and the edit sheet keep their driver when the activity is rebuilt
        main = rebuild()
        assertTrue(main.current() is BottomSheetDriver)
        val card = texts(main.current()!!.requireView())
        for (text in listOf("Иванов Пётр", "77 01 123456", "79161234567", "Паспорт РФ", "4510", "123456", "ОВД Тверской", "770-001",
                "2010-05-20", "Москва, ул. Правды, 8")) assertTrue(text, text in card)

        main.click(R.id.editDriverButton)
        assertTrue(waitFor { main.current() is BottomSheetEditDriver })
        main = rebuild()
        assertTrue(main.current() is BottomSheetEditDriver)
        // The phone shows formatted in the edit sheet, while the server keeps the bare digits.
        assertEquals("+7 (916) 123 45 67", main.text(R.id.driverPhoneEditText))
        main.type(R.id.driverDocumentNumberEditText, "654321")
        main.click(R.id.editDriverButton)
        // Only the document number is changed; the name and phone on the server must stay as they
        // were.
        assertTrue(waitFor { full.card.getAsJsonObject("identityDocument").get("number").asString == "654321" })
        assertEquals("79161234567", full.card.get("phone").asString)
        assertEquals("Иванов Пётр", full.card.get("name").asString)

        // the licence of another driver of the user with the same name is refused
        assertTrue(waitFor { main.current() !is BottomSheetEditDriver })
        main.tapRow(R.id.driversRecyclerView, "Иванов Пётр")
        main.click(R.id.editDriverButton)
        assertTrue(waitFor { main.current() is BottomSheetEditDriver })
        // The licence belongs to the user's other driver with the same name, so saving is refused
        // with the duplicate dialog.
        main.type(R.id.driverIdEditText, "77 09 000000")
        main.click(R.id.editDriverButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данный водитель уже существует" })
    }

    @Test
    fun theVehiclesAreListedWithTheirSectionsAndSearchedByModel() {
        user = signIn()
        vehicle("КамАЗ 65115", "А123ВС77", listOf(5000, 3000))
        vehicle("МАЗ 5340", "В456ОР77", listOf(8000))
        val main = fromMenu(R.id.menuAuto)
        assertEquals(R.id.vehicleFragment, main.nav().currentDestination!!.id)
        assertTrue(waitFor { main.rows(R.id.vehiclesRecyclerView).size == 2 })
        // the newest first
        val first = texts(main.rows(R.id.vehiclesRecyclerView)[1])
        for (text in listOf("КамАЗ 65115", "А123ВС77", "Аренда", "Секция №1", "5000 л.", "Секция №2", "3000 л.")) assertTrue(text, text in first)
        // The query "маз 5" matches МАЗ 5340 but not КамАЗ 65115, whose lower-case text holds "маз
        // 6".
        main.search("маз 5")
        assertEquals(listOf("МАЗ 5340"), main.names(R.id.vehiclesRecyclerView, R.id.textModel))
        main.click(R.id.helpTextView)
        assertEquals(R.id.bottomSheetHelpVehicle, main.nav().currentDestination!!.id)
    }

    @Test
    fun aVehicleIsAddedWithItsSectionsThenEdited() {
        user = signIn()
        val main = fromMenu(R.id.menuAuto)
        waitFor { server.requests.contains("GET /api/v1/vehicles") }
        main.click(R.id.addVehicleFab)
        assertEquals(R.id.bottomSheetAddVehicle, main.nav().currentDestination!!.id)
        main.type(R.id.vehicleModelEditText, "КамАЗ 65115")
        main.type(R.id.vehicleNumberEditText, "А123ВС77")
        main.click(R.id.addVehicleButton)
        // A vehicle with no sections is not sent; a hint asks for the section volumes.
        assertEquals("При добавлении авто необходимо указать номинальный объем секций", main.text(R.id.taraHint))
        // Each section is added through its own dialog, and the sections are numbered in the order
        // they are added.
        for (volume in listOf("5000", "3000", "1000")) {
            main.click(R.id.addSectionLinearLayout)
            assertEquals(R.id.addSectionAddVehicleDialog, main.nav().currentDestination!!.id)
            main.type(R.id.maxVolumeEditText, volume)
            main.click(R.id.saveButton)
        }
        // Each row's texts are flattened, giving a number and a volume per section.
        assertEquals(listOf("№1", "5000 л.", "№2", "3000 л.", "№3", "1000 л."), main.rows(R.id.sectionRecyclerView).flatMap { texts(it) })
        // the second section gets another volume, the third is removed
        main.rows(R.id.sectionRecyclerView)[1].performClick()
        idle()
        assertEquals(R.id.editSectionAddVehicleDialog, main.nav().currentDestination!!.id)
        main.type(R.id.maxVolumeEditText, "3500")
        main.click(R.id.saveButton)
        main.rows(R.id.sectionRecyclerView)[2].performClick()
        idle()
        main.click(R.id.cancelTextView)
        assertEquals(listOf("5000 л.", "3500 л."), main.rows(R.id.sectionRecyclerView).map { texts(it)[1] })
        // Setting the text without filtering picks Лизинг as a user's choice would, and it is
        // stored as leasing.
        main.view<AutoCompleteTextView>(R.id.ownershipType).setText("Лизинг", false)
        main.click(R.id.addVehicleButton)
        assertTrue(waitFor { server.state.vehicles.size == 1 })
        val added = server.state.vehicles.single()
        assertEquals("leasing", added.card.get("ownershipType").asString)
        // After the third section is removed, only two are sent, numbered 1 and 2, with the edited
        // volume.
        assertEquals("""[{"number":1,"volume":5000},{"number":2,"volume":3500}]""", added.card.get("sections").toString())
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.vehicleFragment && main.rows(R.id.vehiclesRecyclerView).size == 1 })

        main.tapRow(R.id.vehiclesRecyclerView, "КамАЗ 65115")
        // Tapping a listed vehicle opens the same sheet, titled for editing.
        assertEquals("Редактировать автомобиль", main.text(R.id.title))
        main.type(R.id.vehicleTrailerModelEditText, "НефАЗ 96742")
        main.type(R.id.vehicleTrailerNumberEditText, "АВ1234 77")
        main.click(R.id.addVehicleButton)
        // The trailer model reaches the server's card, and the list's first row shows it after
        // reloading.
        assertTrue(waitFor { added.card.get("trailerModel").asString == "НефАЗ 96742" })
        assertTrue(waitFor(advance = true) { main.nav().currentDestination?.id == R.id.vehicleFragment &&
            main.rows(R.id.vehiclesRecyclerView).firstOrNull()?.let { "НефАЗ 96742" in texts(it) } == true })

        // later taps that the checks refuse report no success of the earlier ones and keep the sheet
        main.click(R.id.addVehicleFab)
        main.click(R.id.addVehicleButton)
        // The empty form shows no dialog: no success notice from the earlier saves appears again.
        assertTrue(dialogText(R.id.mainText) == null)
        main.click(R.id.closeBackdrop)
        main.tapRow(R.id.vehiclesRecyclerView, "КамАЗ 65115")
        main.type(R.id.vehicleModelEditText, "")
        main.click(R.id.addVehicleButton)
        assertTrue(dialogText(R.id.mainText) == null)
        // After a 2 s pause the sheet is still open and no vehicle was added.
        waitFor(2000, advance = true) { false }
        assertEquals(R.id.bottomSheetAddVehicle, main.nav().currentDestination!!.id)
        assertEquals(1, server.state.vehicles.size)
    }

    @Test
    fun aSecondVehicleWithTheSameNumberIsRefused() {
        user = signIn()
        vehicle("КамАЗ 65115", "А123ВС77", listOf(5000))
        val main = fromMenu(R.id.menuAuto)
        waitFor { main.rows(R.id.vehiclesRecyclerView).isNotEmpty() }
        main.click(R.id.addVehicleFab)
        main.type(R.id.vehicleModelEditText, "МАЗ 5340")
        main.type(R.id.vehicleNumberEditText, "А123ВС77")
        main.click(R.id.addSectionLinearLayout)
        main.type(R.id.maxVolumeEditText, "8000")
        main.click(R.id.saveButton)
        main.click(R.id.addVehicleButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Данный автомобиль уже существует" })
        assertEquals(1, server.state.vehicles.size)
    }

    @Test
    fun myAddressesAreListedAndOneIsMadeMain() {
        user = signIn()
        val home = server.state.addAddress(user, "Москва, ул. Правды, 8", "55.7877, 37.5785")
        val depot = server.state.addAddress(user, "Тула, Заводская улица, 5", "54.193, 37.617")
        val main = fromMenu(R.id.myAddressLinear)
        assertEquals(R.id.bottomSheetMyAddresses, main.nav().currentDestination!!.id)
        assertTrue(waitFor { main.rows(R.id.deliveryAddressesRecyclerView).size == 2 })
        main.tapRow(R.id.deliveryAddressesRecyclerView, "Тула, Заводская улица, 5")
        // Choosing the depot sets its main flag on the server, and the wait allows up to 10 s for
        // it.
        assertTrue(waitFor(10_000) { depot.main })
        // the notice closes itself after 1.5 s, which the list's reload animation can run past in fake time,
        // so it is looked for among the dialogs shown so far
        assertTrue(waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.mainText)?.text?.toString() == "Избранный адрес успешно установлен!" } })
        // Making the depot main clears the flag on the former main address.
        assertFalse(home.main)
    }


    @Test
    fun anAddressIsPickedOnTheMapNamedByTheGeocoderAndSaved() {
        user = signIn()
        server.state.addAddress(user, "Россия, Москва, Тверская улица, 7", "55.7579, 37.6106")
        val main = fromMenu(R.id.myAddressLinear)
        main.click(R.id.otherDeliveryAddressTextView)
        assertTrue(main.reaches(R.id.myAddressMapFragment))
        // Saving stays disabled until a tapped point has an address.
        assertFalse(main.view<View>(R.id.saveButton).isEnabled)
        // far from every known place
        main.tapMap(450f, 450f)
        assertTrue(waitFor { main.text(R.id.addressTextView) == "По этой точке адрес не найден" })
        assertFalse(main.view<View>(R.id.saveButton).isEnabled)
        // a point that is already on the list
        main.tapMap(-22f, -20f)
        assertTrue(waitFor { main.text(R.id.addressTextView) == "Россия, Москва, Тверская улица, 7" })
        main.click(R.id.saveButton)
        // Saving an address that is already on the list is refused with a dialog.
        assertTrue(waitFor { dialogText(R.id.mainText) == "Этот адрес уже есть в вашем списке" })
        ShadowDialog.getLatestDialog().dismiss()
        // the centre of the map
        main.tapMap(0f, 0f)
        assertTrue(waitFor { main.text(R.id.addressTextView) == "Россия, Москва, Красная площадь, 1" })
        main.click(R.id.saveButton)
        assertTrue(waitFor { server.state.addresses.size == 2 })
        // The new address is stored with the location of the tapped point, written as latitude and
        // longitude.
        assertEquals("55.751, 37.618", server.state.addresses[1].location)
        // After saving, the app returns to the addresses sheet, which lists both addresses.
        assertTrue(main.reaches(R.id.bottomSheetMyAddresses))
        assertTrue(waitFor { main.rows(R.id.deliveryAddressesRecyclerView).size == 2 })
    }
}
