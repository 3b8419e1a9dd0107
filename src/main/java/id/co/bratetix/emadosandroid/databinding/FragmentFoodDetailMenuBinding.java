/*
 * Exposes the food detail layout's nine child views, among them a toolbar, add and remove icons, a
 * count text and an add button, as public final fields on a ConstraintLayout root. Callers go
 * through inflate, which inflates without attaching and then passes the root to bind, or call bind
 * on an existing root. bind resolves the children one by one in a fixed order and throws on the
 * first missing id, so every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.co.bratetix.emadosandroid.R;

public final class FragmentFoodDetailMenuBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout rather than View, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButtonMenu;

  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView countMenu;

  @NonNull
  public final TextView descriptionMenu;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ImageView removeMenu;

  @NonNull
  public final TextView titleMenu;

  private FragmentFoodDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButtonMenu, @NonNull ImageView addMenu, @NonNull ImageView closeButton,
      @NonNull TextView countMenu, @NonNull TextView descriptionMenu, @NonNull ImageView imageMenu,
      @NonNull MaterialToolbar materialToolbar, @NonNull ImageView removeMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.addButtonMenu = addButtonMenu;
    this.addMenu = addMenu;
    this.closeButton = closeButton;
    this.countMenu = countMenu;
    this.descriptionMenu = descriptionMenu;
    this.imageMenu = imageMenu;
    this.materialToolbar = materialToolbar;
    this.removeMenu = removeMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the inflater build layout params for the root even though
    // attach is false.
    View root = inflater.inflate(R.layout.fragment_food_detail_menu, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDetailMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump straight to the error lines after the block, skipping
    // construction, with id holding the value that failed.
    missingId: {
      id = R.id.add_button_menu;
      Button addButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (addButtonMenu == null) {
        break missingId;
      }

      id = R.id.add_menu;
      ImageView addMenu = ViewBindings.findChildViewById(rootView, id);
      if (addMenu == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.count_menu;
      TextView countMenu = ViewBindings.findChildViewById(rootView, id);
      if (countMenu == null) {
        break missingId;
      }

      id = R.id.description_menu;
      TextView descriptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMenu == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.remove_menu;
      ImageView removeMenu = ViewBindings.findChildViewById(rootView, id);
      if (removeMenu == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentFoodDetailMenuBinding((ConstraintLayout) rootView, addButtonMenu, addMenu,
          closeButton, countMenu, descriptionMenu, imageMenu, materialToolbar, removeMenu,
          titleMenu);
    }
    // With count_menu absent, for example, id equals R.id.count_menu here and the message is
    // Missing required view with ID: followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
