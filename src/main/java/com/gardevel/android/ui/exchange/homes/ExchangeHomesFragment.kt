/*
 * Shows two horizontal, snapping carousels of homes for an exchange conversation, one for the
 * current user and one for the interlocutor, and lets the user choose which home each exchange
 * uses. Its own ViewModel and the parent ExchangeViewModel are both shared with the parent
 * fragment. Each successful conversation load initialises the homes ViewModel, and each successful
 * homes load redraws both lists. Selection clicks may first ask for confirmation on a pre-approved
 * exchange. They then either update an existing exchange or offer to make the conversation
 * reciprocal, and both requests go to the parent ViewModel as ExchangeAction values.
 */
package com.gardevel.android.ui.exchange.homes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeHomeBinding
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.exchange.details.infos.state.ExchangeAction
import com.gardevel.android.ui.exchange.homes.state.currentUserHomes
import com.gardevel.android.ui.exchange.homes.state.exchangeSelectedHomes
import com.gardevel.android.ui.exchange.homes.state.interlocutorHomes
import com.gardevel.android.ui.exchange.homes.widgets.ExchangeHomesAdapter
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import app.home2.Home
import dialog.ConfirmDialogBuilder
import exchange.ExchangeRequest
import java.util.Locale

@AndroidEntryPoint
class ExchangeHomesFragment : Hilt_ExchangeHomesFragment(), ExchangeHomesAdapter.ExchangeHomeListener {

    companion object {

        /**
         * Bundle key for the optional interlocutor id; the key is absent when newInstance receives
         * null.
         */
        private const val ARG_INTERLOCUTOR_ID = "com.gardevel.android.presentation.exchange.homes" +
                ".InterlocutorId"

        /**
         * Always attaches a Bundle, even an empty one, so interlocutorId reads non-null arguments
         * and resolves a missing key to null.
         */
        fun newInstance(interlocutorId: Int?): ExchangeHomesFragment {
            val fragment = ExchangeHomesFragment()
            val args = Bundle()
            interlocutorId?.let { args.putInt(ARG_INTERLOCUTOR_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String? = "conversation_homes_screen"

    private var _binding: FragmentExchangeHomeBinding? = null
    /**
     * Both ViewModels are scoped to the parent fragment, so this fragment shares their instances
     * with the parent; requireParentFragment throws if this fragment is not nested.
     */
    override val viewModel: ExchangeHomesViewModel by viewModels({ requireParentFragment() })
    private val parentViewModel by viewModels<ExchangeViewModel>({ requireParentFragment() })

    /**
     * The containsKey check matters because Bundle.getInt returns 0 for a missing key, which would
     * look like a real id of 0.
     */
    private val interlocutorId by lazy {
        arguments?.let {
            if (it.containsKey(ARG_INTERLOCUTOR_ID))
                it.getInt(ARG_INTERLOCUTOR_ID)
            else null
        }
    }

    /**
     * Adapters are fields of the fragment, not of the view, so they survive onDestroyView; a
     * recreated RecyclerView has no adapter and gets the existing one reattached on the next
     * refresh.
     */
    private var myAdapter: ExchangeHomesAdapter? = null
    private var interlocutorAdapter: ExchangeHomesAdapter? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExchangeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        binding.myHomesRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false)
            LinearSnapHelper().attachToRecyclerView(this)
        }
        binding.interlocutorHomesRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity,
                    RecyclerView.HORIZONTAL, false)
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun observeViewModel() {
        // init runs on every Success emission, not only the first, so a reloaded conversation
        // re-initialises the homes; Loading and Error emissions are ignored here.
        parentViewModel.conversation.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                viewModel.init(interlocutorId, it.data.conversation.exchanges)
            }
        }
        // Only Success triggers refreshView, after the loader hides; on Error the loader hides and
        // the lists keep their previous content.
        viewModel.homes.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.exchangeHomesLoader.showDelayed(lifecycle)
                is Resource.Success -> binding.exchangeHomesLoader.hideDelayed { refreshView() }
                is Resource.Error -> binding.exchangeHomesLoader.hideDelayed()
                else -> {}
            }
        }
    }

    private fun refreshInterlocutorHomes() {
        val interlocutorHomes = interlocutorHomes(viewModel.homes)
        // On a null or empty list only the title is hidden; the RecyclerView keeps any adapter and
        // items it already had.
        if (!interlocutorHomes.isNullOrEmpty()) {
            binding.interlocutorTitle.visible()
            // Singular or plural title, both filled with the owner name of the first home in the
            // list.
            if (interlocutorHomes.size == 1) {
                binding.interlocutorTitle.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.inbox_home_other_home),
                    interlocutorHomes[0].owner?.name
                )
            } else {
                binding.interlocutorTitle.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.inbox_home_other_homes),
                    interlocutorHomes[0].owner?.name
                )
            }
            // we retrieve the interlocutor's selected homeId
            val interlocutorHomeId = parentViewModel.currentConversation?.exchanges
                ?.associateBy({ it.user?.id }, { it.selectedHomeId })
                ?.get(parentViewModel.currentConversation?.interlocutor?.id) ?: 0
            // The id above is found by keying each exchange by its user id, where a later exchange
            // for the same user replaces an earlier one. For example, exchanges (user 5, home 12)
            // and (user 9, home 30) with interlocutor 9 give 30. A missing conversation or entry
            // gives 0.
            val selectedHomes = exchangeSelectedHomes(viewModel.homes)
            if (interlocutorAdapter == null) {
                interlocutorAdapter =
                    ExchangeHomesAdapter(
                        interlocutorHomes,
                        selectedHomes,
                        interlocutorHomeId,
                        false,
                        this
                    )
            } else {
                interlocutorAdapter?.updateDataSet(
                    interlocutorHomes,
                    selectedHomes,
                    interlocutorHomeId
                )
            }
            // The decoration is added only when the adapter is first attached, so repeated
            // refreshes do not stack decorations. Its middle argument (8.getPx() for several
            // homes, 24.getPx() for one) is fixed at that moment and not recomputed if the count
            // changes.
            if (binding.interlocutorHomesRecyclerView.adapter == null) {
                binding.interlocutorHomesRecyclerView.adapter = interlocutorAdapter
                binding.interlocutorHomesRecyclerView.addItemDecoration(
                    HorizontalMarginItemDecoration(
                        0,
                        if (interlocutorHomes.size > 1) 8.getPx() else 24.getPx(),
                        16.getPx())
                )
            }
        } else binding.interlocutorTitle.gone()
    }

    private fun refreshMyHomes() {
        val myHomes = currentUserHomes(viewModel.homes)
        // Returns early when there are no homes or the fragment is detached; unlike the
        // interlocutor path, the title is left as it was.
        if (myHomes.isNullOrEmpty() || !isAdded) return
        if (myHomes.size == 1) binding.myTitle.text = getString(R.string.inbox_home_my_home)
        else binding.myTitle.text = getString(R.string.inbox_home_my_homes)
        // retrieve the user's selected homeId
        val myHomeId = parentViewModel.conversationState?.conversation?.exchanges
            ?.associateBy({ it.user?.id }, { it.selectedHomeId })
            ?.get(parentViewModel.conversationState?.currentUserId) ?: 0
        // The id above is looked up through conversationState and its currentUserId, not
        // currentConversation. The same last-exchange-wins and 0-fallback rules apply.
        val selectedHomes = exchangeSelectedHomes(viewModel.homes)
        if (myAdapter == null) {
            myAdapter = ExchangeHomesAdapter(
                myHomes,
                selectedHomes,
                myHomeId,
                true,
                this
            )
        } else {
            myAdapter?.updateDataSet(myHomes, selectedHomes, myHomeId)
        }
        if (binding.myHomesRecyclerView.adapter == null) {
            binding.myHomesRecyclerView.adapter = myAdapter
            binding.myHomesRecyclerView.addItemDecoration(
                HorizontalMarginItemDecoration(
                    0,
                    if (myHomes.size > 1) 8.getPx() else 24.getPx(),
                    16.getPx())
            )
        }
    }

    private fun refreshView() {
        // The early return in refreshMyHomes does not stop the interlocutor list from refreshing.
        refreshMyHomes()
        refreshInterlocutorHomes()
    }

    /**
     * Looks the clicked id up in the list matching the flag; lastOrNull takes the last match if
     * ids repeat. Nothing happens when no home matches.
     */
    private fun selectHome(homeId: Int, exchangeId: Int, itsMyHome: Boolean) {
        val myHomes = currentUserHomes(viewModel.homes)
        val interlocutorHomes = interlocutorHomes(viewModel.homes)
        val homeToSelect = if (itsMyHome) myHomes?.lastOrNull { it.id == homeId }
        else interlocutorHomes?.lastOrNull { it.id == homeId }
        homeToSelect?.let { home ->
            if (exchangeId > 0) {
                // A positive exchangeId means the exchange exists. The selected home id is sent as
                // a string, and requesterId is set to the home's userId only for the user's own
                // home.
                updateExchange(
                    ExchangeRequest(
                        selectedHomeId = home.id?.toString(),
                        requesterId = if (itsMyHome) home.userId else null
                    ),
                    exchangeId
                )
            } else {
                // With an exchangeId of 0 or less there is no exchange to update. The user is
                // asked, by the owner's name, whether to convert to a reciprocal exchange using
                // the clicked homeId.
                ConfirmDialogBuilder(requireContext())
                    .setMessage(
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.inbox_home_to_reciprocal_popup_description),
                            home.owner?.name
                        )
                    )
                    .setTitle(getString(R.string.exchange_generic_confirm_title))
                    .setPositiveButton(
                        R.string.yes
                    ) { _, _ ->
                        transformToReciprocal(homeId)
                    }
                    .setNegativeButton(
                        R.string.no
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun transformToReciprocal(homeId: Int) {
        // Does nothing when there is no current conversation or it has no id.
        parentViewModel.currentConversation?.id?.let { id ->
            parentViewModel.processExchange(
                ExchangeAction.TransformReciprocal(id.toInt(), homeId)
            )
        }
    }

    private fun updateExchange(
            exchange: ExchangeRequest,
            exchangeId: Int
    ) {
        parentViewModel.processExchange(ExchangeAction.Update(exchange, exchangeId))
    }

    override fun onHomeClicked(home: Home, isMyHome: Boolean) {
        // Opens the home screen, passing the ownership flag, fixed 0 and null arguments, and
        // "exchange" as the source screen name.
        startActivity(
            HomeActivity.intent(
                requireActivity(),
                home,
                isMyHome,
                0,
                null,
                sourceScreenName = "exchange"
            )
        )
    }

    override fun onSelectHomeClicked(homeId: Int, exchangeId: Int, itsMyHome: Boolean) {
        // An approved exchange needs an explicit yes before the selection changes; choosing no
        // only dismisses the dialog.
        if (!viewModel.isApproved()) {
            selectHome(homeId, exchangeId, itsMyHome)
        } else {
            ConfirmDialogBuilder(requireContext())
                .setMessage(getString(R.string.inbox_change_preapproved_exchange))
                .setTitle(getString(R.string.exchange_generic_confirm_title))
                .setPositiveButton(
                    R.string.yes
                ) { _, _ ->
                    selectHome(homeId, exchangeId, itsMyHome)
                }
                .setNegativeButton(
                    R.string.no
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observing, so both RecyclerViews have layout managers before the
        // first refresh attaches adapters.
        initView()
        observeViewModel()
    }
}
