/*
 * Binds the views of the fragment_new_home_type layout, whose root is a ScrollView, to typed final
 * fields so callers reach them without repeated id lookups. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind finds each of eighteen child views
 * by id in a fixed order and builds an instance only once all of them are found. A missing view
 * stops the lookups at that point and becomes a NullPointerException naming the resource, so a
 * constructed instance has every view field non-null.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewHomeTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView newHomeTypeApartmentIv;

  @NonNull
  public final RadioButton newHomeTypeApartmentPrivateRoomRb;

  @NonNull
  public final View newHomeTypeApartmentTouchView;

  @NonNull
  public final TextView newHomeTypeApartmentTv;

  @NonNull
  public final RadioGroup newHomeTypeApartmentUnitRg;

  @NonNull
  public final RadioButton newHomeTypeApartmentWholeUnitRb;

  @NonNull
  public final ImageView newHomeTypeHouseIv;

  @NonNull
  public final RadioButton newHomeTypeHousePrivateRoomRb;

  @NonNull
  public final View newHomeTypeHouseTouchView;

  @NonNull
  public final TextView newHomeTypeHouseTv;

  @NonNull
  public final RadioGroup newHomeTypeHouseUnitRg;

  @NonNull
  public final RadioButton newHomeTypeHouseWholeUnitRb;

  @NonNull
  public final ConstraintLayout newHomeTypeLayout;

  @NonNull
  public final SwitchMaterial newHomeTypePrimarySwitch;

  @NonNull
  public final TextView newHomeTypePrimaryTitleTv;

  @NonNull
  public final TextView newHomeTypeSelectionTitleTv;

  @NonNull
  public final TextView newHomeTypeSubtitleTv;

  @NonNull
  public final TextView newHomeTypeTitleTv;

  /**
   * Private so instances come only from bind, which has checked each view argument for null before
   * calling it.
   */
  private FragmentNewHomeTypeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView newHomeTypeApartmentIv,
      @NonNull RadioButton newHomeTypeApartmentPrivateRoomRb,
      @NonNull View newHomeTypeApartmentTouchView, @NonNull TextView newHomeTypeApartmentTv,
      @NonNull RadioGroup newHomeTypeApartmentUnitRg,
      @NonNull RadioButton newHomeTypeApartmentWholeUnitRb, @NonNull ImageView newHomeTypeHouseIv,
      @NonNull RadioButton newHomeTypeHousePrivateRoomRb,
      @NonNull View newHomeTypeHouseTouchView, @NonNull TextView newHomeTypeHouseTv,
      @NonNull RadioGroup newHomeTypeHouseUnitRg,
      @NonNull RadioButton newHomeTypeHouseWholeUnitRb,
      @NonNull ConstraintLayout newHomeTypeLayout,
      @NonNull SwitchMaterial newHomeTypePrimarySwitch,
      @NonNull TextView newHomeTypePrimaryTitleTv, @NonNull TextView newHomeTypeSelectionTitleTv,
      @NonNull TextView newHomeTypeSubtitleTv, @NonNull TextView newHomeTypeTitleTv) {
    this.rootView = rootView;
    this.newHomeTypeApartmentIv = newHomeTypeApartmentIv;
    this.newHomeTypeApartmentPrivateRoomRb = newHomeTypeApartmentPrivateRoomRb;
    this.newHomeTypeApartmentTouchView = newHomeTypeApartmentTouchView;
    this.newHomeTypeApartmentTv = newHomeTypeApartmentTv;
    this.newHomeTypeApartmentUnitRg = newHomeTypeApartmentUnitRg;
    this.newHomeTypeApartmentWholeUnitRb = newHomeTypeApartmentWholeUnitRb;
    this.newHomeTypeHouseIv = newHomeTypeHouseIv;
    this.newHomeTypeHousePrivateRoomRb = newHomeTypeHousePrivateRoomRb;
    this.newHomeTypeHouseTouchView = newHomeTypeHouseTouchView;
    this.newHomeTypeHouseTv = newHomeTypeHouseTv;
    this.newHomeTypeHouseUnitRg = newHomeTypeHouseUnitRg;
    this.newHomeTypeHouseWholeUnitRb = newHomeTypeHouseWholeUnitRb;
    this.newHomeTypeLayout = newHomeTypeLayout;
    this.newHomeTypePrimarySwitch = newHomeTypePrimarySwitch;
    this.newHomeTypePrimaryTitleTv = newHomeTypePrimaryTitleTv;
    this.newHomeTypeSelectionTitleTv = newHomeTypeSelectionTitleTv;
    this.newHomeTypeSubtitleTv = newHomeTypeSubtitleTv;
    this.newHomeTypeTitleTv = newHomeTypeTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed more narrowly than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params come from the layout file alone
    // and the tree is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build fitting layout params for that root.
    View root = inflater.inflate(R.layout.fragment_new_home_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so this throws if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The successful path returns from inside this labeled block, so the code after it runs only
    // after a break, with id still holding the id that was just tried.
    missingId: {
      id = R.id.new_home_type_apartment_iv;
      ImageView newHomeTypeApartmentIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentIv == null) {
        break missingId;
      }

      id = R.id.new_home_type_apartment_private_room_rb;
      RadioButton newHomeTypeApartmentPrivateRoomRb = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentPrivateRoomRb == null) {
        break missingId;
      }

      id = R.id.new_home_type_apartment_touch_view;
      View newHomeTypeApartmentTouchView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentTouchView == null) {
        break missingId;
      }

      id = R.id.new_home_type_apartment_tv;
      TextView newHomeTypeApartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentTv == null) {
        break missingId;
      }

      id = R.id.new_home_type_apartment_unit_rg;
      RadioGroup newHomeTypeApartmentUnitRg = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentUnitRg == null) {
        break missingId;
      }

      id = R.id.new_home_type_apartment_whole_unit_rb;
      RadioButton newHomeTypeApartmentWholeUnitRb = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeApartmentWholeUnitRb == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if both the house image and the house
      // title are missing, the block is left at this lookup, so only new_home_type_house_iv is
      // named.
      id = R.id.new_home_type_house_iv;
      ImageView newHomeTypeHouseIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHouseIv == null) {
        break missingId;
      }

      id = R.id.new_home_type_house_private_room_rb;
      RadioButton newHomeTypeHousePrivateRoomRb = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHousePrivateRoomRb == null) {
        break missingId;
      }

      id = R.id.new_home_type_house_touch_view;
      View newHomeTypeHouseTouchView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHouseTouchView == null) {
        break missingId;
      }

      id = R.id.new_home_type_house_tv;
      TextView newHomeTypeHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHouseTv == null) {
        break missingId;
      }

      id = R.id.new_home_type_house_unit_rg;
      RadioGroup newHomeTypeHouseUnitRg = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHouseUnitRg == null) {
        break missingId;
      }

      id = R.id.new_home_type_house_whole_unit_rb;
      RadioButton newHomeTypeHouseWholeUnitRb = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeHouseWholeUnitRb == null) {
        break missingId;
      }

      id = R.id.new_home_type_layout;
      ConstraintLayout newHomeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeLayout == null) {
        break missingId;
      }

      id = R.id.new_home_type_primary_switch;
      SwitchMaterial newHomeTypePrimarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypePrimarySwitch == null) {
        break missingId;
      }

      id = R.id.new_home_type_primary_title_tv;
      TextView newHomeTypePrimaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypePrimaryTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_type_selection_title_tv;
      TextView newHomeTypeSelectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeSelectionTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_type_subtitle_tv;
      TextView newHomeTypeSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeSubtitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_type_title_tv;
      TextView newHomeTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTypeTitleTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentNewHomeTypeBinding((ScrollView) rootView, newHomeTypeApartmentIv,
          newHomeTypeApartmentPrivateRoomRb, newHomeTypeApartmentTouchView, newHomeTypeApartmentTv,
          newHomeTypeApartmentUnitRg, newHomeTypeApartmentWholeUnitRb, newHomeTypeHouseIv,
          newHomeTypeHousePrivateRoomRb, newHomeTypeHouseTouchView, newHomeTypeHouseTv,
          newHomeTypeHouseUnitRg, newHomeTypeHouseWholeUnitRb, newHomeTypeLayout,
          newHomeTypePrimarySwitch, newHomeTypePrimaryTitleTv, newHomeTypeSelectionTitleTv,
          newHomeTypeSubtitleTv, newHomeTypeTitleTv);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
