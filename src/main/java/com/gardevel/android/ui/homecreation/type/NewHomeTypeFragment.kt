/*
 * Runs the home-creation step where the user picks apartment or house, whole unit or private room,
 * and whether the home is primary. Each input writes into the activity-scoped
 * NewHomeTypeAndLocationViewModel through fillInHomeType. Its typeUiState is then forwarded into
 * NewHomeViewModel through updateState. NewHomeViewModel's save or cancel events move the flow
 * forward or back. initView runs before observeViewModel, so the listeners exist before the first
 * state arrives.
 */
package com.gardevel.android.ui.homecreation.type

import android.animation.AnimatorInflater
import android.animation.LayoutTransition
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNewHomeTypeBinding
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.location.NewHomeTypeAndLocationViewModel
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeTypeFragment : BaseFragment() {
    override val screenName = "home_creation_type_of_home"
    /**
     * Both view models are scoped to the activity, so other fragments in the same activity use the
     * same instances.
     */
    override val viewModel: NewHomeTypeAndLocationViewModel by activityViewModels()
    private val parentViewModel: NewHomeViewModel by activityViewModels()

    private var _binding: FragmentNewHomeTypeBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewHomeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        with(binding) {
            // Update unit view
            val isHouse = viewModel.typeUiState.isHouseType()
            val isApartment = viewModel.typeUiState.isApartmentType()
            // Restores the saved choice without animation. If neither type is set, both touch
            // views are unselected and neither radio group is changed. The radio listeners are
            // attached after this call, so its check fires none of them.
            updateSelection(isApartment, isHouse, false)

            // Unit type: 1 = whole unit, 2 = private room
            newHomeTypeApartmentTouchView.setOnClickListener {
                // Re-tapping the current type does nothing, so an existing private-room choice is
                // not reset to whole unit.
                if (!newHomeTypeApartmentTouchView.isSelected) {
                    // updateSelection checks the whole-unit radio, and that check already runs
                    // that button's listener before the explicit fillInHomeType call below.
                    updateSelection(isApartment = true, hasAnimation = true)
                    viewModel.fillInHomeType(true, 1)
                }
            }
            newHomeTypeHouseTouchView.setOnClickListener {
                if (!newHomeTypeHouseTouchView.isSelected) {
                    updateSelection(isHouse = true, hasAnimation = true)
                    viewModel.fillInHomeType(false, 1)
                }
            }

            // Changes only the primary flag and leaves the type and unit untouched.
            newHomeTypePrimarySwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.fillInHomeType(isPrimary = isChecked)
            }

            newHomeTypeApartmentWholeUnitRb.setOnCheckedChangeListener { _, isChecked ->
                newHomeTypeApartmentWholeUnitRb.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                if (isChecked) {
                    viewModel.fillInHomeType(unitType = 1)
                }
            }

            newHomeTypeApartmentPrivateRoomRb.setOnCheckedChangeListener { _, isChecked ->
                newHomeTypeApartmentPrivateRoomRb.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                if (isChecked) {
                    viewModel.fillInHomeType(unitType = 2)
                }
            }

            newHomeTypeHouseWholeUnitRb.setOnCheckedChangeListener { _, isChecked ->
                newHomeTypeHouseWholeUnitRb.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                if (isChecked) {
                    viewModel.fillInHomeType(unitType = 1)
                }
            }

            newHomeTypeHousePrivateRoomRb.setOnCheckedChangeListener { _, isChecked ->
                newHomeTypeHousePrivateRoomRb.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                if (isChecked) {
                    viewModel.fillInHomeType(unitType = 2)
                }
            }

            // Animates the radio groups as updateSelection shows and hides them.
            newHomeTypeLayout.layoutTransition = setLayoutTransitionForUnitDetails()
        }
    }

    private fun observeViewModel() {
        // saveStepEvent is handled and then consumed, so a later emission of the same state does
        // not navigate twice.
        parentViewModel.state.observe(viewLifecycleOwner) { state ->
            state.saveStepEvent?.run {
                when (this) {
                    is NewHomeSaveStepUiEvent.SaveStep -> parentViewModel.nextStep()
                    is NewHomeSaveStepUiEvent.CancelStep -> parentViewModel.previousStep()
                }
                parentViewModel.consumeSaveStepEvent()
            }
        }

        // Every type state is pushed to the parent, then its one-time events are consumed so they
        // are not delivered again.
        viewModel.typeUiState.observe(viewLifecycleOwner) { state ->
            parentViewModel.updateState(
                completed = state.isCompleted(),
                errorUi = state.errorUi,
                privateRoom = state.isPrivateRoom,
                navigationUiEvent = state.navigationUiEvent,
            )
            viewModel.consumeTypeEvents()
        }
    }

    /**
     * Both flags default to false, so callers pass only the chosen type. The chosen side is tinted
     * with secondary and set bold, and the other side uses primaryText. Example: a house tap gives
     * the house icon and text secondary and bold, and the apartment icon and text primaryText and
     * normal.
     */
    private fun updateSelection(isApartment: Boolean = false, isHouse: Boolean = false, hasAnimation: Boolean) {
        with(binding) {
            val apartmentViewsTextColor =
                if (isApartment) R.attr.secondary else R.attr.primaryText
            val houseViewsTextColor =
                if (isHouse) R.attr.secondary else R.attr.primaryText

            newHomeTypeApartmentTouchView.isSelected = isApartment
            newHomeTypeApartmentTv.setTextColor(this@NewHomeTypeFragment.themeColor(apartmentViewsTextColor))
            newHomeTypeApartmentTv.setTypeface(null, if (isApartment) Typeface.BOLD else Typeface.NORMAL)
            newHomeTypeApartmentIv.setColorFilter(this@NewHomeTypeFragment.themeColor(apartmentViewsTextColor))
            newHomeTypeHouseTouchView.isSelected = isHouse
            newHomeTypeHouseTv.setTextColor(this@NewHomeTypeFragment.themeColor(houseViewsTextColor))
            newHomeTypeHouseTv.setTypeface(null, if (isHouse) Typeface.BOLD else Typeface.NORMAL)
            newHomeTypeHouseIv.setColorFilter(this@NewHomeTypeFragment.themeColor(houseViewsTextColor))

            // Switching to apartment hides and clears the house group, then defaults the apartment
            // group to whole unit.
            if (isApartment) {
                newHomeTypeHouseUnitRg.gone()
                newHomeTypeHouseUnitRg.clearCheck()
                newHomeTypeApartmentUnitRg.check(R.id.new_home_type_apartment_whole_unit_rb)
                // When animated, the group starts fully transparent, leaving the APPEARING
                // animator from setLayoutTransitionForUnitDetails to reveal it. When not animated,
                // it is shown at once.
                newHomeTypeApartmentUnitRg.alpha = if (hasAnimation) 0f else 1f
                newHomeTypeApartmentUnitRg.visible()
            }

            if (isHouse) {
                newHomeTypeApartmentUnitRg.gone()
                newHomeTypeApartmentUnitRg.clearCheck()
                newHomeTypeHouseUnitRg.check(R.id.new_home_type_house_whole_unit_rb)
                newHomeTypeHouseUnitRg.alpha = if (hasAnimation) 0f else 1f
                newHomeTypeHouseUnitRg.visible()
            }
        }
    }

    /**
     * Builds the transition used on newHomeTypeLayout: resize moves of other children start at
     * once, and the group entering or leaving waits 150 ms.
     */
    private fun setLayoutTransitionForUnitDetails(): LayoutTransition {
        return LayoutTransition().apply {
            setDuration(300)
            setAnimator(
                LayoutTransition.APPEARING, AnimatorInflater.loadAnimator(
                    context,
                    R.animator.medium_slide_fade_in_from_bottom
                )
            )
            setStartDelay(LayoutTransition.CHANGE_APPEARING, 0)
            setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
            // Appearing and disappearing both wait 150 ms, after the layout-change animations with
            // zero delay have started.
            setStartDelay(LayoutTransition.APPEARING, 150)
            setAnimator(
                LayoutTransition.DISAPPEARING, AnimatorInflater.loadAnimator(
                    context,
                    R.animator.medium_slide_fade_out_to_bottom
                )
            )
            setStartDelay(LayoutTransition.DISAPPEARING, 150)
        }
    }
}
