/*
 * Inflates the bottom_sheet_dialog_get_act layout, or binds a copy that is already inflated, and
 * exposes its LinearLayout root and fifteen children as final fields. These include a form button,
 * two date text views, an email EditText, three LinearLayout and TextView pairs, a tip layout and
 * a progress bar. bind resolves the ids in a fixed order, stops at the first one that is absent
 * and throws, and it is the only caller of the private constructor. No field changes after
 * construction, and this class sets no text, listeners or visibility on any view.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogGetActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actFormButton;

  @NonNull
  public final LinearLayout actOrderWrapper;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * Held as a TextView rather than an EditText, so only TextView members can be reached through it
   * without a cast; the same holds for dateToEditText.
   */
  @NonNull
  public final TextView dateFromEditText;

  @NonNull
  public final TextView dateToEditText;

  /**
   * Unlike the two date fields, this one is typed EditText, so editing members such as getText
   * returning Editable are available directly.
   */
  @NonNull
  public final EditText emailEditText;

  /**
   * Each LinearLayout and TextView pair is looked up as two separate ids; bind does not check that
   * the TextView sits inside its LinearLayout.
   */
  @NonNull
  public final LinearLayout errorDataFromLinear;

  @NonNull
  public final TextView errorDataFromText;

  @NonNull
  public final LinearLayout errorDataToLinear;

  @NonNull
  public final TextView errorDataToText;

  @NonNull
  public final LinearLayout errorEmailLinear;

  @NonNull
  public final TextView errorEmailText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tipLinear;

  @NonNull
  public final TextView title;

  private BottomSheetDialogGetActBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actFormButton, @NonNull LinearLayout actOrderWrapper,
      @NonNull ImageView closeBackdrop, @NonNull TextView dateFromEditText,
      @NonNull TextView dateToEditText, @NonNull EditText emailEditText,
      @NonNull LinearLayout errorDataFromLinear, @NonNull TextView errorDataFromText,
      @NonNull LinearLayout errorDataToLinear, @NonNull TextView errorDataToText,
      @NonNull LinearLayout errorEmailLinear, @NonNull TextView errorEmailText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout tipLinear, @NonNull TextView title) {
    this.rootView = rootView;
    this.actFormButton = actFormButton;
    this.actOrderWrapper = actOrderWrapper;
    this.closeBackdrop = closeBackdrop;
    this.dateFromEditText = dateFromEditText;
    this.dateToEditText = dateToEditText;
    this.emailEditText = emailEditText;
    this.errorDataFromLinear = errorDataFromLinear;
    this.errorDataFromText = errorDataFromText;
    this.errorDataToLinear = errorDataToLinear;
    this.errorDataToText = errorDataToText;
    this.errorEmailLinear = errorEmailLinear;
    this.errorEmailText = errorEmailText;
    this.progressBar = progressBar;
    this.tipLinear = tipLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogGetActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its XML layout params are not applied; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogGetActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_get_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogGetActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actFormButton;
      MaterialButton actFormButton = ViewBindings.findChildViewById(rootView, id);
      if (actFormButton == null) {
        break missingId;
      }

      id = R.id.actOrderWrapper;
      LinearLayout actOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actOrderWrapper == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      // The date views are found by id like the rest; bind attaches no click or text handling to
      // them.
      id = R.id.dateFromEditText;
      TextView dateFromEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromEditText == null) {
        break missingId;
      }

      id = R.id.dateToEditText;
      TextView dateToEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateToEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // The error pairs are checked in this order: the from-date pair, then the to-date pair, then
      // the email pair. That order decides which id gets reported when several are missing.
      id = R.id.errorDataFromLinear;
      LinearLayout errorDataFromLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorDataFromLinear == null) {
        break missingId;
      }

      id = R.id.errorDataFromText;
      TextView errorDataFromText = ViewBindings.findChildViewById(rootView, id);
      if (errorDataFromText == null) {
        break missingId;
      }

      id = R.id.errorDataToLinear;
      LinearLayout errorDataToLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorDataToLinear == null) {
        break missingId;
      }

      id = R.id.errorDataToText;
      TextView errorDataToText = ViewBindings.findChildViewById(rootView, id);
      if (errorDataToText == null) {
        break missingId;
      }

      id = R.id.errorEmailLinear;
      LinearLayout errorEmailLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailLinear == null) {
        break missingId;
      }

      id = R.id.errorEmailText;
      TextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipLinear;
      LinearLayout tipLinear = ViewBindings.findChildViewById(rootView, id);
      if (tipLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Expects the layout root to be a LinearLayout; any other type throws ClassCastException,
      // but only after all fifteen lookups have succeeded.
      return new BottomSheetDialogGetActBinding((LinearLayout) rootView, actFormButton,
          actOrderWrapper, closeBackdrop, dateFromEditText, dateToEditText, emailEditText,
          errorDataFromLinear, errorDataFromText, errorDataToLinear, errorDataToText,
          errorEmailLinear, errorEmailText, progressBar, tipLinear, title);
    }
    // getResourceName gives "package:type/entry", e.g. "com.bridarel.mobileapp:id/tipLinear".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both errorDataToLinear and tipLinear are absent, only errorDataToLinear is
    // named because it is checked first. The NullPointerException carries the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
