/*
 * Binds the views of the fragment_subscription layout to typed, final fields, so screen code can
 * reach all twenty-eight child views and the root without looking them up again. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each required child in
 * a fixed order, stops at the first one that is absent and throws an exception naming it.
 * Otherwise it hands every found view to the private constructor. The object holds no other state,
 * its fields never change after construction, and the root must be a ConstraintLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.ProgressBarDelay;
import com.gardevel.android.ui.subscription.subscriber.view.SubscriptionPlanCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate, because the constructor is private, so every instance
 * has passed the full set of lookups.
 */
public final class FragmentSubscriptionBinding {
    private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull SubscriptionPlanCardView subscriptionAlternativePlanView,
            @NonNull TextView subscriptionAutoRenewActivateBenefitsSubtitleTv,
            @NonNull TextView subscriptionAutoRenewActivateBenefitsTv,
            @NonNull LoadingButton subscriptionAutoRenewActivateBtn,
            @NonNull View subscriptionAutoRenewDivider,
            @NonNull TextView subscriptionAutoRenewExpirationTv,
            @NonNull TextView subscriptionCancelMembershipTv,
            @NonNull ConstraintLayout subscriptionContentLayout,
            @NonNull NestedScrollView subscriptionContentSv,
            @NonNull SubscriptionPlanCardView subscriptionCurrentPlanView,
            @NonNull View subscriptionDefaultPaymentBackgroundView,
            @NonNull Group subscriptionDefaultPaymentGroup,
            @NonNull Flow subscriptionDefaultPaymentInformationFlow,
            @NonNull TextView subscriptionDefaultPaymentMethodsExpirationDateTv,
            @NonNull ImageView subscriptionDefaultPaymentMethodsIv,
            @NonNull TextView subscriptionDefaultPaymentMethodsNumberTv,
            @NonNull TextView subscriptionDefaultPaymentMethodsTv, @NonNull TextView subscriptionExpiredTv,
            @NonNull ProgressBarDelay subscriptionLoader,
            @NonNull TextView subscriptionLoyaltyDescriptionTv, @NonNull TextView subscriptionLoyaltyTv,
            @NonNull TextView subscriptionPaymentMethodsAddTv,
            @NonNull TextView subscriptionPaymentMethodsTitleTv,
            @NonNull TextView subscriptionRenewDateTv, @NonNull View subscriptionRenewDividerView,
            @NonNull TextView subscriptionRenewPriceTv, @NonNull TextView subscriptionRenewTitleTv,
            @NonNull TextView subscriptionTitleTv) {
        // This is the same object bind received, narrowed to ConstraintLayout by the cast in bind.
        this.rootView = rootView;
        this.subscriptionAlternativePlanView = subscriptionAlternativePlanView;
        this.subscriptionAutoRenewActivateBenefitsSubtitleTv = subscriptionAutoRenewActivateBenefitsSubtitleTv;
        this.subscriptionAutoRenewActivateBenefitsTv = subscriptionAutoRenewActivateBenefitsTv;
        this.subscriptionAutoRenewActivateBtn = subscriptionAutoRenewActivateBtn;
        this.subscriptionAutoRenewDivider = subscriptionAutoRenewDivider;
        this.subscriptionAutoRenewExpirationTv = subscriptionAutoRenewExpirationTv;
        this.subscriptionCancelMembershipTv = subscriptionCancelMembershipTv;
        this.subscriptionContentLayout = subscriptionContentLayout;
        this.subscriptionContentSv = subscriptionContentSv;
        this.subscriptionCurrentPlanView = subscriptionCurrentPlanView;
        this.subscriptionDefaultPaymentBackgroundView = subscriptionDefaultPaymentBackgroundView;
        this.subscriptionDefaultPaymentGroup = subscriptionDefaultPaymentGroup;
        this.subscriptionDefaultPaymentInformationFlow = subscriptionDefaultPaymentInformationFlow;
        this.subscriptionDefaultPaymentMethodsExpirationDateTv = subscriptionDefaultPaymentMethodsExpirationDateTv;
        this.subscriptionDefaultPaymentMethodsIv = subscriptionDefaultPaymentMethodsIv;
        this.subscriptionDefaultPaymentMethodsNumberTv = subscriptionDefaultPaymentMethodsNumberTv;
        this.subscriptionDefaultPaymentMethodsTv = subscriptionDefaultPaymentMethodsTv;
        this.subscriptionExpiredTv = subscriptionExpiredTv;
        this.subscriptionLoader = subscriptionLoader;
        this.subscriptionLoyaltyDescriptionTv = subscriptionLoyaltyDescriptionTv;
        this.subscriptionLoyaltyTv = subscriptionLoyaltyTv;
        this.subscriptionPaymentMethodsAddTv = subscriptionPaymentMethodsAddTv;
        this.subscriptionPaymentMethodsTitleTv = subscriptionPaymentMethodsTitleTv;
        this.subscriptionRenewDateTv = subscriptionRenewDateTv;
        this.subscriptionRenewDividerView = subscriptionRenewDividerView;
        this.subscriptionRenewPriceTv = subscriptionRenewPriceTv;
        this.subscriptionRenewTitleTv = subscriptionRenewTitleTv;
        this.subscriptionTitleTv = subscriptionTitleTv;
    }

    /**
     * Works on a view tree that already exists and does not inflate anything; it succeeds only if
     * every required id is found beneath rootView.
     */
    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The labeled block is the single failure path: any break jumps past the return straight
        // to the throw, while full success leaves through the return, so code after the block runs
        // only when a view is missing.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names the first one in this sequence, not all of them.
            id = R.id.subscription_alternative_plan_view;
            // findChildViewById searches inside rootView, and its generic result is cast to the
            // variable's type, so a view with this id but a different widget class fails with
            // ClassCastException rather than taking the null branch.
            SubscriptionPlanCardView subscriptionAlternativePlanView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAlternativePlanView == null) {
                break missingId;
            }

            id = R.id.subscription_auto_renew_activate_benefits_subtitle_tv;
            TextView subscriptionAutoRenewActivateBenefitsSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAutoRenewActivateBenefitsSubtitleTv == null) {
                break missingId;
            }

            id = R.id.subscription_auto_renew_activate_benefits_tv;
            TextView subscriptionAutoRenewActivateBenefitsTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAutoRenewActivateBenefitsTv == null) {
                break missingId;
            }

            id = R.id.subscription_auto_renew_activate_btn;
            LoadingButton subscriptionAutoRenewActivateBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAutoRenewActivateBtn == null) {
                break missingId;
            }

            id = R.id.subscription_auto_renew_divider;
            View subscriptionAutoRenewDivider = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAutoRenewDivider == null) {
                break missingId;
            }

            id = R.id.subscription_auto_renew_expiration_tv;
            TextView subscriptionAutoRenewExpirationTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAutoRenewExpirationTv == null) {
                break missingId;
            }

            id = R.id.subscription_cancel_membership_tv;
            TextView subscriptionCancelMembershipTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCancelMembershipTv == null) {
                break missingId;
            }

            id = R.id.subscription_content_layout;
            ConstraintLayout subscriptionContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionContentLayout == null) {
                break missingId;
            }

            id = R.id.subscription_content_sv;
            NestedScrollView subscriptionContentSv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionContentSv == null) {
                break missingId;
            }

            id = R.id.subscription_current_plan_view;
            SubscriptionPlanCardView subscriptionCurrentPlanView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCurrentPlanView == null) {
                break missingId;
            }

            id = R.id.subscription_default_payment_background_view;
            View subscriptionDefaultPaymentBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentBackgroundView == null) {
                break missingId;
            }

            // A ConstraintLayout Group is itself a view with an id, so it is looked up like the
            // others; it draws nothing but sets the visibility of the views it references.
            id = R.id.subscription_default_payment_group;
            Group subscriptionDefaultPaymentGroup = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentGroup == null) {
                break missingId;
            }

            // Flow is likewise a ConstraintLayout helper view that arranges the views it
            // references, and it is required here even though it shows no content of its own.
            id = R.id.subscription_default_payment_information_flow;
            Flow subscriptionDefaultPaymentInformationFlow = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentInformationFlow == null) {
                break missingId;
            }

            id = R.id.subscription_default_payment_methods_expiration_date_tv;
            TextView subscriptionDefaultPaymentMethodsExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentMethodsExpirationDateTv == null) {
                break missingId;
            }

            id = R.id.subscription_default_payment_methods_iv;
            ImageView subscriptionDefaultPaymentMethodsIv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentMethodsIv == null) {
                break missingId;
            }

            id = R.id.subscription_default_payment_methods_number_tv;
            TextView subscriptionDefaultPaymentMethodsNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentMethodsNumberTv == null) {
                break missingId;
            }

            id = R.id.subscription_default_payment_methods_tv;
            TextView subscriptionDefaultPaymentMethodsTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDefaultPaymentMethodsTv == null) {
                break missingId;
            }

            id = R.id.subscription_expired_tv;
            TextView subscriptionExpiredTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionExpiredTv == null) {
                break missingId;
            }

            id = R.id.subscription_loader;
            ProgressBarDelay subscriptionLoader = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLoader == null) {
                break missingId;
            }

            id = R.id.subscription_loyalty_description_tv;
            TextView subscriptionLoyaltyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLoyaltyDescriptionTv == null) {
                break missingId;
            }

            id = R.id.subscription_loyalty_tv;
            TextView subscriptionLoyaltyTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLoyaltyTv == null) {
                break missingId;
            }

            id = R.id.subscription_payment_methods_add_tv;
            TextView subscriptionPaymentMethodsAddTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPaymentMethodsAddTv == null) {
                break missingId;
            }

            id = R.id.subscription_payment_methods_title_tv;
            TextView subscriptionPaymentMethodsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPaymentMethodsTitleTv == null) {
                break missingId;
            }

            id = R.id.subscription_renew_date_tv;
            TextView subscriptionRenewDateTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRenewDateTv == null) {
                break missingId;
            }

            id = R.id.subscription_renew_divider_view;
            View subscriptionRenewDividerView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRenewDividerView == null) {
                break missingId;
            }

            id = R.id.subscription_renew_price_tv;
            TextView subscriptionRenewPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRenewPriceTv == null) {
                break missingId;
            }

            id = R.id.subscription_renew_title_tv;
            TextView subscriptionRenewTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRenewTitleTv == null) {
                break missingId;
            }

            // This is the last required lookup; reaching the return below means every earlier
            // check found its view.
            id = R.id.subscription_title_tv;
            TextView subscriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound tree is not a
            // ConstraintLayout, even when all children were found. The arguments must follow the
            // constructor's parameter order exactly.
            return new FragmentSubscriptionBinding((ConstraintLayout) rootView,
                    subscriptionAlternativePlanView, subscriptionAutoRenewActivateBenefitsSubtitleTv,
                    subscriptionAutoRenewActivateBenefitsTv, subscriptionAutoRenewActivateBtn,
                    subscriptionAutoRenewDivider, subscriptionAutoRenewExpirationTv,
                    subscriptionCancelMembershipTv, subscriptionContentLayout, subscriptionContentSv,
                    subscriptionCurrentPlanView, subscriptionDefaultPaymentBackgroundView,
                    subscriptionDefaultPaymentGroup, subscriptionDefaultPaymentInformationFlow,
                    subscriptionDefaultPaymentMethodsExpirationDateTv, subscriptionDefaultPaymentMethodsIv,
                    subscriptionDefaultPaymentMethodsNumberTv, subscriptionDefaultPaymentMethodsTv,
                    subscriptionExpiredTv, subscriptionLoader, subscriptionLoyaltyDescriptionTv,
                    subscriptionLoyaltyTv, subscriptionPaymentMethodsAddTv,
                    subscriptionPaymentMethodsTitleTv, subscriptionRenewDateTv, subscriptionRenewDividerView,
                    subscriptionRenewPriceTv, subscriptionRenewTitleTv, subscriptionTitleTv);
        }
        // id still holds the id whose lookup failed. For example, if only subscription_expired_tv
        // is absent, every lookup before it succeeds, id is that id when the break happens, and
        // getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so callers that catch a
        // different exception type will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
     * params from; use the three-argument form when the view will live in a known container.
     */
    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false and adds the view by hand, because inflating with attach set to true
        // returns the parent instead of the layout's root, and bind needs the root. Passing parent
        // still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the layout has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Kept private and exposed only through the two getters below, which return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SubscriptionPlanCardView subscriptionAlternativePlanView;

    @NonNull
    public final TextView subscriptionAutoRenewActivateBenefitsSubtitleTv;

    @NonNull
    public final TextView subscriptionAutoRenewActivateBenefitsTv;

    @NonNull
    public final LoadingButton subscriptionAutoRenewActivateBtn;

    @NonNull
    public final View subscriptionAutoRenewDivider;

    @NonNull
    public final TextView subscriptionAutoRenewExpirationTv;

    @NonNull
    public final TextView subscriptionCancelMembershipTv;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout subscriptionContentLayout;

    @NonNull
    public final NestedScrollView subscriptionContentSv;

    @NonNull
    public final SubscriptionPlanCardView subscriptionCurrentPlanView;

    @NonNull
    public final View subscriptionDefaultPaymentBackgroundView;

    /**
     * Changing this Group's visibility also changes the visibility of every view it references.
     */
    @NonNull
    public final Group subscriptionDefaultPaymentGroup;

    @NonNull
    public final Flow subscriptionDefaultPaymentInformationFlow;

    @NonNull
    public final TextView subscriptionDefaultPaymentMethodsExpirationDateTv;

    @NonNull
    public final ImageView subscriptionDefaultPaymentMethodsIv;

    @NonNull
    public final TextView subscriptionDefaultPaymentMethodsNumberTv;

    @NonNull
    public final TextView subscriptionDefaultPaymentMethodsTv;

    @NonNull
    public final TextView subscriptionExpiredTv;

    @NonNull
    public final ProgressBarDelay subscriptionLoader;

    @NonNull
    public final TextView subscriptionLoyaltyDescriptionTv;

    @NonNull
    public final TextView subscriptionLoyaltyTv;

    @NonNull
    public final TextView subscriptionPaymentMethodsAddTv;

    @NonNull
    public final TextView subscriptionPaymentMethodsTitleTv;

    @NonNull
    public final TextView subscriptionRenewDateTv;

    @NonNull
    public final View subscriptionRenewDividerView;

    @NonNull
    public final TextView subscriptionRenewPriceTv;

    @NonNull
    public final TextView subscriptionRenewTitleTv;

    @NonNull
    public final TextView subscriptionTitleTv;

    /**
     * Returns the root typed as a plain View, for code that needs only the generic type.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
