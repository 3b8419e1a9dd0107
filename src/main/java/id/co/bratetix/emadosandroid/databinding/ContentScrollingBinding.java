/*
 * Binds the scrolling content layout, whose root must be a NestedScrollView, to a list view and a
 * title text view. inflate builds the layout unattached and hands its root to bind. bind looks up
 * both children by id and throws naming the first one missing, so no instance exists with a null
 * field.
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

import id.co.bratetix.emadosandroid.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView foodListRv;

  @NonNull
  public final TextView titleOutlet;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView foodListRv, @NonNull TextView titleOutlet) {
    this.rootView = rootView;
    this.foodListRv = foodListRv;
    this.titleOutlet = titleOutlet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means a true attachToParent with
    // a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // foodListRv is checked first, so if both views are absent the message names food_list_rv.
    missingId: {
      id = R.id.food_list_rv;
      RecyclerView foodListRv = ViewBindings.findChildViewById(rootView, id);
      if (foodListRv == null) {
        break missingId;
      }

      id = R.id.title_outlet;
      TextView titleOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titleOutlet == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, and only after both
      // children were found.
      return new ContentScrollingBinding((NestedScrollView) rootView, foodListRv, titleOutlet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
