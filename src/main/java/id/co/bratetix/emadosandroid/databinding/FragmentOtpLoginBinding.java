/*
 * Binds the OTP login layout, a CoordinatorLayout root holding a PinView input and two text
 * labels. inflate inflates without attaching, optionally adds the root to the parent, and passes
 * it to bind. bind looks each child up by id and throws on the first missing one, so no returned
 * instance has a null field.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;
import id.co.bratetix.emadosandroid.library.pinview.PinView;

public final class FragmentOtpLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * PinView comes from the app's own library package; bind requires it under the otp_input id.
   */
  @NonNull
  public final PinView otpInput;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final TextView otpLabelBody;

  private FragmentOtpLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull PinView otpInput,
      @NonNull TextView otpLabel, @NonNull TextView otpLabelBody) {
    this.rootView = rootView;
    this.otpInput = otpInput;
    this.otpLabel = otpLabel;
    this.otpLabelBody = otpLabelBody;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_login, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run otp_input, otp_label, otp_label_body in that order; id keeps the one that
    // failed.
    missingId: {
      id = R.id.otp_input;
      PinView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_label;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.otp_label_body;
      TextView otpLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (otpLabelBody == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a wrong root type surfaces as ClassCastException
      // only when all three children exist.
      return new FragmentOtpLoginBinding((CoordinatorLayout) rootView, otpInput, otpLabel,
          otpLabelBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
