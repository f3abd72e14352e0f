/*
 * Binds the view_home_language_spinner layout, a ConstraintLayout root with one required TextView.
 * The inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * pass it to bind. bind throws a NullPointerException naming home_language_selected if that view
 * is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewHomeLanguageSpinnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView homeLanguageSelected;

    private ViewHomeLanguageSpinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView homeLanguageSelected) {
        this.rootView = rootView;
        this.homeLanguageSelected = homeLanguageSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeLanguageSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeLanguageSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root stays the layout's own ConstraintLayout. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_home_language_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeLanguageSpinnerBinding bind(@NonNull View rootView) {
        // With only one required view, the missing-view check is written inline rather than in a
        // labeled block.
        int id = R.id.home_language_selected;
        TextView homeLanguageSelected = ViewBindings.findChildViewById(rootView, id);
        if (homeLanguageSelected == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when rootView is not a ConstraintLayout.
        return new ViewHomeLanguageSpinnerBinding((ConstraintLayout) rootView, homeLanguageSelected);
    }
}
