/*
 * Binds the profile-detail form: eight child views are looked up by ID under the layout root and
 * kept as public final fields beside the private root. They are five text inputs, the close button
 * and the logout and save buttons. inflate only builds the view tree and hands it to bind, so
 * every binding goes through the same lookups in the same order. A missing view stops construction
 * with an exception instead of leaving a null field.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_profile_detail.xml`.
 */
public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final EditText namaInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button saveButton;

  private ActivityProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressInput, @NonNull EditText cityInput, @NonNull ImageView closeButton,
      @NonNull EditText emailInput, @NonNull Button logoutButton, @NonNull EditText namaInput,
      @NonNull EditText phoneInput, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.closeButton = closeButton;
    this.emailInput = emailInput;
    this.logoutButton = logoutButton;
    this.namaInput = namaInput;
    this.phoneInput = phoneInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root and not the parent. That root
    // is what bind must search, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed, and the first null breaks out with id set to that
    // view's ID. For example, if email_input is absent, the address, city and close views are
    // found first, the break leaves id at R.id.email_input, and the exception names it.
    missingId: {
      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.nama_input;
      EditText namaInput = ViewBindings.findChildViewById(rootView, id);
      if (namaInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityProfileDetailBinding((ConstraintLayout) rootView, addressInput, cityInput,
          closeButton, emailInput, logoutButton, namaInput, phoneInput, saveButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
