/*
 * Gives typed access to the views of the home type layout. The layout holds two parallel groups,
 * apartment and house, each with a layout, an image, a text, a radio group and two radio buttons,
 * plus one save button. inflate creates the layout and hands its root to bind. bind looks up all
 * thirteen children by ID in a fixed order and either builds an instance or throws a
 * NullPointerException naming the first absent ID. The private constructor is reached only from
 * bind, so every field of an instance is non-null.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeTypeApartmentIv;

  @NonNull
  public final ConstraintLayout homeTypeApartmentLayout;

  /**
   * Bound separately from the radio groups; bind does not check whether this button sits inside
   * either group, only that a RadioButton with this ID exists below the root.
   */
  @NonNull
  public final RadioButton homeTypeApartmentPrivateRoomRb;

  @NonNull
  public final RadioGroup homeTypeApartmentSharedPartsRg;

  @NonNull
  public final TextView homeTypeApartmentTv;

  @NonNull
  public final RadioButton homeTypeApartmentWholeUnitRb;

  @NonNull
  public final ImageView homeTypeHouseIv;

  @NonNull
  public final ConstraintLayout homeTypeHouseLayout;

  @NonNull
  public final RadioButton homeTypeHousePrivateRoomRb;

  @NonNull
  public final RadioGroup homeTypeHouseSharedPartsRg;

  @NonNull
  public final TextView homeTypeHouseTv;

  @NonNull
  public final RadioButton homeTypeHouseWholeUnitRb;

  /**
   * The app's own LoadingButton type; a view of another class under home_type_save_btn makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LoadingButton homeTypeSaveBtn;

  /**
   * Several parameters share a type, such as the four RadioButtons and two RadioGroups, so
   * swapping two of them at the call in bind would still compile yet cross the fields. The
   * argument order there must match this list.
   */
  private FragmentHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeTypeApartmentIv,
      @NonNull ConstraintLayout homeTypeApartmentLayout,
      @NonNull RadioButton homeTypeApartmentPrivateRoomRb,
      @NonNull RadioGroup homeTypeApartmentSharedPartsRg,
      @NonNull TextView homeTypeApartmentTv,
      @NonNull RadioButton homeTypeApartmentWholeUnitRb, @NonNull ImageView homeTypeHouseIv,
      @NonNull ConstraintLayout homeTypeHouseLayout,
      @NonNull RadioButton homeTypeHousePrivateRoomRb, @NonNull RadioGroup homeTypeHouseSharedPartsRg,
      @NonNull TextView homeTypeHouseTv, @NonNull RadioButton homeTypeHouseWholeUnitRb,
      @NonNull LoadingButton homeTypeSaveBtn) {
    this.rootView = rootView;
    this.homeTypeApartmentIv = homeTypeApartmentIv;
    this.homeTypeApartmentLayout = homeTypeApartmentLayout;
    this.homeTypeApartmentPrivateRoomRb = homeTypeApartmentPrivateRoomRb;
    this.homeTypeApartmentSharedPartsRg = homeTypeApartmentSharedPartsRg;
    this.homeTypeApartmentTv = homeTypeApartmentTv;
    this.homeTypeApartmentWholeUnitRb = homeTypeApartmentWholeUnitRb;
    this.homeTypeHouseIv = homeTypeHouseIv;
    this.homeTypeHouseLayout = homeTypeHouseLayout;
    this.homeTypeHousePrivateRoomRb = homeTypeHousePrivateRoomRb;
    this.homeTypeHouseSharedPartsRg = homeTypeHouseSharedPartsRg;
    this.homeTypeHouseTv = homeTypeHouseTv;
    this.homeTypeHouseWholeUnitRb = homeTypeHouseWholeUnitRb;
    this.homeTypeSaveBtn = homeTypeSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true, LayoutInflater returns the parent
    // and bind would search and cast that instead. Attachment, when requested, follows below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing ID throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_type_apartment_iv;
      // findChildViewById searches below rootView, not rootView itself; a root that is not a
      // ViewGroup finds nothing and fails here on the first ID.
      ImageView homeTypeApartmentIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentIv == null) {
        break missingId;
      }

      id = R.id.home_type_apartment_layout;
      ConstraintLayout homeTypeApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentLayout == null) {
        break missingId;
      }

      id = R.id.home_type_apartment_private_room_rb;
      RadioButton homeTypeApartmentPrivateRoomRb = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentPrivateRoomRb == null) {
        break missingId;
      }

      id = R.id.home_type_apartment_shared_parts_rg;
      RadioGroup homeTypeApartmentSharedPartsRg = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentSharedPartsRg == null) {
        break missingId;
      }

      id = R.id.home_type_apartment_tv;
      TextView homeTypeApartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentTv == null) {
        break missingId;
      }

      id = R.id.home_type_apartment_whole_unit_rb;
      RadioButton homeTypeApartmentWholeUnitRb = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeApartmentWholeUnitRb == null) {
        break missingId;
      }

      // House lookups start here, after all six apartment ones succeeded. If the layout had no
      // house group at all, the reported ID would be home_type_house_iv, because it is the first
      // house ID checked.
      id = R.id.home_type_house_iv;
      ImageView homeTypeHouseIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHouseIv == null) {
        break missingId;
      }

      id = R.id.home_type_house_layout;
      ConstraintLayout homeTypeHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHouseLayout == null) {
        break missingId;
      }

      id = R.id.home_type_house_private_room_rb;
      RadioButton homeTypeHousePrivateRoomRb = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHousePrivateRoomRb == null) {
        break missingId;
      }

      id = R.id.home_type_house_shared_parts_rg;
      RadioGroup homeTypeHouseSharedPartsRg = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHouseSharedPartsRg == null) {
        break missingId;
      }

      id = R.id.home_type_house_tv;
      TextView homeTypeHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHouseTv == null) {
        break missingId;
      }

      id = R.id.home_type_house_whole_unit_rb;
      RadioButton homeTypeHouseWholeUnitRb = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeHouseWholeUnitRb == null) {
        break missingId;
      }

      // Checked last, so the save button is reported missing only when all twelve option views
      // were found.
      id = R.id.home_type_save_btn;
      LoadingButton homeTypeSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeSaveBtn == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout or this cast throws after every lookup has
      // passed.
      return new FragmentHomeTypeBinding((ConstraintLayout) rootView, homeTypeApartmentIv,
          homeTypeApartmentLayout, homeTypeApartmentPrivateRoomRb, homeTypeApartmentSharedPartsRg,
          homeTypeApartmentTv, homeTypeApartmentWholeUnitRb, homeTypeHouseIv, homeTypeHouseLayout,
          homeTypeHousePrivateRoomRb, homeTypeHouseSharedPartsRg, homeTypeHouseTv,
          homeTypeHouseWholeUnitRb, homeTypeSaveBtn);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
