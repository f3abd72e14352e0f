/*
 * Binds the view_gtg_calendar layout, whose RelativeLayout root holds a RecyclerView, an included
 * days view, and a month overlay with its TextView. inflate optionally attaches the inflated root
 * to a parent and then calls bind. bind checks the required ids in order, builds a ViewDaysBinding
 * from the included view, and throws a NullPointerException naming the first id it cannot find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewGtgCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView calendar;

    /**
     * Same object as the root: bind casts rootView into this field instead of looking it up.
     */
    @NonNull
    public final RelativeLayout calendarContainer;

    /**
     * Nested binding made by ViewDaysBinding.bind from the view with id days.
     */
    @NonNull
    public final ViewDaysBinding days;

    @NonNull
    public final LinearLayout monthOverlay;

    @NonNull
    public final TextView monthOverlayTv;

    private ViewGtgCalendarBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView calendar, @NonNull RelativeLayout calendarContainer,
            @NonNull ViewDaysBinding days, @NonNull LinearLayout monthOverlay,
            @NonNull TextView monthOverlayTv) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.calendarContainer = calendarContainer;
        this.days = days;
        this.monthOverlay = monthOverlay;
        this.monthOverlayTv = monthOverlayTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGtgCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGtgCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own RelativeLayout. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_gtg_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGtgCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.calendar;
            RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            // There is no lookup here, so id keeps R.id.calendar and no break can happen. The cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout calendarContainer = (RelativeLayout) rootView;

            id = R.id.days;
            View days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }
            // Runs only after the null check above, so ViewDaysBinding.bind never receives null
            // here.
            ViewDaysBinding binding_days = ViewDaysBinding.bind(days);

            id = R.id.month_overlay;
            LinearLayout monthOverlay = ViewBindings.findChildViewById(rootView, id);
            if (monthOverlay == null) {
                break missingId;
            }

            id = R.id.month_overlay_tv;
            TextView monthOverlayTv = ViewBindings.findChildViewById(rootView, id);
            if (monthOverlayTv == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so getRoot() and calendarContainer return
            // the same RelativeLayout.
            return new ViewGtgCalendarBinding((RelativeLayout) rootView, calendar, calendarContainer,
                    binding_days, monthOverlay, monthOverlayTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
