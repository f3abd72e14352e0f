/*
 * Shows a list of Group items in a RecyclerView, titled and tracked as groups or clubs depending
 * on the type argument. onCreate reads the edit flag and both group lists from the arguments,
 * giving the full list to the adapter and the selected list to ProfileGroupsViewModel.
 * onViewCreated observes the view model's list and pushes each change into the adapter, so a
 * selection toggles a group in the view model and the adapter refreshes through that observer.
 */
package com.gardevel.android.ui.profile.ui.groups

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCommonDetailsBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import app.favorites.model.Group

class ProfileGroupsFragment : BaseFragment(), ProfileGroupsAdapter.ProfileGroupsListener {


    private var _binding: FragmentCommonDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: ProfileGroupsViewModel by viewModels()

    private val groupsAdapter: ProfileGroupsAdapter by lazy {
        // Being lazy, it is first built in onCreate after isInEditMode is set, so the adapter gets
        // the edit flag from the arguments; building it before that line would pass false.
        ProfileGroupsAdapter(activity, viewModel.isInEditMode.value ?: false, "", this)
    }

    private val type: String? by lazy {
        this.arguments?.getString(ARGS_TYPE)
    }

    override val screenName: String
        get() = (if (type == "groups") "ProfileViewGroupsScreen" else "ProfileViewClubsScreen")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.isInEditMode.value =
            arguments?.getBoolean("com.gardevel.android.editmode", false) ?: false

        groupsAdapter.setAllGroups(
            arguments?.let {
                // API 33 and later use the typed overload, older releases the untyped one; a
                // missing bundle or key yields an empty list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableArrayList("allGroups", Group::class.java)
                else
                    it.getParcelableArrayList<Group>("allGroups")
            } ?: emptyList()
        )

        // Unlike the list above, a missing key leaves groups null rather than empty.
        viewModel.groups.value = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList(ARGS_CLUB, Group::class.java)
            else
                it.getParcelableArrayList<Group>(ARGS_CLUB)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onGroupSelected(tag: String, group: Group) {
        viewModel.addOrRemoveGroup(group)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val listener = toolbarListener
        listener?.setToolbarTitle(
            if (type == "groups") {
                string(R.string.profile_groups)
            } else {
                string(R.string.profile_clubs)
            }
        )

        binding.commonDetailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupsAdapter
        }

        binding.commonDetailsSave.apply {
            if (viewModel.isInEditMode.value == true) {
                setOnClickListener {
                }
            } else {
                gone()
            }
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.groups.observe(viewLifecycleOwner) {
            groupsAdapter.update(it)
        }


    }

    companion object {
        private const val ARGS_CLUB = "groups"
        private const val ARGS_TYPE = "type"

        fun newInstance(club: ArrayList<Group>, type: String) =
            ProfileGroupsFragment().apply {
                arguments = bundleOf(
                    ARGS_CLUB to club,
                    ARGS_TYPE to type
                )
            }

        /**
         * Fills a caller-supplied bundle with the same two keys that newInstance uses.
         */
        fun newInstanceBundle(
            club: ArrayList<Group>,
            type: String,
        ): (Bundle) -> Unit {
            return {
                it.putParcelableArrayList(ARGS_CLUB, club)
                it.putString(ARGS_TYPE, type)
            }
        }
    }
}
