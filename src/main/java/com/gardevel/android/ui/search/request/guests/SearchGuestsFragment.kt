/*
 * Lets the user choose how many adults, children and babies a search is for, and returns the
 * choice to the host activity as a result Intent. The starting counts come from optional arguments
 * built by newInstanceBundle and are read in onCreate, before onViewCreated pushes them into the
 * three pickers. Picker listeners and the toolbar reset action keep three count fields up to date.
 * The validate button turns zero counts into null, wraps them in a NbGuestsSelectedEvent on the
 * Intent, and finishes the activity.
 */
package com.gardevel.android.ui.search.request.guests

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSearchNbGuestsBinding
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.search.common.events.SearchEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchGuestsFragment : Hilt_SearchGuestsFragment() {

    companion object {
        private const val ARG_ADULTS = "com.gardevel.android.presentation.search.request.guests.Adults"
        private const val ARG_CHILDREN = "com.gardevel.android.presentation.search.request.guests.Children"
        private const val ARG_BABIES = "com.gardevel.android.presentation.search.request.guests.Babies"

        /**
         * Extension property on Intent backed by IntentExtraParcelableDelegate; the validate
         * button stores the event through it on the result Intent.
         */
        var Intent.nbGuestsSelectedEvent: SearchEvent.NbGuestsSelectedEvent? by IntentExtraParcelableDelegate()

        /**
         * Returns a Bundle initializer instead of a Bundle, and writes a key only for a non-null
         * count. For example, newInstanceBundle(adults = 2) stores only ARG_ADULTS, so children
         * and babies start at 0.
         */
        fun newInstanceBundle(
            adults: Int? = null,
            children: Int? = null,
            babies: Int? = null
        ): Bundle.() -> Unit = {
            adults?.let { putInt(ARG_ADULTS, it) }
            children?.let { putInt(ARG_CHILDREN, it) }
            babies?.let { putInt(ARG_BABIES, it) }
        }
    }

    /**
     * Working counts for the screen, changed by the pickers and by resetGuests; every onCreate
     * reloads them from the arguments.
     */
    private var adults = 0
    private var children = 0
    private var babies = 0


    override val screenName = "search_guests"

    override val viewModel: BaseViewModel by viewModels()

    private var _binding: FragmentSearchNbGuestsBinding? = null
    /**
     * Throws IllegalStateException if used outside the span between onCreateView and
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    // --------------------------------------------------------------------------------------------
    //
    // region LIFE CYCLE
    //
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing key and null arguments give 0.
        adults = arguments?.getInt(ARG_ADULTS, 0) ?: 0
        children = arguments?.getInt(ARG_CHILDREN, 0) ?: 0
        babies = arguments?.getInt(ARG_BABIES, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchNbGuestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarListener?.setToolbarTitle(getString(R.string.search_option_travellers))

        initMenu()
        initView()
    }

    // --------------------------------------------------------------------------------------------
    //
    // region MENU
    //
    // --------------------------------------------------------------------------------------------
    private fun initMenu() {
        // Bound to viewLifecycleOwner at STARTED, so the menu is added while the view is started
        // and is removed when it falls below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_reset, menu)
                // Reset runs on a click on the TextView inside the action view, not through
                // onMenuItemSelected, which reports every item as handled.
                menu.findItem(R.id.action_reset).actionView?.apply {
                    findViewById<TextView>(R.id.menu_item_search_content_tv)?.apply {
                        setOnClickListener { resetGuests() }
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }


    // --------------------------------------------------------------------------------------------
    //
    // region VIEW
    //
    // --------------------------------------------------------------------------------------------
    private fun initView() {
        binding.apply {
            searchNbGuestsAdultsPickerView.apply {
                // Each picker writes its chosen value back into the matching field, which the
                // validate button reads later.
                setListener { adults = it }
                setValue(adults)
            }
            searchNbGuestsChildrenPickerView.apply {
                setListener { children = it }
                setValue(children)
            }
            searchNbGuestsBabiesPickerView.apply {
                setListener { babies = it }
                setValue(babies)
            }
            searchNbGuestsValidateBtn.setOnClickListener {
                setResult {
                    Intent().apply {
                        // takeIf maps 0 to null. For example, 2 adults, 0 children and 1 baby give
                        // (2, null, 1).
                        nbGuestsSelectedEvent = SearchEvent.NbGuestsSelectedEvent(
                            adults.takeIf { it > 0 }, children.takeIf { it > 0 }, babies.takeIf { it > 0 })
                    }
                }
                // Finishes the host activity after the result has been set.
                activity?.finish()
            }
        }
    }

    /**
     * Zeroes the fields first and then the pickers so that both show the same counts; validating
     * right after a reset sends three nulls.
     */
    private fun resetGuests() {
        adults = 0
        children = 0
        babies = 0

        binding.apply {
            searchNbGuestsAdultsPickerView.setValue(0)
            searchNbGuestsChildrenPickerView.setValue(0)
            searchNbGuestsBabiesPickerView.setValue(0)
        }
    }
}
