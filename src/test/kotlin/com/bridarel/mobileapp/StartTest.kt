/*
 * Robolectric tests that start the app the way a user does and check what it shows and what it
 * sends to the local server replacement. Each test uses AppTest's launch, which runs the splash
 * for 1300 ms of fake time and then builds the MainActivity from the intent the splash started.
 * Assertions on server.requests, a list of "METHOD path" strings, check which calls the app made.
 * NetGuard.serverDown and the shadowed ConnectivityManager stand in for a network that fails.
 */
package com.bridarel.mobileapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.app.ToplivoApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** App init, the splash, the host shell, the token refresh, the version gate, and their error paths. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun splashOpensTheHostWithItsTabsAndCarriesThePushTexts() {
        prefs.setFirstVisit(false)
        // The extras go on the splash's intent, while the checks below read the intent of the
        // MainActivity that launch builds from what the splash started.
        val main = launch { putExtra("title", "Статус заказа 1001"); putExtra("body", "Заказ принят") }
        assertTrue(app is ToplivoApp)
        // the host reads the carried texts on its first start and drops them, so a later start does not open them again
        assertNull(main.intent.getStringExtra("title"))
        assertNull(main.intent.getStringExtra("body"))
        // offline the messaging token never arrives, so none is stored
        assertEquals("", prefs.getFbToken())
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The five tab ids are compared in menu order, so a reordered menu also fails.
        assertEquals(listOf(R.id.priceFragment, R.id.contractsFragment, R.id.ordersFragment, R.id.organizationsFragment, R.id.menuFragment),
            (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId })
        // The nav destination and the selected bottom item must both be the price tab.
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
        assertEquals(R.id.priceFragment, bottom.selectedItemId)
    }

    @Test
    fun aStoredTokenIsRefreshedAtStart() {
        // signIn stores a token that the server issued, so the app has a session to refresh at
        // start.
        val user = signIn()
        val old = prefs.getToken()
        launch()
        // waitFor polls the looper for up to 5000 ms until the stored token is a different one.
        assertTrue(waitFor { prefs.getToken() != old })
        // The new token must still belong to the same user on the server.
        assertEquals(user, server.state.userByToken(prefs.getToken()))
        assertTrue("POST /api/v1/token/refresh" in server.requests)
    }

    @Test
    fun withoutNetworkTheNoInternetDialogOffersAReload() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Together with the next line, this makes the device look offline to the app.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        prefs.setFirstVisit(false)
        signIn()
        val main = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A token is stored, yet no refresh was sent while offline.
        assertFalse(server.requests.contains("POST /api/v1/token/refresh"))
        dialog.findViewById<Button>(R.id.positiveButton).performClick()
        // The reload starts the same activity class again.
        assertEquals(main.javaClass.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anUnsupportedVersionAsksToUpdateAndLoadsNothing() {
        // The server's minimum version is set above the app's.
        server.state.minimumVersion = "10.0.0"
        val main = launch()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Обновление 9.7.0", dialog.findViewById<TextView>(R.id.updateNumber).text.toString())
        // Requests are matched by prefix, so query strings do not matter.
        assertFalse(server.requests.any { it.startsWith("GET /api/v1/stories") || it.startsWith("GET /api/v1/offers") })
        dialog.findViewById<Button>(R.id.positiveButton).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=com.bridarel.mobileapp"))
        // After sending the user to the store, the activity finishes.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aHomeRequestThatFailsWithoutAnswerOpensTheErrorScreenWhoseRetryReloadsHome() {
        prefs.setFirstVisit(false)
        val main = launch()
        // The home screen's offers, 1 to 3 of them, load while the server still answers.
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.offerHeaderRecyclerView).adapter!!.itemCount in 1..3 })
        // the server stops answering while the user is away from home
        NetGuard.serverDown = true
        // Leaving for the menu tab and coming back makes home load again, which now fails.
        main.findViewById<View>(R.id.menuFragment).performClick()
        main.findViewById<View>(R.id.priceFragment).performClick()
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.errorFragment })
        // The error screen's heading names the price screen.
        assertEquals(main.getString(R.string.price), main.findViewById<TextView>(R.id.heading).text.toString())
        assertNotEquals(0, main.findViewById<Button>(R.id.positiveButton).text.length)
        // it answers again: one tap brings home back
        NetGuard.serverDown = false
        main.findViewById<Button>(R.id.positiveButton).performClick()
        assertTrue(waitFor { main.nav().currentDestination?.id == R.id.priceFragment })
        // This always waits the full second, so a late navigation would have time to happen before
        // the next check.
        waitFor(1000) { false }
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
        // The offers load again once the server is back.
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.offerHeaderRecyclerView).adapter!!.itemCount in 1..3 })
    }
}
