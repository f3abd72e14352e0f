/*
 * Shows a home's contact-preference switches, driven by ContactPreferencesViewModel. The view
 * model's state decides which switch groups appear and how they start out checked. Tapping a
 * switch sends its new checked value back to the view model. Results of those updates come back on
 * a separate effect stream that shows or hides a loader and passes errors to handleError. The
 * binding exists only between onCreateView and onDestroyView, so both observers use
 * viewLifecycleOwner.
 */
package com.gardevel.android.ui.home.ui.contactpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentContactPreferencesBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.widgets.visible

class ContactPreferencesFragment : BaseFragment() {

    companion object {
        const val ARG_HOME_ID = "com.gardevel.android.home.ui.contact_preferences.HomeId"

        /**
         * Returns a lambda that writes the id into a Bundle the caller supplies; with a null id
         * nothing is written, so the argument is left absent rather than set to zero.
         */
        fun newInstanceBunde(homeId: Int?): (Bundle) -> Unit = { bundle ->
            homeId?.let {
                bundle.putInt(ARG_HOME_ID, it)
            }
        }
    }

    private var _binding: FragmentContactPreferencesBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example from a callback that runs after
     * onDestroyView has cleared _binding.
     */
    private val binding: FragmentContactPreferencesBinding get() = _binding!!

    private val viewModel: ContactPreferencesViewModel by viewModels()

    override val screenName: String
        get() = "HomeEditContactPreferencesScreen"

    private fun initCollectionOnly(collectionOnly: Boolean) {
        // In this code, this is the only place the collection group is made visible, so it appears
        // only for a CollectionMember success.
        binding.contactPreferencesCollectionGroup.visible()
        val contactPreferencesCollectionSwitch = binding.contactPreferencesCollectionSwitch
        contactPreferencesCollectionSwitch.isChecked = collectionOnly
        // A click listener does not fire when isChecked is set in code, so a repeated Success
        // state does not send an update by itself; on a tap, isChecked already holds the toggled
        // value.
        contactPreferencesCollectionSwitch.setOnClickListener {
            viewModel.updateCollectionMembersOnlyContactPreference(contactPreferencesCollectionSwitch.isChecked)
        }
    }

    private fun initVerifiedOnlyView(verifiedOnly: Boolean) {
        binding.contactPreferencesVerifiedGroup.visible()
        val contactPreferencesVerifiedMembersSwitch = binding.contactPreferencesVerifiedMembersSwitch
        contactPreferencesVerifiedMembersSwitch.isChecked = verifiedOnly
        contactPreferencesVerifiedMembersSwitch.setOnClickListener {
            viewModel.updateVerifiedMembersOnlyPreference(contactPreferencesVerifiedMembersSwitch.isChecked)
        }
    }

    private fun observeViewModel() {
        viewModel.contactPreferencesState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.None -> Unit
                is Resource.Loading -> {
                    binding.contactPreferencesLoader.showDelayed(lifecycle)
                }
                is Resource.Success -> {
                    // The switch setup runs in the hideDelayed callback, after the loader goes
                    // away. NonCollectionMember shows only the verified switch, CollectionMember
                    // shows both, and any other state shows neither.
                    binding.contactPreferencesLoader.hideDelayed {
                        when (val data = resource.data) {
                            is ContactPreferencesState.NonCollectionMember -> {
                                initVerifiedOnlyView(data.verifiedOnly)
                            }
                            is ContactPreferencesState.CollectionMember -> {
                                initVerifiedOnlyView(data.verifiedOnly)
                                initCollectionOnly(data.isSearchCollectionOnly)
                            }
                            else -> {}
                        }
                    }
                }
                is Resource.Error -> {
                    binding.contactPreferencesLoader.hideDelayed {
                        handleError(resource.errorUi)
                    }
                }
            }
        }
        // These effects track saving a switch change, separate from the initial load, and use
        // showLoader/hideLoader from BaseFragment rather than contactPreferencesLoader.
        viewModel.contactPreferencesEffect.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ContactPreferencesEffect.UpdateLoading -> {
                    showLoader()
                }
                is ContactPreferencesEffect.UpdateError -> {
                    hideLoader { handleError(event.errorUi) }
                }
                is ContactPreferencesEffect.UpdateSuccess -> {
                    hideLoader()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later read through binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.run {
            setToolbarTitle(getString(R.string.home_contact_preferences_title))
        }
        // Called here because viewLifecycleOwner is only available once the view exists.
        observeViewModel()
    }
}
