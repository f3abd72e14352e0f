/*
 * Binds the two required views of the view_finalized_exchange_status layout, a Button and a status
 * TextView, to typed fields. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and pass it to bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one missing.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewFinalizedExchangeStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button finalizedExchangeRedoExchange;

    @NonNull
    public final TextView finalizedExchangeStatus;

    private ViewFinalizedExchangeStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button finalizedExchangeRedoExchange, @NonNull TextView finalizedExchangeStatus) {
        this.rootView = rootView;
        this.finalizedExchangeRedoExchange = finalizedExchangeRedoExchange;
        this.finalizedExchangeStatus = finalizedExchangeStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFinalizedExchangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFinalizedExchangeStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own top view. When attachToParent
        // is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_finalized_exchange_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFinalizedExchangeStatusBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the view that was not
        // found. The Button is checked before the TextView, so with both missing the message names
        // finalizedExchangeRedoExchange.
        missingId: {
            id = R.id.finalizedExchangeRedoExchange;
            Button finalizedExchangeRedoExchange = ViewBindings.findChildViewById(rootView, id);
            if (finalizedExchangeRedoExchange == null) {
                break missingId;
            }

            id = R.id.finalizedExchangeStatus;
            TextView finalizedExchangeStatus = ViewBindings.findChildViewById(rootView, id);
            if (finalizedExchangeStatus == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new ViewFinalizedExchangeStatusBinding((ConstraintLayout) rootView,
                    finalizedExchangeRedoExchange, finalizedExchangeStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
