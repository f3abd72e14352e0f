/*
 * Binds the maintenance dialog layout. Its root is a ConstraintLayout holding an ImageButton, a
 * Button, an ImageView and three TextViews. The inflate overloads create the tree and pass it to
 * bind, which resolves the children by id and builds the holder. It throws with the resource name
 * of the first id that is absent. The root is exposed twice, through getRoot and the
 * maintenanceLayout field, and both refer to one object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentDialogMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton maintenanceCloseBtn;

  @NonNull
  public final Button maintenanceContactBtn;

  @NonNull
  public final TextView maintenanceDescriptionTv;

  @NonNull
  public final ImageView maintenanceIv;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout maintenanceLayout;

  @NonNull
  public final TextView maintenanceSubtitleTv;

  @NonNull
  public final TextView maintenanceTitleTv;

  /**
   * Receives the root twice, once as rootView and once as maintenanceLayout. bind passes the same
   * instance for both.
   */
  private FragmentDialogMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton maintenanceCloseBtn, @NonNull Button maintenanceContactBtn,
      @NonNull TextView maintenanceDescriptionTv, @NonNull ImageView maintenanceIv,
      @NonNull ConstraintLayout maintenanceLayout, @NonNull TextView maintenanceSubtitleTv,
      @NonNull TextView maintenanceTitleTv) {
    this.rootView = rootView;
    this.maintenanceCloseBtn = maintenanceCloseBtn;
    this.maintenanceContactBtn = maintenanceContactBtn;
    this.maintenanceDescriptionTv = maintenanceDescriptionTv;
    this.maintenanceIv = maintenanceIv;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceSubtitleTv = maintenanceSubtitleTv;
    this.maintenanceTitleTv = maintenanceTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only supplies layout params. Attaching is
    // done below, and only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dialog_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Six lookups run in field order, close, contact, description, image, subtitle, title. A
      // missing subtitle with every other view present reports the subtitle id.
      id = R.id.maintenance_close_btn;
      ImageButton maintenanceCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCloseBtn == null) {
        break missingId;
      }

      id = R.id.maintenance_contact_btn;
      Button maintenanceContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContactBtn == null) {
        break missingId;
      }

      id = R.id.maintenance_description_tv;
      TextView maintenanceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.maintenance_iv;
      ImageView maintenanceIv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIv == null) {
        break missingId;
      }

      // The root itself fills this field with no id lookup and no null check. Because of that, it
      // can never trigger the missing-view error, and a non-ConstraintLayout root fails here with
      // a ClassCastException.
      ConstraintLayout maintenanceLayout = (ConstraintLayout) rootView;

      id = R.id.maintenance_subtitle_tv;
      TextView maintenanceSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSubtitleTv == null) {
        break missingId;
      }

      id = R.id.maintenance_title_tv;
      TextView maintenanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitleTv == null) {
        break missingId;
      }

      // Casts the root a second time for rootView, giving an instance whose two root fields are
      // identical.
      return new FragmentDialogMaintenanceBinding((ConstraintLayout) rootView, maintenanceCloseBtn,
          maintenanceContactBtn, maintenanceDescriptionTv, maintenanceIv, maintenanceLayout,
          maintenanceSubtitleTv, maintenanceTitleTv);
    }
    // id holds the id of the check that broke out. Because maintenanceLayout is never looked up,
    // its id can never appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
