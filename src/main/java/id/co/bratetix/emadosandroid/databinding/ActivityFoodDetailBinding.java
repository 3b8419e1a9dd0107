/*
 * Binds the food detail layout: a root ConstraintLayout and eleven required children, including
 * add and remove ImageViews, a count TextView and an EditText for notes. Both inflate overloads
 * reach bind, which resolves the children in the order shown. It either returns the full binding
 * or throws NullPointerException for the first absent id.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_food_detail.xml`.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addButtonMenu is a Button, while addMenu and removeMenu are ImageViews; all three are distinct
   * views with distinct ids.
   */
  @NonNull
  public final Button addButtonMenu;

  @NonNull
  public final ImageView addMenu;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds only the TextView; any count it shows is text set by callers, and the binding keeps no
   * number.
   */
  @NonNull
  public final TextView countMenu;

  @NonNull
  public final TextView descriptionMenu;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * notesMenu is the only editable view in this binding.
   */
  @NonNull
  public final EditText notesMenu;

  @NonNull
  public final TextView priceMenu;

  @NonNull
  public final ImageView removeMenu;

  @NonNull
  public final TextView titleMenu;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButtonMenu, @NonNull ImageView addMenu, @NonNull ImageView closeButton,
      @NonNull TextView countMenu, @NonNull TextView descriptionMenu, @NonNull ImageView imageMenu,
      @NonNull MaterialToolbar materialToolbar, @NonNull EditText notesMenu,
      @NonNull TextView priceMenu, @NonNull ImageView removeMenu, @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.addButtonMenu = addButtonMenu;
    this.addMenu = addMenu;
    this.closeButton = closeButton;
    this.countMenu = countMenu;
    this.descriptionMenu = descriptionMenu;
    this.imageMenu = imageMenu;
    this.materialToolbar = materialToolbar;
    this.notesMenu = notesMenu;
    this.priceMenu = priceMenu;
    this.removeMenu = removeMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned, then attaches separately
    // if requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and is the value read after a break.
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

      id = R.id.notes_menu;
      EditText notesMenu = ViewBindings.findChildViewById(rootView, id);
      if (notesMenu == null) {
        break missingId;
      }

      id = R.id.price_menu;
      TextView priceMenu = ViewBindings.findChildViewById(rootView, id);
      if (priceMenu == null) {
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

      // The cast to ConstraintLayout relies on the layout's root element. Passing some other view
      // to bind throws ClassCastException, but only once all ids have been found.
      return new ActivityFoodDetailBinding((ConstraintLayout) rootView, addButtonMenu, addMenu,
          closeButton, countMenu, descriptionMenu, imageMenu, materialToolbar, notesMenu,
          priceMenu, removeMenu, titleMenu);
    }
    // Example: for a root missing only notes_menu, the first seven lookups succeed and the eighth
    // breaks. The exception names notes_menu's resource, and price_menu and the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
