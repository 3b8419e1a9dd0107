/*
 * Collects the order-detail layout's nine required views: a close button, four status images, two
 * labels, a refresh button and a list. bind searches beneath the root for each ID in a fixed order
 * and stops at the first one it cannot find, so an instance exists only when all nine are present.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * root; both finish in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.bratetix.emadosandroid.R;

/**
 * A view binding class for the XML layout file `res/layout/activity_order_detail.xml`.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * imageComplete, imageConfirm, imageCooking and imageServing are looked up in that order by
   * bind, which is also the order the constructor receives them.
   */
  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final ImageView imageCooking;

  @NonNull
  public final ImageView imageServing;

  @NonNull
  public final TextView labelKodePickup;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final Button refreshStatus;

  @NonNull
  public final RecyclerView rvMenuOrderDetail;

  /**
   * Each argument is stored unchanged. The parameter order must match the call in bind, since
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView imageComplete,
      @NonNull ImageView imageConfirm, @NonNull ImageView imageCooking,
      @NonNull ImageView imageServing, @NonNull TextView labelKodePickup,
      @NonNull TextView labelStatus, @NonNull Button refreshStatus,
      @NonNull RecyclerView rvMenuOrderDetail) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageComplete = imageComplete;
    this.imageConfirm = imageConfirm;
    this.imageCooking = imageCooking;
    this.imageServing = imageServing;
    this.labelKodePickup = labelKodePickup;
    this.labelStatus = labelStatus;
    this.refreshStatus = refreshStatus;
    this.rvMenuOrderDetail = rvMenuOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // With attachToParent true, parent must not be null; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the value left after a break is exactly the ID
    // that failed.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.image_confirm;
      ImageView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.image_cooking;
      ImageView imageCooking = ViewBindings.findChildViewById(rootView, id);
      if (imageCooking == null) {
        break missingId;
      }

      id = R.id.image_serving;
      ImageView imageServing = ViewBindings.findChildViewById(rootView, id);
      if (imageServing == null) {
        break missingId;
      }

      // For example, if label_kode_pickup is absent while the five views before it are found, the
      // break keeps id at R.id.label_kode_pickup. The lookups for label_status, refresh_status and
      // rv_menu_order_detail never run.
      id = R.id.label_kode_pickup;
      TextView labelKodePickup = ViewBindings.findChildViewById(rootView, id);
      if (labelKodePickup == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.refresh_status;
      Button refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      id = R.id.rv_menu_order_detail;
      RecyclerView rvMenuOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuOrderDetail == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, closeButton, imageComplete,
          imageConfirm, imageCooking, imageServing, labelKodePickup, labelStatus, refreshStatus,
          rvMenuOrderDetail);
    }
    // The resource name, not the raw integer, goes into the message to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
