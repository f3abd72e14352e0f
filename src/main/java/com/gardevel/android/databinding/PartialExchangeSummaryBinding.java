/*
 * Binds the views of the partial_exchange_summary layout, whose root is a MaterialCardView, to
 * typed fields. Both inflate methods create the layout and hand its root to bind. bind looks up
 * seven children in order, casting each to TextView or ImageView, and builds the binding only when
 * all of them are present. The first missing id is reported in a NullPointerException.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialExchangeSummaryBinding {
    /**
     * getRoot returns this view. If the root given to bind is not a MaterialCardView, the cast in
     * bind's final step throws ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView exchangeSummaryAddressTv;

    @NonNull
    public final ImageView exchangeSummaryArrowIv;

    @NonNull
    public final TextView exchangeSummaryDatesTv;

    @NonNull
    public final TextView exchangeSummaryDestinationTv;

    /**
     * This is declared as ImageView, so any ImageView subclass with this id passes the cast, but
     * callers see only ImageView methods.
     */
    @NonNull
    public final ImageView exchangeSummaryHostCiv;

    @NonNull
    public final TextView exchangeSummaryHostTitleTv;

    @NonNull
    public final TextView exchangeSummaryHostTv;

    /**
     * Only bind calls this constructor, and only after every lookup succeeded, so each stored
     * reference is non-null.
     */
    private PartialExchangeSummaryBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView exchangeSummaryAddressTv, @NonNull ImageView exchangeSummaryArrowIv,
            @NonNull TextView exchangeSummaryDatesTv, @NonNull TextView exchangeSummaryDestinationTv,
            @NonNull ImageView exchangeSummaryHostCiv, @NonNull TextView exchangeSummaryHostTitleTv,
            @NonNull TextView exchangeSummaryHostTv) {
        this.rootView = rootView;
        this.exchangeSummaryAddressTv = exchangeSummaryAddressTv;
        this.exchangeSummaryArrowIv = exchangeSummaryArrowIv;
        this.exchangeSummaryDatesTv = exchangeSummaryDatesTv;
        this.exchangeSummaryDestinationTv = exchangeSummaryDestinationTv;
        this.exchangeSummaryHostCiv = exchangeSummaryHostCiv;
        this.exchangeSummaryHostTitleTv = exchangeSummaryHostTitleTv;
        this.exchangeSummaryHostTv = exchangeSummaryHostTv;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the card has no parent-derived layout parameters, and the caller
     * attaches getRoot() itself.
     */
    @NonNull
    public static PartialExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the card itself and not parent. It
        // is added to parent only when requested, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_exchange_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are missing. For example, if both
     * exchange_summary_dates_tv and exchange_summary_host_tv are absent, the dates id is named
     * because it is looked up third.
     */
    @NonNull
    public static PartialExchangeSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.exchange_summary_address_tv;
            // A view with this id that is not a TextView throws ClassCastException here, ahead of
            // the null check, so a type mismatch is never reported as a missing view.
            TextView exchangeSummaryAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryAddressTv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_arrow_iv;
            ImageView exchangeSummaryArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryArrowIv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_dates_tv;
            TextView exchangeSummaryDatesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryDatesTv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_destination_tv;
            TextView exchangeSummaryDestinationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryDestinationTv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_host_civ;
            ImageView exchangeSummaryHostCiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryHostCiv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_host_title_tv;
            TextView exchangeSummaryHostTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryHostTitleTv == null) {
                break missingId;
            }

            id = R.id.exchange_summary_host_tv;
            TextView exchangeSummaryHostTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryHostTv == null) {
                break missingId;
            }

            // This is reached only when all seven lookups returned a view.
            return new PartialExchangeSummaryBinding((MaterialCardView) rootView, exchangeSummaryAddressTv, exchangeSummaryArrowIv, exchangeSummaryDatesTv, exchangeSummaryDestinationTv, exchangeSummaryHostCiv, exchangeSummaryHostTitleTv, exchangeSummaryHostTv);
        }
        // At this point id holds the value from the lookup that returned null, because each break
        // leaves before id is reassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
