/*
 * Binds the four child views of the partial_exchange_summary_gp layout, which has a
 * ConstraintLayout root, to typed fields. inflate produces the root and delegates to bind. bind
 * looks up one plain View and three TextViews in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialExchangeSummaryGpBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is held as a plain View and bind never casts it, so any view type with this id is
     * accepted.
     */
    @NonNull
    public final View exchangeSummaryHeaderSeparator;

    @NonNull
    public final TextView gpPriceTextView;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView totalGpDetails;

    /**
     * The constructor is private, so instances come only from bind once all four views are found.
     */
    private PartialExchangeSummaryGpBinding(@NonNull ConstraintLayout rootView,
            @NonNull View exchangeSummaryHeaderSeparator, @NonNull TextView gpPriceTextView,
            @NonNull TextView textView9, @NonNull TextView totalGpDetails) {
        this.rootView = rootView;
        this.exchangeSummaryHeaderSeparator = exchangeSummaryHeaderSeparator;
        this.gpPriceTextView = gpPriceTextView;
        this.textView9 = textView9;
        this.totalGpDetails = totalGpDetails;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialExchangeSummaryGpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, so the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialExchangeSummaryGpBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that bind receives the layout's own root. A
        // non-null parent only supplies layout parameters until addView runs.
        View root = inflater.inflate(R.layout.partial_exchange_summary_gp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is exchangeSummaryHeaderSeparator, gp_price_text_view, textView9,
     * total_gp_details. If the separator is absent, it is the id reported, even when all three
     * TextViews are missing too.
     */
    @NonNull
    public static PartialExchangeSummaryGpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.exchangeSummaryHeaderSeparator;
            View exchangeSummaryHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryHeaderSeparator == null) {
                break missingId;
            }

            id = R.id.gp_price_text_view;
            // A TextView cast failure here throws ClassCastException before the null check is
            // reached.
            TextView gpPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gpPriceTextView == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.total_gp_details;
            TextView totalGpDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalGpDetails == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root is the last check, made after the four
            // children are found.
            return new PartialExchangeSummaryGpBinding((ConstraintLayout) rootView, exchangeSummaryHeaderSeparator, gpPriceTextView, textView9, totalGpDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
