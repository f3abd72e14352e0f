/*
 * Gives typed access to the view_days layout: a LinearLayout root with seven TextViews, one per
 * day field. inflate builds the tree and hands it to bind. bind finds each child by ID and calls
 * the private constructor only once all seven are present. A missing one ends the lookup with a
 * NullPointerException naming that ID.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewDaysBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind sets this to the root view itself, so it and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout daysLayout;

    @NonNull
    public final TextView fifthDay;

    @NonNull
    public final TextView firstDay;

    @NonNull
    public final TextView fourthDay;

    @NonNull
    public final TextView secondDay;

    @NonNull
    public final TextView seventhDay;

    @NonNull
    public final TextView sixthDay;

    @NonNull
    public final TextView thirdDay;

    private ViewDaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout daysLayout,
            @NonNull TextView fifthDay, @NonNull TextView firstDay, @NonNull TextView fourthDay,
            @NonNull TextView secondDay, @NonNull TextView seventhDay, @NonNull TextView sixthDay,
            @NonNull TextView thirdDay) {
        this.rootView = rootView;
        this.daysLayout = daysLayout;
        this.fifthDay = fifthDay;
        this.firstDay = firstDay;
        this.fourthDay = fourthDay;
        this.secondDay = secondDay;
        this.seventhDay = seventhDay;
        this.sixthDay = sixthDay;
        this.thirdDay = thirdDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDaysBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build layout parameters for the root.
        // Attaching is done by hand below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDaysBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as daysLayout; the cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            LinearLayout daysLayout = (LinearLayout) rootView;

            // IDs are checked in the order written, and id always holds the one just tried, so the
            // first absent view is the one reported. For example, if both first_day and third_day
            // are missing, the message names first_day.
            id = R.id.fifth_day;
            TextView fifthDay = ViewBindings.findChildViewById(rootView, id);
            if (fifthDay == null) {
                break missingId;
            }

            id = R.id.first_day;
            TextView firstDay = ViewBindings.findChildViewById(rootView, id);
            if (firstDay == null) {
                break missingId;
            }

            id = R.id.fourth_day;
            TextView fourthDay = ViewBindings.findChildViewById(rootView, id);
            if (fourthDay == null) {
                break missingId;
            }

            id = R.id.second_day;
            TextView secondDay = ViewBindings.findChildViewById(rootView, id);
            if (secondDay == null) {
                break missingId;
            }

            id = R.id.seventh_day;
            TextView seventhDay = ViewBindings.findChildViewById(rootView, id);
            if (seventhDay == null) {
                break missingId;
            }

            id = R.id.sixth_day;
            TextView sixthDay = ViewBindings.findChildViewById(rootView, id);
            if (sixthDay == null) {
                break missingId;
            }

            id = R.id.third_day;
            TextView thirdDay = ViewBindings.findChildViewById(rootView, id);
            if (thirdDay == null) {
                break missingId;
            }

            return new ViewDaysBinding((LinearLayout) rootView, daysLayout, fifthDay, firstDay,
                    fourthDay, secondDay, seventhDay, sixthDay, thirdDay);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
