/*
 * Gives the onboarding screen typed access to its login and registration buttons. Either inflate
 * overload parses the layout without letting the inflater attach it. It may then add the root to
 * the parent itself, and finally calls bind, which requires both buttons and rejects the layout
 * otherwise.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_onboarding.xml`.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registrationButton;

  /**
   * Private, so instances come only from bind, after both buttons have been found non-null.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginButton,
      @NonNull Button registrationButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // addView happens after inflation and before bind, so the root is already inside parent when
      // bound. The binding stores the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, loginButton,
          registrationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button surfaces here as NullPointerException rather than as a null field, so a
    // layout mismatch fails at binding time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
