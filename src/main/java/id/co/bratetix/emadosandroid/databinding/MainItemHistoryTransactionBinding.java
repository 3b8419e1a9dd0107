/*
 * Binds the main_item_history_transaction layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, four text views and an image. Callers either inflate it, optionally into a
 * parent, or bind an existing tree. Both paths go through bind, which fills every field or throws,
 * so no field of a returned binding is null.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class MainItemHistoryTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found inside the root, not the root itself; the lookup searches
   * the root's children and their descendants.
   */
  @NonNull
  public final ConstraintLayout historyTransactionConstraint;

  @NonNull
  public final TextView historyTransactionCountItems;

  @NonNull
  public final TextView historyTransactionStatusItems;

  @NonNull
  public final TextView historyTransactionTime;

  @NonNull
  public final TextView historyTransactionTitle;

  @NonNull
  public final ImageView imageTransaction;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private MainItemHistoryTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyTransactionConstraint,
      @NonNull TextView historyTransactionCountItems,
      @NonNull TextView historyTransactionStatusItems, @NonNull TextView historyTransactionTime,
      @NonNull TextView historyTransactionTitle, @NonNull ImageView imageTransaction) {
    this.rootView = rootView;
    this.historyTransactionConstraint = historyTransactionConstraint;
    this.historyTransactionCountItems = historyTransactionCountItems;
    this.historyTransactionStatusItems = historyTransactionStatusItems;
    this.historyTransactionTime = historyTransactionTime;
    this.historyTransactionTitle = historyTransactionTitle;
    this.imageTransaction = imageTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when a parent is supplied, so layout parameters come from the
    // parent while attaching is left to attachToParent. That flag requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHistoryTransactionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // The checks follow a fixed order, and the first failure wins. If both
    // history_transaction_time and image_transaction are missing, the break at the time lookup
    // leaves id as R.id.history_transaction_time, and image_transaction is never searched.
    missingId: {
      id = R.id.history_transaction_constraint;
      ConstraintLayout historyTransactionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionConstraint == null) {
        break missingId;
      }

      id = R.id.history_transaction_count_items;
      TextView historyTransactionCountItems = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionCountItems == null) {
        break missingId;
      }

      id = R.id.history_transaction_status_items;
      TextView historyTransactionStatusItems = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionStatusItems == null) {
        break missingId;
      }

      id = R.id.history_transaction_time;
      TextView historyTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionTime == null) {
        break missingId;
      }

      id = R.id.history_transaction_title;
      TextView historyTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionTitle == null) {
        break missingId;
      }

      id = R.id.image_transaction;
      ImageView imageTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imageTransaction == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new MainItemHistoryTransactionBinding((ConstraintLayout) rootView,
          historyTransactionConstraint, historyTransactionCountItems, historyTransactionStatusItems,
          historyTransactionTime, historyTransactionTitle, imageTransaction);
    }
    // The thrown NullPointerException carries the package-qualified resource name of the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
