/*
 * Binds the main_item_menu_order_detail layout, exposing three text views on a ConstraintLayout
 * root. The inflate overloads delegate to bind, which resolves each view by id and either builds
 * the binding or throws naming the first missing id.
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

public final class MainItemMenuOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countOrder;

  @NonNull
  public final TextView priceOrder;

  @NonNull
  public final TextView titleMenu;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private MainItemMenuOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countOrder, @NonNull TextView priceOrder, @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.countOrder = countOrder;
    this.priceOrder = priceOrder;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMenuOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMenuOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only if requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.main_item_menu_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMenuOrderDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Suppose count_order and price_order are present but title_menu is absent: the third check
    // breaks with id equal to R.id.title_menu, which the exception then names.
    missingId: {
      id = R.id.count_order;
      TextView countOrder = ViewBindings.findChildViewById(rootView, id);
      if (countOrder == null) {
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

      return new MainItemMenuOrderDetailBinding((ConstraintLayout) rootView, countOrder, priceOrder,
          titleMenu);
    }
    // Converts the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
