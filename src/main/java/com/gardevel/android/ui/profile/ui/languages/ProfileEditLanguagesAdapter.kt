/*
 * Shows one row per Language value, with rows in the enum's order, and marks the rows in the
 * current selection with primary text and a success-tinted check. Other rows get tertiary colors.
 * The selection comes from an int given to updateSelectedLanguages and decoded by
 * getSelectedLanguages. A tap only reports that row's value to the listener. A row's look changes
 * only when updateSelectedLanguages is called again.
 */
package com.gardevel.android.ui.profile.ui.languages

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemProfileLanguageBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.profile.data.Language
import com.gardevel.android.ui.profile.data.getSelectedLanguages

class ProfileEditLanguagesAdapter constructor(private val listener: ProfileLanguageListener?) :
    RecyclerView.Adapter<ProfileEditLanguagesAdapter.LanguageViewHolder>() {

    /**
     * Stays null until the first updateSelectedLanguages call, and while it is null every row
     * binds as unselected.
     */
    private var selectedLanguages: List<Language>? = null
    /**
     * Row position i is allLanguages[i], so bind and indexOf rely on the same enum order.
     */
    private val allLanguages = Language.values()

    interface ProfileLanguageListener {
        fun onLanguageSelected(value: Int)
    }

    override fun getItemCount() = allLanguages.size

    // On later updates only the first language that was added or removed is refreshed
    fun updateSelectedLanguages(selectedValue: Int) {
        // The selection is rebuilt on each call, so this method has no add or remove logic of its
        // own.
        val newSelectedLanguages = allLanguages.getSelectedLanguages(selectedValue)
        // On the first call there is no earlier list to compare with, so every row is rebound.
        if (selectedLanguages == null) {
            selectedLanguages = newSelectedLanguages
            notifyDataSetChanged()
        } else {
            var languageToUpdate: Language? = null
            // A list that grew or kept its size is scanned for a new entry, and a shrunken list is
            // scanned for a dropped one. For example, going from [A,B] to [A,B,C] refreshes C, and
            // going to [A] refreshes B. A same-size change with no new entry refreshes nothing.
            if (newSelectedLanguages.size >= selectedLanguages!!.size) {
                for (language in newSelectedLanguages) {
                    if (!selectedLanguages!!.contains(language)) {
                        languageToUpdate = language
                        break
                    }
                }
            } else {
                for (language in selectedLanguages!!) {
                    if (!newSelectedLanguages.contains(language)) {
                        languageToUpdate = language
                        break
                    }
                }
            }
            // This is assigned before the refresh, so the rebound row reads the new selection.
            selectedLanguages = newSelectedLanguages
            languageToUpdate?.let { language ->
                val position = allLanguages.indexOf(language)
                if (position != -1) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) = holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            ItemProfileLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class LanguageViewHolder(private val binding: ItemProfileLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            with(binding) {
                val context = itemView.context
                val language = allLanguages[position]
                // This treats a null selection as nothing selected.
                val isSelectedLanguage: Boolean = selectedLanguages?.contains(language) ?: false
                // Black and gray are used only when the context is null.
                val textColor =
                    if (isSelectedLanguage) context?.themeColor(R.attr.primaryText)
                        ?: Color.BLACK
                    else context?.themeColor(R.attr.tertiaryText) ?: Color.GRAY
                val checkDrawable = context?.drawable(R.drawable.ic_check)
                profileLanguageTextView.apply {
                    text = language.displayName
                    setTextColor(textColor)
                }
                profileLanguageIcon.setImageDrawable(context?.drawable(language.resId))
                profileLanguageCheck.apply {
                    setImageDrawable(checkDrawable)
                    setColorFilter(
                        itemView.context.themeColor(
                            if (isSelectedLanguage) R.attr.success else R.attr.tertiaryText
                        )
                    )
                }
                // This sends the language value only, and the row's appearance waits for the next
                // updateSelectedLanguages call.
                rootLayout.setOnClickListener { listener?.onLanguageSelected(language.value) }
            }
        }
    }
}
