/*
 * Shows one user's preferred destinations in a list, reading the user id, display name and
 * current-user flag from the fragment arguments. onViewCreated builds the adapter, wires the
 * RecyclerView, observes the view model's LiveData and then requests the list. A delete runs from
 * the adapter callback to deletePreferredDestinations, then through deleteEvent to an undo
 * snackbar and recreateAlert, and finally through undeleteEvent back into the adapter. Swipe
 * handling and both add buttons are wired only when the list belongs to the current user.
 */
package com.gardevel.android.ui.preferreddestinations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.databinding.FragmentPreferredDestinationBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.helpers.itemswipe.SimpleItemTouchHelperCallback
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddDialog

class PreferredDestinationsFragment : BaseFragment(), ErrorRetryListener {

    /**
     * Set up once per fragment instance and kept across view recreations; onDestroyView only
     * detaches it from the old RecyclerView.
     */
    private lateinit var destinationsAdapter: PreferredDestinationsAdapter

    /**
     * Bundle.getString with a default also returns that default for a null value, so a null userId
     * from newInstance reads back as an empty string.
     */
    private val userId by lazy { arguments?.getString(ARG_USER_ID, "") ?: "" }
    private val userName by lazy { arguments?.getString(ARG_USER_NAME, "") ?: "" }
    internal val viewModel by viewModels<PreferredDestinationsViewModel>()
    private val isCurrentUser by lazy { arguments?.getBoolean(ARG_IS_CURRENT_USER, false) ?: false }
    /**
     * Lazy because it reads destinationsAdapter, so it must first be touched after initAdapter;
     * the same helper is then reattached to each new RecyclerView.
     */
    private val itemTouchHelper by lazy {
        val callback = SimpleItemTouchHelperCallback(destinationsAdapter)
        ItemTouchHelper(callback)
    }
    override val screenName: String
        get() = if (isCurrentUser) "PreferredDestinationScreen" else "ProfileViewPreferredDestinationsScreen"


    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPreferredDestinationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreferredDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the retained adapter before the binding is dropped, so the destroyed
        // RecyclerView is no longer its host.
        binding.preferredDestinationsContentRv.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: initUI assigns destinationsAdapter and may build itemTouchHelper,
        // which both need the adapter to exist already.
        initAdapter()
        initUI()
        observeViewModel()

        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        viewModel.getPreferredDestinations(userId)
    }

    private fun initAdapter() {
        // The guard stops a view recreation from replacing the adapter and losing its items; the
        // delete callback passes the item and its position to the view model.
        if (::destinationsAdapter.isInitialized) return
        context?.let {
            destinationsAdapter = PreferredDestinationsAdapter(it) { destination: AlertsModel, position: Int ->
                viewModel.deletePreferredDestinations(destination, position)
            }
        }
    }

    private fun initUI() {
        binding.preferredDestinationsContentRv.layoutManager =
            LinearLayoutManager(binding.preferredDestinationsContentRv.context)
        binding.preferredDestinationsContentRv.adapter = destinationsAdapter

        if (isCurrentUser) {
            itemTouchHelper.attachToRecyclerView(binding.preferredDestinationsContentRv)

            binding.preferredDestinationsPlusBtn.setOnClickListener {
                // The limit applies only to this button, and e.g. 20 items shows an error
                // snackbar; the empty-state add button skips the check because it is visible only
                // when the list is empty.
                if (destinationsAdapter.itemCount < preferredDestinationLimit) {
                    showAddDialog()
                } else {
                    showSnackbar(getString(R.string.preferred_destination_add_limit), UiFeedbacksStyle.ERROR)
                }
            }

            binding.preferredDestinationsAddBtn.setOnClickListener {
                showAddDialog()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Error hides the loader and shows the error view, whose retry comes back through
            // errorRetry; None is ignored.
            preferredDestinations.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Resource.Loading -> binding.preferredDestinationsLoader.visible()
                    is Resource.Success -> onPreferredDestinationsChanged(state.data.orEmpty())
                    is Resource.Error -> {
                        binding.preferredDestinationsLoader.gone()
                        showError()
                    }
                    is Resource.None -> Unit
                }
            }

            deleteEvent.observe(viewLifecycleOwner) {
                // getContentIfNotHandled consumes each event once, so an observer attached after a
                // view recreation does not replay the snackbar; the pair holds the destination and
                // its position for the undo.
                it.getContentIfNotHandled()?.let { pair ->
                    if (destinationsAdapter.itemCount == 0) {
                        showEmptyDestinations()
                    }

                    showSnackbar(
                        content = getString(R.string.preferred_destination_deleted),
                        style = UiFeedbacksStyle.SUCCESS,
                        actionText = getString(R.string.common_undo),
                        action = { viewModel.recreateAlert(pair.first, pair.second) }
                    )
                }
            }

            undeleteEvent.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { pair ->
                    destinationsAdapter.addItemAtPosition(pair.first, pair.second)
                    // A count of 1 right after the insert means the list was empty and hidden, so
                    // the list views are shown again.
                    if (destinationsAdapter.itemCount == 1) {
                        showDestinations()
                    }
                    // Scrolls so that the restored item is in view at its old position.
                    binding.preferredDestinationsContentRv.scrollToPosition(pair.second)
                }
            }
        }
    }

    private fun onPreferredDestinationsChanged(destinations: List<AlertsModel>) {
        binding.preferredDestinationsLoader.gone()

        // An empty result leaves the adapter untouched and shows only the empty state.
        if (destinations.isEmpty()) {
            showEmptyDestinations()
        } else {
            showDestinations()
            destinationsAdapter.updateDestinations(destinations)
        }
    }

    private fun showAddDialog() {
        PreferredDestinationsAddDialog().show(childFragmentManager, PreferredDestinationsAddDialog::class.java.name)
    }

    private fun showDestinations() {
        binding.preferredDestinationsContentRv.visible()
        // The plus button shows only for the current user, which matches the gating of the click
        // listeners in initUI.
        binding.preferredDestinationsPlusBtn.visibleOrGone(isCurrentUser)
        binding.preferredDestinationsEmptyImage.gone()
        binding.preferredDestinationsEmptyContent.gone()
        binding.preferredDestinationsAddBtn.gone()
    }

    private fun showEmptyDestinations() {
        binding.preferredDestinationsContentRv.gone()
        binding.preferredDestinationsPlusBtn.gone()
        binding.preferredDestinationsEmptyImage.visible()
        // The current user sees the generic message, while another user's name is formatted into
        // the second string.
        binding.preferredDestinationsEmptyContent.text = if (isCurrentUser) {
            string(R.string.preferred_destination_none)
        } else {
            String.format(string(R.string.preferred_destination_none_other), userName)
        }
        binding.preferredDestinationsEmptyContent.visible()
        if (isCurrentUser) binding.preferredDestinationsAddBtn.visible() else binding.preferredDestinationsAddBtn.gone()
    }

    override fun errorRetry() {
        viewModel.getPreferredDestinations(userId)
    }

    companion object {
        /**
         * Upper bound on list size that the plus button enforces before it opens the add dialog.
         */
        private const val preferredDestinationLimit = 20

        private const val ARG_USER_ID = "userId"
        private const val ARG_USER_NAME = "userName"
        private const val ARG_IS_CURRENT_USER = "isCurrentUser"

        /**
         * A null userId is stored as null here and later read back as an empty string by the lazy
         * property.
         */
        fun newInstance(userId: String?, userFirstName: String, isCurrentUser: Boolean) =
            PreferredDestinationsFragment().apply {
                arguments = bundleOf(
                    ARG_USER_ID to userId,
                    ARG_USER_NAME to userFirstName,
                    ARG_IS_CURRENT_USER to isCurrentUser
                )
            }

        /**
         * Returns a Bundle-filling lambda that uses the same keys as newInstance, with
         * isInEditMode stored as the current-user flag.
         */
        fun instanceBundle(isInEditMode: Boolean, userId: String?, userFirstName: String?): Bundle.() -> Unit = {
            putString(ARG_USER_ID, userId)
            putString(ARG_USER_NAME, userFirstName)
            putBoolean(ARG_IS_CURRENT_USER, isInEditMode)
        }
    }
}
