/*
 * Binds the fragment_profile layout: a ConstraintLayout root holding a plain view, an image, three
 * text views and a RecyclerView. The inflate overloads create the tree and delegate to bind. bind
 * resolves all six children by id and hands them to the private constructor, or throws naming the
 * first one absent.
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

import id.co.bratetix.emadosandroid.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under background_profile satisfies the lookup.
   */
  @NonNull
  public final View backgroundProfile;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rvProfileList;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameGreetingProfile;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundProfile, @NonNull ImageView imageProfile, @NonNull TextView phone,
      @NonNull RecyclerView rvProfileList, @NonNull TextView username,
      @NonNull TextView usernameGreetingProfile) {
    this.rootView = rootView;
    this.backgroundProfile = backgroundProfile;
    this.imageProfile = imageProfile;
    this.phone = phone;
    this.rvProfileList = rvProfileList;
    this.username = username;
    this.usernameGreetingProfile = usernameGreetingProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a container
    // if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching even when a parent is given. The parent
    // still supplies layout parameters, and addView below attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Each lookup reassigns id before searching, so when a break exits the block, id identifies
    // the failed view. For example, a missing rv_profile_list leaves id as R.id.rv_profile_list,
    // after the three earlier views were found.
    missingId: {
      id = R.id.background_profile;
      View backgroundProfile = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProfile == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv_profile_list;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than taking the break.
      RecyclerView rvProfileList = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileList == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_greeting_profile;
      TextView usernameGreetingProfile = ViewBindings.findChildViewById(rootView, id);
      if (usernameGreetingProfile == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, backgroundProfile,
          imageProfile, phone, rvProfileList, username, usernameGreetingProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
