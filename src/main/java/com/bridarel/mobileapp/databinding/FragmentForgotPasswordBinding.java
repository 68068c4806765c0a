/*
 * Turns the forgot-password layout into one object holding typed references to its root and six
 * named child views. The two-argument inflate builds the tree from the layout resource, optionally
 * adds it to a parent, and hands it to bind. bind looks up each child by ID and either returns a
 * filled holder or throws naming the first ID it could not find. The constructor is private and
 * every field final, so instances come only from bind and never change afterwards.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the passed view to CoordinatorLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText recoveryEmailEditText;

  @NonNull
  public final MaterialButton sendCodeButton;

  private FragmentForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText recoveryEmailEditText, @NonNull MaterialButton sendCodeButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emailInputLayout = emailInputLayout;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.recoveryEmailEditText = recoveryEmailEditText;
    this.sendCodeButton = sendCodeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes from the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately still lets parent supply layout
    // params, while the returned view stays the inflated root rather than the parent;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // A full pass returns from inside this block, so the lines after it run only on a failed
    // lookup; for example, if progressBar is absent, id holds R.id.progressBar and the last two
    // lookups are never tried.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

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

      id = R.id.recoveryEmailEditText;
      TextInputEditText recoveryEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryEmailEditText == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      MaterialButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          emailInputLayout, materialToolbar, progressBar, recoveryEmailEditText, sendCodeButton);
    }
    // The name has the form package:type/entry, for example
    // "com.bridarel.mobileapp:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get a binding whose fields are all
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
