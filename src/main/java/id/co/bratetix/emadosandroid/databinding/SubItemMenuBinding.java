/*
 * Exposes the sub_item_menu layout's image, price and title texts and the subFoodSection card as
 * final fields beside its ConstraintLayout root. The inflate overloads build the layout and
 * delegate to bind. bind looks up image_menu, price_menu, sub_food_section and title_menu in that
 * order and throws on the first that is missing, so every field of a returned binding is set.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class SubItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView priceMenu;

  /**
   * A CardView found by id beneath the root, separate from rootView itself.
   */
  @NonNull
  public final CardView subFoodSection;

  @NonNull
  public final TextView titleMenu;

  private SubItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMenu,
      @NonNull TextView priceMenu, @NonNull CardView subFoodSection, @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.priceMenu = priceMenu;
    this.subFoodSection = subFoodSection;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.sub_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.price_menu;
      TextView priceMenu = ViewBindings.findChildViewById(rootView, id);
      if (priceMenu == null) {
        break missingId;
      }

      id = R.id.sub_food_section;
      // If a view with the sub_food_section id exists but is not a CardView, this assignment fails
      // with a ClassCastException rather than the missing-view exception, since findChildViewById
      // returns a generic type that is cast only here.
      CardView subFoodSection = ViewBindings.findChildViewById(rootView, id);
      if (subFoodSection == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new SubItemMenuBinding((ConstraintLayout) rootView, imageMenu, priceMenu,
          subFoodSection, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
