/*
 * Lets the user pick a search location and hands the choice back to the calling screen. While the
 * text field is empty the list shows recent searches; once the user types, the list switches to
 * autocomplete predictions. Typed text passes through a debounced flow to
 * viewModel.fetchPredictions, and the view model's predictions LiveData then fills the predictions
 * adapter, while its lastSearch LiveData fills the history adapter. Choosing a prediction, a
 * recent search or a suggestion stores an event in a result Intent and finishes with the
 * shared-element transition, and the caller decodes it with handleResultCode. Tapping a matching
 * home opens HomeActivity without finishing this screen.
 */
package com.gardevel.android.ui.search.request.address

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivitySearchAddressBinding
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.focusAndShowKeyboard
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.listener
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.afterTextChangedAsFlow
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.search.common.events.SearchEvent.LastSearchSelectedEvent
import com.gardevel.android.ui.search.common.events.SearchEvent.LocalSearchSelectedEvent
import com.gardevel.android.ui.search.common.events.SearchEvent.LocationPredictionSelectedEvent
import com.gardevel.android.ui.search.request.address.widgets.history.SearchAddressHistoryAdapter
import com.gardevel.android.ui.search.request.address.widgets.history.listener.SearchAddressHistoryListener
import com.gardevel.android.ui.search.request.address.widgets.predictions.SearchAddressPredictionsAdapter
import com.gardevel.android.ui.utils.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import search2.LastSearch
import app.analytics.toBundle
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.home2.Home
import places.PlacePrediction

@AndroidEntryPoint
class SearchAddressActivity : Hilt_SearchAddressActivity(), SearchAddressHistoryListener {

    companion object {

        /**
         * Each result code is paired with exactly one Intent extra below, so handleResultCode
         * knows which extra to read.
         */
        private const val RESULT_CODE_ADDRESS_PLACE_SUCCESS = 1
        private const val RESULT_CODE_ADDRESS_REQUEST_SUCCESS = 2
        private const val RESULT_CODE_ADDRESS_LOCAL = 3
        /**
         * Milliseconds to wait after the last keystroke before requesting predictions.
         */
        private const val AUTOCOMPLETE_DEBOUNCE = 400L

        /**
         * Extension properties that store each event type as its own parcelable extra, so one
         * result Intent can be read back by type.
         */
        var Intent.placeSelectedEvent: LocationPredictionSelectedEvent?
                by IntentExtraParcelableDelegate<LocationPredictionSelectedEvent>()

        var Intent.searchAddressSelectedEvent: LastSearchSelectedEvent?
                by IntentExtraParcelableDelegate<LastSearchSelectedEvent>()

        var Intent.searchAddressLocalEvent: LocalSearchSelectedEvent?
                by IntentExtraParcelableDelegate<LocalSearchSelectedEvent>()

        /**
         * Reads the extra that matches resultCode and passes it to block, so code 2 delivers the
         * searchAddressSelectedEvent; any other code, such as a cancelled result, or a missing
         * extra calls nothing.
         */
        fun Intent.handleResultCode(resultCode: Int, block: (SearchEvent) -> Unit) {
            when (resultCode) {
                RESULT_CODE_ADDRESS_PLACE_SUCCESS -> placeSelectedEvent?.let(block)
                RESULT_CODE_ADDRESS_REQUEST_SUCCESS -> searchAddressSelectedEvent?.let(block)
                RESULT_CODE_ADDRESS_LOCAL -> searchAddressLocalEvent?.let(block)
            }
        }
    }

    /**
     * Set in onCreate before initView and the observers run; reading it earlier throws.
     */
    private lateinit var binding: ActivitySearchAddressBinding

    override val viewModel: SearchAddressViewModel by viewModels()

    override val screenName = "search_address"

    override fun getThemeResId() = ThemeUtils.mainTheme

    /**
     * Built lazily on first use in initView; passing this as the listener routes history clicks to
     * onLastSearchClick and onSuggestionClick.
     */
    private val lastSearchAdapter: SearchAddressHistoryAdapter by lazy {
        SearchAddressHistoryAdapter(this, viewModel.getPrimaryHomeCountry())
    }

    /**
     * Prediction rows call back into onPredictionClick, and home matches call back into
     * onHomeMatchingIdClick.
     */
    private val predictionsAdapter: SearchAddressPredictionsAdapter by lazy {
        SearchAddressPredictionsAdapter(::onPredictionClick, ::onHomeMatchingIdClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come first because initView and observeViewModel both go through
        // binding.
        binding = ActivitySearchAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }
        initView()
        observeViewModel()
    }

    private fun initView() {
        setFocus()


        binding.searchAddressContentRv.layoutManager = LinearLayoutManager(this)
        binding.searchAddressContentRv.adapter = lastSearchAdapter

        with(binding.searchAddressAppBar) {
            searchAppBarExpandedContentEt.afterTextChangedAsFlow()
                // An emptied field shows the history right away; typing is debounced before querying
                .debounce { if (it.isNullOrEmpty()) 0 else AUTOCOMPLETE_DEBOUNCE }
                .onEach { query ->
                    val editText = searchAppBarExpandedContentEt
                    // Checks the field's current text rather than the debounced value, so the list
                    // follows whatever is in the field when the block runs.
                    if (editText.text.isNullOrEmpty()) {
                        // Adapters are swapped only when the type changes, so the list is not
                        // rebound on every keystroke.
                        if (binding.searchAddressContentRv.adapter !is SearchAddressHistoryAdapter) {
                            binding.searchAddressContentRv.adapter = lastSearchAdapter
                        }
                    } else {
                        if (binding.searchAddressContentRv.adapter !is SearchAddressPredictionsAdapter) {
                            binding.searchAddressContentRv.adapter = predictionsAdapter
                            // Clears predictions left over from an earlier query when switching
                            // back from the history list.
                            predictionsAdapter.resetData()
                        }
                        // Results come back asynchronously through viewModel.predictions, observed
                        // in observeViewModel.
                        viewModel.fetchPredictions(query.toString())
                    }
                }
                .launchIn(lifecycleScope)

            searchAppBarExpandedIconIv.setOnClickListener {
                finishWithTransition()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.lastSearch.observe(this) {
            it?.let {
                lastSearchAdapter.loadItems(it)
                binding.searchAddressContentRv.scrollToPosition(0)
            }
        }

        viewModel.predictions.observe(this) { predictions ->
            if (!binding.searchAddressAppBar.searchAppBarExpandedContentEt.text.isNullOrBlank()) {
                // Covers results that arrive before the text watcher has swapped in the
                // predictions adapter.
                if (binding.searchAddressContentRv.adapter !is SearchAddressPredictionsAdapter) {
                    binding.searchAddressContentRv.adapter = predictionsAdapter
                }
                predictionsAdapter.setData(predictions.places, predictions.home)
            }
        }
    }

    /**
     * Fills the field with the chosen description and returns it under code 1.
     */
    internal fun onPredictionClick(place: PlacePrediction) {
        viewModel.trackUxEvent("new_where_search_launched") {
            putString("location", place.description)
        }
        binding.searchAddressAppBar.searchAppBarExpandedContentEt.setText(place.description)
        setResult(RESULT_CODE_ADDRESS_PLACE_SUCCESS) {
            Intent().apply {
                placeSelectedEvent = LocationPredictionSelectedEvent(place)
            }
        }
        finishWithTransition()
    }

    internal fun onHomeMatchingIdClick(home: Home) {
        val intent = HomeActivity.intent(this, home)
        startActivity(intent)
    }

    /**
     * A result is set only when details is present; otherwise the screen just finishes.
     */
    override fun onLastSearchClick(lastSearch: LastSearch) {
        viewModel.trackUxEvent("recent_where_search_launched", lastSearch.toBundle())
        if (lastSearch.details != null) {
            updateSearchTitle(lastSearch)
            val updatedLastSearch = lastSearch
                .copy(details = lastSearch.details?.copy(placeId = null))
            setResult(RESULT_CODE_ADDRESS_REQUEST_SUCCESS) {
                Intent().apply {
                    this.searchAddressSelectedEvent = LastSearchSelectedEvent(updatedLastSearch)
                }
            }
        }
        finishWithTransition()
    }

    override fun onSuggestionClick(location: String) {
        // An empty location marks the "anywhere" suggestion, and any other string marks a local
        // one, which only changes the tracked event name.
        val eventName = if (location == "") "anywhere_search_suggestion" else "local_search_suggestion"
        viewModel.trackUxEvent(eventName)
        setResult(RESULT_CODE_ADDRESS_LOCAL) {
            Intent().apply {
                searchAddressLocalEvent = LocalSearchSelectedEvent(location)
            }
        }
        finishWithTransition()
    }

    /**
     * Focusing waits for the shared-element enter transition to end. If the window has no such
     * transition, no listener is attached and the keyboard is not opened here.
     */
    private fun setFocus() {
        window?.sharedElementEnterTransition?.listener {
            onTransitionEnd { transition ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    binding.searchAddressAppBar.searchAppBarExpandedContentEt.focusAndShowKeyboard()
                }
                // Removing the listener makes the focus step run only once.
                transition.removeListener(this)
            }
        }
    }

    /**
     * The keyboard is hidden before the exit transition starts.
     */
    private fun finishWithTransition() {
        hideKeyboard()
        finishAfterTransition()
    }

    /**
     * Title precedence is custom zone, then location, then the default label. For example, a
     * search with location "Paris" and a non-null customZone shows the custom-zone string.
     */
    private fun updateSearchTitle(lastSearch: LastSearch) {
        var title = lastSearch.location
        val hasCustomZone = lastSearch.details?.placeZone?.customZone != null
        with(binding.searchAddressAppBar.searchAppBarExpandedContentEt) {
            if (hasCustomZone) {
                title = this@SearchAddressActivity.string(R.string.search_map_custom_zone)
            } else if (title == null) {
                title = this@SearchAddressActivity.string(R.string.search_default_where)
            }
            setText(title)
        }
    }
}
