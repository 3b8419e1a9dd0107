/*
 * Holds typed references to the splash layout's views, a circular timer view and three images on a
 * ConstraintLayout root. A caller gets an instance from inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a root it already has. bind resolves each child by id
 * and throws before construction if any is absent, so every public field is non-null once an
 * instance exists.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

import ticker.views.com.ticker.widgets.circular.timer.view.CircularView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularView circularView;

  /**
   * Same object as the private root view; bind casts the root once for this field and once for the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageApps;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final ImageView imageLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularView circularView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageApps, @NonNull ImageView imageFooter, @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.container = container;
    this.imageApps = imageApps;
    this.imageFooter = imageFooter;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the parent only supplies layout params; the lines below do
    // the attaching and need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still names the first view in this
    // order that was not found.
    missingId: {
      id = R.id.circular_view;
      CircularView circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      // This cast comes after the circular view check, so a missing circular view is reported
      // before a root of the wrong type would raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_apps;
      ImageView imageApps = ViewBindings.findChildViewById(rootView, id);
      if (imageApps == null) {
        break missingId;
      }

      id = R.id.image_footer;
      ImageView imageFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageFooter == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, circularView, container,
          imageApps, imageFooter, imageLogo);
    }
    // Gives a qualified name such as package:id/image_logo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
