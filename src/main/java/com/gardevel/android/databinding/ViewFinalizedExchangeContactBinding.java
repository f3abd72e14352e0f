/*
 * Gives typed access to the view_finalized_exchange_contact layout: a ConstraintLayout root
 * holding two nested ConstraintLayouts, three separator Views, an ImageView and eight TextViews.
 * inflate builds the tree and passes it to bind, which looks up all fourteen children by ID in a
 * fixed order. The private constructor is called only when every child is found. Fields are final
 * and set once, so a binding stays tied to the views it was built from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewFinalizedExchangeContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout linearLayout7;

    @NonNull
    public final ConstraintLayout linearLayout8;

    /**
     * Typed as plain View, so any kind of view under these IDs is accepted. For the more specific
     * fields, the assignment in bind fails with ClassCastException if the view found has another
     * type.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final TextView stayAddCalendar;

    @NonNull
    public final TextView stayContact;

    @NonNull
    public final TextView stayContactAddress;

    @NonNull
    public final ImageView stayContactImage;

    @NonNull
    public final TextView stayContactMail;

    @NonNull
    public final TextView stayContactMap;

    @NonNull
    public final TextView stayContactName;

    @NonNull
    public final TextView stayContactPhone;

    @NonNull
    public final TextView stayContactSms;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references without checking them.
     */
    private ViewFinalizedExchangeContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout linearLayout7, @NonNull ConstraintLayout linearLayout8,
            @NonNull View separator, @NonNull View separator2, @NonNull View separator3,
            @NonNull TextView stayAddCalendar, @NonNull TextView stayContact,
            @NonNull TextView stayContactAddress, @NonNull ImageView stayContactImage,
            @NonNull TextView stayContactMail, @NonNull TextView stayContactMap,
            @NonNull TextView stayContactName, @NonNull TextView stayContactPhone,
            @NonNull TextView stayContactSms) {
        this.rootView = rootView;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.separator = separator;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.stayAddCalendar = stayAddCalendar;
        this.stayContact = stayContact;
        this.stayContactAddress = stayContactAddress;
        this.stayContactImage = stayContactImage;
        this.stayContactMail = stayContactMail;
        this.stayContactMap = stayContactMap;
        this.stayContactName = stayContactName;
        this.stayContactPhone = stayContactPhone;
        this.stayContactSms = stayContactSms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFinalizedExchangeContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFinalizedExchangeContactBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // parameters. Attaching is done afterwards by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_finalized_exchange_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFinalizedExchangeContactBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows one pattern. id is set first, then the child is searched below
        // rootView, and a null result breaks out of the labelled block with id still naming the
        // absent view.
        missingId: {
            id = R.id.linearLayout7;
            ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            // Each R.id used here must exist in the layout. Renaming one in the XML needs the same
            // change here, or the build cannot resolve the field.
            id = R.id.stayAddCalendar;
            TextView stayAddCalendar = ViewBindings.findChildViewById(rootView, id);
            if (stayAddCalendar == null) {
                break missingId;
            }

            id = R.id.stay_contact;
            TextView stayContact = ViewBindings.findChildViewById(rootView, id);
            if (stayContact == null) {
                break missingId;
            }

            id = R.id.stay_contact_address;
            TextView stayContactAddress = ViewBindings.findChildViewById(rootView, id);
            if (stayContactAddress == null) {
                break missingId;
            }

            id = R.id.stay_contact_image;
            ImageView stayContactImage = ViewBindings.findChildViewById(rootView, id);
            if (stayContactImage == null) {
                break missingId;
            }

            id = R.id.stay_contact_mail;
            TextView stayContactMail = ViewBindings.findChildViewById(rootView, id);
            if (stayContactMail == null) {
                break missingId;
            }

            id = R.id.stay_contact_map;
            TextView stayContactMap = ViewBindings.findChildViewById(rootView, id);
            if (stayContactMap == null) {
                break missingId;
            }

            id = R.id.stay_contact_name;
            TextView stayContactName = ViewBindings.findChildViewById(rootView, id);
            if (stayContactName == null) {
                break missingId;
            }

            id = R.id.stay_contact_phone;
            TextView stayContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (stayContactPhone == null) {
                break missingId;
            }

            id = R.id.stay_contact_sms;
            TextView stayContactSms = ViewBindings.findChildViewById(rootView, id);
            if (stayContactSms == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here after all lookups have passed.
            return new ViewFinalizedExchangeContactBinding((ConstraintLayout) rootView, linearLayout7,
                    linearLayout8, separator, separator2, separator3, stayAddCalendar, stayContact,
                    stayContactAddress, stayContactImage, stayContactMail, stayContactMap, stayContactName,
                    stayContactPhone, stayContactSms);
        }
        // Only reached through a break, so id names the first missing view in lookup order. With
        // both separator2 and stay_contact_sms absent, the message names separator2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
