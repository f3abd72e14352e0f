/*
 * Binds the profile language row: a ConstraintLayout root with a guideline, a separator view,
 * check and icon ImageViews, the MaterialCardView around the icon and a label. bind resolves six
 * children in a fixed order, stopping at the first absent one and throwing with its resource name.
 * The inflate overloads feed their freshly inflated, unattached view into bind, adding it to
 * parent beforehand only when attachToParent is true.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

public final class ItemProfileLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, but it is resolved like every other child, so the
   * layout must keep it or bind throws.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View homeBedsSeparator;

  @NonNull
  public final ImageView profileLanguageCheck;

  @NonNull
  public final ImageView profileLanguageIcon;

  @NonNull
  public final MaterialCardView profileLanguageIconLayout;

  @NonNull
  public final TextView profileLanguageTextView;

  /**
   * Not a child lookup: bind casts the root itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemProfileLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull View homeBedsSeparator,
      @NonNull ImageView profileLanguageCheck, @NonNull ImageView profileLanguageIcon,
      @NonNull MaterialCardView profileLanguageIconLayout, @NonNull TextView profileLanguageTextView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.homeBedsSeparator = homeBedsSeparator;
    this.profileLanguageCheck = profileLanguageCheck;
    this.profileLanguageIcon = profileLanguageIcon;
    this.profileLanguageIconLayout = profileLanguageIconLayout;
    this.profileLanguageTextView = profileLanguageTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit, and id still holds the failing
    // lookup's id when control leaves. For example, a missing profile_language_icon leaves id at
    // R.id.profile_language_icon and skips the two lookups after it.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.home_beds_separator;
      View homeBedsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeBedsSeparator == null) {
        break missingId;
      }

      id = R.id.profile_language_check;
      ImageView profileLanguageCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageCheck == null) {
        break missingId;
      }

      id = R.id.profile_language_icon;
      ImageView profileLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageIcon == null) {
        break missingId;
      }

      id = R.id.profile_language_icon_layout;
      MaterialCardView profileLanguageIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageIconLayout == null) {
        break missingId;
      }

      id = R.id.profile_language_text_view;
      TextView profileLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguageTextView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemProfileLanguageBinding((ConstraintLayout) rootView, guideline4,
          homeBedsSeparator, profileLanguageCheck, profileLanguageIcon, profileLanguageIconLayout,
          profileLanguageTextView, rootLayout);
    }
    // Control reaches here only through a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
