/*
 * Binds the fragment_subscription_confirmation layout's seven required child views and its
 * ConstraintLayout root to final fields. inflate creates the views and passes the root to bind.
 * bind looks up each child in a fixed order, throws a NullPointerException naming the first
 * missing one, and otherwise builds the object through the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind or inflate, because the constructor is private.
 */
public final class FragmentSubscriptionConfirmationBinding {
    /**
     * Stores the views unchecked; non-null values are guaranteed only by bind's lookups. The call
     * in bind must keep this parameter order, because several arguments share a type.
     */
    private FragmentSubscriptionConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView subscriptionConfirmationCheckIv,
            @NonNull Button subscriptionConfirmationCtaBtn,
            @NonNull TextView subscriptionConfirmationCtaNotNowTv,
            @NonNull TextView subscriptionConfirmationDescriptionTv,
            @NonNull ImageView subscriptionConfirmationPlanIv,
            @NonNull TextView subscriptionConfirmationSubtitleTv,
            @NonNull TextView subscriptionConfirmationTitleTv) {
        this.rootView = rootView;
        this.subscriptionConfirmationCheckIv = subscriptionConfirmationCheckIv;
        this.subscriptionConfirmationCtaBtn = subscriptionConfirmationCtaBtn;
        this.subscriptionConfirmationCtaNotNowTv = subscriptionConfirmationCtaNotNowTv;
        this.subscriptionConfirmationDescriptionTv = subscriptionConfirmationDescriptionTv;
        this.subscriptionConfirmationPlanIv = subscriptionConfirmationPlanIv;
        this.subscriptionConfirmationSubtitleTv = subscriptionConfirmationSubtitleTv;
        this.subscriptionConfirmationTitleTv = subscriptionConfirmationTitleTv;
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Every break leaves the block and reaches the throw, and the return is the only way out
        // on success.
        missingId: {
            // Lookup order decides which id is reported when several views are absent.
            id = R.id.subscription_confirmation_check_iv;
            ImageView subscriptionConfirmationCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationCheckIv == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_cta_btn;
            Button subscriptionConfirmationCtaBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationCtaBtn == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_cta_not_now_tv;
            TextView subscriptionConfirmationCtaNotNowTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationCtaNotNowTv == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_description_tv;
            TextView subscriptionConfirmationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationDescriptionTv == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_plan_iv;
            ImageView subscriptionConfirmationPlanIv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationPlanIv == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_subtitle_tv;
            TextView subscriptionConfirmationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationSubtitleTv == null) {
                break missingId;
            }

            id = R.id.subscription_confirmation_title_tv;
            TextView subscriptionConfirmationTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionConfirmationTitleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentSubscriptionConfirmationBinding((ConstraintLayout) rootView,
                    subscriptionConfirmationCheckIv, subscriptionConfirmationCtaBtn,
                    subscriptionConfirmationCtaNotNowTv, subscriptionConfirmationDescriptionTv,
                    subscriptionConfirmationPlanIv, subscriptionConfirmationSubtitleTv,
                    subscriptionConfirmationTitleTv);
        }
        // id holds the failing lookup; if only subscription_confirmation_plan_iv is absent, the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_subscription_confirmation, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView subscriptionConfirmationCheckIv;

    @NonNull
    public final Button subscriptionConfirmationCtaBtn;

    @NonNull
    public final TextView subscriptionConfirmationCtaNotNowTv;

    @NonNull
    public final TextView subscriptionConfirmationDescriptionTv;

    @NonNull
    public final ImageView subscriptionConfirmationPlanIv;

    @NonNull
    public final TextView subscriptionConfirmationSubtitleTv;

    @NonNull
    public final TextView subscriptionConfirmationTitleTv;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, already typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
