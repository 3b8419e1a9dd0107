/*
 * Binds the main_item_price_checkout layout, giving callers its titlePrice and bodyPrice texts and
 * the root ConstraintLayout. inflate creates the layout and hands it to bind, and bind can also
 * take a view inflated elsewhere; either way both texts must exist under the root or bind throws.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class MainItemPriceCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyPrice;

  @NonNull
  public final TextView titlePrice;

  private MainItemPriceCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyPrice, @NonNull TextView titlePrice) {
    this.rootView = rootView;
    this.bodyPrice = bodyPrice;
    this.titlePrice = titlePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPriceCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPriceCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so the inflater returns the layout root for bind;
    // attaching happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.main_item_price_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPriceCheckoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // body_price is checked before title_price, so when both are absent the exception names
    // body_price.
    missingId: {
      id = R.id.body_price;
      TextView bodyPrice = ViewBindings.findChildViewById(rootView, id);
      if (bodyPrice == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      return new MainItemPriceCheckoutBinding((ConstraintLayout) rootView, bodyPrice, titlePrice);
    }
    // Turns the failing id into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
