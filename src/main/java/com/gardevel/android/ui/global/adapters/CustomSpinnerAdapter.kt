/*
 * Adapts a list of strings for a Spinner, with a hint string inserted at index 0 that appears but
 * cannot be picked. The closed spinner inflates spinnerViewRes on every call. Drop-down rows reuse
 * convertView or inflate item_spinner. Both paths fill the view's text1 TextView with
 * getItem(position).
 */
package com.gardevel.android.ui.global.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.widgets.inflate

class CustomSpinnerAdapter(
        context: Context,
        objects: List<String>,
        @StringRes hintRes: Int,
        private val spinnerViewRes: Int
) : ArrayAdapter<String>(context, spinnerViewRes, objects) {

    init {
        // Shifts every caller item down by one, so caller index i becomes adapter position i + 1
        // in selection callbacks.
        insert(context.getString(hintRes), 0)
    }

    private fun getCustomView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        val convertView = mConvertView ?: parent.inflate(R.layout.item_spinner)
        setViewLabel(position = position, view = convertView)
        return convertView
    }


    private fun getSpinnerView(position: Int, parent: ViewGroup): View {
        val view = parent.inflate(spinnerViewRes)
        setViewLabel(position, view)
        return view
    }

    private fun setViewLabel(position: Int, view: View) {
        (view.findViewById<View>(R.id.text1) as TextView).text = getItem(position)
    }

    /**
     * Position 0 is the hint, so only the real items are selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return position > 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
            getCustomView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
            getSpinnerView(position, parent)
}
