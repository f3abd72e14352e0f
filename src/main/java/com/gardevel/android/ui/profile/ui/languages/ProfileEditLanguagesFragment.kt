/*
 * A screen for editing the user's languages, with a list of every language and a save button. Row
 * taps go to the view model's addOrRemoveLanguage. Each emitted uiState is applied after the save
 * button's loading is hidden. That pushes selectedLanguages into the adapter, handles and consumes
 * any error, and finishes the activity with RESULT_OK when closeScreen is set. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.profile.ui.languages

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCommonDetailsBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.visible

class ProfileEditLanguagesFragment : BaseFragment(),
    ProfileEditLanguagesAdapter.ProfileLanguageListener {

    private val viewModel: ProfileEditLanguagesViewModel by viewModels()

    /**
     * The adapter belongs to the fragment rather than to the view, so its selection survives when
     * the view is recreated.
     */
    private val languagesAdapter by lazy {
        ProfileEditLanguagesAdapter(this)
    }

    override val screenName: String
        get() = "ProfileEditLanguagesScreen"

    private var _binding: FragmentCommonDetailsBinding? = null
    /**
     * Reading this outside the view's lifetime throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()
    }

    /**
     * The adapter is not updated here, because the new selection comes back through uiState.
     */
    override fun onLanguageSelected(value: Int) {
        viewModel.addOrRemoveLanguage(value)
    }

    private fun initUI() {
        toolbarListener?.setToolbarTitle(string(R.string.profile_languages))
        with(binding) {
            with(commonDetailsRecyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = languagesAdapter
                (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            }
            with(commonDetailsSave) {
                visible()
                setOnClickListener {
                    // Loading is shown before the update call, so the button reflects the request
                    // at once.
                    showLoading()
                    viewModel.updateUserLanguages()
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                binding.commonDetailsSave.showLoading()
            } else {
                // The state is applied inside hideLoading's callback, so list changes, errors and
                // closing happen only after loading ends.
                binding.commonDetailsSave.hideLoading(lifecycle = lifecycle) {
                    languagesAdapter.updateSelectedLanguages(state.selectedLanguages)
                    state.error?.let {
                        handleError(it)
                        // consumeError is called right after the error is handled.
                        viewModel.consumeError()
                    }
                    if (state.closeScreen) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views after they are
        // destroyed.
        _binding = null
    }
}
