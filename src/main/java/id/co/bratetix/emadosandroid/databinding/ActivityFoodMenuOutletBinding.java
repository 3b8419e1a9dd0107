/*
 * Holds typed references to the food-menu-outlet layout's views so screen code needs no repeated
 * ID lookups. Both inflate overloads end in bind, which looks up eight required views in turn. It
 * then either builds an instance holding all of them or throws, naming the first ID it could not
 * find. Every field is final, so the references never change after binding, and getRoot returns
 * the same root each time.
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

import com.google.android.material.tabs.TabLayout;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_food_menu_outlet.xml`.
 */
public final class ActivityFoodMenuOutletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods here, unlike the more specific types of
   * the other fields.
   */
  @NonNull
  public final View cart;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView foodListRv;

  @NonNull
  public final TextView locationOutlet;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView titleOutlet;

  private ActivityFoodMenuOutletBinding(@NonNull ConstraintLayout rootView, @NonNull View cart,
      @NonNull Button cartButton, @NonNull TextView cartCount, @NonNull ImageView closeButton,
      @NonNull RecyclerView foodListRv, @NonNull TextView locationOutlet,
      @NonNull TabLayout tabCategory, @NonNull TextView titleOutlet) {
    this.rootView = rootView;
    this.cart = cart;
    this.cartButton = cartButton;
    this.cartCount = cartCount;
    this.closeButton = closeButton;
    this.foodListRv = foodListRv;
    this.locationOutlet = locationOutlet;
    this.tabCategory = tabCategory;
    this.titleOutlet = titleOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodMenuOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodMenuOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and attaching is
    // done below, so bind always receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_food_menu_outlet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodMenuOutletBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Checks run in field order and stop at the first gap. For example, with cart and cart_button
    // present but cart_count absent, the break leaves id at R.id.cart_count, which is the only
    // name reported, and the five later lookups never run.
    missingId: {
      id = R.id.cart;
      View cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart_button;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.food_list_rv;
      RecyclerView foodListRv = ViewBindings.findChildViewById(rootView, id);
      if (foodListRv == null) {
        break missingId;
      }

      id = R.id.location_outlet;
      TextView locationOutlet = ViewBindings.findChildViewById(rootView, id);
      if (locationOutlet == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_outlet;
      TextView titleOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titleOutlet == null) {
        break missingId;
      }

      return new ActivityFoodMenuOutletBinding((ConstraintLayout) rootView, cart, cartButton,
          cartCount, closeButton, foodListRv, locationOutlet, tabCategory, titleOutlet);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
