/*
 * Binds the fragment_popup_promo layout, exposing its two ImageView children as typed fields on a
 * CoordinatorLayout root. Inflation always ends in bind, which finds both children or throws, so a
 * returned binding never holds a null view.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class FragmentPopupPromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ImageView imagePopup;

  private FragmentPopupPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closePopup, @NonNull ImageView imagePopup) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.imagePopup = imagePopup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with addView
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.fragment_popup_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupPromoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Lookups run in the order close_popup, then image_popup. If both are missing, only
    // close_popup is reported, since the first break ends the search.
    missingId: {
      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.image_popup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentPopupPromoBinding((CoordinatorLayout) rootView, closePopup, imagePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
