/*
 * Binds the fragment_payment_add layout, whose root is a ConstraintLayout, and exposes its single
 * RecyclerView as a field. inflate builds the tree and passes its root to bind, which finds the
 * RecyclerView by id. If the RecyclerView is absent, bind throws a NullPointerException naming the
 * id.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentAddSelectionRv;

  private FragmentPaymentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentAddSelectionRv) {
    this.rootView = rootView;
    this.paymentAddSelectionRv = paymentAddSelectionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the view returned here is the layout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Left by break only when the lookup fails, with id set for the error message.
    missingId: {
      id = R.id.payment_add_selection_rv;
      RecyclerView paymentAddSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddSelectionRv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentPaymentAddBinding((ConstraintLayout) rootView, paymentAddSelectionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
