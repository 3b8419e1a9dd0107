/*
 * Wraps the history transaction layout, a toolbar, an image, an empty-state label and a list under
 * a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves the four children by id in order and throws NullPointerException naming the first
 * missing one, so a returned instance holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import id.co.bratetix.emadosandroid.R;

public final class FragmentHistoryTransactionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires the layout's root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView rvHistoryList;

  private FragmentHistoryTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyLabel, @NonNull ImageView imageView,
      @NonNull MaterialToolbar materialToolbar, @NonNull RecyclerView rvHistoryList) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.imageView = imageView;
    this.materialToolbar = materialToolbar;
    this.rvHistoryList = rvHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params; the addView below is what
    // attaches the view.
    View root = inflater.inflate(R.layout.fragment_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is empty_label, imageView, materialToolbar, rv_history_list; when several are
    // absent only the earliest is reported.
    missingId: {
      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      return new FragmentHistoryTransactionBinding((ConstraintLayout) rootView, emptyLabel,
          imageView, materialToolbar, rvHistoryList);
    }
    // id still holds the failed lookup's value because every step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
