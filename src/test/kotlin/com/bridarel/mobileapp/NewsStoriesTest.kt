/*
 * Robolectric tests cover the news list, a single news item, and the stories pager. home() starts
 * on a feed that already shows three news rows. The news tests search and refresh the menu's news
 * list, and open one item from both the home list and the menu list. The stories test moves
 * through slides by tap and by timer, across story boundaries, and past the last story, where the
 * pager closes back to the price screen.
 */
package com.bridarel.mobileapp

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.ui.fragments.StoriesFragment
import com.bridarel.mobileapp.ui.fragments.StoryDisplayFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news list, a news item and the stories. */
@RunWith(RobolectricTestRunner::class)
class NewsStoriesTest : AppTest() {

    private fun home(): MainActivity {
        prefs.setFirstVisit(false)
        val main = launch()
        // The three home news rows are only awaited, not asserted, so that every test starts with
        // the feed loaded.
        waitFor { main.rows(R.id.newsRecyclerView).size == 3 }
        return main
    }

    @Test
    fun theNewsListSearchesAndRefreshes() {
        val main = home()
        main.tab(R.id.menuFragment)
        main.click(R.id.menuNews)
        assertEquals(R.id.newsFragment, main.nav().currentDestination!!.id)
        assertTrue(waitFor { main.rows(R.id.newsScreenRecyclerView).size == 3 })
        // The first row carries its item's date in dd.MM.yyyy form.
        assertTrue("01.12.2026" in texts(main.rows(R.id.newsScreenRecyclerView)[0]))
        val search = main.view<MaterialToolbar>(R.id.materialToolbarNews).menu.findItem(R.id.actionSearch).actionView as SearchView
        // The lowercase query matches a capitalised title, and no submit is needed: the list
        // filters on the text change alone.
        search.setQuery("туле", false)
        idle()
        assertEquals(listOf("Новая нефтебаза в Туле"), main.rows(R.id.newsScreenRecyclerView).map { texts(it).first() })
        // The count is taken just before the refresh, so the check holds however many loads
        // happened earlier.
        val before = server.requests.count { it == "GET /api/v1/news" }
        pullToRefresh(main.view(R.id.swipeRefresh))
        assertTrue(waitFor { server.requests.count { it == "GET /api/v1/news" } == before + 1 })
    }

    @Test
    fun aNewsItemOpensFromTheListAndFromHome() {
        val main = home()
        main.tapRow(R.id.newsRecyclerView, "Новая нефтебаза в Туле")
        assertEquals(R.id.newsDetailFragment, main.nav().currentDestination!!.id)
        assertEquals("Новая нефтебаза в Туле", main.text(R.id.textTitle))
        // The body goes into a WebView, so it is read back through the Robolectric shadow's last
        // loadDataWithBaseURL data.
        assertTrue(shadowOf(main.view<WebView>(R.id.fullText)).lastLoadDataWithBaseURL.data.contains("нефтебазы Южная"))
        main.nav().navigateUp()
        idle()
        main.tab(R.id.menuFragment)
        main.click(R.id.menuNews)
        assertTrue(waitFor { main.rows(R.id.newsScreenRecyclerView).size == 3 })
        main.tapRow(R.id.newsScreenRecyclerView, "Снижение цен на мазут")
        assertEquals("Снижение цен на мазут", main.text(R.id.textTitle))
    }

    private fun MainActivity.pager() = view<ViewPager>(R.id.viewPager)

    /**
     * Of StoriesFragment's child fragments, the first resumed StoryDisplayFragment is taken as the
     * story on screen.
     */
    private fun MainActivity.story(): StoryDisplayFragment =
        (current() as StoriesFragment).childFragmentManager.fragments.filterIsInstance<StoryDisplayFragment>().first { it.isResumed }

    private fun MainActivity.storyTitle() = story().requireView().findViewById<android.widget.TextView>(R.id.storyTitle).text.toString()

    private fun MainActivity.storyTap(id: Int) {
        story().requireView().findViewById<View>(id).performClick()
        // The tap is followed by 600 ms with advance set, so the slide change and its animation
        // finish before the next check.
        waitFor(600, advance = true) { false }
    }

    @Test
    fun storiesTurnByTapAndByTimeAndCloseAfterTheLast() {
        val main = home()
        main.tapRow(R.id.storiesRecyclerView, "Как сделать заказ")
        assertEquals(R.id.storiesFragment, main.nav().currentDestination!!.id)
        // Slides run on timers, so advance is set to let time move while the first slide's title
        // is awaited.
        assertTrue(waitFor(advance = true) { main.storyTitle() == "Выберите топливо" })
        main.storyTap(R.id.next)
        assertEquals("Укажите объём", main.storyTitle())
        // the last slide's five seconds run out: the next story
        assertTrue(waitFor(8000, advance = true) { main.pager().currentItem == 1 && main.storyTitle() == "Нефтебаза Южная" })
        // back from a story's first slide: the story before, from its start
        main.storyTap(R.id.previous)
        assertEquals(0, main.pager().currentItem)
        assertEquals("Выберите топливо", main.storyTitle())
        // The StoriesViewModel is read through the activity's provider and must report false for
        // backPageView after the move back.
        assertEquals(false, androidx.lifecycle.ViewModelProvider(main).get(com.bridarel.mobileapp.viewModels.StoriesViewModel::class.java).backPageView.value)
        // nothing comes before the first story
        main.storyTap(R.id.previous)
        assertEquals(0, main.pager().currentItem)
        // past the last slide of the last story the pager closes
        repeat(2) { main.storyTap(R.id.next) }
        assertEquals(1, main.pager().currentItem)
        main.storyTap(R.id.next)
        assertEquals(2, main.pager().currentItem)
        // One tap is enough to reach story 2, so story 1 has a single slide.
        assertEquals("Акт сверки", main.storyTitle())
        main.storyTap(R.id.next)
        // Story 2 also has a single slide, so the next tap closes the pager and returns to the
        // price screen.
        assertEquals(R.id.priceFragment, main.nav().currentDestination!!.id)
    }
}
