/*
 * Typed access to the profile screen's seventeen required views under a NestedScrollView root.
 * These are a toolbar and progress bar, two avatar views with edit, apply and delete buttons,
 * name, email and phone texts, a profileProgressBar with its list, an ipHistoryRecyclerView with
 * its title, and logout and delete-account controls. bind does all lookups in a fixed order and
 * either returns an instance with every field set or throws, naming the first missing id. Both
 * inflate overloads reduce to it. No view state is set here; showing, hiding or filling these
 * views is up to the code holding the binding.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * Binding for R.layout.fragment_profile: the profile with its avatar (shown, or in the crop view while a picked picture waits), completion, login history and account actions.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain ImageView. It is a separate view from iconClickable, which shows the avatar in a
   * different widget.
   */
  @NonNull
  public final ImageView iconFinal;

  /**
   * A CropImageView from the cropper library, which can show a loaded image with a crop frame; it
   * is not a plain ImageView.
   */
  @NonNull
  public final CropImageView iconClickable;

  @NonNull
  public final MaterialButton editImage;

  @NonNull
  public final MaterialButton applyImage;

  /**
   * Named delete, and distinct from deleteProfileButton further down; the two are separate views
   * with separate ids.
   */
  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView userNameProfileTextView;

  @NonNull
  public final TextView userEmailProfileTextView;

  @NonNull
  public final TextView userPhoneProfileTextView;

  @NonNull
  public final MaterialButton editProfileButton;

  /**
   * Comes from the roundedprogressbar library rather than the platform, so its API differs from
   * the progressBar field above.
   */
  @NonNull
  public final RoundedProgressBar profileProgressBar;

  @NonNull
  public final RecyclerView profileProgressRecyclerView;

  @NonNull
  public final TextView ipHistoryTitle;

  @NonNull
  public final RecyclerView ipHistoryRecyclerView;

  /**
   * A TextView, not a button, so any tap handling must be attached to it by the caller.
   */
  @NonNull
  public final TextView logOutTextView;

  @NonNull
  public final MaterialButton deleteProfileButton;

  /**
   * Takes eighteen arguments, the root followed by the seventeen fields in declaration order.
   * Being private, it is called only from bind.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar, @NonNull ImageView iconFinal, @NonNull CropImageView iconClickable, @NonNull MaterialButton editImage, @NonNull MaterialButton applyImage, @NonNull MaterialButton delete, @NonNull TextView userNameProfileTextView, @NonNull TextView userEmailProfileTextView, @NonNull TextView userPhoneProfileTextView, @NonNull MaterialButton editProfileButton, @NonNull RoundedProgressBar profileProgressBar, @NonNull RecyclerView profileProgressRecyclerView, @NonNull TextView ipHistoryTitle, @NonNull RecyclerView ipHistoryRecyclerView, @NonNull TextView logOutTextView, @NonNull MaterialButton deleteProfileButton) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.iconFinal = iconFinal;
    this.iconClickable = iconClickable;
    this.editImage = editImage;
    this.applyImage = applyImage;
    this.delete = delete;
    this.userNameProfileTextView = userNameProfileTextView;
    this.userEmailProfileTextView = userEmailProfileTextView;
    this.userPhoneProfileTextView = userPhoneProfileTextView;
    this.editProfileButton = editProfileButton;
    this.profileProgressBar = profileProgressBar;
    this.profileProgressRecyclerView = profileProgressRecyclerView;
    this.ipHistoryTitle = ipHistoryTitle;
    this.ipHistoryRecyclerView = ipHistoryRecyclerView;
    this.logOutTextView = logOutTextView;
    this.deleteProfileButton = deleteProfileButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the NestedScrollView root, not parent. addView then
    // attaches it only on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block on null, leaving id at the failed lookup for the
    // error message.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iconFinal;
      ImageView iconFinal = ViewBindings.findChildViewById(rootView, id);
      if (iconFinal == null) {
        break missingId;
      }

      id = R.id.iconClickable;
      // Requires a CropImageView. Another view type under this id throws ClassCastException here
      // instead of reaching the missing-id path.
      CropImageView iconClickable = ViewBindings.findChildViewById(rootView, id);
      if (iconClickable == null) {
        break missingId;
      }

      id = R.id.editImage;
      MaterialButton editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.applyImage;
      MaterialButton applyImage = ViewBindings.findChildViewById(rootView, id);
      if (applyImage == null) {
        break missingId;
      }

      // If delete is missing, the search stops here and none of the ten later views are looked up.
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.userNameProfileTextView;
      TextView userNameProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameProfileTextView == null) {
        break missingId;
      }

      id = R.id.userEmailProfileTextView;
      TextView userEmailProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailProfileTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneProfileTextView;
      TextView userPhoneProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneProfileTextView == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      // The declared type must match the library class. A platform ProgressBar with this id would
      // fail the cast, not the null check.
      RoundedProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileProgressRecyclerView;
      RecyclerView profileProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.ipHistoryTitle;
      TextView ipHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ipHistoryRecyclerView;
      RecyclerView ipHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ipHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.logOutTextView;
      TextView logOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logOutTextView == null) {
        break missingId;
      }

      id = R.id.deleteProfileButton;
      MaterialButton deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the root to be a
      // NestedScrollView.
      return new FragmentProfileBinding((NestedScrollView) rootView, materialToolbar, progressBar, iconFinal, iconClickable, editImage, applyImage, delete, userNameProfileTextView, userEmailProfileTextView, userPhoneProfileTextView, editProfileButton, profileProgressBar, profileProgressRecyclerView, ipHistoryTitle, ipHistoryRecyclerView, logOutTextView, deleteProfileButton);
    }
    // Example: if only deleteProfileButton, the last lookup, is absent, sixteen lookups succeed
    // and the message ends in id/deleteProfileButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that does not catch it fails at bind time rather than later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
