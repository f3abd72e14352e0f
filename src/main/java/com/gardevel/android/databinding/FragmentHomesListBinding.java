/*
 * Binds the fragment_homes_list layout: a list, a shimmer layout, and a placeholder icon and text.
 * inflate creates the tree and passes it to bind, which searches for the four children by id in
 * order. bind throws a NullPointerException naming the first missing child. The root
 * ConstraintLayout is exposed twice, through getRoot and through the public rootLayout field, and
 * both point at the same object.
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
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ShimmerFrameLayoutDelayed;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayoutDelayed homesFavoriteShimmerLayout;

  @NonNull
  public final RecyclerView homesList;

  @NonNull
  public final TextView homesListPlaceholderContent;

  @NonNull
  public final ImageView homesListPlaceholderIcon;

  /**
   * Not a child view: bind fills it with the root itself, so rootLayout and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentHomesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayoutDelayed homesFavoriteShimmerLayout,
      @NonNull RecyclerView homesList, @NonNull TextView homesListPlaceholderContent,
      @NonNull ImageView homesListPlaceholderIcon, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.homesFavoriteShimmerLayout = homesFavoriteShimmerLayout;
    this.homesList = homesList;
    this.homesListPlaceholderContent = homesListPlaceholderContent;
    this.homesListPlaceholderIcon = homesListPlaceholderIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root rather than parent; addView below
    // attaches it when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_homes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search runs through the views under rootView by id, and the first absent view in this
      // order sets the reported id; a missing list with the shimmer present reports homes_list.
      id = R.id.homes_favorite_shimmer_layout;
      ShimmerFrameLayoutDelayed homesFavoriteShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homesFavoriteShimmerLayout == null) {
        break missingId;
      }

      id = R.id.homes_list;
      RecyclerView homesList = ViewBindings.findChildViewById(rootView, id);
      if (homesList == null) {
        break missingId;
      }

      id = R.id.homes_list_placeholder_content;
      TextView homesListPlaceholderContent = ViewBindings.findChildViewById(rootView, id);
      if (homesListPlaceholderContent == null) {
        break missingId;
      }

      id = R.id.homes_list_placeholder_icon;
      ImageView homesListPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (homesListPlaceholderIcon == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot break out; it reuses rootView cast
      // to ConstraintLayout, the same cast passed as the first constructor argument.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentHomesListBinding((ConstraintLayout) rootView, homesFavoriteShimmerLayout,
          homesList, homesListPlaceholderContent, homesListPlaceholderIcon, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
