/*
 * Shows a list of sponsored users taken from the view model of the parent fragment, and opens a
 * profile screen when a row with an id is tapped. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets up the list's layout and dividers before it starts observing
 * state. Each Success state replaces the adapter, and other states leave the screen as it is.
 */
package com.gardevel.android.ui.sponsorship.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogFragmentSponsorshipUsersBinding
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.sponsorship.SponsorshipViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SponsorshipUsersFragment : Hilt_SponsorshipUsersFragment() {

    private var _binding: DialogFragmentSponsorshipUsersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment so both share one state, and this fragment must be nested in
     * another fragment or requireParentFragment throws.
     */
    private val viewModel: SponsorshipViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFragmentSponsorshipUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() = with(binding) {
        sponsorshipUsersRv.run {
            layoutManager = LinearLayoutManager(context)

            val decoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            ).apply {
                // The custom divider is applied only when the drawable resolves, and otherwise the
                // default divider stays.
                context.drawable(R.drawable.bg_divider_long_secondary_background)?.let {
                    setDrawable(it)
                }
            }
            addItemDecoration(decoration)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and the
        // binding is null.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is Resource.Success -> {
                    // A null count counts as 0, so 25 shows the label while 20 or null hides it.
                    val lastUpdatesVisible = (uiState.data.sponsoredUsers?.totalCount() ?: 0) > 20
                    binding.sponsorshipUsersLastUpdatesTv.visibleOrGone(lastUpdatesVisible)

                    // A null users list gives an empty adapter, and tapping a user with a null id
                    // does nothing.
                    binding.sponsorshipUsersRv.adapter = SponsorshipUsersAdapter(
                        uiState.data.sponsoredUsers?.users().orEmpty(),
                    ) { sponsoredUser->
                        sponsoredUser.id()?.let { id ->
                            startActivity(
                                ProfileActivity.intent(
                                    requireActivity(),
                                    id.toInt().toString(),
                                    false,
                                ),
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
