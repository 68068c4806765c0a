/*
 * Robolectric tests drive the help section of MainActivity. Each test first goes through help(),
 * which opens the menu tab, taps the about item and checks that the help screen is showing. It
 * then follows one branch: the site link, the FAQ groups and one answer, the five picture guides,
 * the tutorial video, or the requisites card. The assertions check started intents, the clipboard,
 * adapter counts and the test server's request log.
 */
package com.bridarel.mobileapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help hub, the FAQ and its answers, the guides, the video and the company card. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : AppTest() {

    private fun help(): MainActivity {
        // With the first visit cleared, the start screen opens without the tutorial video dialog
        // that HomeTest shows on a first launch.
        prefs.setFirstVisit(false)
        val main = launch()
        main.tab(R.id.menuFragment)
        main.click(R.id.menuAbout)
        // Asserting the destination here means later view lookups are made against the help
        // screen, not the screen that was showing before.
        assertTrue(main.reaches(R.id.helpFragment))
        return main
    }

    @Test
    fun theHubLinksToTheSite() {
        val main = help()
        main.click(R.id.linearLink)
        // nextStarted returns the intent the activity started for the tapped row, so the checks
        // below inspect where the hub link points.
        val site = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://shop.example", site.dataString)
    }

    @Test
    fun theFaqListsTheSectionsForTheAppAndOpensAnAnswer() {
        val main = help()
        main.click(R.id.linearQuestions)
        assertTrue(main.reaches(R.id.faqHeaderFragment))
        val list = main.view<ExpandableListView>(R.id.faqExpandableListView)
        // The FAQ arrives asynchronously, so the test waits until the adapter holds exactly the
        // two app sections.
        assertTrue(waitFor { list.expandableListAdapter?.groupCount == 2 })
        // the supplier's web section stays out
        val adapter = list.expandableListAdapter
        assertEquals(listOf("Заказы", "Контрагенты"), (0 until adapter.groupCount).map { adapter.getGroup(it) })
        list.expandGroup(0)
        // Robolectric runs no real layout pass, so the list is measured and laid out by hand;
        // without this the expanded group's rows would not exist as children for the lookup below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        (0 until list.childCount).map { list.getChildAt(it) as? TextView }.first { it?.text == "Как сделать заказ топлива?" }!!.performClick()
        // The click only posts the navigation, so the looper is drained before the destination is
        // checked.
        idle()
        assertTrue(main.reaches(R.id.faqThirdLevelFragment))
        assertTrue(waitFor { main.text(R.id.question) == "Как сделать заказ топлива?" })
        assertEquals("Выберите категорию на главном экране, откройте предложение и нажмите «Заказать».", main.text(R.id.answer))
        // The answer's extra content loads separately from the question and answer texts, so its
        // two rows are awaited on their own.
        assertTrue(waitFor { main.view<RecyclerView>(R.id.contentRecyclerView).adapter?.itemCount == 2 })
        assertEquals("Заказ оформляется в четыре шага: объём, доставка, контрагент и подтверждение.", texts(main.rows(R.id.contentRecyclerView)[0]).single())
    }

    @Test
    fun eachGuideShowsItsPictures() {
        val main = help()
        // Each pair maps a hub row to the pager its guide shows, and every pass opens one guide
        // and then returns to the hub.
        for ((row, pager) in listOf(R.id.linearRegistration to R.id.helpRegistrationViewPager, R.id.linearOrder to R.id.helpMakeOrderViewPager,
                R.id.linearMutSettlement to R.id.helpMutSettlementViewPager, R.id.linearCopyOrder to R.id.helpCopyOrderViewPager,
                R.id.linearModeration to R.id.helpModerationViewPager)) {
            main.click(row)
            assertEquals(3, main.view<ViewPager2>(pager).adapter!!.itemCount)
            // the first page's picture came from the server
            val pages = main.view<ViewPager2>(pager).getChildAt(0) as RecyclerView
            // ViewPager2's first child is its internal RecyclerView. The first page's ImageView
            // only gets a drawable once the picture has loaded, so a non-null drawable proves the
            // download happened.
            assertTrue(waitFor { pages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.ivImage)?.drawable != null })
            // Going up returns to the hub so that the next row's click finds its view, and idle()
            // lets that navigation finish.
            main.nav().navigateUp()
            idle()
        }
    }

    @Test
    fun theVideoPlaysTheServersFileAndLinksToTheChannel() {
        val main = help()
        main.click(R.id.linearVideo)
        assertTrue(main.reaches(R.id.helpVideoFragment))
        val player = main.view<PlayerView>(R.id.playerView).player!!
        // The media item's URI is built from the test server's base URL, which shows the player
        // was given the server's file and not a bundled one.
        assertEquals(server.url + "/files/tutorial.mp4", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // A matching request in the log shows the player really fetched the file, not just
        // received its address.
        assertTrue(waitFor { server.requests.contains("GET /files/tutorial.mp4") })
        main.click(R.id.visitYouTubeButton)
        assertEquals(Intent.ACTION_VIEW, nextStarted(main).action)
    }

    @Test
    fun theRequisitesAreCopiedAndShared() {
        val main = help()
        main.click(R.id.cardInfo)
        assertTrue(main.reaches(R.id.infoFragment))
        main.click(R.id.copyButton)
        // The copy button must put the requisites string as the first item of the primary clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(main.getString(R.string.oilRequisites), clip)
        main.click(R.id.shareButton)
        // The share intent goes through chosen(), and the intent it yields must be a send action
        // carrying the same requisites string as plain text.
        val share = chosen(nextStarted(main))
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(main.getString(R.string.oilRequisites), share.getStringExtra(Intent.EXTRA_TEXT))
        main.click(R.id.rusProfileButton)
        assertEquals(Intent.ACTION_VIEW, nextStarted(main).action)
    }
}
