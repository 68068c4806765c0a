package com.bridarel.mobileapp

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSpinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.ui.activity.SplashScreenActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAdapterView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import server.ShopServer
import server.User
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

/** Robolectric's own spinner shadow tells the listener of a setSelection at once and without the
 *  row (a null view); the framework tells it after the next layout, with the row. This shadow
 *  leaves setSelection to the framework. */
@Implements(AbsSpinner::class)
class FrameworkSpinnerSelection : ShadowAdapterView<SpinnerAdapter>() {
    @RealObject lateinit var spinner: AbsSpinner

    @Implementation
    fun setSelection(position: Int) = reflector(Framework::class.java, spinner).setSelection(position)

    @ForType(AbsSpinner::class)
    interface Framework {
        @Direct fun setSelection(position: Int)
    }
}

/** JVM-wide: loopback goes direct; any other http(s) URL goes to a dead local proxy, so nothing
 *  leaves the machine. With serverDown, the server replacement can't be reached either. */
object NetGuard {
    @Volatile var serverDown = false

    fun install() {
        serverDown = false
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if ((uri.host == "127.0.0.1" || uri.host == "localhost") && !serverDown) listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }
}

/** Robolectric does not create the manifest's providers: create them, highest initOrder first. */
object ManifestProviders {
    fun install() {
        // FileProvider keeps its roots in a static cache; each test has other directories
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val app = RuntimeEnvironment.getApplication()
        val infos = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        infos.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<out ContentProvider>).create(info)
        }
    }
}

/** The shared set-up: the server replacement (one per sandbox, reset before each test), the
 *  providers, and helpers that drive the app as a user would. */
abstract class AppTest {
    val server get() = shared
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PreferenceProvider(app)

    @Before fun startUp() {
        NetGuard.install()
        okhttpLog.level = Level.WARNING
        shared.reset()
        System.setProperty("shop.server", shared.url)
        ManifestProviders.install()
    }

    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done() holds or ms pass; with advance, fake time moves too. */
    fun waitFor(ms: Long = 5000, advance: Boolean = false, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            if (advance) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) else idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** A user known to the server, signed in on the device as the app stores a session. */
    fun signIn(email: String = "ivan@example.com", password: String = "Secret123"): User {
        val user = server.state.addUser(email, password, "Иван", "Петров", "Сергеевич", "79161234567")
        prefs.setToken(server.state.issueToken(user))
        return user
    }

    /** Starts the app at its launcher, lets the splash run and opens the MainActivity it starts. */
    fun launch(extras: Intent.() -> Unit = {}): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(app, SplashScreenActivity::class.java).apply(extras)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val next = shadowOf(splash).nextStartedActivity
        host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return host!!.get()
    }

    /** The controller of the MainActivity that launch() opened; after a recreate it holds the new one. */
    var host: ActivityController<MainActivity>? = null

    /** The user leaves the app: the activity saves its state and stops, and the system carries the
     *  state off through a Parcel. Gives the state as it is read back. */
    fun leave(): Bundle {
        val state = Bundle()
        host!!.pause().saveInstanceState(state).stop()
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        return parcel.readBundle(app.classLoader)!!.also { parcel.recycle() }
    }

    /** The system rebuilds the activity from that state, as after a rotation or the death of the
     *  process. */
    fun rebuild(): MainActivity {
        val old = host!!
        val state = leave()
        old.destroy()
        host = Robolectric.buildActivity(MainActivity::class.java, old.intent).setup(state)
        idle()
        return host!!.get()
    }

    fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /** The fragment of the current destination (a dialog destination's fragment included). */
    fun MainActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    /** Taps a bottom tab. */
    fun MainActivity.tab(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the view with this id on the current screen (the last one shown, dialogs first). */
    fun MainActivity.click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun MainActivity.type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun MainActivity.text(id: Int) = view<TextView>(id).text.toString()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> MainActivity.view(id: Int): T {
        val dialogView = (current() as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<View>(id)
        return (dialogView ?: current()?.view?.findViewById<View>(id) ?: findViewById(id)) as T
    }

    /** The rows of a list on the current screen, laid out in full. */
    fun MainActivity.rows(id: Int): List<View> = rows(view(id))

    /** The rows of this list, laid out in full. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Tells the list's scroll listeners of a new scroll state, as a finger's drag or stop would. */
    fun scrollState(list: androidx.recyclerview.widget.RecyclerView, state: Int) {
        @Suppress("UNCHECKED_CAST")
        (androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(list)
            as List<androidx.recyclerview.widget.RecyclerView.OnScrollListener>).forEach { it.onScrollStateChanged(list, state) }
    }

    /** Taps the row of a list that shows this text. */
    fun MainActivity.tapRow(id: Int, text: String) {
        rows(id).first { text in texts(it) }.performClick()
        idle()
    }

    /** Waits for the destination, true when it came. */
    fun MainActivity.reaches(destination: Int, ms: Long = 5000) = waitFor(ms) { nav().currentDestination?.id == destination }

    /** The intent the app last started, from an activity or from another context. */
    fun nextStarted(activity: android.app.Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    /** On the add-contractor sheet: the contractor's type and INN, looked up in the registry. */
    fun MainActivity.lookUp(type: Int, inn: String) {
        view<com.google.android.material.button.MaterialButtonToggleGroup>(R.id.toggleButtonOrgType).check(type)
        type(R.id.contractorInnEditText, inn)
        click(R.id.innButton)
    }

    /** Adds an e-mail through the e-mail dialog. */
    fun MainActivity.addEmail(email: String) {
        click(R.id.addEmail)
        assertTrue(reaches(R.id.addEmailDialog))
        type(R.id.addEmailEditText, email)
        click(R.id.saveButton)
    }

    fun MainActivity.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> type(id, text) }

    /** In the open driver sheet, taps the one recently added driver. */
    fun MainActivity.pickRecentDriver() {
        val sheet = current()!!.childFragmentManager
        assertTrue(waitFor { sheet.findFragmentByTag("f0")?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.driverRecentlyAddedRecyclerView)?.adapter?.itemCount == 1 })
        val recent = sheet.findFragmentByTag("f0")!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.driverRecentlyAddedRecyclerView)
        rows(recent)[0].performClick()
        idle()
    }

    /** A tap on the map this far from its centre (a 1000-pixel square). */
    fun MainActivity.tapMap(dx: Float, dy: Float) {
        val map = view<com.yandex.mapkit.mapview.MapView>(R.id.mapView)
        map.layout(0, 0, 1000, 1000)
        val now = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0))
        idle()
    }

    /** A pull on the list, as the finger would give it. */
    fun pullToRefresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val listener = layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        layout.isRefreshing = true
        listener.onRefresh()
        idle()
    }

    /** The intent a chooser offers. */
    fun chosen(chooser: Intent) = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    /** The text of the latest dialog's view with this id. */
    fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    /** The texts of the visible TextViews under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE && view.parent is View -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val shared: ShopServer by lazy { ShopServer().start() }
        /** The app logs every request and answer in full; the tests keep only warnings. */
        private val okhttpLog = Logger.getLogger("okhttp3")
    }
}
