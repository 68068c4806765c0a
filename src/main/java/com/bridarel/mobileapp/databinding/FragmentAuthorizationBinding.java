/*
 * Holds typed references to the authorization screen's root and twelve child views, so callers
 * need no lookups of their own. Either inflate overload builds the tree from
 * R.layout.fragment_authorization and passes it to bind. bind can also be called on its own for a
 * tree that already exists. It finds every required child by id and throws if any is absent. The
 * result keeps the root and all children in final fields, so an instance always refers to exactly
 * the tree it was bound to.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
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
 * Binds fragment_authorization: e-mail and password, sign-in through VK or Google, and the ways to registration and password recovery.
 */
public final class FragmentAuthorizationBinding implements ViewBinding {
  /**
   * Holds the top-level view. It is private and reached only through getRoot, and it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final MaterialButton registrationButton;

  @NonNull
  public final MaterialButton vkButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing and only stores the references.
   */
  private FragmentAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextView lockText, @NonNull MaterialButton loginButton, @NonNull TextView forgotPasswordText, @NonNull MaterialButton registrationButton, @NonNull MaterialButton vkButton, @NonNull MaterialButton googleButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.lockText = lockText;
    this.loginButton = loginButton;
    this.forgotPasswordText = forgotPasswordText;
    this.registrationButton = registrationButton;
    this.vkButton = vkButton;
    this.googleButton = googleButton;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same root instance that was inflated or passed to bind, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * then; with a null parent and false this behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so here parent only supplies layout
    // parameters and the explicit addView below does the attaching; bind therefore always receives
    // this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in declaration order and stops at the first one not found, so a
   * tree missing several of them reports only the earliest.
   */
  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, and
    // that is the only way control reaches the throw below; on success the method returns from
    // inside the block.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      id = R.id.lockText;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      MaterialButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.vkButton;
      MaterialButton vkButton = ViewBindings.findChildViewById(rootView, id);
      if (vkButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a tree whose root is another view type fails
      // here with ClassCastException, after all lookups have succeeded.
      return new FragmentAuthorizationBinding((LinearLayout) rootView, materialToolbar, emailInputLayout, emailEditText, passwordInputLayout, passwordEditText, lockText, loginButton, forgotPasswordText, registrationButton, vkButton, googleButton, progressBar);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry. For
    // example, if passwordEditText is absent the message ends in :id/passwordEditText, which names
    // the view more readably than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
