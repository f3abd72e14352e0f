/*
 * Binds the surface row, which has a numeric text field for the area and a dropdown for its unit.
 * Each one reports through surfaceListener with a pair in which only its own side is set: a typed
 * value arrives as value to null, and a picked unit arrives as null to unit. The receiver must
 * therefore treat a null side as unchanged.
 */
package com.gardevel.android.ui.homecreation.space.widget.views

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeSpaceSurfaceBinding
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter.NewHomeSpaceView
import com.gardevel.android.ui.ktextensions.hideKeyboard

class NewHomeSpaceSurfaceViewHolder(
        private val binding: ItemNewHomeSpaceSurfaceBinding,
        private val surfaceListener: (Pair<Int?, SurfaceUnit?>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewHomeSpaceView.Surface) = binding.run {
        newHomeSpaceSurfaceEt.apply {
            item.value?.toString()?.let { setText(it) }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Empty or non-numeric text is reported as -1, so "45" sends 45 to null, while
                    // "" or "4a" sends -1 to null.
                    surfaceListener((editable?.toString()?.toIntOrNull() ?: -1) to null)
                }
            })

            setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        view.clearFocus()
                        // Returning false after clearing focus leaves the Done action to the
                        // editor's default handling.
                        return@setOnEditorActionListener false
                    }
                }
                return@setOnEditorActionListener false
            }
        }

        val areaUnitsAdapter = ArrayAdapter(
                newHomeSpaceSurfaceUnitDropdown.context,
                R.layout.item_new_home_space_surface_unit_listing,
                SurfaceUnit.values().map { it.label }
        )
        newHomeSpaceSurfaceUnitDropdown.apply {
            setAdapter(areaUnitsAdapter)
            // Passing false as the filter flag shows the current unit's label without filtering
            // the dropdown list down to it.
            setText(item.unit.label, false)
            setOnItemClickListener { _, _, position, _ ->
                (adapter.getItem(position) as? String)?.let {
                    surfaceListener(null to SurfaceUnit.fromLabel(it))
                }
                clearFocus()
                hideKeyboard()
            }
        }

    }

}
