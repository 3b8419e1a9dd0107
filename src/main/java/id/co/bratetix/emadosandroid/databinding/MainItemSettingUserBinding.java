/*
 * Exposes the views of the main_item_setting_user layout: an inner historyTransactionConstraint
 * container, the user and arrow images, the line1 view and the titleUser text. Layouts built by
 * either inflate overload go through bind, which fetches the five children by id in a fixed order,
 * stops at the first missing one and throws with its resource name. A returned binding therefore
 * holds non-null references to all five plus the root.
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

public final class MainItemSettingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id under the root, so it is a separate container from rootView.
   */
  @NonNull
  public final ConstraintLayout historyTransactionConstraint;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageUser;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the line1 id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleUser;

  private MainItemSettingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyTransactionConstraint, @NonNull ImageView imageArrow,
      @NonNull ImageView imageUser, @NonNull View line1, @NonNull TextView titleUser) {
    this.rootView = rootView;
    this.historyTransactionConstraint = historyTransactionConstraint;
    this.imageArrow = imageArrow;
    this.imageUser = imageUser;
    this.line1 = line1;
    this.titleUser = titleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_setting_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when true, as addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSettingUserBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.history_transaction_constraint;
      ConstraintLayout historyTransactionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (historyTransactionConstraint == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title_user;
      TextView titleUser = ViewBindings.findChildViewById(rootView, id);
      if (titleUser == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is cast, so a root that is not
      // a ConstraintLayout throws a ClassCastException instead of the missing-view exception.
      return new MainItemSettingUserBinding((ConstraintLayout) rootView,
          historyTransactionConstraint, imageArrow, imageUser, line1, titleUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
