/*
 * Signs a user in and gives them a contractor and one placed order on the server replacement, then
 * launches the app and waits for the home offer list to fill. If the first-visit study video is on
 * top, it is closed the way a user would close it, and the price screen must then be the current
 * destination. The home screen's texts are printed, and the whole window is drawn into a bitmap
 * and saved as a PNG under target/screens.
 */
package com.bridarel.mobileapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start: `mvn -B test -Dtest=AppStart` runs the server replacement, starts the app at
 *  its launcher as a signed-in user, prints the home screen's texts and writes its picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        val user = signIn()
        val contractor = server.state.addContractor(user, "company", "ООО «Ромашка»", "7701234567")
        server.state.placeOrder(user, 101, contractor.id, 12.0, "self", "2026-12-20")
        println("server replacement at ${server.url}")
        val main = launch()
        // The wait's result is asserted, so a header list that never reaches one to three rows
        // fails the test before anything is read.
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.offerHeaderRecyclerView).adapter!!.itemCount in 1..3 })
        // the first-visit video: closed as a user would
        main.nav().currentDestination?.let { if (it.id == R.id.studyVideoDialog) closeStudyVideo(main) }
        // The condition never holds, so this call only serves as a pause that lets late layout and
        // network work settle before the screen is read and drawn.
        waitFor(1000) { false }
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
        val root = main.window.decorView
        println("home screen texts:\n" + texts(root).joinToString("\n") { "  $it" })
        // The bitmap takes the decor view's laid-out size, which covers the full window at the
        // configured screen qualifiers.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // mkdirs creates target/screens when it is missing, so the output stream can be opened.
        val out = File("target/screens/home.png").apply { parentFile.mkdirs() }
        out.outputStream().use { assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("home screen picture: ${out.absolutePath}")
    }

    private fun closeStudyVideo(main: MainActivity) {
        (main.current() as DialogFragment).requireDialog().findViewById<android.view.View>(R.id.closeButton).performClick()
        idle()
    }
}
