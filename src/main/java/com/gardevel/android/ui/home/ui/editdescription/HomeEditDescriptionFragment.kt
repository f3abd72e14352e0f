/*
 * Edits one kind of home description text, chosen by a type string, in each of several languages.
 * The arguments built by newInstanceBundle carry an optional home id, the type and the description
 * entries. onViewCreated first loads the entries and language codes into the view model, then
 * builds the UI for the type, then observes save results. Each spinner selection moves the view
 * model to that language and reloads the edit field. Save sends the field text with the adapter's
 * selected position; success leaves the screen and an error goes to handleError, each after the
 * button's loading state ends.
 */
package com.gardevel.android.ui.home.ui.editdescription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeTitleBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.description.HomeLanguageSpinnerAdapter
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.maxLength
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import utils.getLanguageCode
import app.home2.HomeDescriptionEntry

class HomeEditDescriptionFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private var _binding: FragmentHomeTitleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentHomeTitleBinding get() = _binding!!

    private val viewModel: HomeEditDescriptionViewModel by viewModels()

    /**
     * getInt returns 0 when the key is absent, so the key is checked first; a null homeId passed
     * to newInstance stays null here.
     */
    private val homeId: Int? by lazy {
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    private val homeDescriptionType: String? by lazy {
        arguments?.getString(ARG_DESCRIPTION_TYPE)
    }

    /**
     * On API 33 and above the typed overload is used, below it the deprecated one. A missing key
     * gives an empty list. Entries may be null, and setDefaultViewModelValues filters them out.
     */
    private val homeDescriptions: List<HomeDescriptionEntry?> by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_DESCRIPTIONS, HomeDescriptionEntry::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<HomeDescriptionEntry>(ARG_DESCRIPTIONS)
        }) ?: emptyList()
    }

    /**
     * Any type outside the four known strings, including a missing one, gives an empty screen
     * name.
     */
    override val screenName: String by lazy {
        when (homeDescriptionType) {
            "descriptionOther" -> "HomeEditDescriptionOtherScreen"
            "descriptionPlace" -> "HomeEditDescriptionPlaceScreen"
            "descriptionTitle" -> "HomeEditTitleScreen"
            "descriptionFeature" -> "HomeEditDescriptionFeatureScreen"
            else -> ""
        }
    }

    /**
     * Built on first use in initUI. The labels come from languages_arr, while codes and positions
     * come from available_language_arr. With no context the adapter gets an empty list.
     */
    private val spinnerAdapter by lazy {
        val entries = context?.resources?.getStringArray(R.array.languages_arr)?.toList() ?: listOf()
        HomeLanguageSpinnerAdapter(context, entries)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUI, because initUI asks the view model for the text to show in the
        // edit field.
        setDefaultViewModelValues()
        initUI()
        observeViewModel()
    }

    private fun setDefaultViewModelValues() {
        // Spinner positions are used as indices into this array, both by updateSelectedLanguage
        // and by the default-position search in initUI.
        val values = context?.resources?.getStringArray(R.array.available_language_arr)?.toList() ?: listOf()
        viewModel.initialize(
            languagesCodes = values,
            selectedLanguage = getLanguageCode(requireContext()),
            descriptions = homeDescriptions.filterNotNull()
        )
    }

    private fun initUI() = with(binding) {
        // description edit text
        homeDescriptionEditText.apply {
            hint = when (homeDescriptionType) {
                "descriptionOther" -> string(R.string.home_description3_edit_title)
                "descriptionPlace" -> string(R.string.home_description2_edit_title)
                "descriptionTitle" -> string(R.string.home_publication_title_edit)
                "descriptionFeature" -> string(R.string.home_description1_edit_title)
                else -> ""
            }
            // Only titles are capped, at 100 characters. Other types get Int.MAX_VALUE, which is
            // effectively no limit.
            maxLength(if (homeDescriptionType == "descriptionTitle") 100 else Int.MAX_VALUE)
            val value = viewModel.retrieveDescriptionType(homeDescriptionType)
            setText(value)
        }

        // common title
        commonDescriptionTitle.setText(
            when (homeDescriptionType) {
                "descriptionOther" -> string(R.string.home_description3_edit_title)
                "descriptionPlace" -> string(R.string.home_description2_edit_title)
                "descriptionTitle" -> string(R.string.home_publication_title_edit)
                "descriptionFeature" -> string(R.string.home_description1_edit_title)
                else -> ""
            }
        )

        // characters
        homeDescriptionCharacters.visibleOrGone(homeDescriptionType == "descriptionTitle")

        // subtitle
        homeDescriptionSubtitle.apply {
            // Shown for the three description types and hidden for titles or an unknown type.
            visibleOrGone(
                when (homeDescriptionType) {
                    "descriptionOther",
                    "descriptionPlace",
                    "descriptionFeature" -> true
                    else -> false
                }
            )
            setText(
                when (homeDescriptionType) {
                    "descriptionOther" -> string(R.string.home_description3_edit_subtitle)
                    "descriptionPlace" -> string(R.string.home_description2_edit_subtitle)
                    "descriptionFeature" -> string(R.string.home_description1_edit_subtitle)
                    else -> ""
                }
            )
        }

        // languages
        val values = context?.resources?.getStringArray(R.array.available_language_arr)
        val defaultLanguage = getLanguageCode(requireContext())
        // Stays 0, the first language, when the device code is not in the array. If a code appears
        // twice, the last match wins. For example, with codes [en, fr, de] and a device code of
        // fr, the position is 1.
        var defaultLanguagePosition = 0
        values?.let { array ->
            values.indices.forEach { i ->
                if (array[i] == defaultLanguage) {
                    defaultLanguagePosition = i
                }
            }
        }

        homeDescriptionLanguagePicker.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = this@HomeEditDescriptionFragment
            // A Spinner normally reports this selection to onItemSelected, which then loads the
            // text for that language.
            setSelection(defaultLanguagePosition)
        }

        // save button
        commonDetailsSave.setOnClickListener {
            // selectedPosition is kept in step by onItemSelected, so the save uses the language
            // currently shown.
            viewModel.updateHome(
                homeId = homeId,
                description = homeDescriptionEditText.text.toString(),
                descriptionType = homeDescriptionType,
                selectedLanguagePosition = spinnerAdapter.selectedPosition
            )
        }
    }

    private fun observeViewModel() {
        // Each branch that ends loading passes its follow-up action to hideLoading, which receives
        // the fragment lifecycle.
        viewModel.homeUpdate.observe(viewLifecycleOwner, EventObserver { update ->
            when (update) {
                is Resource.None -> Unit
                is Resource.Loading -> {
                    binding.commonDetailsSave.showLoading()
                }
                is Resource.Success -> {
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        // Returns to the previous screen once the save succeeds.
                        activity?.onBackPressed()
                    }
                }
                is Resource.Error -> {
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        handleError(update.errorUi)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        // The binding getter throws until onCreateView runs again.
        _binding = null
    }

    /**
     * The view model switches language first, so that retrieveDescriptionType returns the new
     * language's text. setText then replaces the field, discarding any unsaved edit made in the
     * previous language.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.updateSelectedLanguage(position)
        spinnerAdapter.selectedPosition = position
        val value = viewModel.retrieveDescriptionType(homeDescriptionType)
        binding.homeDescriptionEditText.setText(value)
    }

    /**
     * Nothing to do: the last selection stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { }

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.editdescription.HomeId"
        private const val ARG_DESCRIPTION_TYPE = "com.gardevel.android.home.ui.editdescription.DescriptionType"
        private const val ARG_DESCRIPTIONS = "com.gardevel.android.home.ui.editdescription.Descriptions"

        /**
         * Creates the fragment and fills a fresh Bundle by applying the lambda from
         * newInstanceBundle, so both build paths share the same keys.
         */
        fun newInstance(
            homeId: Int?,
            descriptionType: String,
            descriptions: List<HomeDescriptionEntry?>
        ) = HomeEditDescriptionFragment().apply {
            arguments = Bundle().apply {
                newInstanceBundle(
                    homeId = homeId,
                    descriptionType = descriptionType,
                    descriptions = descriptions
                )(this)
            }
        }

        /**
         * Returns a Bundle extension so callers can fill a bundle they already own, not just a new
         * one.
         */
        fun newInstanceBundle(
            homeId: Int?,
            descriptionType: String,
            descriptions: List<HomeDescriptionEntry?>
        ): Bundle.() -> Unit {
            return {
                // A null homeId is simply not stored, and reads back as null.
                homeId?.let { putInt(ARG_HOME_ID, it) }
                putString(ARG_DESCRIPTION_TYPE, descriptionType)
                // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList.
                // Null entries are stored as they are and filtered later.
                putParcelableArrayList(ARG_DESCRIPTIONS, ArrayList(descriptions))
            }
        }
    }

}
