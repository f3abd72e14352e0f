/*
 * Holds typed references to every required view of the view_finalized_exchange_details layout, so
 * callers reach them without their own id lookups. Both inflate overloads end in bind. bind finds
 * each required child by id, wraps the separator children in ItemDefaultSeparatorBinding instances
 * and passes everything to the private constructor. If any required view is absent, bind stops at
 * that view and throws a NullPointerException naming its resource id, so a binding never exists
 * with a missing field. The root must be a ConstraintLayout, because bind casts it.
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

public final class ViewFinalizedExchangeDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as linearLayout6, because bind passes the root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout assistanceLayout;

    /**
     * Built by ItemDefaultSeparatorBinding.bind from the child found under assistance_separator.
     * The same holds for include5, include7, include8, insuranceSeparator and nbGuestSeparator,
     * each from its own id.
     */
    @NonNull
    public final ItemDefaultSeparatorBinding assistanceSeparator;

    @NonNull
    public final TextView assistanceTextView;

    @NonNull
    public final ConstraintLayout cautionLayout;

    @NonNull
    public final TextView cautionTextView;

    @NonNull
    public final TextView cautionTitleTv;

    @NonNull
    public final TextView datesTextView;

    @NonNull
    public final TextView finalizedExchangeCoverTv;

    @NonNull
    public final TextView gpTextView;

    @NonNull
    public final ItemDefaultSeparatorBinding include5;

    @NonNull
    public final ItemDefaultSeparatorBinding include7;

    @NonNull
    public final ItemDefaultSeparatorBinding include8;

    @NonNull
    public final ConstraintLayout insuranceLayout;

    @NonNull
    public final ItemDefaultSeparatorBinding insuranceSeparator;

    @NonNull
    public final TextView insuranceTextView;

    /**
     * Not a separate child: bind casts the root view itself into this field, so this field and
     * getRoot() return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout linearLayout6;

    @NonNull
    public final ItemDefaultSeparatorBinding nbGuestSeparator;

    @NonNull
    public final TextView nbGuestTitle;

    @NonNull
    public final TextView nbGuests;

    @NonNull
    public final ConstraintLayout oldDetailsLayout;

    /**
     * textView23, textView25, textView26 and textView27 are required like every other field, and
     * bind throws if any of them is absent.
     */
    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    /**
     * Private so that instances come only from bind, after every view has been found. It stores
     * the references without further checks.
     */
    private ViewFinalizedExchangeDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout assistanceLayout,
            @NonNull ItemDefaultSeparatorBinding assistanceSeparator,
            @NonNull TextView assistanceTextView, @NonNull ConstraintLayout cautionLayout,
            @NonNull TextView cautionTextView, @NonNull TextView cautionTitleTv,
            @NonNull TextView datesTextView, @NonNull TextView finalizedExchangeCoverTv,
            @NonNull TextView gpTextView, @NonNull ItemDefaultSeparatorBinding include5,
            @NonNull ItemDefaultSeparatorBinding include7,
            @NonNull ItemDefaultSeparatorBinding include8, @NonNull ConstraintLayout insuranceLayout,
            @NonNull ItemDefaultSeparatorBinding insuranceSeparator,
            @NonNull TextView insuranceTextView, @NonNull ConstraintLayout linearLayout6,
            @NonNull ItemDefaultSeparatorBinding nbGuestSeparator,
            @NonNull TextView nbGuestTitle, @NonNull TextView nbGuests,
            @NonNull ConstraintLayout oldDetailsLayout, @NonNull TextView textView23,
            @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27) {
        this.rootView = rootView;
        this.assistanceLayout = assistanceLayout;
        this.assistanceSeparator = assistanceSeparator;
        this.assistanceTextView = assistanceTextView;
        this.cautionLayout = cautionLayout;
        this.cautionTextView = cautionTextView;
        this.cautionTitleTv = cautionTitleTv;
        this.datesTextView = datesTextView;
        this.finalizedExchangeCoverTv = finalizedExchangeCoverTv;
        this.gpTextView = gpTextView;
        this.include5 = include5;
        this.include7 = include7;
        this.include8 = include8;
        this.insuranceLayout = insuranceLayout;
        this.insuranceSeparator = insuranceSeparator;
        this.insuranceTextView = insuranceTextView;
        this.linearLayout6 = linearLayout6;
        this.nbGuestSeparator = nbGuestSeparator;
        this.nbGuestTitle = nbGuestTitle;
        this.nbGuests = nbGuests;
        this.oldDetailsLayout = oldDetailsLayout;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and takes no layout params from a
     * parent. The caller adds it to a hierarchy later.
     */
    @NonNull
    public static ViewFinalizedExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFinalizedExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's own top view rather than parent.
        // Passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.view_finalized_exchange_details, parent, false);
        // Attaching here instead of through the inflater keeps root as the view handed to bind.
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, and both inflate overloads also go
     * through it. Each lookup first stores its resource id in id. When a lookup returns null, the
     * break leaves the labeled block with id still naming that view, and the code after the block
     * builds the error message from it. Example: if dates_text_view is missing, the six checks
     * before it pass, id holds R.id.dates_text_view, and the exception reports that resource name.
     */
    @NonNull
    public static ViewFinalizedExchangeDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.assistanceLayout;
            ConstraintLayout assistanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (assistanceLayout == null) {
                break missingId;
            }

            id = R.id.assistance_separator;
            // Looked up as a plain View and then handed to ItemDefaultSeparatorBinding.bind, which
            // builds the nested binding from it.
            View assistanceSeparator = ViewBindings.findChildViewById(rootView, id);
            if (assistanceSeparator == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_assistanceSeparator = ItemDefaultSeparatorBinding.bind(assistanceSeparator);

            id = R.id.assistance_text_view;
            TextView assistanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (assistanceTextView == null) {
                break missingId;
            }

            id = R.id.cautionLayout;
            ConstraintLayout cautionLayout = ViewBindings.findChildViewById(rootView, id);
            if (cautionLayout == null) {
                break missingId;
            }

            id = R.id.caution_text_view;
            TextView cautionTextView = ViewBindings.findChildViewById(rootView, id);
            if (cautionTextView == null) {
                break missingId;
            }

            id = R.id.caution_title_tv;
            TextView cautionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cautionTitleTv == null) {
                break missingId;
            }

            id = R.id.dates_text_view;
            TextView datesTextView = ViewBindings.findChildViewById(rootView, id);
            if (datesTextView == null) {
                break missingId;
            }

            id = R.id.finalized_exchange_cover_tv;
            TextView finalizedExchangeCoverTv = ViewBindings.findChildViewById(rootView, id);
            if (finalizedExchangeCoverTv == null) {
                break missingId;
            }

            id = R.id.gp_text_view;
            TextView gpTextView = ViewBindings.findChildViewById(rootView, id);
            if (gpTextView == null) {
                break missingId;
            }

            id = R.id.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_include5 = ItemDefaultSeparatorBinding.bind(include5);

            id = R.id.include7;
            View include7 = ViewBindings.findChildViewById(rootView, id);
            if (include7 == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_include7 = ItemDefaultSeparatorBinding.bind(include7);

            id = R.id.include8;
            View include8 = ViewBindings.findChildViewById(rootView, id);
            if (include8 == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_include8 = ItemDefaultSeparatorBinding.bind(include8);

            id = R.id.insuranceLayout;
            ConstraintLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLayout == null) {
                break missingId;
            }

            id = R.id.insurance_separator;
            View insuranceSeparator = ViewBindings.findChildViewById(rootView, id);
            if (insuranceSeparator == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_insuranceSeparator = ItemDefaultSeparatorBinding.bind(insuranceSeparator);

            id = R.id.insurance_text_view;
            TextView insuranceTextView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTextView == null) {
                break missingId;
            }

            // There is no lookup and no id update here: the root itself fills this field. The cast
            // throws ClassCastException if rootView is not a ConstraintLayout. Since id still
            // holds R.id.insurance_text_view and nothing is checked, no break can occur at this
            // step.
            ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

            id = R.id.nbGuestSeparator;
            View nbGuestSeparator = ViewBindings.findChildViewById(rootView, id);
            if (nbGuestSeparator == null) {
                break missingId;
            }
            ItemDefaultSeparatorBinding binding_nbGuestSeparator = ItemDefaultSeparatorBinding.bind(nbGuestSeparator);

            id = R.id.nbGuestTitle;
            TextView nbGuestTitle = ViewBindings.findChildViewById(rootView, id);
            if (nbGuestTitle == null) {
                break missingId;
            }

            id = R.id.nbGuests;
            TextView nbGuests = ViewBindings.findChildViewById(rootView, id);
            if (nbGuests == null) {
                break missingId;
            }

            id = R.id.oldDetailsLayout;
            ConstraintLayout oldDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldDetailsLayout == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // field, so rootView and linearLayout6 refer to the same object.
            return new ViewFinalizedExchangeDetailsBinding((ConstraintLayout) rootView,
                    assistanceLayout, binding_assistanceSeparator, assistanceTextView, cautionLayout,
                    cautionTextView, cautionTitleTv, datesTextView, finalizedExchangeCoverTv,
                    gpTextView, binding_include5, binding_include7, binding_include8, insuranceLayout,
                    binding_insuranceSeparator, insuranceTextView, linearLayout6,
                    binding_nbGuestSeparator, nbGuestTitle, nbGuests, oldDetailsLayout, textView23,
                    textView25, textView26, textView27);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
