/*
 * Binds the main_item_menu_checkout layout: a ConstraintLayout root with five text views and one
 * image. Inflation funnels into bind, which finds every child by id in declaration order and
 * passes them to the private constructor. If any child is absent it throws, and no binding is
 * made.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class MainItemMenuCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countOrder;

  @NonNull
  public final TextView editMenu;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView notesOrder;

  @NonNull
  public final TextView priceOrder;

  /**
   * Uses the same title_menu id as the menu and order-detail layouts. Lookups are scoped to this
   * binding's root, so only this layout's view is returned.
   */
  @NonNull
  public final TextView titleMenu;

  private MainItemMenuCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countOrder, @NonNull TextView editMenu, @NonNull ImageView imageMenu,
      @NonNull TextView notesOrder, @NonNull TextView priceOrder, @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.countOrder = countOrder;
    this.editMenu = editMenu;
    this.imageMenu = imageMenu;
    this.notesOrder = notesOrder;
    this.priceOrder = priceOrder;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMenuCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMenuCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_item_menu_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMenuCheckoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // If count_order is missing, the first check breaks at once, so id is R.id.count_order and
    // none of the other five ids are searched.
    missingId: {
      id = R.id.count_order;
      TextView countOrder = ViewBindings.findChildViewById(rootView, id);
      if (countOrder == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      TextView editMenu = ViewBindings.findChildViewById(rootView, id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.notes_order;
      TextView notesOrder = ViewBindings.findChildViewById(rootView, id);
      if (notesOrder == null) {
        break missingId;
      }

      id = R.id.price_order;
      TextView priceOrder = ViewBindings.findChildViewById(rootView, id);
      if (priceOrder == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // All six children were found; the root must still be a ConstraintLayout for this cast to
      // succeed.
      return new MainItemMenuCheckoutBinding((ConstraintLayout) rootView, countOrder, editMenu,
          imageMenu, notesOrder, priceOrder, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
