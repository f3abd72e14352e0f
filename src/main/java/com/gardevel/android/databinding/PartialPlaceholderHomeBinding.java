/*
 * Binds the home placeholder layout, exposing its picture, stats and title views as plain View
 * fields on a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind
 * checks that all three children exist before the private constructor runs, so a returned binding
 * never has a null field.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialPlaceholderHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homePlaceholderPicture;

  @NonNull
  public final View homePlaceholderStats;

  @NonNull
  public final View homePlaceholderTitle;

  private PartialPlaceholderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homePlaceholderPicture, @NonNull View homePlaceholderStats,
      @NonNull View homePlaceholderTitle) {
    this.rootView = rootView;
    this.homePlaceholderPicture = homePlaceholderPicture;
    this.homePlaceholderStats = homePlaceholderStats;
    this.homePlaceholderTitle = homePlaceholderTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand after inflating so that bind receives the layout's own root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partial_placeholder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPlaceholderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the picture, stats and title in that order, with id set before each search. If
    // stats and title are both missing, the exception names only home_placeholder_stats.
    missingId: {
      id = R.id.home_placeholder_picture;
      View homePlaceholderPicture = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceholderPicture == null) {
        break missingId;
      }

      id = R.id.home_placeholder_stats;
      View homePlaceholderStats = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceholderStats == null) {
        break missingId;
      }

      id = R.id.home_placeholder_title;
      View homePlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceholderTitle == null) {
        break missingId;
      }

      return new PartialPlaceholderHomeBinding((ConstraintLayout) rootView, homePlaceholderPicture,
          homePlaceholderStats, homePlaceholderTitle);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
