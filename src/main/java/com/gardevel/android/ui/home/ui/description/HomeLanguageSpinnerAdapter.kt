/*
 * Feeds a spinner a list of language strings, using one layout for the closed spinner and another
 * for dropdown rows. Both view methods reuse a recycled row when one is passed in and set its text
 * from the same index in languages. In the dropdown, the row whose index equals selectedPosition
 * gets the secondary theme color and a visible check mark, while other rows use the primary text
 * color and hide the check. The adapter never changes selectedPosition itself, so the caller must
 * set it for the right row to be highlighted.
 */
package com.gardevel.android.ui.home.ui.description

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class HomeLanguageSpinnerAdapter(
        private val context: Context?,
        private val languages: List<String>
) : BaseAdapter() {

    /**
     * Inflation happens only when no recycled view is passed in; a position outside languages
     * throws.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: parent.inflate(AppResources.layout.view_home_language_spinner)

        view.findViewById<TextView>(AppResources.id.home_language_selected)?.text = languages[position]

        return view
    }

    private fun getDropdownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: parent.inflate(AppResources.layout.view_home_language_spinner_dropdown)

        view.findViewById<TextView>(AppResources.id.home_language)?.text = languages[position]
        // The color is set on every call, because a recycled row may still carry the highlight
        // color from its last position.
        view.findViewById<TextView>(AppResources.id.home_language)?.setTextColor(if (position == selectedPosition) themeColor(
                context,
                AppResources.attr.secondary
        ) else themeColor(context, AppResources.attr.primaryText))

        val checkView = view.findViewById<View>(AppResources.id.home_language_check)
        checkView?.visibleOrGone(position == selectedPosition)

        return view
    }

    /**
     * Defaults to 0, so the first language is highlighted until the caller sets another index.
     */
    var selectedPosition = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
            getDropdownView(position, convertView, parent)

    override fun getItem(position: Int) = languages[position]

    /**
     * Every row reports id 0, so item ids cannot tell languages apart.
     */
    override fun getItemId(position: Int) = 0L

    override fun getCount() = languages.size

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
            getCustomView(position, convertView, parent)
}
