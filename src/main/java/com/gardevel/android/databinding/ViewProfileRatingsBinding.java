/*
 * Binds the profile ratings layout, holding an arrow, a RecyclerView and two text views, to typed
 * fields. Inflation goes through the three-argument inflate, which defers to bind. bind resolves
 * each child by id, aborts with the first missing id, and otherwise builds the binding. The root
 * must be a ConstraintLayout and doubles as the cell field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileRatingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileCommentsArrow;

  /**
   * Not looked up by id: bind assigns the root itself, so any change made through this field is a
   * change to the root.
   */
  @NonNull
  public final ConstraintLayout profileCommentsCell;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView profileCommentsRv;

  @NonNull
  public final TextView profileCommentsSeeAllTextView;

  @NonNull
  public final TextView profileCommentsTextView;

  private ViewProfileRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileCommentsArrow, @NonNull ConstraintLayout profileCommentsCell,
      @NonNull RecyclerView profileCommentsRv,
      @NonNull TextView profileCommentsSeeAllTextView,
      @NonNull TextView profileCommentsTextView) {
    this.rootView = rootView;
    this.profileCommentsArrow = profileCommentsArrow;
    this.profileCommentsCell = profileCommentsCell;
    this.profileCommentsRv = profileCommentsRv;
    this.profileCommentsSeeAllTextView = profileCommentsSeeAllTextView;
    this.profileCommentsTextView = profileCommentsTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while false keeps
    // the root detached until the addView below.
    View root = inflater.inflate(R.layout.view_profile_ratings, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileRatingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each search means a break leaves id holding exactly the id that was not
      // found.
      id = R.id.profile_comments_arrow;
      ImageView profileCommentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (profileCommentsArrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // remaining three lookups.
      ConstraintLayout profileCommentsCell = (ConstraintLayout) rootView;

      id = R.id.profile_comments_rv;
      RecyclerView profileCommentsRv = ViewBindings.findChildViewById(rootView, id);
      if (profileCommentsRv == null) {
        break missingId;
      }

      id = R.id.profile_comments_see_all_text_view;
      TextView profileCommentsSeeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileCommentsSeeAllTextView == null) {
        break missingId;
      }

      id = R.id.profile_comments_text_view;
      TextView profileCommentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileCommentsTextView == null) {
        break missingId;
      }

      return new ViewProfileRatingsBinding((ConstraintLayout) rootView, profileCommentsArrow,
          profileCommentsCell, profileCommentsRv, profileCommentsSeeAllTextView, profileCommentsTextView);
    }
    // The resource name in the message comes from the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
