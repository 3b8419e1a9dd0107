/*
 * Binds the main_item_ovo layout, exposing its image, the lineSubtitle view and the title text as
 * final fields on top of the root ConstraintLayout. Both inflate overloads end in bind, which
 * finds the three children by id in order and throws on the first one absent.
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

public final class MainItemOvoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so any view class that carries the line_subtitle id satisfies bind.
   */
  @NonNull
  public final View lineSubtitle;

  @NonNull
  public final TextView title;

  private MainItemOvoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull View lineSubtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.lineSubtitle = lineSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemOvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemOvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root for bind; a non-null
    // parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.main_item_ovo, parent, false);
    // Valid only with a non-null parent, since parent.addView is called unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemOvoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_subtitle;
      View lineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lineSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes main_item_ovo has a ConstraintLayout root; any other root type fails here
      // with a ClassCastException.
      return new MainItemOvoBinding((ConstraintLayout) rootView, image, lineSubtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
