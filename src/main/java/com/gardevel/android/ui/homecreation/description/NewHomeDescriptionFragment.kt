/*
 * Builds the screen where the user enters a home's title, house description and neighborhood
 * description during home creation. It pre-fills the fields from its view model, and each edit is
 * sent back through fillDescription. Both view models are scoped to the activity, so the parent
 * view model's state drives loading, error and navigation for this step. Each state from this
 * screen is passed to the parent. The parent's save or cancel event then calls updateHome or
 * cancelSaveStep here. The binding exists only between onCreateView and onDestroyView, and
 * initView runs before observeViewModel.
 */
package com.gardevel.android.ui.homecreation.description

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNewHomeDescriptionBinding
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import dates.ContextLocale

@AndroidEntryPoint
class NewHomeDescriptionFragment : BaseFragment() {
    override val screenName: String = "home_creation_descriptions"
    /**
     * Scoped to the activity, so values typed here survive recreation of this fragment and are
     * shared with other fragments of the same activity.
     */
    override val viewModel: NewHomeDescriptionViewModel by activityViewModels()
    private val parentViewModel by activityViewModels<NewHomeViewModel>()
    private var _binding: FragmentNewHomeDescriptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initView() {
        parentViewModel.updateState(isNavEnable = true)
        // The title, section label and hint each switch on isPrivateRoom. They are read once when
        // the view is created.
        binding.newHomeDescriptionTitleTv.setText(
            getString(
                if (parentViewModel.isPrivateRoom()) {
                    R.string.new_home_description_title_private_room
                } else {
                    R.string.new_home_description_title
                }
            )
        )

        binding.newHomeDescriptionHouseTitleTv.setText(
            getString(
                if (parentViewModel.isPrivateRoom()) {
                    R.string.new_home_description_section_name_private_room
                } else {
                    R.string.new_home_description_section_name
                }
            )
        )

        val newHomeDescriptionHouseTitleEt = binding.newHomeDescriptionHouseTitleEt
        newHomeDescriptionHouseTitleEt.setHint(
            if (parentViewModel.isPrivateRoom()) {
                R.string.new_home_description_section_name_hint_private_room
            } else {
                R.string.new_home_description_section_name_hint
            }
        )
        newHomeDescriptionHouseTitleEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val newHomeDescriptionHouseEt = binding.newHomeDescriptionHouseEt
        // The keyboard action is chosen now and again whenever this field gains focus, because the
        // next field may have been filled in between. For example, an empty house field gives
        // Next; after "Two floors" is typed there, refocusing the title gives Done.
        setImeOption(newHomeDescriptionHouseTitleEt, newHomeDescriptionHouseEt)
        // On Done the field loses focus. Returning false leaves the action to the default
        // handling, so Next still moves focus on.
        newHomeDescriptionHouseTitleEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            false
        }
        newHomeDescriptionHouseTitleEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setImeOption(newHomeDescriptionHouseTitleEt, newHomeDescriptionHouseEt)
            }
        }

        // Saved text is put back before the watcher is attached, so restoring it does not call
        // fillDescription again.
        viewModel.title()?.let {
            newHomeDescriptionHouseTitleEt.setText(it)
        }
        newHomeDescriptionHouseTitleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Passes null when the Editable is null, otherwise the whole current text of the
                // title field.
                viewModel.fillDescription(title = s?.toString())
            }
        })

        newHomeDescriptionHouseEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val newHomeDescriptionNeighborhoodEt = binding.newHomeDescriptionNeighborhoodEt
        setImeOption(newHomeDescriptionHouseEt, newHomeDescriptionNeighborhoodEt)
        newHomeDescriptionHouseEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            false
        }
        newHomeDescriptionHouseEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setImeOption(newHomeDescriptionHouseEt, newHomeDescriptionNeighborhoodEt)
            }
        }
        // The house field is restored and watched in the same way as the title, but it sends its
        // text as home.
        viewModel.home()?.let {
            newHomeDescriptionHouseEt.setText(it)
        }
        newHomeDescriptionHouseEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.fillDescription(home = s?.toString())
            }
        })

        // Neighborhood is the last field, so it gets no setImeOption call or focus listener. Its
        // action comes from the layout.
        newHomeDescriptionNeighborhoodEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        newHomeDescriptionNeighborhoodEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            false
        }
        viewModel.neighborhood()?.let {
            newHomeDescriptionNeighborhoodEt.setText(it)
        }
        newHomeDescriptionNeighborhoodEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.fillDescription(neighborhood = s?.toString())
            }
        })
    }

    private fun observeViewModel() {
        // Each emission is passed to the parent before consumeEvents is called, so the parent sees
        // the navigation event first.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            parentViewModel.updateState(
                isStateLoading = state.isLoading,
                errorUi = state.errorUi,
                navigationUiEvent = state.navigationUiEvent
            )
            viewModel.consumeEvents()
        }

        parentViewModel.state.observe(viewLifecycleOwner) { newHomeState ->
            newHomeState.saveStepEvent?.let { event ->
                if (event == NewHomeSaveStepUiEvent.SaveStep) {
                    // Saving uses the parent's current home id and the locale taken from this
                    // fragment's context.
                    viewModel.updateHome(parentViewModel.currentHomeId(), ContextLocale.fromContext(context))
                } else if (event == NewHomeSaveStepUiEvent.CancelStep) {
                    viewModel.cancelSaveStep()
                }
                // The event is consumed after either branch runs, and also when it is neither
                // SaveStep nor CancelStep.
                parentViewModel.consumeSaveStepEvent()
            }
        }
    }

    // Offers "next" while the following field is still empty, "done" otherwise.
    private fun setImeOption(editTextToEdit: EditText, fallBackEt: EditText) {
        // Blank counts as empty, so a next field holding only spaces still gives Next.
        editTextToEdit.imeOptions = if (fallBackEt.text.isNullOrBlank()) {
            EditorInfo.IME_ACTION_NEXT
        } else {
            EditorInfo.IME_ACTION_DONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewHomeDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive. Any later use of binding
        // will throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields and watchers are set up before observing, so the first state that arrives finds
        // the view ready.
        initView()
        observeViewModel()
    }
}
