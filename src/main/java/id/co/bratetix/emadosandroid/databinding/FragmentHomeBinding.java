/*
 * Gives typed access to the home screen layout, a banner slider, a search text and a search button
 * text, a food menu list and an order card, all under a NestedScrollView root. Instances come from
 * inflate, which inflates without attaching and then binds, or from bind on an already inflated
 * root. bind checks each child in declaration order and throws on the first missing id, so all
 * fields are set once construction happens.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

import id.co.bratetix.emadosandroid.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only needs this view to be found under the root with the banner_slider id and to be a
   * SliderView.
   */
  @NonNull
  public final SliderView bannerSlider;

  @NonNull
  public final TextView buttonSearchOutlet;

  @NonNull
  public final RecyclerView rvMainFoodMenu;

  @NonNull
  public final TextView searchOutlet;

  @NonNull
  public final MaterialCardView sectionOrder;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull SliderView bannerSlider, @NonNull TextView buttonSearchOutlet,
      @NonNull RecyclerView rvMainFoodMenu, @NonNull TextView searchOutlet,
      @NonNull MaterialCardView sectionOrder) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.buttonSearchOutlet = buttonSearchOutlet;
    this.rvMainFoodMenu = rvMainFoodMenu;
    this.searchOutlet = searchOutlet;
    this.sectionOrder = sectionOrder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and falls through to the error lines after the
    // block.
    missingId: {
      id = R.id.banner_slider;
      SliderView bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.button_search_outlet;
      TextView buttonSearchOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchOutlet == null) {
        break missingId;
      }

      id = R.id.rv_main_food_menu;
      RecyclerView rvMainFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFoodMenu == null) {
        break missingId;
      }

      id = R.id.search_outlet;
      TextView searchOutlet = ViewBindings.findChildViewById(rootView, id);
      if (searchOutlet == null) {
        break missingId;
      }

      id = R.id.section_order;
      MaterialCardView sectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrder == null) {
        break missingId;
      }

      // A root of a type other than NestedScrollView passes all lookups and then fails this cast
      // with ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerSlider, buttonSearchOutlet,
          rvMainFoodMenu, searchOutlet, sectionOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
