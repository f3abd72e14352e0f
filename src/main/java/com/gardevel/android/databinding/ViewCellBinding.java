/*
 * Gives typed access to the view_cell layout: a LinearLayout root holding one CellTextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks the child up by ID and
 * only then calls the private constructor, so every instance holds a view that was actually found.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.CellTextView;

public final class ViewCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellTextView itemCell;

    private ViewCellBinding(@NonNull LinearLayout rootView, @NonNull CellTextView itemCell) {
        this.rootView = rootView;
        this.itemCell = itemCell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_cell;
            CellTextView itemCell = ViewBindings.findChildViewById(rootView, id);
            if (itemCell == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ViewCellBinding((LinearLayout) rootView, itemCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
