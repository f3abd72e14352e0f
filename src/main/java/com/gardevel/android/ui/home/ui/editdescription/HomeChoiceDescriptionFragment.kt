/*
 * Shows a home's feature and place descriptions in the device language and opens an edit screen
 * when a description cell is tapped. The home id comes from the arguments and is passed to the
 * view model in onCreate. Once the view exists, uiState is observed and each update refreshes the
 * text views. A tap hands the id, a type key and the view model's current descriptions to
 * HomeEditDescriptionFragment. The binding is usable only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.home.ui.editdescription

import utils.getLanguageCode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeChoiceDescriptionBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.helpers.getDescriptionForLanguage
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import app.home2.HomeDescriptionEntry
import listing.model.DescriptionType

class HomeChoiceDescriptionFragment : BaseFragment() {

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.editdescription.HomeId"

        /**
         * Returns a builder lambda rather than a Bundle. A null id writes no key, which homeId
         * below then reads as null; for example, newInstanceBundle(null) adds nothing.
         */
        fun newInstanceBundle(homeId: Int?): (Bundle.() -> Unit) =
            {
                homeId?.let { putInt(ARG_HOME_ID, it) }
            }
    }

    override val screenName = "HomeEditDescriptionsScreen"

    private var _binding: FragmentHomeChoiceDescriptionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: HomeChoiceDescriptionViewModel by viewModels()

    /**
     * Lazy so arguments are read after attachment. getInt on a bundle without the key yields 0,
     * so the key is checked first and a missing id is null.
     */
    private val homeId: Int? by lazy {
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no id, init is never called on the view model.
        homeId?.let {
            viewModel.init(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeChoiceDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()
    }

    //endregion

    //region private methods

    private fun initUI() {

        toolbarListener?.setToolbarTitle(getString(R.string.home_description_title))


        // The three cells differ only in the type key passed to the edit screen.
        binding.homeFeatureCell.setSafeOnClickListener {
            openEditDescriptionFragment("descriptionFeature")
        }

        binding.homePlaceCell.setSafeOnClickListener {
            openEditDescriptionFragment("descriptionPlace")
        }

        binding.homeOtherCell.setSafeOnClickListener {
            openEditDescriptionFragment("descriptionOther")
        }

    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop at onDestroyView, before the binding they
        // write to is cleared.
        viewModel.uiState.observe(viewLifecycleOwner) { descriptionsTexts ->
            updateDescriptionsTextViews(descriptionsTexts)
        }
    }

    private fun openEditDescriptionFragment(type: String) {
        // With no navigation listener attached, the tap does nothing.
        navigationListener?.let { listener ->
            val args = HomeEditDescriptionFragment.newInstance(
                homeId = homeId,
                descriptionType = type,
                descriptions = viewModel.homeDescriptions()
            )
            listener.replaceFragment(
                fragment = args,
                tag = HomeEditDescriptionFragment::class.java.name,
                addToBackStack = true
            )
        }
    }


    private fun updateDescriptionsTextViews(descriptionsTexts: List<HomeDescriptionEntry>) {

        // Only entries for the device's language code are used; entries in other languages are not
        // shown.
        val desFeature = getDescriptionForLanguage(
            descriptionsTexts,
            getLanguageCode(requireContext()),
            DescriptionType.GOOD_FEATURE
        )

        val desPlace =
            getDescriptionForLanguage(
                descriptionsTexts,
                getLanguageCode(requireContext()),
                DescriptionType.GOOD_PLACE
            )

        binding.homeFeatureTextView.apply {
            // A blank description, whether empty or whitespace only, hides the text view. The
            // visibleOrGone call below then shows the matching "missing" view, so exactly one of
            // the pair is visible.
            if (desFeature.isNotBlank()) {
                text = desFeature
                visible()
            } else {
                gone()
            }
        }
        binding.homeFeatureMissingTv.visibleOrGone(desFeature.isBlank())

        binding.homePlaceTextView.apply {
            if (desPlace.isNotBlank()) {
                text = desPlace
                visible()
            } else {
                gone()
            }
        }
        // Same visibility rule as the feature pair, applied to the place description.
        binding.homePlaceMissingTv.visibleOrGone(desPlace.isBlank())
    }

//endregion

}
