/*
 * Binds a layout rooted in a plain ScrollView with a confirm payment button, a step list and a
 * title text. inflate inflates unattached and calls bind. bind resolves the three children by id
 * in order and throws NullPointerException naming the first that is absent; once constructed,
 * every field is non-null.
 */
package id.co.bratetix.emadosandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

public final class FragmentOvoLoadingBinding implements ViewBinding {
  /**
   * A framework ScrollView, unlike the NestedScrollView roots of the content, home and all-menu
   * bindings; getRoot returns this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirmPaymentButton;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView title;

  private FragmentOvoLoadingBinding(@NonNull ScrollView rootView,
      @NonNull Button confirmPaymentButton, @NonNull RecyclerView rvStep, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmPaymentButton = confirmPaymentButton;
    this.rvStep = rvStep;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_ovo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvoLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks confirm_payment_button, rv_step, then title; any break lands on the error lines with
    // id set to the failed one.
    missingId: {
      id = R.id.confirm_payment_button;
      Button confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all three lookups succeed.
      return new FragmentOvoLoadingBinding((ScrollView) rootView, confirmPaymentButton, rvStep,
          title);
    }
    // With rv_step missing, for example, the message is Missing required view with ID: followed by
    // the full resource name of rv_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
