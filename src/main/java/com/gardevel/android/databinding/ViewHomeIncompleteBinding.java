/*
 * Exposes the icon ImageView, CircularProgressIndicator and value TextView of the
 * view_home_incomplete layout after it is inflated into a caller-given parent. inflate attaches
 * the layout to that parent and then binds the parent itself, so the parent becomes the root and
 * the lookups run under it. A missing required id ends bind with a NullPointerException naming
 * that id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardevel.android.R;

public final class ViewHomeIncompleteBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind, with no narrower type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView viewHomeIncompleteIconIv;

    @NonNull
    public final CircularProgressIndicator viewHomeIncompleteProgress;

    @NonNull
    public final TextView viewHomeIncompleteValueTv;

    private ViewHomeIncompleteBinding(@NonNull View rootView,
            @NonNull ImageView viewHomeIncompleteIconIv,
            @NonNull CircularProgressIndicator viewHomeIncompleteProgress,
            @NonNull TextView viewHomeIncompleteValueTv) {
        this.rootView = rootView;
        this.viewHomeIncompleteIconIv = viewHomeIncompleteIconIv;
        this.viewHomeIncompleteProgress = viewHomeIncompleteProgress;
        this.viewHomeIncompleteValueTv = viewHomeIncompleteValueTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeIncompleteBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this check makes a null parent fail with the message
        // "parent" instead of failing deeper inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_home_incomplete, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHomeIncompleteBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the missing view. The
        // order is icon, progress, value, and the first absent view in that order is the one
        // reported.
        missingId: {
            id = R.id.view_home_incomplete_icon_iv;
            ImageView viewHomeIncompleteIconIv = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeIncompleteIconIv == null) {
                break missingId;
            }

            id = R.id.view_home_incomplete_progress;
            CircularProgressIndicator viewHomeIncompleteProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeIncompleteProgress == null) {
                break missingId;
            }

            id = R.id.view_home_incomplete_value_tv;
            TextView viewHomeIncompleteValueTv = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeIncompleteValueTv == null) {
                break missingId;
            }

            return new ViewHomeIncompleteBinding(rootView, viewHomeIncompleteIconIv,
                    viewHomeIncompleteProgress, viewHomeIncompleteValueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
