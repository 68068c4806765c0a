/*
 * Holds typed references to the views of the dialog_delete_profile_confirm layout, so callers can
 * reach them without their own lookups. Either inflate overload turns the layout resource into a
 * view tree and hands it to bind. bind resolves each required child id in a fixed order and builds
 * the binding only when every one is found. A caller that already has the inflated tree can call
 * bind directly. The fields are final and set once in the private constructor, so an instance
 * keeps referring to the views of the tree returned by getRoot.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class DialogDeleteProfileConfirmBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the interface's View to
   * RelativeLayout. bind casts the given root to that type, so a root of another type fails before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * codeEditText1 through codeEditText6 are six separate inputs, each paired with the
   * codeInputLayout of the same number. The binding holds no array or list of them, so code that
   * reads all six must name each field.
   */
  @NonNull
  public final TextInputEditText codeEditText1;

  @NonNull
  public final TextInputEditText codeEditText2;

  @NonNull
  public final TextInputEditText codeEditText3;

  @NonNull
  public final TextInputEditText codeEditText4;

  @NonNull
  public final TextInputEditText codeEditText5;

  @NonNull
  public final TextInputEditText codeEditText6;

  @NonNull
  public final TextInputLayout codeInputLayout1;

  @NonNull
  public final TextInputLayout codeInputLayout2;

  @NonNull
  public final TextInputLayout codeInputLayout3;

  @NonNull
  public final TextInputLayout codeInputLayout4;

  @NonNull
  public final TextInputLayout codeInputLayout5;

  @NonNull
  public final TextInputLayout codeInputLayout6;

  /**
   * The LinearLayout fields are containers looked up like any other view. Nothing in this class
   * changes their visibility, so switching between the groups is left to the code that holds the
   * binding.
   */
  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout confirmLinear;

  @NonNull
  public final TextView dialogProfileDeleteCodeTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout logoutLinear;

  @NonNull
  public final TextView noComeCodeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing itself, relying on bind having already stopped on any view it could not find.
   */
  private DialogDeleteProfileConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull TextInputEditText codeEditText1,
      @NonNull TextInputEditText codeEditText2, @NonNull TextInputEditText codeEditText3,
      @NonNull TextInputEditText codeEditText4, @NonNull TextInputEditText codeEditText5,
      @NonNull TextInputEditText codeEditText6, @NonNull TextInputLayout codeInputLayout1,
      @NonNull TextInputLayout codeInputLayout2, @NonNull TextInputLayout codeInputLayout3,
      @NonNull TextInputLayout codeInputLayout4, @NonNull TextInputLayout codeInputLayout5,
      @NonNull TextInputLayout codeInputLayout6, @NonNull LinearLayout codeLinear,
      @NonNull Button confirmButton, @NonNull LinearLayout confirmLinear,
      @NonNull TextView dialogProfileDeleteCodeTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout emailLinear,
      @NonNull Button logoutButton, @NonNull LinearLayout logoutLinear,
      @NonNull TextView noComeCodeTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView resendCodeTextView, @NonNull Button sendCodeButton,
      @NonNull Button sendEmailButton, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.codeEditText1 = codeEditText1;
    this.codeEditText2 = codeEditText2;
    this.codeEditText3 = codeEditText3;
    this.codeEditText4 = codeEditText4;
    this.codeEditText5 = codeEditText5;
    this.codeEditText6 = codeEditText6;
    this.codeInputLayout1 = codeInputLayout1;
    this.codeInputLayout2 = codeInputLayout2;
    this.codeInputLayout3 = codeInputLayout3;
    this.codeInputLayout4 = codeInputLayout4;
    this.codeInputLayout5 = codeInputLayout5;
    this.codeInputLayout6 = codeInputLayout6;
    this.codeLinear = codeLinear;
    this.confirmButton = confirmButton;
    this.confirmLinear = confirmLinear;
    this.dialogProfileDeleteCodeTextView = dialogProfileDeleteCodeTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailLinear = emailLinear;
    this.logoutButton = logoutButton;
    this.logoutLinear = logoutLinear;
    this.noComeCodeTextView = noComeCodeTextView;
    this.progressBar = progressBar;
    this.resendCodeTextView = resendCodeTextView;
    this.sendCodeButton = sendCodeButton;
    this.sendEmailButton = sendEmailButton;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteProfileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteProfileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_profile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteProfileConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a failed check breaks out, id
    // still names the failing view. The checks run in the listed order: if cancelButton and
    // timeTextView were both absent, only cancelButton would be reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.codeEditText1;
      TextInputEditText codeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText1 == null) {
        break missingId;
      }

      id = R.id.codeEditText2;
      TextInputEditText codeEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText2 == null) {
        break missingId;
      }

      id = R.id.codeEditText3;
      TextInputEditText codeEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText3 == null) {
        break missingId;
      }

      id = R.id.codeEditText4;
      TextInputEditText codeEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText4 == null) {
        break missingId;
      }

      id = R.id.codeEditText5;
      TextInputEditText codeEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText5 == null) {
        break missingId;
      }

      id = R.id.codeEditText6;
      TextInputEditText codeEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText6 == null) {
        break missingId;
      }

      // The input layouts are looked up only after all six edit texts succeed, so a missing layout
      // is reported only when no edit text is missing.
      id = R.id.codeInputLayout1;
      TextInputLayout codeInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout1 == null) {
        break missingId;
      }

      id = R.id.codeInputLayout2;
      TextInputLayout codeInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout2 == null) {
        break missingId;
      }

      id = R.id.codeInputLayout3;
      TextInputLayout codeInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout3 == null) {
        break missingId;
      }

      id = R.id.codeInputLayout4;
      TextInputLayout codeInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout4 == null) {
        break missingId;
      }

      id = R.id.codeInputLayout5;
      TextInputLayout codeInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout5 == null) {
        break missingId;
      }

      id = R.id.codeInputLayout6;
      TextInputLayout codeInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout6 == null) {
        break missingId;
      }

      id = R.id.codeLinear;
      LinearLayout codeLinear = ViewBindings.findChildViewById(rootView, id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLinear;
      LinearLayout confirmLinear = ViewBindings.findChildViewById(rootView, id);
      if (confirmLinear == null) {
        break missingId;
      }

      id = R.id.dialogProfileDeleteCodeTextView;
      TextView dialogProfileDeleteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileDeleteCodeTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLinear;
      LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
      if (emailLinear == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logoutLinear;
      LinearLayout logoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (logoutLinear == null) {
        break missingId;
      }

      id = R.id.noComeCodeTextView;
      TextView noComeCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noComeCodeTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found their view. The cast makes a root that is not a
      // RelativeLayout throw ClassCastException here rather than the NullPointerException below.
      return new DialogDeleteProfileConfirmBinding((RelativeLayout) rootView, cancelButton,
          codeEditText1, codeEditText2, codeEditText3, codeEditText4, codeEditText5, codeEditText6,
          codeInputLayout1, codeInputLayout2, codeInputLayout3, codeInputLayout4, codeInputLayout5,
          codeInputLayout6, codeLinear, confirmButton, confirmLinear, dialogProfileDeleteCodeTextView,
          emailEditText, emailInputLayout, emailLinear, logoutButton, logoutLinear, noComeCodeTextView,
          progressBar, resendCodeTextView, sendCodeButton, sendEmailButton, timeTextView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in, for example, id/cancelButton rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lost one of these ids fails when the binding is made.
    // Without it, the failure would come later, at whatever line first used the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
