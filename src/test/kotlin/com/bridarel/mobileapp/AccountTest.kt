/*
 * Drives MainActivity through its real screens under Robolectric against the fake server and
 * preferences inherited from AppTest. Each test first seeds server.state (users, codes, social
 * accounts) and prefs (token, first-visit flag), then launches, because what the app does at
 * start, such as refreshing or rejecting a session or posting a referrer, depends on them. Network
 * answers arrive asynchronously, so results are polled with waitFor before the test checks the
 * navigation destination, the stored token and what the server recorded. The request log holds
 * "METHOD path" strings, which lets a test prove that a call was never made.
 */
package com.bridarel.mobileapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.components.MainDialog
import com.bridarel.mobileapp.components.NotificationDialogAuthSuccess
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.vk.api.sdk.VK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign-in, social sign-in, registration, recovery, sign-out and an expired session. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /**
     * Every sign-in-form test starts here; the closing assertion fails early if the menu's sign-in
     * row stops leading to the authorization screen.
     */
    private fun signInScreen(): MainActivity {
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        main.click(R.id.menuAuth)
        assertEquals(R.id.authorizationFragment, main.nav().currentDestination!!.id)
        return main
    }

    /**
     * Fills both fields and taps login; the callers check field errors or server results after the
     * tap.
     */
    private fun MainActivity.logIn(email: String, password: String) {
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        click(R.id.loginButton)
    }

    /**
     * "anna@" fails the email format and "123" is under six characters; neither attempt may send a
     * request, and only the third, valid one signs in.
     */
    @Test
    fun signInChecksTheFieldsStoresTheSessionAndOpensHome() {
        val user = server.state.addUser("anna@example.com", "Secret123", "Анна", "Смирнова")
        val main = signInScreen()
        main.logIn("anna@", "Secret123")
        assertEquals("Неверный формат Email", main.view<TextInputLayout>(R.id.emailInputLayout).error)
        main.logIn("anna@example.com", "123")
        assertEquals("Не менее 6 символов", main.view<TextInputLayout>(R.id.passwordInputLayout).error)
        assertFalse(server.requests.contains("POST /api/v1/auth"))
        main.logIn("anna@example.com", "Secret123")
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.priceFragment })
        // The stored token must resolve on the server to the very user seeded above, so the
        // session came from this login.
        assertEquals(user, server.state.userByToken(prefs.getToken()))
    }

    /**
     * The dialog text tells an unknown email from a wrong password; each of the four
     * wrong-password dialogs is dismissed before the next try, and the fifth wrong password shows
     * lockText instead.
     */
    @Test
    fun wrongLoginsAreToldApartAndFiveWrongPasswordsLockSignIn() {
        server.state.addUser("anna@example.com", "Secret123", "Анна", "Смирнова")
        val main = signInScreen()
        main.logIn("nobody@example.com", "Secret123")
        assertTrue(waitFor { dialogText(R.id.mainText) == "Пользователь не найден. Проверьте правильность логина." })
        repeat(4) {
            main.logIn("anna@example.com", "wrong-$it")
            assertTrue(waitFor { dialogText(R.id.mainText) == "Неверный пароль. Проверьте правильность введенных данных." })
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        }
        main.logIn("anna@example.com", "wrong-5")
        assertTrue(waitFor { main.view<View>(R.id.lockText).visibility == View.VISIBLE })
        // The auth requests are counted before a correct password is tried, so an equal count
        // afterwards proves the lock stops the request itself and no token is stored.
        val tries = server.requests.count { it == "POST /api/v1/auth" }
        main.logIn("anna@example.com", "Secret123")
        // The predicate never holds, so this only lets 500 ms of background work run before the
        // count is compared.
        waitFor(500) { false }
        assertEquals(tries, server.requests.count { it == "POST /api/v1/auth" })
        assertEquals("", prefs.getToken())
    }

    @Test
    fun vkSignInIsAnsweredByTheHostActivity() {
        server.state.vkAccounts["4242"] = "vk-access-token" to "vk.user@example.com"
        val main = signInScreen()
        main.click(R.id.vkButton)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(VK.AUTH_ACTION, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("access_token", "vk-access-token").putExtra("user_id", 4242))
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.priceFragment })
        assertEquals("vk.user@example.com", server.state.userByToken(prefs.getToken())!!.email)
    }

    /**
     * The app must send the returned server auth code to the server, which trades it for a session
     * and consumes it, hence the empty googleCodes at the end.
     */
    @Test
    fun googleSignInTradesTheCodeForASession() {
        server.state.googleCodes["4/google-code"] = "g.user@example.com"
        val main = signInScreen()
        main.click(R.id.googleButton)
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("serverAuthCode", "4/google-code").putExtra("email", "g.user@example.com"))
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.priceFragment })
        assertEquals("g.user@example.com", server.state.userByToken(prefs.getToken())!!.email)
        assertTrue(server.state.googleCodes.isEmpty())
    }

    /**
     * The phone is typed as ten bare digits; the field's mask adds the "+7" prefix and the
     * spacing.
     */
    private fun MainActivity.fillRegistration(email: String) {
        type(R.id.nameEditText, "Ольга")
        type(R.id.lastNameEditText, "Кузнецова")
        type(R.id.emailEditText, email)
        type(R.id.phoneEditText, "9161234567")
        type(R.id.passwordEditText, "Secret123")
    }

    /**
     * A referral link opened before sign-up is kept as the pending referrer, assigned to the new
     * account after registration, then cleared from prefs.
     */
    @Test
    fun registrationSignsInAssignsThePendingReferrerAndOpensHome() {
        val referrer = server.state.addUser("ref@example.com", "Secret123", "Пётр", "Иванов")
        prefs.setFirstVisit(false)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?ref=${referrer.id}"))).setup().get()
        idle()
        assertEquals(referrer.id.toString(), prefs.getReferrerId())
        main.tab(R.id.menuFragment)
        main.click(R.id.menuAuth)
        main.click(R.id.registrationButton)
        assertEquals(R.id.registrationFragment, main.nav().currentDestination!!.id)
        main.fillRegistration("olga@example.com")
        // 9161234567 laid into "+7 (###) ### ## ##"; the server later stores 79161234567, the
        // prefix digit plus the ten typed digits.
        assertEquals("+7 (916) 123 45 67", main.text(R.id.phoneEditText))
        main.click(R.id.registerButton)
        // the privacy consent is needed first
        assertEquals(View.VISIBLE, main.view<View>(R.id.errorLinearLayout).visibility)
        assertNull(server.state.userByEmail("olga@example.com"))
        main.view<CheckBox>(R.id.licenseCheckBox).isChecked = true
        main.click(R.id.registerButton)
        assertTrue(waitFor { prefs.getToken() != "" })
        val user = server.state.userByEmail("olga@example.com")!!
        assertEquals("79161234567", user.phone)
        assertEquals(user, server.state.userByToken(prefs.getToken()))
        // The success dialog is looked up among the current fragment's child fragments, not the
        // activity's.
        assertTrue(main.current()!!.childFragmentManager.fragments.any { it is NotificationDialogAuthSuccess })
        assertTrue(waitFor { user.referrerId == referrer.id })
        assertTrue(waitFor { prefs.getReferrerId() == "" })
        // Home is expected only after the main looper is advanced by 2100 ms, so navigation waits
        // for this delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
    }

    /**
     * A duplicate email must show the server's message and leave only the one seeded user.
     */
    @Test
    fun anEmailInUseIsRefused() {
        server.state.addUser("olga@example.com", "Secret123", "Ольга", "Кузнецова")
        val main = signInScreen()
        main.click(R.id.registrationButton)
        main.fillRegistration("olga@example.com")
        main.view<CheckBox>(R.id.licenseCheckBox).isChecked = true
        main.click(R.id.registerButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Пользователь с таким Email уже существует." })
        assertEquals(1, server.state.users.size)
    }

    /**
     * The first wrong code shows the wrong-code dialog and by the third submission the code is
     * blocked; after that even the correct code leaves the password unchanged, while a newly sent
     * code works.
     */
    @Test
    fun aResetCodeSetsANewPasswordAndWrongCodesBlockIt() {
        val user = server.state.addUser("anna@example.com", "Secret123", "Анна", "Смирнова")
        val main = signInScreen()
        main.click(R.id.forgotPasswordText)
        main.type(R.id.recoveryEmailEditText, "anna@example.com")
        main.click(R.id.sendCodeButton)
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.recoveryCodeFragment })
        val code = server.state.resetCodes["anna@example.com"]!!.code
        main.type(R.id.recoveryCodeEditText, "000000")
        main.type(R.id.passwordEditText, "NewSecret1")
        main.click(R.id.changePassButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Введен неверный код, проверьте правильность!" })
        main.click(R.id.changePassButton)
        // Gives the second submission time to finish before the third is sent.
        waitFor(300) { false }
        main.click(R.id.changePassButton)
        assertTrue(waitFor { dialogText(R.id.mainText) == "Ваш код восстановления заблокирован! Получите новый код!" })
        main.type(R.id.recoveryCodeEditText, code)
        main.click(R.id.changePassButton)
        waitFor(300) { false }
        assertEquals("Secret123", user.password)

        // a new code works
        main.nav().navigateUp()
        idle()
        main.click(R.id.sendCodeButton)
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.recoveryCodeFragment })
        main.type(R.id.recoveryCodeEditText, server.state.resetCodes["anna@example.com"]!!.code)
        main.type(R.id.passwordEditText, "NewSecret1")
        main.click(R.id.changePassButton)
        assertTrue(waitFor { user.password == "NewSecret1" })
        assertTrue(waitFor { dialogText(R.id.mainText) == "Пароль изменен, пожалуйста авторизуйтесь!" })
        // After the success dialog, the app returns to sign-in once 2100 ms have passed on the
        // main looper.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(R.id.authorizationFragment, main.nav().currentDestination!!.id)
    }

    /**
     * Signing out must revoke the token on the server, clear the stored token and FCM token, keep
     * the account, and start a new activity that opens on sign-in.
     */
    @Test
    fun theMenuExitSignsOut() {
        val user = signIn()
        prefs.setFbToken("fcm-token")
        prefs.setFirstVisit(false)
        val main = launch()
        // The startup refresh is awaited first, so the token read below is the current one whose
        // revocation is checked.
        waitFor { server.requests.contains("POST /api/v1/token/refresh") }
        main.tab(R.id.menuFragment)
        val token = prefs.getToken()
        main.click(R.id.exitClickable)
        assertTrue(waitFor { prefs.getToken() == "" })
        assertNull(server.state.userByToken(token))
        assertEquals("", prefs.getFbToken())
        assertTrue(server.state.users.contains(user))
        // A host activity other than main shows that sign-out started a new activity.
        val fresh = host!!.get()
        assertNotEquals(main, fresh)
        assertEquals(R.id.authorizationFragment, fresh.nav().currentDestination!!.id)
    }

    /**
     * The server rejects the stored token, so the app clears it, opens sign-in and shows the
     * MainDialog under the tag "dialog".
     */
    @Test
    fun aRejectedSessionAtStartLeadsToSignIn() {
        prefs.setToken("expired-token")
        prefs.setFirstVisit(false)
        val main = launch()
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.authorizationFragment })
        assertEquals("", prefs.getToken())
        val dialog = main.supportFragmentManager.findFragmentByTag("dialog")
        assertTrue(dialog is MainDialog)
        assertTrue((dialog as DialogFragment).dialog!!.isShowing)
    }

    /**
     * For a signed-in user the link's referrer is assigned and the pending id cleared; the unknown
     * id 99999 is still posted, making two posts in all, and it too is cleared although nobody
     * gets assigned.
     */
    @Test
    fun aReferralLinkIsAssignedAfterTheRefreshAndDroppedWhenUnknown() {
        val referrer = server.state.addUser("ref@example.com", "Secret123", "Пётр", "Иванов")
        val user = signIn()
        prefs.setFirstVisit(false)
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?ref=${referrer.id}"))).setup()
        assertTrue(waitFor { user.referrerId == referrer.id })
        assertTrue(waitFor { prefs.getReferrerId() == "" })

        val other = server.state.addUser("other@example.com", "Secret123", "Олег", "Орлов")
        // A valid session for the second user, so the second launch posts the referrer as that
        // user.
        prefs.setToken(server.state.issueToken(other))
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?ref=99999"))).setup()
        assertTrue(waitFor { server.requests.count { it == "POST /api/v1/referrer" } == 2 })
        assertTrue(waitFor { prefs.getReferrerId() == "" })
        assertNull(other.referrerId)
    }

    /**
     * The header name reads last, first and middle name; address, unread count from one support
     * message and version are filled in, the guest sign-in row is hidden, and the phone icon
     * starts a dial intent.
     */
    @Test
    fun theMenuShowsTheUserTheirAddressUnreadMessagesAndTheVersion() {
        val user = signIn()
        server.state.addAddress(user, "Москва, ул. Ленина, 1", "55.75, 37.61")
        server.state.supportWrites(user, "Здравствуйте!")
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        assertTrue(waitFor { main.text(R.id.userFIOMenuTextView) == "Петров Иван Сергеевич" })
        assertEquals("ivan@example.com", main.text(R.id.userEmailMenuTextView))
        assertTrue(waitFor { main.text(R.id.myAddressTextView) == "Москва, ул. Ленина, 1" })
        assertTrue(waitFor { main.text(R.id.unreadMessagesCountText) == "1" })
        assertEquals("Версия 9.6.5", main.text(R.id.appVersion))
        assertEquals(View.GONE, main.view<View>(R.id.menuAuth).visibility)
        main.click(R.id.phoneImage)
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
    }

    /**
     * Without a token the sign-in row replaces the user header and the exit row, while the version
     * text is still filled in.
     */
    @Test
    fun aGuestSeesTheSignInRowInsteadOfTheHeader() {
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        assertEquals(View.VISIBLE, main.view<View>(R.id.menuAuth).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.headerNav).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.exitClickable).visibility)
        assertNotEquals(0, main.text(R.id.appVersion).length)
    }
}
