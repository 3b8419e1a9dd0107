/*
 * Exposes the sub_item_menu_horizontal layout's image, price and title texts and its
 * subFoodSection card as final fields, plus the root ConstraintLayout through getRoot. Both
 * inflate overloads end in bind, which resolves the four children by id under the root in order
 * and throws on the first one absent, so callers get either a complete binding or an exception.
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

public final class SubItemMenuHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView priceMenu;

  @NonNull
  public final CardView subFoodSection;

  @NonNull
  public final TextView titleMenu;

  private SubItemMenuHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMenu, @NonNull TextView priceMenu, @NonNull CardView subFoodSection,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.priceMenu = priceMenu;
    this.subFoodSection = subFoodSection;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root unchanged; when attachToParent was true it is already a child of that
    // parent.
    return rootView;
  }

  @NonNull
  public static SubItemMenuHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemMenuHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root; a non-null parent
    // still provides layout params for that root.
    View root = inflater.inflate(R.layout.sub_item_menu_horizontal, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemMenuHorizontalBinding bind(@NonNull View rootView) {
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
      CardView subFoodSection = ViewBindings.findChildViewById(rootView, id);
      if (subFoodSection == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here, after all four lookups have succeeded.
      return new SubItemMenuHorizontalBinding((ConstraintLayout) rootView, imageMenu, priceMenu,
          subFoodSection, titleMenu);
    }
    // Runs only after a break; for example, a missing price_menu after a found image_menu puts
    // price_menu's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
