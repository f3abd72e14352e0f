/*
 * Edits a user's profile descriptions one language at a time. The fragment arguments carry a list
 * of Description under "descriptions", and onViewCreated loads it, the language names and the
 * language codes into the view model before it builds the UI and starts observing. Picking a
 * language in the spinner first passes the current text to the view model and then switches
 * language, and each observed currentDescription is written into the edit text. Save sends the
 * text and asks the view model to update the user, and a successful result closes the host
 * activity with RESULT_OK.
 */
package com.gardevel.android.ui.profile.ui.description

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentProfileEditDescriptionBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.home.ui.description.HomeLanguageSpinnerAdapter
import dates.ContextHelper
import app.user.Description

class ProfileEditDescriptionFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private var _binding: FragmentProfileEditDescriptionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because the non-null assertion throws
     * outside that window.
     */
    private val binding get() = _binding!!
    private val viewModel: ProfileEditDescriptionViewModel by viewModels()
    /**
     * Lazy, so the language list is read on first use; initSpinner runs after onViewCreated has
     * set languages, and an earlier access would fall back to an empty list.
     */
    private val spinnerAdapter by lazy {
        HomeLanguageSpinnerAdapter(
            activity,
            viewModel.languages.value ?: emptyList()
        )
    }

    override val screenName: String get() {
        return "ProfileEditDescriptionScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileEditDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding views that have been destroyed.
        _binding = null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // saveValue runs before changeLanguage, so the typed text reaches the view model while the
        // previous language is still selected.
        binding.profileEditDescriptionEditText.text?.let { viewModel.saveValue(it.toString()) }
        spinnerAdapter.selectedPosition = position
        viewModel.changeLanguage(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.descriptions.value = arguments?.let {
            // From API 33 the typed getter is used, and older versions use the deprecated one; a
            // missing list or missing arguments both become an empty list.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("descriptions", Description::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<Description>("descriptions")
            } ?: emptyList()
        } ?: emptyList()
        viewModel.languages.value =
            context?.resources?.getStringArray(R.array.languages_arr)?.toList() ?: emptyList()
        viewModel.languagesCodes.value =
            context?.resources?.getStringArray(R.array.available_language_arr)?.toList()
                ?: emptyList()
        viewModel.selectedLanguage.value = ContextHelper.currentLocale(requireContext())
        initUI()
        observeViewModel()
    }

    private fun initUI() {
        binding.profileDescriptionMinCharactersTv.text = getString(
            R.string.profile_description_help, PROFILE_DESCRIPTION_MIN_CHARACTERS
        )
        initSpinner()
    }

    private fun initSpinner() {
        binding.profileEditDescriptionLanguagePicker.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = this@ProfileEditDescriptionFragment

            // Preselect the entry matching the current app language
            val languageCodes = context?.resources?.getStringArray(R.array.available_language_arr)
            val currentLanguage = ContextHelper.currentLocale(context)
            // Defaults to 0 when the codes array is null or no code matches. If codes are ["en",
            // "fr"] and the locale is "fr", this ends at 1, and with duplicate codes the last
            // match wins.
            var selectedPosition = 0
            languageCodes?.forEachIndexed { index, it ->
                if (it == currentLanguage) {
                    selectedPosition = index
                }
            }

            setSelection(selectedPosition)
        }
        binding.profileEditDescriptionSave.setOnClickListener {
            // The loading state stays on until the updateUser event arrives.
            binding.profileEditDescriptionSave.showLoading()
            // Stores the visible text first, so the update includes edits not yet saved by a
            // language switch.
            binding.profileEditDescriptionEditText.text?.let { viewModel.saveValue(it.toString()) }
            viewModel.updateUserDescriptions()
        }
    }

    private fun observeViewModel() {
        // Throws if the view model emits a null description.
        viewModel.currentDescription.observe(viewLifecycleOwner) { updateUI(it!!) }
        viewModel.updateUser.observe(viewLifecycleOwner, EventObserver { success ->
            binding.profileEditDescriptionSave.hideLoading(lifecycle) {
                if (success) {
                    activity?.apply {
                        // Only a successful update returns RESULT_OK and finishes; on failure the
                        // screen stays open with loading hidden.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })
    }

    private fun updateUI(description: Description) {
        binding.profileEditDescriptionEditText.setText(description.label)
    }

    companion object {
        fun newInstance(description: ArrayList<Description>) =
            ProfileEditDescriptionFragment().apply {
                arguments = bundleOf(
                    "descriptions" to description
                )
            }

        /**
         * Builds the same "descriptions" entry as newInstance, but as a Bundle lambda for callers
         * that fill the bundle themselves.
         */
        fun newInstanceBundle(description: ArrayList<Description>): Bundle.() -> Unit {
            return {
                putParcelableArrayList("descriptions", description)
            }
        }

        /**
         * Used here only as the number shown in the help text, and no length check is made in this
         * fragment.
         */
        const val PROFILE_DESCRIPTION_MIN_CHARACTERS = 150
    }
}
