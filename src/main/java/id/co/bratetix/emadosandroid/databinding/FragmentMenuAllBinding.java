/*
 * Binds the all-menu layout, a NestedScrollView holding an image, a label and a food list. inflate
 * inflates unattached, optionally adds the root to a parent, then calls bind. bind finds each
 * child by id and throws NullPointerException naming the first absent one.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class FragmentMenuAllBinding implements ViewBinding {
  /**
   * Returned by getRoot as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView labelMenu;

  @NonNull
  public final RecyclerView rvMainFoodMenu;

  private FragmentMenuAllBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageMenu,
      @NonNull TextView labelMenu, @NonNull RecyclerView rvMainFoodMenu) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.labelMenu = labelMenu;
    this.rvMainFoodMenu = rvMainFoodMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks image_menu, then label_menu, then rv_main_food_menu; a layout that has the image but
    // lacks the label reports label_menu.
    missingId: {
      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.label_menu;
      TextView labelMenu = ViewBindings.findChildViewById(rootView, id);
      if (labelMenu == null) {
        break missingId;
      }

      id = R.id.rv_main_food_menu;
      RecyclerView rvMainFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFoodMenu == null) {
        break missingId;
      }

      return new FragmentMenuAllBinding((NestedScrollView) rootView, imageMenu, labelMenu,
          rvMainFoodMenu);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
