/*
 * Gives typed access to the view_earn_gp layout: a ConstraintLayout root with a title TextView, a
 * description TextView and an ImageView. inflate builds the tree and passes it to bind, which
 * looks up the three children by ID. The binding is constructed only when all three are found.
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

public final class ViewEarnGpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView earnGpDesc;

    @NonNull
    public final TextView earnGpTitle;

    @NonNull
    public final ImageView icEarnGpDone;

    private ViewEarnGpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView earnGpDesc,
            @NonNull TextView earnGpTitle, @NonNull ImageView icEarnGpDone) {
        this.rootView = rootView;
        this.earnGpDesc = earnGpDesc;
        this.earnGpTitle = earnGpTitle;
        this.icEarnGpDone = icEarnGpDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEarnGpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEarnGpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. If
        // attachToParent is true the view is added explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_earn_gp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEarnGpBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the absent
        // view, so the code after the block reports exactly that one. A successful pass returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = R.id.earn_gp_desc;
            TextView earnGpDesc = ViewBindings.findChildViewById(rootView, id);
            if (earnGpDesc == null) {
                break missingId;
            }

            id = R.id.earn_gp_title;
            TextView earnGpTitle = ViewBindings.findChildViewById(rootView, id);
            if (earnGpTitle == null) {
                break missingId;
            }

            id = R.id.ic_earn_gp_done;
            ImageView icEarnGpDone = ViewBindings.findChildViewById(rootView, id);
            if (icEarnGpDone == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after all three lookups have passed.
            return new ViewEarnGpBinding((ConstraintLayout) rootView, earnGpDesc, earnGpTitle,
                    icEarnGpDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
