/*
 * Shows a member's profile description: init keeps only descriptions with text, builds a language
 * picker from the locales present, shows the text for the requested language and, on an editable
 * profile, sends clicks to the listener with the tag "description". showDescription lays the text
 * out in full and then collapses it after layout when it runs past MAX_COLLAPSED_LINES; isCollapse
 * records which state the toggle button reflects.
 */
package com.gardevel.android.ui.profile.ui.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewProfileDescriptionBinding
import com.gardevel.android.ui.profile.data.ProfileUtils
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import app.user.Description
import app.user.User

/**
 * The member's description in one of the languages it is written in, collapsed to a few lines.
 * An editable profile opens the description editor on click.
 */
class ProfileDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ProfileCellListener? = null
    private var isCollapse = false

    fun setListener(listener: ProfileCellListener) {
        this.listener = listener
    }

    fun init(user: User, lang: String, canEdit: Boolean) {
        // Null entries and blank labels are dropped, so the picker, the empty check and the shown
        // text count only descriptions with words.
        val descriptions = user.descriptions?.filterNotNull()?.filter { !it.label.isNullOrBlank() }.orEmpty()

        initLanguagePicker(descriptions, lang)
        showDescription(ProfileUtils.getDescriptionForLanguage(descriptions, lang))

        // The incomplete prompt shows only on an editable profile with no usable description.
        binding.profileDescriptionNotCompleteTv.isVisible = canEdit && descriptions.isEmpty()
        binding.profileDescriptionEdit.isVisible = canEdit
        if (canEdit) {
            setOnClickListener { listener?.onCellClicked(TAG) }
        }
    }

    private fun initLanguagePicker(descriptions: List<Description>, lang: String) {
        val spinner = binding.profileDescriptionLanguagePicker
        // The two arrays are read in parallel: languages_arr needs at least as many entries as
        // available_language_arr, in matching order, or a label lookup below goes out of range.
        val fullLanguageList = context.resources.getStringArray(R.array.languages_arr)
        val fullLanguageCodeList = context.resources.getStringArray(R.array.available_language_arr)
        val availableLanguageCode = descriptions.mapNotNull { it.locale }

        // Labels and codes are added in the resource order, so they share indices.
        val languages = ArrayList<String>()
        val languageCodes = ArrayList<String>()
        var selectedPosition = 0
        // Example: codes [en, fr, de], description locales [de, en] and lang de give languageCodes
        // [en, de] and selectedPosition 1; if lang matches none, position 0 stays, which is the
        // first present language in resource order.
        fullLanguageCodeList.forEachIndexed { index, languageCode ->
            if (availableLanguageCode.contains(languageCode)) {
                languages.add(fullLanguageList[index])
                languageCodes.add(languageCode)
                if (languageCode == lang) selectedPosition = languageCodes.size - 1
            }
        }

        // The picker is shown only when there is more than one language to choose from.
        spinner.isVisible = languageCodes.size > 1
        // With one language or none, no adapter or listener is set up and the description shown by
        // init stays.
        if (languageCodes.size < 2) return

        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, languages)
        spinner.setSelection(selectedPosition)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // When several descriptions share a locale, the first one in the list is shown.
                showDescription(descriptions.firstOrNull { it.locale == languageCodes[position] })
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showDescription(description: Description?) {
        val text = description?.label.orEmpty()
        binding.profileDescription.text = text
        binding.profileDescription.isVisible = text.isNotBlank()
        // The expand button is shown only once the full text is laid out and is longer than the
        // collapsed lines.
        binding.profileDescriptionExpandCollapseBtn.isVisible = false
        if (text.isBlank()) return
        // Expanding first lets the text lay out with no line limit, so lineCount below counts all
        // its lines.
        expand()
        // Posted so lineCount is read after layout, when it is valid. With 6 lines the text
        // collapses to 4 and gets the button; with 3 it stays expanded and the button stays
        // hidden.
        binding.profileDescription.post {
            if (binding.profileDescription.lineCount > MAX_COLLAPSED_LINES) {
                collapse()
                // isCollapse picks the direction, so each click flips between the limited and the
                // full text.
                binding.profileDescriptionExpandCollapseBtn.setOnClickListener {
                    if (isCollapse) expand() else collapse()
                }
                binding.profileDescriptionExpandCollapseBtn.isVisible = true
            }
        }
    }

    private fun collapse() {
        isCollapse = true
        binding.profileDescription.maxLines = MAX_COLLAPSED_LINES
        binding.profileDescriptionExpandCollapseBtn.text = context.getString(R.string.show_more)
    }

    private fun expand() {
        isCollapse = false
        binding.profileDescription.maxLines = Int.MAX_VALUE
        binding.profileDescriptionExpandCollapseBtn.text = context.getString(R.string.show_less)
    }

    // Drops the listener so later clicks call nothing.
    fun unregister() {
        listener = null
    }

    companion object {
        private const val TAG = "description"
        private const val MAX_COLLAPSED_LINES = 4
    }
}
