/*
 * Wraps the fragment_pin_login layout so callers reach its seven named children through typed
 * public fields rather than repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which resolves every child before the private constructor stores them. bind can also
 * take a tree inflated elsewhere, and getRoot returns the CoordinatorLayout root.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;
import id.co.bratetix.emadosandroid.library.pinview.PinView;

public final class FragmentPinLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView forgotPinLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabelBody;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final PinView pinInput;

  @NonNull
  public final TextView pinLabel;

  @NonNull
  public final TextView pinLabelBody;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * therefore non-null and fixed for the binding's lifetime.
   */
  private FragmentPinLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView forgotPinLabel, @NonNull EditText nameInput,
      @NonNull TextView nameLabelBody, @NonNull Button nextButton, @NonNull PinView pinInput,
      @NonNull TextView pinLabel, @NonNull TextView pinLabelBody) {
    this.rootView = rootView;
    this.forgotPinLabel = forgotPinLabel;
    this.nameInput = nameInput;
    this.nameLabelBody = nameLabelBody;
    this.nextButton = nextButton;
    this.pinInput = pinInput;
    this.pinLabel = pinLabel;
    this.pinLabelBody = pinLabelBody;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout parameters.
    // Attaching is done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinLoginBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets a failed lookup skip the return and fall to the error path, with id
    // still set to the view being sought. For example, if forgot_pin_label is found but name_input
    // is not, id ends as R.id.name_input.
    missingId: {
      id = R.id.forgot_pin_label;
      TextView forgotPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinLabel == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label_body;
      TextView nameLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelBody == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_input;
      PinView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.pin_label_body;
      TextView pinLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (pinLabelBody == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new FragmentPinLoginBinding((CoordinatorLayout) rootView, forgotPinLabel, nameInput,
          nameLabelBody, nextButton, pinInput, pinLabel, pinLabelBody);
    }
    // getResourceName yields the package-qualified entry name, so the message points at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
