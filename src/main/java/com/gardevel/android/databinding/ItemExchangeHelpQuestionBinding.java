/*
 * Wraps the views of the item_exchange_help_question layout so callers reach its single TextView
 * through a typed field instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves the child by id once and stores it, with the ConstraintLayout root, in an instance
 * whose fields are final. getRoot returns that root so it can be placed in a list or screen.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemExchangeHelpQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemExchangeHelpQuestionTv;

  private ItemExchangeHelpQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemExchangeHelpQuestionTv) {
    this.rootView = rootView;
    this.itemExchangeHelpQuestionTv = itemExchangeHelpQuestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply the root's layout
    // params without adding it. Attaching happens on the next lines, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_exchange_help_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHelpQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_exchange_help_question_tv;
      TextView itemExchangeHelpQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeHelpQuestionTv == null) {
        break missingId;
      }

      return new ItemExchangeHelpQuestionBinding((ConstraintLayout) rootView,
          itemExchangeHelpQuestionTv);
    }
    // This line is reached only through the break, so id still holds the failed lookup and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
