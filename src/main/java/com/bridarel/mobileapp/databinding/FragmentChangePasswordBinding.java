/*
 * Gives typed access to a scrollable form holding a toolbar, a progress bar, three labeled
 * password fields and a submit button. inflate turns R.layout.fragment_change_password into a view
 * tree and passes its root to bind. bind locates the nine children by id in a fixed order and
 * either builds the instance or throws with the resource name of the first missing id. Each text
 * field is paired with its TextInputLayout as a separate field; in the Material library that
 * wrapper is the view that carries hint and error text.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_change_password: the current password, the new one twice, and the change button.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root is typed NestedScrollView rather than LinearLayout, and getRoot returns this type, so
   * callers get the scroll view's methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordInputLayout;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final MaterialButton changePassButton;

  /**
   * Three TextInputLayout and three TextInputEditText parameters share types, so if the argument
   * order in bind drifted from this list it would still compile and silently swap fields.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar, @NonNull TextInputLayout oldPasswordInputLayout, @NonNull TextInputEditText oldPasswordEditText, @NonNull TextInputLayout newPasswordInputLayout, @NonNull TextInputEditText newPasswordEditText, @NonNull TextInputLayout repeatPasswordInputLayout, @NonNull TextInputEditText repeatPasswordEditText, @NonNull MaterialButton changePassButton) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.repeatPasswordInputLayout = repeatPasswordInputLayout;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.changePassButton = changePassButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, progress bar, then the old, new and repeat password pairs, each layout
    // before its edit text; the first null ends the block with id pointing at that view.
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

      id = R.id.oldPasswordInputLayout;
      TextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInputLayout;
      TextInputLayout repeatPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.changePassButton;
      MaterialButton changePassButton = ViewBindings.findChildViewById(rootView, id);
      if (changePassButton == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException if the layout's root is some
      // other class.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, materialToolbar, progressBar, oldPasswordInputLayout, oldPasswordEditText, newPasswordInputLayout, newPasswordEditText, repeatPasswordInputLayout, repeatPasswordEditText, changePassButton);
    }
    // getResourceName yields a name such as package:id/repeatPasswordEditText for the exception
    // message; each call reports at most one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
