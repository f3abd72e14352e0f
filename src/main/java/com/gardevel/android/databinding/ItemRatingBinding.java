/*
 * Binds the item_rating layout, whose root must be a ConstraintLayout, to fifteen typed child
 * views held in final fields, so callers reach each view without their own id lookups. Both
 * inflate overloads build the view tree from R.layout.item_rating and pass it to bind. bind looks
 * up every child id in a fixed order and calls the private constructor only after all fifteen are
 * found. A caller holding a tree already inflated from this layout can call bind directly. If any
 * child is absent, bind throws a NullPointerException naming the first id that failed, so no
 * instance exists with a missing view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

/**
 * Views are captured once, at bind time, and nothing here queries the tree again, so these fields
 * keep referring to the same view objects even if the hierarchy changes later.
 */
public final class ItemRatingBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar itemRatingAverageRatingBar;

  @NonNull
  public final ConstraintLayout itemRatingContentWrapper;

  @NonNull
  public final TextView itemRatingDates;

  @NonNull
  public final TextView itemRatingFeedback;

  @NonNull
  public final TextView itemRatingField1;

  @NonNull
  public final TextView itemRatingField2;

  @NonNull
  public final TextView itemRatingField3;

  @NonNull
  public final RatingBar itemRatingRatingBarField1;

  @NonNull
  public final RatingBar itemRatingRatingBarField2;

  @NonNull
  public final RatingBar itemRatingRatingBarField3;

  @NonNull
  public final TextView itemRatingShowMore;

  @NonNull
  public final TextView itemRatingTranslateTv;

  @NonNull
  public final TextView itemRatingType;

  @NonNull
  public final TextView itemRatingUserName;

  @NonNull
  public final ImageView itemRatingUserPhoto;

  private ItemRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar itemRatingAverageRatingBar,
      @NonNull ConstraintLayout itemRatingContentWrapper, @NonNull TextView itemRatingDates,
      @NonNull TextView itemRatingFeedback, @NonNull TextView itemRatingField1,
      @NonNull TextView itemRatingField2, @NonNull TextView itemRatingField3,
      @NonNull RatingBar itemRatingRatingBarField1, @NonNull RatingBar itemRatingRatingBarField2,
      @NonNull RatingBar itemRatingRatingBarField3, @NonNull TextView itemRatingShowMore,
      @NonNull TextView itemRatingTranslateTv, @NonNull TextView itemRatingType,
      @NonNull TextView itemRatingUserName, @NonNull ImageView itemRatingUserPhoto) {
    this.rootView = rootView;
    this.itemRatingAverageRatingBar = itemRatingAverageRatingBar;
    this.itemRatingContentWrapper = itemRatingContentWrapper;
    this.itemRatingDates = itemRatingDates;
    this.itemRatingFeedback = itemRatingFeedback;
    this.itemRatingField1 = itemRatingField1;
    this.itemRatingField2 = itemRatingField2;
    this.itemRatingField3 = itemRatingField3;
    this.itemRatingRatingBarField1 = itemRatingRatingBarField1;
    this.itemRatingRatingBarField2 = itemRatingRatingBarField2;
    this.itemRatingRatingBarField3 = itemRatingRatingBarField3;
    this.itemRatingShowMore = itemRatingShowMore;
    this.itemRatingTranslateTv = itemRatingTranslateTv;
    this.itemRatingType = itemRatingType;
    this.itemRatingUserName = itemRatingUserName;
    this.itemRatingUserPhoto = itemRatingUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so attaching or displaying this object is what shows
    // all the child views held in the fields.
    return rootView;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's XML
    // layout_ attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params suited to the
    // parent type, yet it still returns the inflated root instead of the parent, which bind needs
    // as its starting view.
    View root = inflater.inflate(R.layout.item_rating, parent, false);
    // A true attachToParent requires a non-null parent; the view is added with the params computed
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so when several views are missing the error names
      // the earliest. With both item_rating_dates and item_rating_user_photo absent, the first two
      // lookups succeed, the third breaks out, and user_photo is never reached.
      id = R.id.item_rating_average_rating_bar;
      // The generic result is cast to the variable's type on assignment, so a view that has this
      // id but is not a RatingBar raises ClassCastException instead of the missing-view error.
      RatingBar itemRatingAverageRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingAverageRatingBar == null) {
        break missingId;
      }

      id = R.id.item_rating_content_wrapper;
      ConstraintLayout itemRatingContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingContentWrapper == null) {
        break missingId;
      }

      id = R.id.item_rating_dates;
      TextView itemRatingDates = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingDates == null) {
        break missingId;
      }

      id = R.id.item_rating_feedback;
      TextView itemRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingFeedback == null) {
        break missingId;
      }

      id = R.id.item_rating_field_1;
      TextView itemRatingField1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingField1 == null) {
        break missingId;
      }

      id = R.id.item_rating_field_2;
      TextView itemRatingField2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingField2 == null) {
        break missingId;
      }

      id = R.id.item_rating_field_3;
      TextView itemRatingField3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingField3 == null) {
        break missingId;
      }

      id = R.id.item_rating_rating_bar_field_1;
      RatingBar itemRatingRatingBarField1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingRatingBarField1 == null) {
        break missingId;
      }

      id = R.id.item_rating_rating_bar_field_2;
      RatingBar itemRatingRatingBarField2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingRatingBarField2 == null) {
        break missingId;
      }

      id = R.id.item_rating_rating_bar_field_3;
      RatingBar itemRatingRatingBarField3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingRatingBarField3 == null) {
        break missingId;
      }

      id = R.id.item_rating_show_more;
      TextView itemRatingShowMore = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingShowMore == null) {
        break missingId;
      }

      id = R.id.item_rating_translate_tv;
      TextView itemRatingTranslateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingTranslateTv == null) {
        break missingId;
      }

      id = R.id.item_rating_type;
      TextView itemRatingType = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingType == null) {
        break missingId;
      }

      id = R.id.item_rating_user_name;
      TextView itemRatingUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingUserName == null) {
        break missingId;
      }

      id = R.id.item_rating_user_photo;
      ImageView itemRatingUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingUserPhoto == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even though every child exists.
      return new ItemRatingBinding((ConstraintLayout) rootView, itemRatingAverageRatingBar,
          itemRatingContentWrapper, itemRatingDates, itemRatingFeedback, itemRatingField1,
          itemRatingField2, itemRatingField3, itemRatingRatingBarField1, itemRatingRatingBarField2,
          itemRatingRatingBarField3, itemRatingShowMore, itemRatingTranslateTv, itemRatingType,
          itemRatingUserName, itemRatingUserPhoto);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a full name ending in id/item_rating_dates for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
