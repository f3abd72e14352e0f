/*
 * Binds the partial_exchange_summary_purchase_gp layout, which has a ConstraintLayout root, to six
 * TextViews and one separator View. Both inflate methods end in bind. bind looks up the seven
 * children in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class PartialExchangeSummaryPurchaseGpBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the six TextView fields is required, so a layout lacking any one of them fails bind
     * as a whole rather than leaving that field null.
     */
    @NonNull
    public final TextView buyGpNbDiscountPrice;

    @NonNull
    public final TextView buyGpNbDiscountPriceDetails;

    @NonNull
    public final TextView buyGpNbFullPrice;

    @NonNull
    public final TextView buyGpNbFullPriceDetails;

    /**
     * This is a plain View that bind does not cast, so any view type under this id is accepted.
     */
    @NonNull
    public final View exchangeSummaryGPSeparator;

    @NonNull
    public final TextView totalBuyGpPriceTextView;

    @NonNull
    public final TextView totalBuyGpTextView;

    /**
     * The constructor is private, so it is only reached from bind after all seven lookups succeed.
     */
    private PartialExchangeSummaryPurchaseGpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buyGpNbDiscountPrice, @NonNull TextView buyGpNbDiscountPriceDetails,
            @NonNull TextView buyGpNbFullPrice, @NonNull TextView buyGpNbFullPriceDetails,
            @NonNull View exchangeSummaryGPSeparator, @NonNull TextView totalBuyGpPriceTextView,
            @NonNull TextView totalBuyGpTextView) {
        this.rootView = rootView;
        this.buyGpNbDiscountPrice = buyGpNbDiscountPrice;
        this.buyGpNbDiscountPriceDetails = buyGpNbDiscountPriceDetails;
        this.buyGpNbFullPrice = buyGpNbFullPrice;
        this.buyGpNbFullPriceDetails = buyGpNbFullPriceDetails;
        this.exchangeSummaryGPSeparator = exchangeSummaryGPSeparator;
        this.totalBuyGpPriceTextView = totalBuyGpPriceTextView;
        this.totalBuyGpTextView = totalBuyGpTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialExchangeSummaryPurchaseGpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout parameters until the caller
        // adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialExchangeSummaryPurchaseGpBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout's root. Attaching afterwards calls
        // parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_exchange_summary_purchase_gp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here, possibly after the root was already added to
        // parent.
        return bind(root);
    }

    /**
     * With seven lookups, the reported id depends on their order. For example, if both
     * total_buy_gp_price_text_view and total_buy_gp_text_view are absent, the first is named
     * because it is looked up sixth.
     */
    @NonNull
    public static PartialExchangeSummaryPurchaseGpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buy_gp_nb_discount_price;
            // A view with this id that is not a TextView throws ClassCastException before the null
            // check.
            TextView buyGpNbDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyGpNbDiscountPrice == null) {
                break missingId;
            }

            id = R.id.buy_gp_nb_discount_price_details;
            TextView buyGpNbDiscountPriceDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyGpNbDiscountPriceDetails == null) {
                break missingId;
            }

            id = R.id.buy_gp_nb_full_price;
            TextView buyGpNbFullPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyGpNbFullPrice == null) {
                break missingId;
            }

            id = R.id.buy_gp_nb_full_price_details;
            TextView buyGpNbFullPriceDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyGpNbFullPriceDetails == null) {
                break missingId;
            }

            id = R.id.exchangeSummaryGPSeparator;
            View exchangeSummaryGPSeparator = ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummaryGPSeparator == null) {
                break missingId;
            }

            id = R.id.total_buy_gp_price_text_view;
            TextView totalBuyGpPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalBuyGpPriceTextView == null) {
                break missingId;
            }

            id = R.id.total_buy_gp_text_view;
            TextView totalBuyGpTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalBuyGpTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root runs only here, after every child has been
            // found.
            return new PartialExchangeSummaryPurchaseGpBinding((ConstraintLayout) rootView, buyGpNbDiscountPrice, buyGpNbDiscountPriceDetails, buyGpNbFullPrice, buyGpNbFullPriceDetails, exchangeSummaryGPSeparator, totalBuyGpPriceTextView, totalBuyGpTextView);
        }
        // id still holds the value set just before the failing lookup, so the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
