/*
 * Shows a profile cell listing the selected languages as comma-separated display names, which it
 * gets by passing the integer selection to getSelectedLanguages. If nothing is selected, the text
 * view is hidden. Callers call init to fill the cell. When editing is allowed, init also makes the
 * whole cell report clicks, with the given tag, to the listener. unregister drops the listener, so
 * later clicks do nothing.
 */
package com.gardevel.android.ui.profile.ui.languages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.databinding.ViewProfileLanguagesBinding
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.data.Language
import com.gardevel.android.ui.profile.data.getSelectedLanguages
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener

class ProfileLanguagesView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context,
    attrs,
    defStyle) {

    private val binding = ViewProfileLanguagesBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    private var listener: ProfileCellListener? = null

    private val allLanguages = Language.values()

    fun init(
        selectedLanguagesInt: Int?,
        showEdit: Boolean,
        tag: String,
        listener: ProfileCellListener? = null
    ) {
        this.listener = listener

        val selectedLanguages = allLanguages.getSelectedLanguages(selectedLanguagesInt)

        // Adds ", " only between names, so two languages give "A, B" with no trailing separator,
        // and an empty selection gives an empty string.
        var text = ""
        selectedLanguages.forEachIndexed { index, item ->
            text += item.displayName
            if (index < selectedLanguages.size - 1) text += ", "
        }

        with(binding) {
            with(profileLanguagesTextView) {
                // Blank text means no language was selected, so the row is hidden instead of
                // showing an empty line.
                if (text.isNotBlank()) {
                    visible()
                    this.text = text
                } else {
                    gone()
                }
            }

            if (showEdit) {
                with(profileLanguagesEdit) {
                    visible()
                }
                // The whole view is clickable, not only the edit label
                this@ProfileLanguagesView.setSafeOnClickListener {
                    // The listener field is read at click time rather than captured, so after
                    // unregister a click is ignored.
                    this@ProfileLanguagesView.listener?.onCellClicked(tag)
                }
            }
        }
    }

    fun unregister() {
        listener = null
    }

}
