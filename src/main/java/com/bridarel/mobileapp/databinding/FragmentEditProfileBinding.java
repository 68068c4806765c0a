/*
 * Gives a profile form typed access to its toolbar, progress bar, five text inputs and two buttons
 * under a NestedScrollView root. Either inflate overload builds the tree from
 * R.layout.fragment_edit_profile and hands it to bind. bind must find all thirteen children before
 * the constructor runs; otherwise it throws with the name of the first absent id. The name, last
 * name, phone and e-mail inputs each come with a TextInputLayout, while patronymicEditText is
 * bound alone, so four of the five inputs have a layout reference here.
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
 * Binding for R.layout.fragment_edit_profile: the name, phone and (while there is none) e-mail fields, save, and the way to the password change.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  /**
   * The only input bound without a TextInputLayout field, so this binding offers no layout
   * reference for setting its hint or error.
   */
  @NonNull
  public final TextInputEditText patronymicEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final MaterialButton editProfileButton;

  @NonNull
  public final MaterialButton editPasswordButton;

  /**
   * Fourteen arguments, several of the same type; bind passes them by position, so reordering one
   * list without the other compiles but wires views to the wrong fields.
   */
  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar, @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout lastNameInputLayout, @NonNull TextInputEditText lastNameEditText, @NonNull TextInputEditText patronymicEditText, @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailEditText, @NonNull MaterialButton editProfileButton, @NonNull MaterialButton editPasswordButton) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.nameInputLayout = nameInputLayout;
    this.nameEditText = nameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.patronymicEditText = patronymicEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneEditText = phoneEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.editProfileButton = editProfileButton;
    this.editPasswordButton = editPasswordButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root is created with parent's layout parameters but stays detached until
    // the explicit addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, with both phoneEditText and editPasswordButton
    // absent, id still holds R.id.phoneEditText when the block is left, so only that view is
    // named.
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

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // Required like every other child, so a layout without this view throws here even though no
      // layout field accompanies it.
      id = R.id.patronymicEditText;
      TextInputEditText patronymicEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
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

      id = R.id.editProfileButton;
      MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.editPasswordButton;
      MaterialButton editPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, materialToolbar, progressBar, nameInputLayout, nameEditText, lastNameInputLayout, lastNameEditText, patronymicEditText, phoneInputLayout, phoneEditText, emailInputLayout, emailEditText, editProfileButton, editPasswordButton);
    }
    // Converts the int id into a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
