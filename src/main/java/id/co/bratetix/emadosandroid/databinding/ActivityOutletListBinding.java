/*
 * Binds the outlet-list layout's close button, list and search field so screen code can wire them
 * without ID lookups. Inflating goes through bind, which demands all three views and turns the
 * first missing one into an exception naming its ID.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_outlet_list.xml`.
 */
public final class ActivityOutletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView rvOutletList;

  /**
   * Bound as EditText, so a view of another type under search_input makes bind fail with
   * ClassCastException instead of a missing-ID error.
   */
  @NonNull
  public final EditText searchInput;

  private ActivityOutletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView rvOutletList,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rvOutletList = rvOutletList;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching keeps bind's input the layout root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletListBinding bind(@NonNull View rootView) {
    int id;
    // close_button is checked before rv_outlet_list and search_input, so it is the one reported
    // when several are absent.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_outlet_list;
      RecyclerView rvOutletList = ViewBindings.findChildViewById(rootView, id);
      if (rvOutletList == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new ActivityOutletListBinding((ConstraintLayout) rootView, closeButton, rvOutletList,
          searchInput);
    }
    // id here always equals the last ID looked up, because every lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
