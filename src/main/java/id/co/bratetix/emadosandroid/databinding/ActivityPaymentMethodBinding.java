/*
 * Holds the payment-method layout's close button, pay button, method list and total label as
 * final, non-null fields. The static inflate overloads create the view tree, and bind checks four
 * IDs in sequence, failing fast on the first absent one. getRoot then returns the ConstraintLayout
 * that bind cast from the given root.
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
 * A view binding class for the XML layout file `res/layout/activity_payment_method.xml`.
 */
public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final TextView totalPayment;

  /**
   * Reachable only from bind, which passes views already checked for null, so the NonNull fields
   * hold for every instance.
   */
  private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button payButton,
      @NonNull RecyclerView rvPaymentMethod, @NonNull TextView totalPayment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.payButton = payButton;
    this.rvPaymentMethod = rvPaymentMethod;
    this.totalPayment = totalPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The order is close_button, pay_button, rv_payment_method, total_payment. If only
    // total_payment is missing, three lookups succeed and the fourth sets id before breaking.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.total_payment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      return new ActivityPaymentMethodBinding((ConstraintLayout) rootView, closeButton, payButton,
          rvPaymentMethod, totalPayment);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
