/*
 * Maps the fragment_registration layout to typed fields: a toolbar, six input-layout and edit-text
 * pairs, a consent check box with its text, an error container, the register button and a progress
 * bar. The two inflate methods build the view tree and pass it to bind, which looks up all
 * eighteen views by id in a fixed order. bind builds the binding only when none of them is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find. Once built, the instance only holds the references: callers read the public
 * fields, and getRoot returns the bound LinearLayout.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binds fragment_registration: the new user's name, contacts and password, and the privacy consent.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout patronymicInputLayout;

  @NonNull
  public final TextInputEditText patronymicEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final CheckBox licenseCheckBox;

  @NonNull
  public final TextView licenseText;

  /**
   * A LinearLayout found below the root by its own id, so it is a different view from rootView
   * even though both have the same class.
   */
  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind after all eighteen lookups returned non-null, so it stores the
   * arguments without checking them.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout lastNameInputLayout, @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout patronymicInputLayout, @NonNull TextInputEditText patronymicEditText, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull CheckBox licenseCheckBox, @NonNull TextView licenseText, @NonNull LinearLayout errorLinearLayout, @NonNull MaterialButton registerButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.nameInputLayout = nameInputLayout;
    this.nameEditText = nameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.patronymicInputLayout = patronymicInputLayout;
    this.patronymicEditText = patronymicEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneEditText = phoneEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.licenseCheckBox = licenseCheckBox;
    this.licenseText = licenseText;
    this.errorLinearLayout = errorLinearLayout;
    this.registerButton = registerButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
    // class without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the new tree stays detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, because LayoutInflater would
    // otherwise return parent instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // When true, parent must be non-null; addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree at once, so a layout lacking any of the eighteen ids fails during
    // inflation rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, so the constructor call is
    // skipped.
    missingId: {
      id = R.id.materialToolbar;
      // The result is cast to the declared type, so a view of another class that carries this id
      // throws ClassCastException instead of the missing-id error.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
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

      id = R.id.patronymicInputLayout;
      TextInputLayout patronymicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInputLayout == null) {
        break missingId;
      }

      id = R.id.patronymicEditText;
      TextInputEditText patronymicEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicEditText == null) {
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

      // Lookup order decides what gets reported: if both licenseCheckBox and registerButton were
      // absent, the break happens here and the message names licenseCheckBox.
      id = R.id.licenseCheckBox;
      CheckBox licenseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (licenseCheckBox == null) {
        break missingId;
      }

      id = R.id.licenseText;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      // Declared as LinearLayout, so the view with this id must be one, or the assignment throws
      // ClassCastException.
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another class fails with
      // ClassCastException even after every lookup succeeded.
      return new FragmentRegistrationBinding((LinearLayout) rootView, materialToolbar, nameInputLayout, nameEditText, lastNameInputLayout, lastNameEditText, patronymicInputLayout, patronymicEditText, emailInputLayout, emailEditText, phoneInputLayout, phoneEditText, passwordInputLayout, passwordEditText, licenseCheckBox, licenseText, errorLinearLayout, registerButton, progressBar);
    }
    // Resources.getResourceName gives the full package:type/entry name, for example one ending in
    // :id/phoneEditText when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whoever called inflate or bind, and no binding is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
