/*
 * Exposes the payment-validation layout's cancel, close and confirm buttons, the payment-detail
 * list and a title label as typed fields. Each inflate overload parses the layout and delegates to
 * bind, which confirms that all five IDs exist below the root before building the instance. If one
 * is absent it throws with that resource name, and the later lookups are skipped.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_payment_validation.xml`.
 */
public final class ActivityPaymentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelButton and confirmPaymentButton are both Button, told apart only by their IDs,
   * cancel_button and confirm_payment_button.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmPaymentButton;

  @NonNull
  public final RecyclerView rvPaymentDetail;

  @NonNull
  public final TextView titleLabel;

  /**
   * Neighbouring Button parameters share a type, so the argument order in bind is what keeps each
   * field on the right view.
   */
  private ActivityPaymentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeButton,
      @NonNull Button confirmPaymentButton, @NonNull RecyclerView rvPaymentDetail,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmPaymentButton = confirmPaymentButton;
    this.rvPaymentDetail = rvPaymentDetail;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root; with true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_payment_validation, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentValidationBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cancel_button and close_button are found but confirm_payment_button is not,
    // id holds R.id.confirm_payment_button at the break, and that name ends up in the message.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_payment_button;
      Button confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

      id = R.id.rv_payment_detail;
      RecyclerView rvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ActivityPaymentValidationBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, confirmPaymentButton, rvPaymentDetail, titleLabel);
    }
    // Converts the failing ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
