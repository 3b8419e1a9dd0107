/*
 * Gives typed access to the outlet-information layout: a toolbar, a close button, and three text
 * views for title, address and status. bind resolves each ID in order below the root and builds
 * the binding only once all five are found. A single absent view aborts it with an exception that
 * names that ID.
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

import com.google.android.material.appbar.MaterialToolbar;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_outlet_information.xml`.
 */
public final class ActivityOutletInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOutlet;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as MaterialToolbar, so the view under R.id.materialToolbar must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView statusOutlet;

  @NonNull
  public final TextView titleOutlet;

  private ActivityOutletInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOutlet, @NonNull ImageView closeButton,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextView statusOutlet,
      @NonNull TextView titleOutlet) {
    this.rootView = rootView;
    this.addressOutlet = addressOutlet;
    this.closeButton = closeButton;
    this.materialToolbar = materialToolbar;
    this.statusOutlet = statusOutlet;
    this.titleOutlet = titleOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the argument, so the inflater returns the layout's own root
    // view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_outlet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, close button, toolbar, status, title. With address_outlet present and
    // close_button missing, the message names close_button and the remaining three lookups are
    // skipped.
    missingId: {
      id = R.id.address_outlet;
      TextView addressOutlet = ViewBindings.findChildViewById(rootView, id);
      if (addressOutlet == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.status_outlet;
      TextView statusOutlet = ViewBindings.findChildViewById(rootView, id);
      if (statusOutlet == null) {
        break missingId;
      }

      id = R.id.title_outlet;
      TextView titleOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titleOutlet == null) {
        break missingId;
      }

      return new ActivityOutletInformationBinding((ConstraintLayout) rootView, addressOutlet,
          closeButton, materialToolbar, statusOutlet, titleOutlet);
    }
    // getResources is called on the root view, so the name resolves against the resources of the
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
