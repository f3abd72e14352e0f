/*
 * Binds a layout that is inflated straight into an existing parent, which then becomes the
 * binding's root, and exposes its content TextSwitcher and two side ImageViews. inflate adds the
 * inflated layout to the given parent and then calls bind on that parent, so the three ids are
 * looked up under the parent. bind throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewGenericPickerViewBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, because it is whatever parent was passed
     * to inflate or whatever view was passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextSwitcher viewGenericPickerViewContent;

    @NonNull
    public final ImageView viewGenericPickerViewLeftPicture;

    @NonNull
    public final ImageView viewGenericPickerViewRightPicture;

    private ViewGenericPickerViewBinding(@NonNull View rootView,
            @NonNull TextSwitcher viewGenericPickerViewContent,
            @NonNull ImageView viewGenericPickerViewLeftPicture,
            @NonNull ImageView viewGenericPickerViewRightPicture) {
        this.rootView = rootView;
        this.viewGenericPickerViewContent = viewGenericPickerViewContent;
        this.viewGenericPickerViewLeftPicture = viewGenericPickerViewLeftPicture;
        this.viewGenericPickerViewRightPicture = viewGenericPickerViewRightPicture;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGenericPickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent. Its return value is ignored because bind is
        // given parent directly.
        inflater.inflate(R.layout.view_generic_picker_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGenericPickerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_generic_picker_view_content;
            TextSwitcher viewGenericPickerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewGenericPickerViewContent == null) {
                break missingId;
            }

            id = R.id.view_generic_picker_view_left_picture;
            ImageView viewGenericPickerViewLeftPicture = ViewBindings.findChildViewById(rootView, id);
            if (viewGenericPickerViewLeftPicture == null) {
                break missingId;
            }

            id = R.id.view_generic_picker_view_right_picture;
            ImageView viewGenericPickerViewRightPicture = ViewBindings.findChildViewById(rootView, id);
            if (viewGenericPickerViewRightPicture == null) {
                break missingId;
            }

            return new ViewGenericPickerViewBinding(rootView, viewGenericPickerViewContent,
                    viewGenericPickerViewLeftPicture, viewGenericPickerViewRightPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
