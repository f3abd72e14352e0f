/*
 * Binds the item_home_details layout. inflate creates the tree and passes its root to bind, which
 * resolves a guideline, a separator view, two images and a text view by id, then stores them with
 * the root. The root is exposed twice, privately for getRoot and publicly as
 * homeDetailsRootLayout, and both hold the same object. Any missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final View homeBedsSeparator;

  @NonNull
  public final ImageView homeDetailsCheck;

  @NonNull
  public final ImageView homeDetailsIcon;

  @NonNull
  public final ConstraintLayout homeDetailsRootLayout;

  @NonNull
  public final TextView homeDetailsTextView;

  private ItemHomeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull View homeBedsSeparator,
      @NonNull ImageView homeDetailsCheck, @NonNull ImageView homeDetailsIcon,
      @NonNull ConstraintLayout homeDetailsRootLayout, @NonNull TextView homeDetailsTextView) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.homeBedsSeparator = homeBedsSeparator;
    this.homeDetailsCheck = homeDetailsCheck;
    this.homeDetailsIcon = homeDetailsIcon;
    this.homeDetailsRootLayout = homeDetailsRootLayout;
    this.homeDetailsTextView = homeDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; false makes inflate return the item root
    // instead of the parent. The item is added by hand afterwards, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.guideline4;
      // The guideline is required like every other child, so a layout without guideline4 fails
      // binding even though nothing else in this class uses it.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.home_beds_separator;
      View homeBedsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeBedsSeparator == null) {
        break missingId;
      }

      id = R.id.home_details_check;
      ImageView homeDetailsCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsCheck == null) {
        break missingId;
      }

      id = R.id.home_details_icon;
      ImageView homeDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsIcon == null) {
        break missingId;
      }

      // The root is taken by casting instead of a lookup because findChildViewById searches only
      // below the view it is given and would not match the root's own id. No null check is needed
      // because this is the argument itself.
      ConstraintLayout homeDetailsRootLayout = (ConstraintLayout) rootView;

      id = R.id.home_details_text_view;
      TextView homeDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsTextView == null) {
        break missingId;
      }

      return new ItemHomeDetailsBinding((ConstraintLayout) rootView, guideline4, homeBedsSeparator,
          homeDetailsCheck, homeDetailsIcon, homeDetailsRootLayout, homeDetailsTextView);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
