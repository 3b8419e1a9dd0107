/*
 * Holds the views of the main_item_payment_method layout: the method image, the title and subtitle
 * texts and the selectedMethodRadio button. The inflate overloads build the layout and pass it to
 * bind, which looks the children up by id under the root and throws on the first one missing.
 * paymentMethod is not looked up at all; it is the root itself, so it and getRoot return the same
 * object.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class MainItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMethod;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout paymentMethod;

  @NonNull
  public final RadioButton selectedMethodRadio;

  @NonNull
  public final TextView subtitleMethod;

  @NonNull
  public final TextView titleMethod;

  private MainItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMethod, @NonNull ConstraintLayout paymentMethod,
      @NonNull RadioButton selectedMethodRadio, @NonNull TextView subtitleMethod,
      @NonNull TextView titleMethod) {
    this.rootView = rootView;
    this.imageMethod = imageMethod;
    this.paymentMethod = paymentMethod;
    this.selectedMethodRadio = selectedMethodRadio;
    this.subtitleMethod = subtitleMethod;
    this.titleMethod = titleMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned view is always the inflated layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.main_item_payment_method, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_method;
      ImageView imageMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageMethod == null) {
        break missingId;
      }

      // No id lookup here: the root view is reused, so a root that is not a ConstraintLayout fails
      // with a ClassCastException at this cast, before the remaining children are checked.
      ConstraintLayout paymentMethod = (ConstraintLayout) rootView;

      id = R.id.selected_method_radio;
      RadioButton selectedMethodRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectedMethodRadio == null) {
        break missingId;
      }

      id = R.id.subtitle_method;
      TextView subtitleMethod = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMethod == null) {
        break missingId;
      }

      id = R.id.title_method;
      TextView titleMethod = ViewBindings.findChildViewById(rootView, id);
      if (titleMethod == null) {
        break missingId;
      }

      return new MainItemPaymentMethodBinding((ConstraintLayout) rootView, imageMethod,
          paymentMethod, selectedMethodRadio, subtitleMethod, titleMethod);
    }
    // Example: with image_method present but selected_method_radio absent, id holds
    // R.id.selected_method_radio when the block is left, so the message names that entry and
    // subtitle_method and title_method are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
