/*
 * Lets the user edit how many beds of each kind a home has, then save them. The fragment reads an
 * optional home id and HomeBeds from its arguments and hands the beds to the view model. It fills
 * nine SelectorViews from viewModel.beds, and each selector reports changes back through
 * onValueChanged, keyed by its tag. The save button calls updateHomeBeds with the home id. Two
 * observed events drive the result: canValidate enables or disables the button, and onBedsUpdated
 * shows loading, then either goes back or shows the error.
 */
package com.gardevel.android.ui.home.ui.beds

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeEditBedsBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.views.SelectorView
import com.gardevel.android.ui.home.data.HomeBeds
import com.gardevel.android.ui.home.data.HomeBedsResources

/**
 * As the SelectorListener of all nine selectors, this fragment gets every bed-count change through
 * the single onValueChanged callback.
 */
class HomeEditBedsFragment : BaseFragment(), SelectorView.SelectorListener {

    private var _binding: FragmentHomeEditBedsBinding? = null

    /**
     * This throws if read before onCreateView or after onDestroyView, so it is only touched during
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: HomeEditBedsViewModel by viewModels()

    companion object {

        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.beds.HomeId"
        private const val ARG_HOME_BEDS = "com.gardevel.android.home.ui.beds.HomeBeds"

        // Returns a Bundle extension for the caller to apply; null arguments are simply not
        // written, and the lazy readers below then yield null for them.
        fun newInstanceBundle(homeId: Int?, homeBeds: HomeBeds?): Bundle.() -> Unit {
            return {
                homeId?.let { putInt(ARG_HOME_ID, it) }
                homeBeds?.let { putParcelable(ARG_HOME_BEDS, it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeEditBedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI reads viewModel.beds right after this, so initialize must run first.
        viewModel.initialize(homeBeds)
        initUI()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun initUI() {
        toolbarListener?.apply {
            setToolbarTitle(getString(R.string.home_details_beds_title))
        }

        // When no beds are available, a default HomeBeds is used so the selectors still get
        // values.
        val beds = viewModel.beds ?: HomeBeds()

        // Each tag is what onValueChanged receives and passes to updateBed, so every selector
        // needs its own distinct tag.
        binding.homeBigDoubleBedsSelector.init(
            beds.bigDoubleBed,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.BIG_DOUBLE_BEDS.stringRes,
            tag = "bigDoubleBed",
            selectorListener = this
        )
        binding.homeDoubleBedsSelector.init(
            beds.doubleBed,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.DOUBLE.stringRes,
            tag = "doubleBed",
            selectorListener = this
        )
        binding.homeSingleBedsSelector.init(
            beds.singleBed,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.SIMPLE.stringRes,
            tag = "singleBed",
            selectorListener = this
        )
        binding.homeChildBedsSelector.init(
            beds.childrenBed,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.CHILDREN.stringRes,
            tag = "childrenBed",
            selectorListener = this
        )
        binding.homeBabyBedsSelector.init(
            beds.babyBed,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.BABY.stringRes,
            tag = "babyBed",
            selectorListener = this
        )
        binding.homePutUpDoubleBedsSelector.init(
            beds.doubleBedUp,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.DOUBLE_EXTRA.stringRes,
            tag = "doubleBedUp",
            selectorListener = this
        )
        binding.homePutUpSingleBedsSelector.init(
            beds.singleBedUp,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.SIMPLE_EXTRA.stringRes,
            tag = "singleBedUp",
            selectorListener = this
        )
        binding.homePutUpChildBedsSelector.init(
            beds.childrenBedUp,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.CHILDREN_EXTRA.stringRes,
            tag = "childrenBedUp",
            selectorListener = this
        )
        binding.homePutUpBabyBedsSelector.init(
            beds.babyBedUp,
            20,
            defaultValue = 0,
            stringRes = HomeBedsResources.BABY_EXTRA.stringRes,
            tag = "babyBedUp",
            selectorListener = this
        )
        // homeId may be null when the arguments carried no id; it is passed through as is.
        binding.commonDetailsSave.setOnClickListener {
            viewModel.updateHomeBeds(homeId)
        }
    }

    private fun observeViewModel() {
        viewModel.canValidate.observe(viewLifecycleOwner, EventObserver {
            // The event's Boolean value decides whether the save button can be pressed.
            binding.commonDetailsSave.enableOrDisable(it)
        })
        viewModel.onBedsUpdated.observe(viewLifecycleOwner, EventObserver {
            // Handles each state of the save request; None needs no UI change.
            when (it) {
                is Resource.None -> Unit
                is Resource.Loading -> {
                    binding.commonDetailsSave.showLoading()
                }
                is Resource.Success -> {
                    // Closes the screen only from the callback given to hideLoading, together with
                    // the lifecycle, rather than at once.
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        activity?.onBackPressed()
                    }
                }
                is Resource.Error -> {
                    binding.commonDetailsSave.hideLoading(lifecycle) {
                        // The error is handed to handleError from the same hideLoading callback.
                        handleError(it.errorUi)
                    }
                }
            }
        })
    }

    override fun onValueChanged(tag: String, value: Int) {
        // Forwards the selector's tag and new count unchanged to the view model.
        viewModel.updateBed(tag, value)
    }

    override val screenName: String = "HomeEditBedsScreen"

    /**
     * getInt returns 0 when the key is absent but arguments exist, so the key is checked first and
     * a missing id yields null.
     */
    private val homeId: Int? by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }

    /**
     * Reads the beds lazily from the arguments. On API 33 and above the typed getParcelable is
     * used. Below that, the deprecated untyped call is followed by a safe cast, so a value of
     * another type yields null instead of throwing.
     */
    private val homeBeds: HomeBeds? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_HOME_BEDS, HomeBeds::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_HOME_BEDS) as? HomeBeds
            }
        }
    }
}
