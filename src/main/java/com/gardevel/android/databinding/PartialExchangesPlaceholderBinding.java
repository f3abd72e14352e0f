/*
 * Wraps the partial_exchanges_placeholder layout, whose root is a LinearLayout, without binding
 * any child views, so callers get only the root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

public final class PartialExchangesPlaceholderBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor stores nothing but the root, because no child fields exist.
     */
    private PartialExchangesPlaceholderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialExchangesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialExchangesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_exchanges_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialExchangesPlaceholderBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail. The only checks are this explicit null test,
        // which throws even though the parameter is annotated @NonNull, and the LinearLayout cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new PartialExchangesPlaceholderBinding((LinearLayout) rootView);
    }
}
