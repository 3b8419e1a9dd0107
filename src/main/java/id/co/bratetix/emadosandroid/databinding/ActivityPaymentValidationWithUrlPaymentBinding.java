/*
 * Binds the URL-payment validation layout's web view, progress bar and next button. inflate
 * creates the tree from the layout resource and may add it to a parent. bind then checks
 * next_button, progress_bar and web_payment in that order and builds the binding only when every
 * one is present.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_payment_validation_with_url_payment.xml`.
 */
public final class ActivityPaymentValidationWithUrlPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as WebView, so bind fails with ClassCastException if the view under web_payment is
   * not a WebView.
   */
  @NonNull
  public final WebView webPayment;

  private ActivityPaymentValidationWithUrlPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ProgressBar progressBar, @NonNull WebView webPayment) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.webPayment = webPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentValidationWithUrlPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentValidationWithUrlPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root, because the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.activity_payment_validation_with_url_payment, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentValidationWithUrlPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_payment;
      WebView webPayment = ViewBindings.findChildViewById(rootView, id);
      if (webPayment == null) {
        break missingId;
      }

      return new ActivityPaymentValidationWithUrlPaymentBinding((ConstraintLayout) rootView,
          nextButton, progressBar, webPayment);
    }
    // Reached only when a lookup returned null, since a successful bind returns from inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
