/*
 * Shows the user's own sponsorship key, which can be copied, and, when the user has no godfather,
 * a code field for linking to one. onViewCreated runs initView, which wires the field and confirm
 * button, then observeViewModel. The view model's two LiveData streams emit Resource states: the
 * key stream drives a small loader and the share text, and the association stream drives the
 * screen loader, error handling and a success dialog. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.gardevel.android.ui.profile.ui.sponsorship

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentProfileSponsorshipBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible

class ProfileSponsorshipFragment : BaseFragment() {
    private var _binding: FragmentProfileSponsorshipBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, so only touch it while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ProfileSponsorshipViewModel>()

    /**
     * Missing arguments fall back to true, so the code entry views stay hidden unless a caller
     * passes false explicitly.
     */
    private val hasGodfather: Boolean by lazy {
        arguments?.getBoolean(ARG_HAS_GODFATHER) ?: true
    }

    override val screenName = "ProfileEditSponsorshipScreen"

    companion object {
        private const val ARG_HAS_GODFATHER = "com.gardevel.android.profile.ui.sponsorship.HasGodfather"
        fun newInstance(hasGodfather: Boolean) = ProfileSponsorshipFragment().apply {
            arguments = bundleOf(ARG_HAS_GODFATHER to hasGodfather)
        }

        /**
         * Returns a Bundle builder for callers that create the arguments themselves; it uses the
         * same key as newInstance, so hasGodfather reads either form.
         */
        fun newInstanceBundle(hasGodfather: Boolean): Bundle.() -> Unit = {
            putBoolean(ARG_HAS_GODFATHER, hasGodfather)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileSponsorshipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        toolbarListener?.setToolbarTitle(getString(R.string.profile_sponsorship_section))

        // This only reveals the entry views; in the other case they keep whatever visibility the
        // layout gives them.
        if (!hasGodfather) showNotSponsoredView()

        binding.profileSponsorshipCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The button is enabled only if some non-whitespace character is present, so "  "
                // keeps it disabled. Its state before the first edit comes from the layout.
                binding.profileSponsorshipCodeConfirmBtn.isEnabled = !editable.isNullOrBlank()
            }
        })

        binding.profileSponsorshipCodeConfirmBtn.setSafeOnClickListener {
            // The text is sent as typed, without trimming.
            viewModel.associateWithGodfather(binding.profileSponsorshipCodeEt.text.toString())
        }
    }

    private fun observeViewModel() {
        // An error only hides the small loader; no message is shown for a failed key load.
        viewModel.sponsorshipKey.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.profileSponsorshipCodeShareLoaderIv.visible()
                }
                is Resource.Success -> {
                    binding.profileSponsorshipCodeShareLoaderIv.gone()
                    // Null data becomes an empty string, which then becomes both the shown text
                    // and the copied clip.
                    onSponsorshipKeyLoaded(it.data.orEmpty())
                }
                is Resource.Error -> {
                    binding.profileSponsorshipCodeShareLoaderIv.gone()
                }
                is Resource.None -> Unit
            }
        }

        viewModel.godfatherAssociationAssociation.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {
                    hideLoader()
                    // After success, the button is hidden and the field disabled, so this screen
                    // cannot send a second association.
                    binding.profileSponsorshipCodeConfirmBtn.gone()
                    binding.profileSponsorshipCodeEt.isEnabled = false
                    // The dialog is shown only when the result carries data, tagged with its class
                    // name.
                    it.data?.let { data -> ProfileSponsorshipSuccessDialogFragment.newInstance(data) }
                        ?.show(childFragmentManager, ProfileSponsorshipSuccessDialogFragment::class.java.name)
                }
                is Resource.Error -> {
                    hideLoader()
                    handleError(it.errorUi)
                }
                is Resource.None -> Unit
            }
        }
    }

    private fun onSponsorshipKeyLoaded(key: String) {
        binding.profileSponsorshipCodeShareTv.apply {
            text = key
            visible()
        }

        // Each successful load replaces the listener, so a click copies the most recent key.
        binding.profileSponsorshipCodeShareClickView.setOnClickListener {
            // This is null when the fragment is detached; nothing is copied then, yet the snackbar
            // below still appears.
            val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The key serves as both the clip label and its text.
            val clipBoardData = ClipData.newPlainText(key, key)
            clipboardManager?.setPrimaryClip(clipBoardData)

            showSnackbar(getString(R.string.sponsorship_code_copied), UiFeedbacksStyle.SUCCESS)
        }
    }

    private fun showNotSponsoredView() {
        binding.profileSponsorshipTitleTv.visible()
        binding.profileSponsorshipCodeDescriptionTv.visible()
        binding.profileSponsorshipCodeEt.visible()
        binding.profileSponsorshipCodeConfirmBtn.visible()
    }
}
