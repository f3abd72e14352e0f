/*
 * Gives typed access to the common-details layout: a ConstraintLayout root, a RecyclerView and a
 * LoadingButton. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id and either builds the holder or throws, naming the first id it could not find.
 * Instances hold nothing but these final references, set once in the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

public final class FragmentCommonDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commonDetailsRecyclerView;

  @NonNull
  public final LoadingButton commonDetailsSave;

  private FragmentCommonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commonDetailsRecyclerView, @NonNull LoadingButton commonDetailsSave) {
    this.rootView = rootView;
    this.commonDetailsRecyclerView = commonDetailsRecyclerView;
    this.commonDetailsSave = commonDetailsSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. The branch below does the attaching, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_common_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names the recycler view,
      // because it is checked first.
      id = R.id.common_details_recycler_view;
      RecyclerView commonDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentCommonDetailsBinding((ConstraintLayout) rootView, commonDetailsRecyclerView,
          commonDetailsSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
