/*
 * Binds the main_item_menu layout: a ConstraintLayout root with a plain View, a nested
 * RecyclerView and two text views. inflate creates the tree, and bind resolves all four children.
 * It either passes them to the private constructor or throws for the first id it cannot find.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class MainItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineSubtitle;

  /**
   * Only exposed here; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final TextView subtitleMenu;

  @NonNull
  public final TextView titleMenu;

  private MainItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View lineSubtitle,
      @NonNull RecyclerView rvSubmenu, @NonNull TextView subtitleMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.lineSubtitle = lineSubtitle;
    this.rvSubmenu = rvSubmenu;
    this.subtitleMenu = subtitleMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs afterwards; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMenuBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // For example, if line_subtitle and rv_submenu exist but subtitle_menu does not, the break
    // leaves id at R.id.subtitle_menu, and the message names that id.
    missingId: {
      id = R.id.line_subtitle;
      View lineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lineSubtitle == null) {
        break missingId;
      }

      id = R.id.rv_submenu;
      RecyclerView rvSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmenu == null) {
        break missingId;
      }

      id = R.id.subtitle_menu;
      TextView subtitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMenu == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainItemMenuBinding((ConstraintLayout) rootView, lineSubtitle, rvSubmenu,
          subtitleMenu, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
