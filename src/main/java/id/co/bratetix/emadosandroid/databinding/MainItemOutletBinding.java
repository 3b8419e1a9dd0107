/*
 * Wraps the views of the main_item_outlet layout in one object, so callers reach the address,
 * information, status, status time and title texts, the two icons and the inner outletConstraint
 * through final fields instead of repeated lookups. Callers either inflate the layout through an
 * inflate overload, and both overloads end in bind, or they pass an already inflated view straight
 * to bind. bind finds each child by id under the root in a fixed order and stops at the first one
 * that is absent, so every returned instance holds all eight children plus the root.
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

public final class MainItemOutletBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the supplied view to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOutlet;

  @NonNull
  public final ImageView quanonorIcon;

  @NonNull
  public final TextView informationOutlet;

  @NonNull
  public final ImageView kafaIcon;

  @NonNull
  public final ConstraintLayout outletConstraint;

  @NonNull
  public final TextView statusOutlet;

  @NonNull
  public final TextView statusTimeOutlet;

  @NonNull
  public final TextView titleOutlet;

  private MainItemOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOutlet, @NonNull ImageView quanonorIcon,
      @NonNull TextView informationOutlet, @NonNull ImageView kafaIcon,
      @NonNull ConstraintLayout outletConstraint, @NonNull TextView statusOutlet,
      @NonNull TextView statusTimeOutlet, @NonNull TextView titleOutlet) {
    this.rootView = rootView;
    this.addressOutlet = addressOutlet;
    this.quanonorIcon = quanonorIcon;
    this.informationOutlet = informationOutlet;
    this.kafaIcon = kafaIcon;
    this.outletConstraint = outletConstraint;
    this.statusOutlet = statusOutlet;
    this.statusTimeOutlet = statusTimeOutlet;
    this.titleOutlet = titleOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself for bind
    // rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_item_outlet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemOutletBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding the
    // failing id; only a full pass reaches the return inside.
    missingId: {
      id = R.id.address_outlet;
      TextView addressOutlet = ViewBindings.findChildViewById(rootView, id);
      if (addressOutlet == null) {
        break missingId;
      }

      id = R.id.quanonor_icon;
      ImageView quanonorIcon = ViewBindings.findChildViewById(rootView, id);
      if (quanonorIcon == null) {
        break missingId;
      }

      id = R.id.information_outlet;
      TextView informationOutlet = ViewBindings.findChildViewById(rootView, id);
      if (informationOutlet == null) {
        break missingId;
      }

      id = R.id.kafa_icon;
      ImageView kafaIcon = ViewBindings.findChildViewById(rootView, id);
      if (kafaIcon == null) {
        break missingId;
      }

      id = R.id.outlet_constraint;
      ConstraintLayout outletConstraint = ViewBindings.findChildViewById(rootView, id);
      if (outletConstraint == null) {
        break missingId;
      }

      id = R.id.status_outlet;
      TextView statusOutlet = ViewBindings.findChildViewById(rootView, id);
      if (statusOutlet == null) {
        break missingId;
      }

      id = R.id.status_time_outlet;
      TextView statusTimeOutlet = ViewBindings.findChildViewById(rootView, id);
      if (statusTimeOutlet == null) {
        break missingId;
      }

      id = R.id.title_outlet;
      TextView titleOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titleOutlet == null) {
        break missingId;
      }

      return new MainItemOutletBinding((ConstraintLayout) rootView, addressOutlet, quanonorIcon,
          informationOutlet, kafaIcon, outletConstraint, statusOutlet, statusTimeOutlet,
          titleOutlet);
    }
    // Example: if status_outlet is absent, the lookups from address_outlet through
    // outlet_constraint succeed, id is left as R.id.status_outlet, and the message carries that
    // entry's resource name; status_time_outlet and title_outlet are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
