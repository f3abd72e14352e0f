/*
 * Binds the views of the partial_exchange_placeholder layout to typed fields so callers can reach
 * them without doing their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes a root it already has straight to bind.
 * bind looks up fourteen child views in a fixed order and builds an instance only when every one
 * of them is found, so every field of a constructed binding is non-null. The first id that cannot
 * be found stops the search and is reported in a NullPointerException instead.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialExchangePlaceholderBinding {
    /**
     * getRoot returns this root. It is cast to ConstraintLayout only at the final step of bind, so
     * a root of another type throws ClassCastException after all fourteen children have already
     * been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the other plain View fields are never cast in bind, so any view type under
     * these ids is accepted, and callers see only View methods.
     */
    @NonNull
    public final View exchangePlaceholderGuestAddress;

    /**
     * This is a ConstraintLayout Group, which applies its visibility to the views it references,
     * so one visibility change covers all of them.
     */
    @NonNull
    public final Group exchangePlaceholderGuestGroup;

    @NonNull
    public final View exchangePlaceholderGuestLocation;

    @NonNull
    public final View exchangePlaceholderGuestTitle;

    @NonNull
    public final View exchangePlaceholderHostDivider;

    @NonNull
    public final Group exchangePlaceholderHostGroup;

    @NonNull
    public final View exchangePlaceholderHostMail;

    @NonNull
    public final View exchangePlaceholderHostName;

    @NonNull
    public final View exchangePlaceholderHostNotes;

    @NonNull
    public final View exchangePlaceholderHostNotesMore;

    @NonNull
    public final View exchangePlaceholderHostNotesTitle;

    @NonNull
    public final View exchangePlaceholderHostPhone;

    @NonNull
    public final View exchangePlaceholderHostTitle;

    @NonNull
    public final View exchangePlaceholderHostUser;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private PartialExchangePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View exchangePlaceholderGuestAddress,
            @NonNull Group exchangePlaceholderGuestGroup, @NonNull View exchangePlaceholderGuestLocation,
            @NonNull View exchangePlaceholderGuestTitle, @NonNull View exchangePlaceholderHostDivider,
            @NonNull Group exchangePlaceholderHostGroup, @NonNull View exchangePlaceholderHostMail,
            @NonNull View exchangePlaceholderHostName, @NonNull View exchangePlaceholderHostNotes,
            @NonNull View exchangePlaceholderHostNotesMore, @NonNull View exchangePlaceholderHostNotesTitle,
            @NonNull View exchangePlaceholderHostPhone, @NonNull View exchangePlaceholderHostTitle,
            @NonNull View exchangePlaceholderHostUser) {
        this.rootView = rootView;
        this.exchangePlaceholderGuestAddress = exchangePlaceholderGuestAddress;
        this.exchangePlaceholderGuestGroup = exchangePlaceholderGuestGroup;
        this.exchangePlaceholderGuestLocation = exchangePlaceholderGuestLocation;
        this.exchangePlaceholderGuestTitle = exchangePlaceholderGuestTitle;
        this.exchangePlaceholderHostDivider = exchangePlaceholderHostDivider;
        this.exchangePlaceholderHostGroup = exchangePlaceholderHostGroup;
        this.exchangePlaceholderHostMail = exchangePlaceholderHostMail;
        this.exchangePlaceholderHostName = exchangePlaceholderHostName;
        this.exchangePlaceholderHostNotes = exchangePlaceholderHostNotes;
        this.exchangePlaceholderHostNotesMore = exchangePlaceholderHostNotesMore;
        this.exchangePlaceholderHostNotesTitle = exchangePlaceholderHostNotesTitle;
        this.exchangePlaceholderHostPhone = exchangePlaceholderHostPhone;
        this.exchangePlaceholderHostTitle = exchangePlaceholderHostTitle;
        this.exchangePlaceholderHostUser = exchangePlaceholderHostUser;
    }

    /**
     * This returns the same view that was passed to bind. When inflate did not attach it, the
     * caller must add it to a container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given here, so the root gets no layout parameters from one, and the caller
     * attaches getRoot() itself.
     */
    @NonNull
    public static PartialExchangePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static PartialExchangePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the layout's own root rather than parent, so
        // bind receives the right view. A non-null parent still supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.partial_exchange_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws even though the root may already have been added to
        // parent just above.
        return bind(root);
    }

    /**
     * This accepts any root, not only one from inflate, as long as it holds all fourteen ids with
     * the expected types.
     */
    @NonNull
    public static PartialExchangePlaceholderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each successful lookup falls through to the next, and the first failure breaks out to
        // the throw below, so only one id is ever reported. For example, if host_mail and
        // host_phone are both absent, id still holds the host_mail id at the break, and the
        // message names that one.
        missingId: {
            id = R.id.exchange_placeholder_guest_address;
            View exchangePlaceholderGuestAddress = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderGuestAddress == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_guest_group;
            // The cast runs before the null check, so a view with this id that is not a Group
            // raises ClassCastException, not the missing-view error.
            Group exchangePlaceholderGuestGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderGuestGroup == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_guest_location;
            View exchangePlaceholderGuestLocation = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderGuestLocation == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_guest_title;
            View exchangePlaceholderGuestTitle = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderGuestTitle == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_divider;
            View exchangePlaceholderHostDivider = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostDivider == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_group;
            Group exchangePlaceholderHostGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostGroup == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_mail;
            View exchangePlaceholderHostMail = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostMail == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_name;
            View exchangePlaceholderHostName = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostName == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_notes;
            View exchangePlaceholderHostNotes = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostNotes == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_notes_more;
            View exchangePlaceholderHostNotesMore = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostNotesMore == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_notes_title;
            View exchangePlaceholderHostNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostNotesTitle == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_phone;
            View exchangePlaceholderHostPhone = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostPhone == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_title;
            View exchangePlaceholderHostTitle = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostTitle == null) {
                break missingId;
            }

            id = R.id.exchange_placeholder_host_user;
            View exchangePlaceholderHostUser = ViewBindings.findChildViewById(rootView, id);
            if (exchangePlaceholderHostUser == null) {
                break missingId;
            }

            return new PartialExchangePlaceholderBinding((ConstraintLayout) rootView, exchangePlaceholderGuestAddress, exchangePlaceholderGuestGroup, exchangePlaceholderGuestLocation, exchangePlaceholderGuestTitle, exchangePlaceholderHostDivider, exchangePlaceholderHostGroup, exchangePlaceholderHostMail, exchangePlaceholderHostName, exchangePlaceholderHostNotes, exchangePlaceholderHostNotesMore, exchangePlaceholderHostNotesTitle, exchangePlaceholderHostPhone, exchangePlaceholderHostTitle, exchangePlaceholderHostUser);
        }
        // getResourceName turns the id of the failed lookup into its full package:type/entry name,
        // so the message shows a readable name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
