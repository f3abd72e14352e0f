/*
 * Tests favourites end to end under Robolectric. A home is liked from the search results and then
 * appears on the Me tab's favourites list, and a home removed from that list is gone on the
 * server. The screens' own view models are called directly, and start.idleUntil polls both them
 * and the server's favourites store. openFavorites reaches the list by clicking the Me tab and
 * calling the profile fragment's private opener by reflection.
 */
package favorites

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.search.withPlace
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.favorites.HomesFavorites
import com.gardevel.android.components.myProfile.favorites.HomesFavoritesViewModel
import com.gardevel.android.components.search.HomeResponseFavoriteHandler
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/**
 * Favourites: the heart of a home in the search results and the favourites list of the Me tab,
 * through the screens' own view models, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class FavoritesTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    /**
     * Reads the server's favourites under key 1 as a set, empty when there are none.
     */
    private fun favoritesOnServer() = start.server.favorites.byUser[1].orEmpty().toSet()

    /** The Me tab, then its "favourites" entry, as MyProfileFragment opens it. */
    private fun openFavorites(main: FragmentActivity): HomesFavoritesViewModel {
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.idle()
        val me = main.supportFragmentManager.fragments.single { it is MyProfileFragment }
        // showHomesFavorite is not public, so it is looked up by reflection and made accessible
        // before it is invoked on the fragment.
        MyProfileFragment::class.java.getDeclaredMethod("showHomesFavorite").apply { isAccessible = true }.invoke(me)
        assertTrue(start.idleUntil { main.supportFragmentManager.fragments.any { it is HomesFavorites && it.isResumed } })
        val list = main.supportFragmentManager.fragments.single { it is HomesFavorites }
        // The view model is taken from the list fragment's own store, the one the screen uses.
        return ViewModelProvider(list)[HomesFavoritesViewModel::class.java]
    }

    private fun homesOf(list: HomesFavoritesViewModel) = list.uiState.value.homes.map { it.homeId }

    @Test
    fun aHomeLikedInTheResultsIsOnTheFavouritesList() {
        // Alice already keeps Bruno's house (2)
        val before = favoritesOnServer()
        val main = start.signInToMain()
        val search = ViewModelProvider(main)[SearchViewModel::class.java]
        search.processEvent(SearchHomesEvent.WithRequest(null.withPlace("Lisbon", "place:lisbon", luxury = false)))
        (main.supportFragmentManager.fragments.single { it is DashboardFragment } as DashboardFragment).showSearchFragment()
        // Waits for a non-empty result before any single() lookup on it.
        assertTrue(start.idleUntil { search.searchResultsState.value.result?.isNotEmpty() == true })
        // Carla's loft, beside her family house
        val home = search.searchResultsState.value.result!!.single { it.homeId == 3 }
        val results = main.supportFragmentManager.fragments.single { it is SearchFragment } as SearchFragment

        // the heart of the home's card
        HomeResponseFavoriteHandler(results, home)(true)
        // The server set must equal the earlier one plus home 3, so no other favourite was added
        // or lost.
        assertTrue(start.idleUntil { favoritesOnServer() == before + 3 })
        assertTrue(start.idleUntil { search.searchResultsState.value.result?.single { it.homeId == 3 }?.isFavorite == true })

        // Leaves the search screen before the Me tab is opened.
        main.onBackPressedDispatcher.onBackPressed()
        val list = openFavorites(main)
        // newest first
        assertTrue(start.idleUntil { homesOf(list) == listOf(3, 2) })
    }

    @Test
    fun aHomeRemovedFromTheFavouritesListLeavesItOnTheServer() {
        // A linked set keeps insertion order, 3 then 2, so a newest-first list shows 2 then 3.
        start.server.favorites.byUser[1] = linkedSetOf(3, 2)
        val main = start.signInToMain()
        val list = openFavorites(main)
        // newest first
        assertTrue(start.idleUntil { homesOf(list) == listOf(2, 3) })

        // the heart of a card on this list
        list.removeFromFavorites(list.uiState.value.homes.first())
        assertTrue(start.idleUntil { favoritesOnServer() == setOf(3) })
        // Checked without polling: the server update awaited above comes after the list's own
        // update.
        assertEquals(listOf(3), homesOf(list))
    }
}
