/*
 * Shows the last home-creation screen: a summary of the new listing (cover picture, title,
 * location, guest-points reward) and whether the home is complete and online or still incomplete.
 * This fragment's view model loads the summary for the parent flow's current home id. Each state
 * it emits is forwarded to the shared parent view model (loading, error, subscription,
 * navigation), then its events are consumed and the views redrawn. In the other direction, a
 * save-step event from the parent makes this screen update the home, and the event is then
 * consumed.
 */
package com.gardevel.android.ui.homecreation.summary

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNewHomeSummaryBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.shimmerDrawable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.ktextensions.widgets.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint
import app.home2.HomeResponse

@AndroidEntryPoint
class NewHomeSummaryFragment : Hilt_NewHomeSummaryFragment() {

    private var _binding: FragmentNewHomeSummaryBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so its state outlives this fragment's view and is reused when the view is
     * rebuilt.
     */
    override val viewModel: NewHomeSummaryViewModel by activityViewModels()
    private val parentViewModel: NewHomeViewModel by activityViewModels()

    override val screenName: String = "home_creation_last_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than onViewCreated so loading starts once per fragment
        // instance, not each time the view is recreated.
        viewModel.init(parentViewModel.currentHomeId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewHomeSummaryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone while the fragment itself may live on.
        _binding = null
    }


    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Events are handed to the parent before being consumed below, so the parent always
            // sees them first.
            parentViewModel.updateState(
                isLoading = it.isLoading,
                errorUiEvent = it.errorUi,
                shouldSubscribeToGuestPremium = it.shouldSubscribe,
                navigationUiEvent = it.navigationUiEvent,
            )

            // Clears the one-shot events so a later emission or re-observation does not forward
            // the same error or navigation twice.
            viewModel.consumeEvents()

            updateView(it)
        }

        parentViewModel.state.observe(viewLifecycleOwner){
            // Null when no save step is pending. A CancelStep needs no work here but is still
            // consumed below.
            it.saveStepEvent?.let { event ->
                when (event) {
                    is NewHomeSaveStepUiEvent.SaveStep -> viewModel.updateHome(parentViewModel.currentHomeId())
                    is NewHomeSaveStepUiEvent.CancelStep -> {}
                }

                parentViewModel.consumeSaveStepEvent()
            }
        }
    }

    private fun updateView(state: NewHomeSummaryUiState) {
        binding.run {

            newHomeSummaryTitleTv.setText(getString(if (parentViewModel.isPrivateRoom()) R.string.new_home_summary_private_room_title else R.string.new_home_summary_title))

            // The reward text is always formatted, but its group is shown only when
            // displayGuestPointsReward is true.
            newHomeSummaryGpTitleTv.setText(getString(R.string.new_home_summary_gp_reward_title, state.guestPointsReward))
            newHomeSummaryGpGroup.visibleOrGone(state.displayGuestPointsReward)

            // With a cover picture, Glide loads it using the shimmer drawable and the home
            // placeholder. Without one, the placeholder is set directly.
            state.homeCoverPicture?.let { coverPicture ->
                GlideApp.with(this@NewHomeSummaryFragment)
                    .loadWithTimeout(coverPicture)
                    .centerInsideTransform(context?.shimmerDrawable(), context.drawable(R.drawable.ic_home_placeholder))
                    .into(newHomeSummaryListingIv)
            } ?: newHomeSummaryListingIv.setImageDrawable(context.drawable(R.drawable.ic_home_placeholder))

            // Falls back from the home's own title to a default name built from the user's first
            // name. If both are null, listingTitle is null and the title view is hidden.
            val listingTitle = state.homeTitle ?: state.userFirstName?.let { userFirstName ->
                newHomeSummaryListingTitleTv.context?.getString(if (parentViewModel.isPrivateRoom()) R.string.listing_default_name_private_room else R.string.listing_default_name, userFirstName)
            }
            newHomeSummaryListingTitleTv.text = listingTitle
            newHomeSummaryListingTitleTv.visibleOrGone(listingTitle != null)

            newHomeSummaryListingLocationTv.setText(state.homePosition)
            // Invisible rather than gone, so the icon's space is kept and the layout does not
            // shift.
            newHomeSummaryListingLocationIv.visibleOrInvisible(state.homePosition != null)


            // A completed home shows the online-status group. Otherwise the incomplete group is
            // shown, with a link to finish the listing.
            if (state.isHomeCompleted) {
                newHomeSummaryOnlineStatusTitleTv.setText(getString(
                    if (parentViewModel.isPrivateRoom()) R.string.new_home_summary_online_status_private_room_title else R.string.new_home_summary_online_status_title))
                newHomeSummaryOnlineStatusDescriptionTv.setText(getString(
                    if (parentViewModel.isPrivateRoom()) R.string.new_home_summary_online_status_private_room_description else R.string.new_home_summary_online_status_description))

                newHomeSummaryOnlineStatusGroup.visible()
                newHomeSummaryIncompleteGroup.gone()

            } else {
                newHomeSummaryOnlineStatusGroup.gone()

                newHomeSummaryIncompleteGroup.visible()
                newHomeSummaryIncompleteCtaTv.apply {
                    // OR-ing the flag keeps the existing paint flags. Repeating it on each render
                    // changes nothing.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // Replaced on every render, so only the most recent listener is attached.
                    setOnClickListener {
                        val context = this.context

                        // Opens the home screen for the current home, then advances the parent
                        // flow to its next step.
                        startActivity(HomeActivity.intent(context, HomeResponse(parentViewModel.currentHomeId()), true))
                        parentViewModel.nextStep()
                    }
                }

                newHomeSummaryIncompleteDescriptionTv.setText(getString(
                    if (parentViewModel.isPrivateRoom()) R.string.new_home_summary_incomplete_description_private_room else R.string.new_home_summary_incomplete_description))

            }

        }
    }

}
