/*
 * Binds the views of the dialog_new_home_availability_type layout to typed fields, so callers
 * reach them without looking them up. A caller either inflates the layout through inflate or
 * passes an already inflated root to bind. Both routes end in bind, which finds four child views,
 * casts the root to NestedScrollView and passes everything to the private constructor. If a child
 * is missing, binding stops with a NullPointerException that names the absent id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNewHomeAvailabilityTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton newHomeAvailabilityTypeCloseBtn;

  @NonNull
  public final Button newHomeAvailabilityTypeContinueBtn;

  @NonNull
  public final TextView newHomeAvailabilityTypeTitleTv;

  @NonNull
  public final RecyclerView newHomeAvailabilityTypesRv;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded, which is why each
   * public field can be marked NonNull.
   */
  private DialogNewHomeAvailabilityTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton newHomeAvailabilityTypeCloseBtn,
      @NonNull Button newHomeAvailabilityTypeContinueBtn,
      @NonNull TextView newHomeAvailabilityTypeTitleTv,
      @NonNull RecyclerView newHomeAvailabilityTypesRv) {
    this.rootView = rootView;
    this.newHomeAvailabilityTypeCloseBtn = newHomeAvailabilityTypeCloseBtn;
    this.newHomeAvailabilityTypeContinueBtn = newHomeAvailabilityTypeContinueBtn;
    this.newHomeAvailabilityTypeTitleTv = newHomeAvailabilityTypeTitleTv;
    this.newHomeAvailabilityTypesRv = newHomeAvailabilityTypesRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHomeAvailabilityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewHomeAvailabilityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned view is the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_new_home_availability_type, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // root is added before bind runs, so a later missing-view failure still leaves it inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHomeAvailabilityTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labelled block, skips the return and reaches the error path with id
    // still holding the failed lookup. Lookups run in a fixed order, so with the close button
    // present but the continue button absent, the message names
    // new_home_availability_type_continue_btn.
    missingId: {
      id = R.id.new_home_availability_type_close_btn;
      ImageButton newHomeAvailabilityTypeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilityTypeCloseBtn == null) {
        break missingId;
      }

      id = R.id.new_home_availability_type_continue_btn;
      Button newHomeAvailabilityTypeContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilityTypeContinueBtn == null) {
        break missingId;
      }

      id = R.id.new_home_availability_type_title_tv;
      TextView newHomeAvailabilityTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilityTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_availability_types_rv;
      RecyclerView newHomeAvailabilityTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilityTypesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a NestedScrollView, even when
      // all four children were found.
      return new DialogNewHomeAvailabilityTypeBinding((NestedScrollView) rootView,
          newHomeAvailabilityTypeCloseBtn, newHomeAvailabilityTypeContinueBtn,
          newHomeAvailabilityTypeTitleTv, newHomeAvailabilityTypesRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
