/*
 * Shows a home's details on an edit screen as four tappable cells: home type, residence type,
 * rooms and surface. After the view is created, initUI wires each cell to an editor fragment,
 * observeViewModel hands the view model's state to onHomeChanged, and only then is retrieveHome
 * called with the home id from the arguments. onHomeChanged fills each cell, and each cell shows
 * either its value or a "missing" label, never both. The view binding exists only between
 * onCreateView and onDestroyView, and every UI step reads it through binding.
 */
package com.gardevel.android.ui.home.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomeInfoBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.helpers.displaySurface
import com.gardevel.android.ui.helpers.getHomeType
import com.gardevel.android.ui.helpers.getResidenceType
import com.gardevel.android.ui.home.ui.information.residence.HomeResidenceTypeFragment
import com.gardevel.android.ui.home.ui.information.rooms.HomeRoomsFragment
import com.gardevel.android.ui.home.ui.information.surface.HomeSurfaceFragment
import com.gardevel.android.ui.home.ui.information.type.HomeTypeFragment
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class HomeInfoFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * once its view is gone.
     */
    private var _binding: FragmentHomeInfoBinding? = null
    private val viewModel: HomeInfoViewModel by viewModels()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentHomeInfoBinding get() = _binding!!

    private val homeId by lazy {
        // Bundle.getInt returns 0 when the key is absent, so the key is checked first and a
        // fragment built without a home id gets null here.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    override val screenName: String get() {
        return "HomeEditDetailsScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()

        // Runs after the state handler is registered, and homeId may be null here.
        viewModel.retrieveHome(homeId)
    }

    /**
     * Initialize the UI with the corresponding labels.
     */
    private fun initUI() {
        notNull(getToolbarListener()) {
            val title = getString(R.string.home_details_edit_title)
            setToolbarTitle(title)
        }
        binding.homeTypeCell.setOnClickListener {
            openTypeFragment()
        }
        binding.homeResidenceTypeCell.setOnClickListener {
            openResidenceType()
        }
        binding.homeRoomsCell.setOnClickListener {
            openRoomsFragment()
        }
        binding.homeSurfaceCell.setOnClickListener {
            openSurfaceFragment()
        }
    }

    private fun observeViewModel() {
        // viewLifecycleOwner is passed rather than the fragment, matching the binding's lifetime,
        // which ends at onDestroyView.
        viewModel.state.h(viewLifecycleOwner, ::onHomeChanged)
    }

    /**
     * Update the UI when home changes.
     */
    private fun onHomeChanged(state: HomeInfoState) {
        val home = state.home
        // Get the home type.
        binding.homeTypeTextView.apply {
            home.R()?.let { type ->
                text = getHomeType(context, type)
                visible()
            } ?: run {
                gone()
            }
        }
        // Tests the same home.R() null check as the block above, so exactly one of the two views
        // is visible.
        binding.homeTypeMissingTv visibleOrGone (home.R() == null)

        // Get the residence type.
        val residenceType = home.i()?.q()
        binding.homeResidenceTypeTextView.run {
            residenceType?.let {
                text = getResidenceType(context, it)
                visible()
            } ?: gone()
        }
        binding.homeResidenceTypeMissingTv visibleOrGone (residenceType == null)

        // Get the number of rooms.
        val nbrBedRooms: Int? = home.i()?.f()
        val nbBathRooms: Int? = home.i()?.c()
        val displayedRooms: StringBuilder = StringBuilder()
        nbrBedRooms?.let {
            // A count of zero gets its own string rather than a plural. getQuantityString takes
            // the count twice, once to pick the plural form and once as the format argument.
            if (it == 0) displayedRooms.append(this string R.string.home_nb_bedrooms_none)
            else displayedRooms.append(resources.getQuantityString(R.plurals.home_nb_bedrooms, it, it))
        }
        // Separate bathrooms from bedrooms when both are set.
        nbBathRooms?.let {
            // Zero bedrooms is still non-null, so 0 bedrooms and 1 bathroom gives the "none"
            // string, then " - ", then the one-bathroom plural. Zero bathrooms has no special
            // case.
            if (nbrBedRooms != null) displayedRooms.append(" - ")
            displayedRooms.append(resources.getQuantityString(R.plurals.home_nb_bathrooms, it, it))
        }

        binding.homeRoomsTextView.run {
            // Shown if either count is set, for example 2 bedrooms with no bathroom count gives
            // only the bedroom text. The missing label below uses the exact inverse condition.
            if (nbBathRooms != null || nbrBedRooms != null) {
                text = displayedRooms
                visible()
            }
            else gone()
        }
        binding.homeRoomsMissingTv visibleOrGone (nbBathRooms == null && nbrBedRooms == null)

        // Get the surface.
        val surface: Float? = home.i()?.w()

        binding.homeSurfaceTextView.run {
            // Zero, a negative value and null all hide the value. The test reads w(), while the
            // displayed text is built from o() and state.surfaceUnit.
            if (surface != null && surface > 0) {
                text = displaySurface(home.i()?.o(), state.surfaceUnit, false)
                visible()
            } else {
                gone()
            }
        }
        // Null counts as 0, so this label is visible exactly when the surface text above is gone.
        binding.homeSurfaceMissingTv visibleOrGone ((home.i()?.w() ?: 0F) <= 0)
    }

    private fun openResidenceType() {
        notNull(getNavigationListener()) {
            // The editor receives the home id and the residence type from the current state, which
            // is null if no state has been set yet.
            val fragment = HomeResidenceTypeFragment.newInstance(
                homeId = homeId,
                residenceType = viewModel.state.e()?.home?.i()?.q()
            )

            val tag = HomeTypeFragment::class.java.name
            replaceFragment(fragment, tag, true)
        }
    }

    private fun openRoomsFragment() {
        notNull(getNavigationListener()) {
            // The current bathroom and bedroom counts are passed in, and either may be null.
            val fragment = HomeRoomsFragment.newInstance(
                homeId = homeId,
                nbBathRooms = viewModel.state.e()?.home?.i()?.c(),
                nbBedRooms = viewModel.state.e()?.home?.i()?.f()
            )

            val tag = HomeRoomsFragment::class.java.name
            replaceFragment(fragment, tag, true)
        }
    }

    private fun openSurfaceFragment() {
        notNull(getNavigationListener()) {
            // Unlike the other editors, this one receives only the home id and no current value.
            val fragment = HomeSurfaceFragment.newInstance(homeId = homeId)

            val tag = HomeSurfaceFragment::class.java.name
            replaceFragment(fragment, tag, true)
        }
    }

    private fun openTypeFragment() {
        notNull(getNavigationListener()) {
            // Two values go to the editor, R() as sharedHomeType and P() as privateHomeType,
            // although only R() is shown on this screen.
            val fragment = HomeTypeFragment.newInstance(
                homeId = homeId,
                sharedHomeType = viewModel.state.e()?.home?.R(),
                privateHomeType = viewModel.state.e()?.home?.P()
            )

            val tag = HomeTypeFragment::class.java.name
            replaceFragment(fragment, tag, true)
        }
    }

    companion object {
        private const val ARG_HOME_ID =
            "com.gardevel.android.home.ui.information.HomeId"

        /**
         * Returns a bundle initializer; when homeId is null the key is left out, and the fragment
         * then reads null as described above.
         */
        fun newInstanceBundle(homeId: Int?): Bundle.() -> Unit {
            // The returned lambda has a Bundle receiver and writes into whichever Bundle the
            // caller applies it to.
            return { homeId?.let { putInt(ARG_HOME_ID, it) } }
        }
    }
}
