/*
 * Binds the view_home_amenities layout, whose root must be a ConstraintLayout, to nine child
 * views: a Barrier, four TextViews and four ImageViews. The inflate overloads build the tree from
 * R.layout.view_home_amenities and hand it to bind. bind resolves all nine ids in a fixed order
 * and constructs the binding only when each is present; the first missing id is reported in a
 * NullPointerException.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewHomeAmenitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; it is bound and required like the other children,
   * so its absence fails bind.
   */
  @NonNull
  public final Barrier homeAmenitiesBarrier;

  @NonNull
  public final TextView homeAmenitiesEditTv;

  @NonNull
  public final TextView homeAmenitiesMissingTv;

  @NonNull
  public final TextView homeAmenitiesTitleTv;

  @NonNull
  public final ImageView homeAmenity1Iv;

  @NonNull
  public final ImageView homeAmenity2Iv;

  @NonNull
  public final ImageView homeAmenity3Iv;

  @NonNull
  public final ImageView homeAmenityArrowIv;

  @NonNull
  public final TextView homeAmenityMoreTv;

  /**
   * Private; only bind reaches it, once all nine views are non-null.
   */
  private ViewHomeAmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier homeAmenitiesBarrier, @NonNull TextView homeAmenitiesEditTv,
      @NonNull TextView homeAmenitiesMissingTv, @NonNull TextView homeAmenitiesTitleTv,
      @NonNull ImageView homeAmenity1Iv, @NonNull ImageView homeAmenity2Iv,
      @NonNull ImageView homeAmenity3Iv, @NonNull ImageView homeAmenityArrowIv,
      @NonNull TextView homeAmenityMoreTv) {
    this.rootView = rootView;
    this.homeAmenitiesBarrier = homeAmenitiesBarrier;
    this.homeAmenitiesEditTv = homeAmenitiesEditTv;
    this.homeAmenitiesMissingTv = homeAmenitiesMissingTv;
    this.homeAmenitiesTitleTv = homeAmenitiesTitleTv;
    this.homeAmenity1Iv = homeAmenity1Iv;
    this.homeAmenity2Iv = homeAmenity2Iv;
    this.homeAmenity3Iv = homeAmenity3Iv;
    this.homeAmenityArrowIv = homeAmenityArrowIv;
    this.homeAmenityMoreTv = homeAmenityMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params of the parent's type while
    // still returning the root for bind; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAmenitiesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so home_amenities_ ids precede home_amenity_ ids
      // because i sorts before y. If home_amenity_2_iv and home_amenity_more_tv are both absent,
      // the error names home_amenity_2_iv.
      id = R.id.home_amenities_barrier;
      Barrier homeAmenitiesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenitiesBarrier == null) {
        break missingId;
      }

      id = R.id.home_amenities_edit_tv;
      TextView homeAmenitiesEditTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenitiesEditTv == null) {
        break missingId;
      }

      id = R.id.home_amenities_missing_tv;
      TextView homeAmenitiesMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenitiesMissingTv == null) {
        break missingId;
      }

      id = R.id.home_amenities_title_tv;
      TextView homeAmenitiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenitiesTitleTv == null) {
        break missingId;
      }

      id = R.id.home_amenity_1_iv;
      // Assignment casts the result to ImageView, so a view with this id but of another class
      // throws ClassCastException, not the missing-view error.
      ImageView homeAmenity1Iv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenity1Iv == null) {
        break missingId;
      }

      id = R.id.home_amenity_2_iv;
      ImageView homeAmenity2Iv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenity2Iv == null) {
        break missingId;
      }

      id = R.id.home_amenity_3_iv;
      ImageView homeAmenity3Iv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenity3Iv == null) {
        break missingId;
      }

      id = R.id.home_amenity_arrow_iv;
      ImageView homeAmenityArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenityArrowIv == null) {
        break missingId;
      }

      id = R.id.home_amenity_more_tv;
      TextView homeAmenityMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAmenityMoreTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups pass.
      return new ViewHomeAmenitiesBinding((ConstraintLayout) rootView, homeAmenitiesBarrier,
          homeAmenitiesEditTv, homeAmenitiesMissingTv, homeAmenitiesTitleTv, homeAmenity1Iv,
          homeAmenity2Iv, homeAmenity3Iv, homeAmenityArrowIv, homeAmenityMoreTv);
    }
    // id still holds the failing lookup's value, giving a message ending in id/home_amenity_2_iv
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
