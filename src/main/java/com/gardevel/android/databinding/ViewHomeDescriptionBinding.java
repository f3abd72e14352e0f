/*
 * Holds typed references to the views of the view_home_description layout so callers reach them
 * without their own id lookups. The inflate methods inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required child by id. It either builds the
 * binding with every reference or throws with the name of the first id it could not find. All
 * fields are set once in the private constructor, and homeDescriptionRootLayout is the same object
 * that getRoot returns.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeDescriptionBinding implements ViewBinding {
  /**
   * The outermost view of the layout; the constructor receives it as the same object as
   * homeDescriptionRootLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeDescription1Content;

  @NonNull
  public final TextView homeDescription1Title;

  @NonNull
  public final TextView homeDescription2Content;

  @NonNull
  public final TextView homeDescription2Title;

  @NonNull
  public final TextView homeDescription3Content;

  @NonNull
  public final TextView homeDescription3Title;

  /**
   * A ConstraintLayout helper that positions itself from the views it references, so other views
   * can be constrained against whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier homeDescriptionBarrier;

  @NonNull
  public final ProgressBar homeDescriptionCompletionBar;

  @NonNull
  public final TextView homeDescriptionCompletionValueTv;

  @NonNull
  public final TextView homeDescriptionEdit;

  @NonNull
  public final TextView homeDescriptionEmpty;

  @NonNull
  public final TextView homeDescriptionExpandCollapseBtn;

  @NonNull
  public final Spinner homeDescriptionLanguagePicker;

  /**
   * A nested ConstraintLayout found among the root's children, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout homeDescriptionLayout;

  /**
   * A ConstraintLayout Group, whose visibility is applied to every view it references, so those
   * views can be shown or hidden in one call.
   */
  @NonNull
  public final Group homeDescriptionMissingGroup;

  @NonNull
  public final ConstraintLayout homeDescriptionRootLayout;

  @NonNull
  public final TextView homeDescriptionTitle;

  private ViewHomeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeDescription1Content, @NonNull TextView homeDescription1Title,
      @NonNull TextView homeDescription2Content, @NonNull TextView homeDescription2Title,
      @NonNull TextView homeDescription3Content, @NonNull TextView homeDescription3Title,
      @NonNull Barrier homeDescriptionBarrier, @NonNull ProgressBar homeDescriptionCompletionBar,
      @NonNull TextView homeDescriptionCompletionValueTv, @NonNull TextView homeDescriptionEdit,
      @NonNull TextView homeDescriptionEmpty, @NonNull TextView homeDescriptionExpandCollapseBtn,
      @NonNull Spinner homeDescriptionLanguagePicker,
      @NonNull ConstraintLayout homeDescriptionLayout,
      @NonNull Group homeDescriptionMissingGroup,
      @NonNull ConstraintLayout homeDescriptionRootLayout,
      @NonNull TextView homeDescriptionTitle) {
    this.rootView = rootView;
    this.homeDescription1Content = homeDescription1Content;
    this.homeDescription1Title = homeDescription1Title;
    this.homeDescription2Content = homeDescription2Content;
    this.homeDescription2Title = homeDescription2Title;
    this.homeDescription3Content = homeDescription3Content;
    this.homeDescription3Title = homeDescription3Title;
    this.homeDescriptionBarrier = homeDescriptionBarrier;
    this.homeDescriptionCompletionBar = homeDescriptionCompletionBar;
    this.homeDescriptionCompletionValueTv = homeDescriptionCompletionValueTv;
    this.homeDescriptionEdit = homeDescriptionEdit;
    this.homeDescriptionEmpty = homeDescriptionEmpty;
    this.homeDescriptionExpandCollapseBtn = homeDescriptionExpandCollapseBtn;
    this.homeDescriptionLanguagePicker = homeDescriptionLanguagePicker;
    this.homeDescriptionLayout = homeDescriptionLayout;
    this.homeDescriptionMissingGroup = homeDescriptionMissingGroup;
    this.homeDescriptionRootLayout = homeDescriptionRootLayout;
    this.homeDescriptionTitle = homeDescriptionTitle;
  }

  /**
   * Satisfies the ViewBinding contract; callers pass this view to setContentView or add it to a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent, which bind requires. Passing the parent still lets the inflater build LayoutParams
    // matching the parent's type.
    View root = inflater.inflate(R.layout.view_home_description, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several views are absent,
      // only the earliest in this sequence is reported.
      id = R.id.home_description_1_content;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. A
      // cast throws ClassCastException if a view with this id has a different type.
      TextView homeDescription1Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription1Content == null) {
        break missingId;
      }

      id = R.id.home_description_1_title;
      TextView homeDescription1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription1Title == null) {
        break missingId;
      }

      id = R.id.home_description_2_content;
      TextView homeDescription2Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription2Content == null) {
        break missingId;
      }

      id = R.id.home_description_2_title;
      TextView homeDescription2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription2Title == null) {
        break missingId;
      }

      id = R.id.home_description_3_content;
      TextView homeDescription3Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription3Content == null) {
        break missingId;
      }

      id = R.id.home_description_3_title;
      TextView homeDescription3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescription3Title == null) {
        break missingId;
      }

      id = R.id.home_description_barrier;
      // The Barrier, Group and nested layout are checked like the text views, so a layout variant
      // without them fails here rather than leaving a null field.
      Barrier homeDescriptionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionBarrier == null) {
        break missingId;
      }

      id = R.id.home_description_completion_bar;
      ProgressBar homeDescriptionCompletionBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionCompletionBar == null) {
        break missingId;
      }

      id = R.id.home_description_completion_value_tv;
      TextView homeDescriptionCompletionValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionCompletionValueTv == null) {
        break missingId;
      }

      id = R.id.home_description_edit;
      TextView homeDescriptionEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.home_description_empty;
      TextView homeDescriptionEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionEmpty == null) {
        break missingId;
      }

      id = R.id.home_description_expand_collapse_btn;
      TextView homeDescriptionExpandCollapseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionExpandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.home_description_language_picker;
      Spinner homeDescriptionLanguagePicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionLanguagePicker == null) {
        break missingId;
      }

      id = R.id.home_description_layout;
      ConstraintLayout homeDescriptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.home_description_missing_group;
      Group homeDescriptionMissingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionMissingGroup == null) {
        break missingId;
      }

      // The root is taken by casting instead of a lookup, because the child search never matches
      // the root. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // after the fifteen earlier lookups succeeded.
      ConstraintLayout homeDescriptionRootLayout = (ConstraintLayout) rootView;

      id = R.id.home_description_title;
      TextView homeDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned non-null views, which keeps the
      // @NonNull promise on every public field.
      return new ViewHomeDescriptionBinding((ConstraintLayout) rootView, homeDescription1Content,
          homeDescription1Title, homeDescription2Content, homeDescription2Title,
          homeDescription3Content, homeDescription3Title, homeDescriptionBarrier,
          homeDescriptionCompletionBar, homeDescriptionCompletionValueTv, homeDescriptionEdit,
          homeDescriptionEmpty, homeDescriptionExpandCollapseBtn, homeDescriptionLanguagePicker,
          homeDescriptionLayout, homeDescriptionMissingGroup, homeDescriptionRootLayout,
          homeDescriptionTitle);
    }
    // Here id still holds the value set just before the failing lookup. For example, if the ten
    // views up to and including home_description_edit are searched and that one alone is absent,
    // id is R.id.home_description_edit. getResourceName turns it into the
    // "package:id/home_description_edit" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching binding failures must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
