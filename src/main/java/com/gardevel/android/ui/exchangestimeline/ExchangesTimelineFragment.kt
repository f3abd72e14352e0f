/*
 * Shows exchanges in three timeline tabs (ongoing, upcoming, past) using a ViewPager, a TabLayout
 * and a pull-to-refresh layout. initView wires these views, and observeViewModel subscribes to one
 * LiveData stream per timeline. Each emission updates that tab's title count, stops the refresh
 * spinner on success or error, and may move the pager to the tab the view model suggests. The
 * binding exists only between onCreateView and onDestroyView, so both setup methods run from
 * onViewCreated.
 */
package com.gardevel.android.ui.exchangestimeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangesBinding
import com.gardevel.android.ui.exchangestimeline.pager.adapter.ExchangesTimelinePagerAdapter
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.ktextensions.KTPageListener
import com.gardevel.android.ui.ktextensions.themeColor
import dagger.hilt.android.AndroidEntryPoint
import exchange.ExchangeTimelinePosition
import exchange.ExchangesResult
import java.util.Locale

@AndroidEntryPoint
class ExchangesTimelineFragment : BaseFragment() {
    
    private var _binding: FragmentExchangesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    
    /**
     * Becomes true on the first page-selected callback, after which updateSelection no longer
     * moves the pager.
     */
    private var hasSelectedTab = false
    
    override val viewModel: ExchangesTimelineViewModel by viewModels()
    
    /**
     * Lazy, so requireContext is first called in initView, while attached; childFragmentManager
     * keeps the page fragments owned by this fragment.
     */
    private val timelineAdapter: ExchangesTimelinePagerAdapter by lazy {
        ExchangesTimelinePagerAdapter(
            requireContext(),
            childFragmentManager
        )
    }
    
    private fun initView() {
        with(binding) {
            
            // ViewPager View
            exchangesViewPager.offscreenPageLimit = 3
            exchangesViewPager.adapter = timelineAdapter
            // Set before the listener is added, so this initial page does not set hasSelectedTab.
            exchangesViewPager.currentItem = ExchangeTimelinePosition.UPCOMING.index
            // Any later selection sets the flag, including one made by updateSelection through
            // currentItem.
            exchangesViewPager.addOnPageChangeListener(KTPageListener().apply {
                onPageSelected {
                    hasSelectedTab = true
                }
            })
            
            // TabLayout View
            exchangesTabLayout.setupWithViewPager(exchangesViewPager)
            
            // Pull-to-Refresh View
            exchangesRefreshLayout.setColorSchemeColors(
                themeColor(R.attr.secondary)
            )
            exchangesRefreshLayout.setProgressBackgroundColorSchemeColor(
                exchangesRefreshLayout.context.themeColor(R.attr.accentBackground)
            )
            // Refetches only the visible tab's timeline; if fromIndex returns null for the current
            // index, nothing is fetched.
            exchangesRefreshLayout.setOnRefreshListener {
                ExchangeTimelinePosition
                    .fromIndex(exchangesViewPager.currentItem)
                    ?.let { position ->
                        viewModel.fetchExchanges(position)
                    }
            }
        }
    }
    
    private fun observeViewModel() {
        
        // Each of the three observers reports its own position, then lets updateSelection apply
        // the view model's preferred tab.
        viewModel.pastExchanges.observe(viewLifecycleOwner) { pastFetchState ->
            updateExchangesCounts(pastFetchState, ExchangeTimelinePosition.PAST)
            updateSelection()
        }
        
        viewModel.ongoingExchanges.observe(viewLifecycleOwner) { pastFetchState ->
            updateExchangesCounts(pastFetchState, ExchangeTimelinePosition.ONGOING)
            updateSelection()
        }
        
        viewModel.upcomingExchanges.observe(viewLifecycleOwner) { pastFetchState ->
            updateExchangesCounts(pastFetchState, ExchangeTimelinePosition.UPCOMING)
            updateSelection()
        }
    }
    
    private fun updateExchangesCounts(
        exchangesFetchState: ResourcePartial<ExchangesResult>,
        position: ExchangeTimelinePosition
    ) {
        // Only Success and Error end the refresh animation; any other state leaves the spinner and
        // title as they are.
        when (exchangesFetchState) {
            is ResourcePartial.Success -> {
                // For example, Success with a count of 4 on UPCOMING makes tab 1 read the upcoming
                // label followed by " (4)".
                updateTabTitle(position, exchangesFetchState.data.count)
                binding.exchangesRefreshLayout.isRefreshing = false
            }
            is ResourcePartial.Error -> {
                binding.exchangesRefreshLayout.isRefreshing = false
            }
            else -> { /* no op */ }
        }
    }
    
    /**
     * Does nothing once a page has been selected or when getTabSelection returns null.
     */
    private fun updateSelection() {
        if (!hasSelectedTab) {
            viewModel.getTabSelection()?.let {
                binding.exchangesViewPager.currentItem = it.index
            }
        }
    }
    
    /**
     * Tab indices are fixed as 0 ongoing, 1 upcoming, 2 past, so they must match the adapter's
     * page order; getTabAt returning null skips the title change.
     */
    private fun updateTabTitle(
        position: ExchangeTimelinePosition,
        count: Int
    ) = when(position) {
        ExchangeTimelinePosition.ONGOING -> {
            binding.exchangesTabLayout.getTabAt(0)?.text =
                if (count > 0) {
                    String.format(Locale.getDefault(), "%s (%d)", getString(R.string.exchanges_ongoing), count)
                } else {
                    getString(R.string.exchanges_ongoing)
                }
            binding.exchangesTabLayout.autoResize()
        }
        ExchangeTimelinePosition.UPCOMING -> {
            binding.exchangesTabLayout.getTabAt(1)?.text =
                if (count > 0) {
                    String.format(Locale.getDefault(), "%s (%d)", getString(R.string.exchanges_upcoming), count)
                } else {
                    getString(R.string.exchanges_upcoming)
                }
            binding.exchangesTabLayout.autoResize()
        }
        ExchangeTimelinePosition.PAST -> {
            binding.exchangesTabLayout.getTabAt(2)?.text =
                if (count > 0) {
                    String.format(Locale.getDefault(), "%s (%d)", getString(R.string.exchanges_past), count)
                } else {
                    getString(R.string.exchanges_past)
                }
            binding.exchangesTabLayout.autoResize()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentExchangesBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Restores the status bar colour each time this fragment is shown again; nothing happens
        // if statusBarListener is null.
        if (!hidden) {
            statusBarListener?.updateStatusBar(
                themeColor(R.attr.accentBackground)
            )
        }
    }
    
}
