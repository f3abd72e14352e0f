/*
 * Holds typed references to the views of the onboarding customization layout, whose root is a
 * ScrollView. The 22 children include a title, an info text, a button, two
 * AutoCompleteTextViewKeyPreIme entry fields with their TextInputLayouts, title and subtitle
 * texts, and three results rows, each made of a Group, an icon and a text. The two inflate methods
 * create the layout and hand its root to bind. bind looks up every child by id in a fixed order
 * and calls the private constructor only once all are found, so the object shares no state beyond
 * these final references.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.AutoCompleteTextViewKeyPreIme;

public final class FragmentOnboardingCustomizationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button onboardingCustomizationBtn;

  /**
   * Typed only as View, so any view class with this id passes the lookup; callers need a cast to
   * reach subtype methods.
   */
  @NonNull
  public final View onboardingCustomizationCompleteReverseSearchResultsBackground;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of the views it
   * references, so a whole results row can be shown or hidden with one call.
   */
  @NonNull
  public final Group onboardingCustomizationCompleteReverseSearchResultsGroup;

  @NonNull
  public final ImageView onboardingCustomizationCompleteReverseSearchResultsIv;

  @NonNull
  public final TextView onboardingCustomizationCompleteReverseSearchResultsTv;

  @NonNull
  public final TextView onboardingCustomizationDestinationSubtitleTv;

  @NonNull
  public final TextView onboardingCustomizationDestinationTitleTv;

  /**
   * Declared as AutoCompleteTextViewKeyPreIme, so the view at this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextViewKeyPreIme onboardingCustomizationDreamDestinationEt;

  @NonNull
  public final Group onboardingCustomizationDreamDestinationResultsGroup;

  @NonNull
  public final ImageView onboardingCustomizationDreamDestinationResultsIv;

  @NonNull
  public final TextView onboardingCustomizationDreamDestinationResultsTv;

  /**
   * This TextInputLayout and the entry field at onboarding_customization_dream_destination_et are
   * looked up separately, so neither reference is reached through the other.
   */
  @NonNull
  public final TextInputLayout onboardingCustomizationDreamDestinationTil;

  /**
   * Same type rule as the dream destination field: the view at
   * onboarding_customization_from_location_et must be an AutoCompleteTextViewKeyPreIme.
   */
  @NonNull
  public final AutoCompleteTextViewKeyPreIme onboardingCustomizationFromLocationEt;

  @NonNull
  public final Group onboardingCustomizationFromLocationResultsGroup;

  @NonNull
  public final ImageView onboardingCustomizationFromLocationResultsIv;

  @NonNull
  public final TextView onboardingCustomizationFromLocationResultsTv;

  @NonNull
  public final TextView onboardingCustomizationFromLocationSubtitleTv;

  @NonNull
  public final TextInputLayout onboardingCustomizationFromLocationTil;

  @NonNull
  public final TextView onboardingCustomizationFromLocationTitleTv;

  @NonNull
  public final TextView onboardingCustomizationInfoTv;

  /**
   * Found by id like the other children, so it must be a descendant of the ScrollView root; the
   * root itself would not match the lookup.
   */
  @NonNull
  public final ConstraintLayout onboardingCustomizationLayout;

  @NonNull
  public final TextView onboardingCustomizationTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentOnboardingCustomizationBinding(@NonNull ScrollView rootView,
      @NonNull Button onboardingCustomizationBtn, @NonNull View onboardingCustomizationCompleteReverseSearchResultsBackground,
      @NonNull Group onboardingCustomizationCompleteReverseSearchResultsGroup,
      @NonNull ImageView onboardingCustomizationCompleteReverseSearchResultsIv,
      @NonNull TextView onboardingCustomizationCompleteReverseSearchResultsTv,
      @NonNull TextView onboardingCustomizationDestinationSubtitleTv,
      @NonNull TextView onboardingCustomizationDestinationTitleTv,
      @NonNull AutoCompleteTextViewKeyPreIme onboardingCustomizationDreamDestinationEt,
      @NonNull Group onboardingCustomizationDreamDestinationResultsGroup,
      @NonNull ImageView onboardingCustomizationDreamDestinationResultsIv,
      @NonNull TextView onboardingCustomizationDreamDestinationResultsTv,
      @NonNull TextInputLayout onboardingCustomizationDreamDestinationTil,
      @NonNull AutoCompleteTextViewKeyPreIme onboardingCustomizationFromLocationEt,
      @NonNull Group onboardingCustomizationFromLocationResultsGroup,
      @NonNull ImageView onboardingCustomizationFromLocationResultsIv,
      @NonNull TextView onboardingCustomizationFromLocationResultsTv,
      @NonNull TextView onboardingCustomizationFromLocationSubtitleTv,
      @NonNull TextInputLayout onboardingCustomizationFromLocationTil,
      @NonNull TextView onboardingCustomizationFromLocationTitleTv,
      @NonNull TextView onboardingCustomizationInfoTv,
      @NonNull ConstraintLayout onboardingCustomizationLayout,
      @NonNull TextView onboardingCustomizationTitleTv) {
    this.rootView = rootView;
    this.onboardingCustomizationBtn = onboardingCustomizationBtn;
    this.onboardingCustomizationCompleteReverseSearchResultsBackground = onboardingCustomizationCompleteReverseSearchResultsBackground;
    this.onboardingCustomizationCompleteReverseSearchResultsGroup = onboardingCustomizationCompleteReverseSearchResultsGroup;
    this.onboardingCustomizationCompleteReverseSearchResultsIv = onboardingCustomizationCompleteReverseSearchResultsIv;
    this.onboardingCustomizationCompleteReverseSearchResultsTv = onboardingCustomizationCompleteReverseSearchResultsTv;
    this.onboardingCustomizationDestinationSubtitleTv = onboardingCustomizationDestinationSubtitleTv;
    this.onboardingCustomizationDestinationTitleTv = onboardingCustomizationDestinationTitleTv;
    this.onboardingCustomizationDreamDestinationEt = onboardingCustomizationDreamDestinationEt;
    this.onboardingCustomizationDreamDestinationResultsGroup = onboardingCustomizationDreamDestinationResultsGroup;
    this.onboardingCustomizationDreamDestinationResultsIv = onboardingCustomizationDreamDestinationResultsIv;
    this.onboardingCustomizationDreamDestinationResultsTv = onboardingCustomizationDreamDestinationResultsTv;
    this.onboardingCustomizationDreamDestinationTil = onboardingCustomizationDreamDestinationTil;
    this.onboardingCustomizationFromLocationEt = onboardingCustomizationFromLocationEt;
    this.onboardingCustomizationFromLocationResultsGroup = onboardingCustomizationFromLocationResultsGroup;
    this.onboardingCustomizationFromLocationResultsIv = onboardingCustomizationFromLocationResultsIv;
    this.onboardingCustomizationFromLocationResultsTv = onboardingCustomizationFromLocationResultsTv;
    this.onboardingCustomizationFromLocationSubtitleTv = onboardingCustomizationFromLocationSubtitleTv;
    this.onboardingCustomizationFromLocationTil = onboardingCustomizationFromLocationTil;
    this.onboardingCustomizationFromLocationTitleTv = onboardingCustomizationFromLocationTitleTv;
    this.onboardingCustomizationInfoTv = onboardingCustomizationInfoTv;
    this.onboardingCustomizationLayout = onboardingCustomizationLayout;
    this.onboardingCustomizationTitleTv = onboardingCustomizationTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the bound root, the same view on which every lookup in bind was performed.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result has no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it always returns the new root rather
    // than the parent. That keeps bind receiving the ScrollView, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_customization, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that lacks a required id fails here
    // exactly as a direct call to bind would.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCustomizationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.onboarding_customization_btn;
      // findChildViewById is generic, so the declared type of each local fixes the expected class.
      // A view of another class with this id therefore fails with ClassCastException at the
      // assignment, not with the missing-id error.
      Button onboardingCustomizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationBtn == null) {
        break missingId;
      }

      // Looked up with the plain View type, so only its presence is checked, never its class.
      id = R.id.onboarding_customization_complete_reverse_search_results_background;
      View onboardingCustomizationCompleteReverseSearchResultsBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationCompleteReverseSearchResultsBackground == null) {
        break missingId;
      }

      // Each of the three results rows is found as separate pieces: Group, icon and text. A layout
      // that drops any one piece makes the whole bind fail.
      id = R.id.onboarding_customization_complete_reverse_search_results_group;
      Group onboardingCustomizationCompleteReverseSearchResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationCompleteReverseSearchResultsGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_complete_reverse_search_results_iv;
      ImageView onboardingCustomizationCompleteReverseSearchResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationCompleteReverseSearchResultsIv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_complete_reverse_search_results_tv;
      TextView onboardingCustomizationCompleteReverseSearchResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationCompleteReverseSearchResultsTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_destination_subtitle_tv;
      TextView onboardingCustomizationDestinationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDestinationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_destination_title_tv;
      TextView onboardingCustomizationDestinationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDestinationTitleTv == null) {
        break missingId;
      }

      // The first of two AutoCompleteTextViewKeyPreIme lookups; a plain AutoCompleteTextView at
      // this id would fail the implicit cast.
      id = R.id.onboarding_customization_dream_destination_et;
      AutoCompleteTextViewKeyPreIme onboardingCustomizationDreamDestinationEt = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDreamDestinationEt == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_dream_destination_results_group;
      Group onboardingCustomizationDreamDestinationResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDreamDestinationResultsGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_dream_destination_results_iv;
      ImageView onboardingCustomizationDreamDestinationResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDreamDestinationResultsIv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_dream_destination_results_tv;
      TextView onboardingCustomizationDreamDestinationResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDreamDestinationResultsTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_dream_destination_til;
      TextInputLayout onboardingCustomizationDreamDestinationTil = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationDreamDestinationTil == null) {
        break missingId;
      }

      // Same lookup and type rule as the dream destination field, applied to the from-location
      // entry.
      id = R.id.onboarding_customization_from_location_et;
      AutoCompleteTextViewKeyPreIme onboardingCustomizationFromLocationEt = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationEt == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_results_group;
      Group onboardingCustomizationFromLocationResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationResultsGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_results_iv;
      ImageView onboardingCustomizationFromLocationResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationResultsIv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_results_tv;
      TextView onboardingCustomizationFromLocationResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationResultsTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_subtitle_tv;
      TextView onboardingCustomizationFromLocationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_til;
      TextInputLayout onboardingCustomizationFromLocationTil = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationTil == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_from_location_title_tv;
      TextView onboardingCustomizationFromLocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationFromLocationTitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_customization_info_tv;
      TextView onboardingCustomizationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationInfoTv == null) {
        break missingId;
      }

      // Order matters only for the message. If both this layout and the title text are absent, the
      // reported id is onboarding_customization_layout, because it is checked first.
      id = R.id.onboarding_customization_layout;
      ConstraintLayout onboardingCustomizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationLayout == null) {
        break missingId;
      }

      // The last lookup: once it succeeds, all 22 references are non-null and construction cannot
      // fail on a missing view.
      id = R.id.onboarding_customization_title_tv;
      TextView onboardingCustomizationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCustomizationTitleTv == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child was found. A root of another
      // class with all children present therefore throws ClassCastException instead of the
      // missing-id exception.
      return new FragmentOnboardingCustomizationBinding((ScrollView) rootView,
          onboardingCustomizationBtn,
          onboardingCustomizationCompleteReverseSearchResultsBackground,
          onboardingCustomizationCompleteReverseSearchResultsGroup,
          onboardingCustomizationCompleteReverseSearchResultsIv,
          onboardingCustomizationCompleteReverseSearchResultsTv,
          onboardingCustomizationDestinationSubtitleTv,
          onboardingCustomizationDestinationTitleTv, onboardingCustomizationDreamDestinationEt,
          onboardingCustomizationDreamDestinationResultsGroup,
          onboardingCustomizationDreamDestinationResultsIv,
          onboardingCustomizationDreamDestinationResultsTv,
          onboardingCustomizationDreamDestinationTil, onboardingCustomizationFromLocationEt,
          onboardingCustomizationFromLocationResultsGroup,
          onboardingCustomizationFromLocationResultsIv,
          onboardingCustomizationFromLocationResultsTv,
          onboardingCustomizationFromLocationSubtitleTv,
          onboardingCustomizationFromLocationTil,
          onboardingCustomizationFromLocationTitleTv, onboardingCustomizationInfoTv,
          onboardingCustomizationLayout, onboardingCustomizationTitleTv);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName gives its
    // package:type/entry form, so a missing title text is reported by its
    // onboarding_customization_title_tv entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching it cannot tell it apart from other null
    // failures except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
