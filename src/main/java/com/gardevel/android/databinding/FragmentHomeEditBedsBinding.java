/*
 * Gives typed access to the thirteen child views of the fragment_home_edit_beds layout and to its
 * ConstraintLayout root; nine of the children are SelectorView instances. Both inflate overloads
 * produce a view tree and pass it to bind. bind looks up every child by id, in the order the
 * fields are declared, and only then calls the private constructor. A missing child stops bind
 * with a NullPointerException naming that id, so callers never get a binding with absent views.
 * All fields are final.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.SelectorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeEditBedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * common_details_save is also looked up by the address and guestpoints bindings. Each search
   * stays under its own root, so the shared id does not mix views between layouts.
   */
  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final TextView commonTypeSubtitle;

  /**
   * The SelectorView fields hold that view type directly, so bind fails with a ClassCastException
   * if a view with the matching id has a different class.
   */
  @NonNull
  public final SelectorView homeBabyBedsSelector;

  @NonNull
  public final TextView homeBedsSectionTitle;

  @NonNull
  public final SelectorView homeBigDoubleBedsSelector;

  @NonNull
  public final SelectorView homeChildBedsSelector;

  @NonNull
  public final SelectorView homeDoubleBedsSelector;

  @NonNull
  public final SelectorView homePutUpBabyBedsSelector;

  @NonNull
  public final TextView homePutUpBedsSectionTitle;

  @NonNull
  public final SelectorView homePutUpChildBedsSelector;

  @NonNull
  public final SelectorView homePutUpDoubleBedsSelector;

  @NonNull
  public final SelectorView homePutUpSingleBedsSelector;

  @NonNull
  public final SelectorView homeSingleBedsSelector;

  /**
   * Private; only bind calls it, after confirming that all thirteen views exist, and it stores
   * them in the same order as the parameters.
   */
  private FragmentHomeEditBedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton commonDetailsSave, @NonNull TextView commonTypeSubtitle,
      @NonNull SelectorView homeBabyBedsSelector, @NonNull TextView homeBedsSectionTitle,
      @NonNull SelectorView homeBigDoubleBedsSelector, @NonNull SelectorView homeChildBedsSelector,
      @NonNull SelectorView homeDoubleBedsSelector, @NonNull SelectorView homePutUpBabyBedsSelector,
      @NonNull TextView homePutUpBedsSectionTitle,
      @NonNull SelectorView homePutUpChildBedsSelector,
      @NonNull SelectorView homePutUpDoubleBedsSelector,
      @NonNull SelectorView homePutUpSingleBedsSelector,
      @NonNull SelectorView homeSingleBedsSelector) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.commonTypeSubtitle = commonTypeSubtitle;
    this.homeBabyBedsSelector = homeBabyBedsSelector;
    this.homeBedsSectionTitle = homeBedsSectionTitle;
    this.homeBigDoubleBedsSelector = homeBigDoubleBedsSelector;
    this.homeChildBedsSelector = homeChildBedsSelector;
    this.homeDoubleBedsSelector = homeDoubleBedsSelector;
    this.homePutUpBabyBedsSelector = homePutUpBabyBedsSelector;
    this.homePutUpBedsSectionTitle = homePutUpBedsSectionTitle;
    this.homePutUpChildBedsSelector = homePutUpChildBedsSelector;
    this.homePutUpDoubleBedsSelector = homePutUpDoubleBedsSelector;
    this.homePutUpSingleBedsSelector = homePutUpSingleBedsSelector;
    this.homeSingleBedsSelector = homeSingleBedsSelector;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the interface's View type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container supplies layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static FragmentHomeEditBedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEditBedsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs.
    // Any attaching is done separately below with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_edit_beds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate; if attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEditBedsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Only the return at the end of this block leaves bind normally; every break falls through to
    // the throw below.
    missingId: {
      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.common_type_subtitle;
      TextView commonTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.home_baby_beds_selector;
      SelectorView homeBabyBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeBabyBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_beds_section_title;
      TextView homeBedsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBedsSectionTitle == null) {
        break missingId;
      }

      id = R.id.home_big_double_beds_selector;
      SelectorView homeBigDoubleBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeBigDoubleBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_child_beds_selector;
      SelectorView homeChildBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeChildBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_double_beds_selector;
      SelectorView homeDoubleBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeDoubleBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_put_up_baby_beds_selector;
      SelectorView homePutUpBabyBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homePutUpBabyBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_put_up_beds_section_title;
      TextView homePutUpBedsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePutUpBedsSectionTitle == null) {
        break missingId;
      }

      id = R.id.home_put_up_child_beds_selector;
      SelectorView homePutUpChildBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homePutUpChildBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_put_up_double_beds_selector;
      SelectorView homePutUpDoubleBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homePutUpDoubleBedsSelector == null) {
        break missingId;
      }

      id = R.id.home_put_up_single_beds_selector;
      SelectorView homePutUpSingleBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homePutUpSingleBedsSelector == null) {
        break missingId;
      }

      // This is the last lookup; if only home_single_beds_selector is absent, all twelve earlier
      // lookups succeed before the message names it.
      id = R.id.home_single_beds_selector;
      SelectorView homeSingleBedsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeSingleBedsSelector == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException even though every child was found.
      return new FragmentHomeEditBedsBinding((ConstraintLayout) rootView, commonDetailsSave,
          commonTypeSubtitle, homeBabyBedsSelector, homeBedsSectionTitle, homeBigDoubleBedsSelector,
          homeChildBedsSelector, homeDoubleBedsSelector, homePutUpBabyBedsSelector,
          homePutUpBedsSectionTitle, homePutUpChildBedsSelector, homePutUpDoubleBedsSelector,
          homePutUpSingleBedsSelector, homeSingleBedsSelector);
    }
    // getResources comes from the root view, and getResourceName turns the stored int id back into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
