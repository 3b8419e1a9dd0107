/*
 * Binds the checkout layout: a root ConstraintLayout plus fourteen required child views, among
 * them two RecyclerViews, an EditText for the order time and a ProgressBar. Both inflate overloads
 * end in bind, which looks the children up in the fixed order below. It builds the binding only
 * when all fourteen resolve; otherwise it throws NullPointerException naming the first missing id.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_checkout.xml`.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives it as a plain View and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final RecyclerView checkoutList;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a LinearLayoutCompat container, not an ImageView.
   */
  @NonNull
  public final LinearLayoutCompat iconPickup;

  /**
   * line1 and line2 are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderAddressLabel;

  @NonNull
  public final RecyclerView orderPriceList;

  /**
   * Editable input (EditText) rather than a display-only TextView.
   */
  @NonNull
  public final EditText orderTime;

  @NonNull
  public final ProgressBar progressPrice;

  @NonNull
  public final MaterialCardView sectionOrder;

  @NonNull
  public final TextView titleOutlet;

  /**
   * Receives views already resolved by bind, in the same order as the fields.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkoutButton, @NonNull RecyclerView checkoutList,
      @NonNull ImageView closeButton, @NonNull LinearLayoutCompat iconPickup, @NonNull View line1,
      @NonNull View line2, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView orderAddress, @NonNull TextView orderAddressLabel,
      @NonNull RecyclerView orderPriceList, @NonNull EditText orderTime,
      @NonNull ProgressBar progressPrice, @NonNull MaterialCardView sectionOrder,
      @NonNull TextView titleOutlet) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.checkoutList = checkoutList;
    this.closeButton = closeButton;
    this.iconPickup = iconPickup;
    this.line1 = line1;
    this.line2 = line2;
    this.materialToolbar = materialToolbar;
    this.orderAddress = orderAddress;
    this.orderAddressLabel = orderAddressLabel;
    this.orderPriceList = orderPriceList;
    this.orderTime = orderTime;
    this.progressPrice = progressPrice;
    this.sectionOrder = sectionOrder;
    this.titleOutlet = titleOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attaching is requested it is done with addView, so bind runs
    // on the inflated root either way.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. Breaking out therefore keeps id at the
    // failing view, and the views after it are never searched.
    missingId: {
      id = R.id.checkout_button;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_list;
      RecyclerView checkoutList = ViewBindings.findChildViewById(rootView, id);
      if (checkoutList == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon_pickup;
      LinearLayoutCompat iconPickup = ViewBindings.findChildViewById(rootView, id);
      if (iconPickup == null) {
        break missingId;
      }

      // Plain View lookup, so any view class with this id is accepted.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_address_label;
      TextView orderAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLabel == null) {
        break missingId;
      }

      id = R.id.order_price_list;
      RecyclerView orderPriceList = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceList == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class carrying this id would fail with
      // ClassCastException at this assignment.
      id = R.id.order_time;
      EditText orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.progress_price;
      ProgressBar progressPrice = ViewBindings.findChildViewById(rootView, id);
      if (progressPrice == null) {
        break missingId;
      }

      id = R.id.section_order;
      MaterialCardView sectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrder == null) {
        break missingId;
      }

      id = R.id.title_outlet;
      TextView titleOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titleOutlet == null) {
        break missingId;
      }

      // All fourteen children were found; the argument order must match the private constructor's
      // parameter list.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, checkoutButton, checkoutList,
          closeButton, iconPickup, line1, line2, materialToolbar, orderAddress, orderAddressLabel,
          orderPriceList, orderTime, progressPrice, sectionOrder, titleOutlet);
    }
    // Example: if checkout_button and checkout_list resolve but close_button does not, id still
    // holds R.id.close_button here, and getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
