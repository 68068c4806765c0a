/*
 * Turns the fragment_recovery_code layout into typed references to its toolbar, two text fields
 * with their input layouts, two buttons and a progress bar. Both inflate overloads end in bind,
 * which looks up each view by id and calls the private constructor only when all eight are found.
 * A missing view ends in a NullPointerException that names its id. The built object only holds the
 * views, and getRoot gives back the LinearLayout that bind received.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_recovery_code: the code sent by e-mail and the new password.
 */
public final class FragmentRecoveryCodeBinding implements ViewBinding {
  /**
   * Returned only by getRoot; it is the very view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText recoveryCodeEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialButton changePassButton;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRecoveryCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText recoveryCodeEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull MaterialButton changePassButton, @NonNull MaterialButton cancel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.codeInputLayout = codeInputLayout;
    this.recoveryCodeEditText = recoveryCodeEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.changePassButton = changePassButton;
    this.cancel = cancel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would then return parent instead of the new
    // root, and bind needs the root; parent is still passed so the root's layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.fragment_recovery_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryCodeBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.materialToolbar;
      // Searches only below rootView, not rootView itself; the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException rather than the
      // missing-id error.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.recoveryCodeEditText;
      TextInputEditText recoveryCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodeEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.changePassButton;
      MaterialButton changePassButton = ViewBindings.findChildViewById(rootView, id);
      if (changePassButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRecoveryCodeBinding((LinearLayout) rootView, materialToolbar, codeInputLayout, recoveryCodeEditText, passwordInputLayout, passwordEditText, changePassButton, cancel, progressBar);
    }
    // Turns the numeric id into its package:type/entry name, so a missing cancel button appears in
    // the message as a name ending in :id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
