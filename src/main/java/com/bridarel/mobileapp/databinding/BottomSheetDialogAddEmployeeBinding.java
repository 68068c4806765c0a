/*
 * Gives callers typed references to the views of the bottom_sheet_dialog_add_employee layout, so
 * they never call findViewById themselves. Either inflate overload inflates that layout resource
 * and passes its root to bind. bind can also be called on a view that was inflated elsewhere. It
 * looks up each required child by id and passes them all to the private constructor, or throws as
 * soon as one is missing. An instance holds only final references to those views, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogAddEmployeeBinding implements ViewBinding {
  /**
   * The private root of the view tree. It is the same view that bind received and cast, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null. The private constructor assigns each one once,
   * and only bind calls that constructor, after every lookup has returned a view, so callers can
   * use these fields without null checks.
   */
  @NonNull
  public final MaterialButton addDriverButton;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final TextInputEditText credentialsDateEditText;

  @NonNull
  public final TextInputLayout credentialsDateInputLayout;

  @NonNull
  public final TextInputEditText credentialsNumberEditText;

  @NonNull
  public final TextInputLayout credentialsNumberInputLayout;

  /**
   * This field is typed AutoCompleteTextView rather than TextInputEditText, so code can attach a
   * suggestion adapter to it. If the layout ever puts a different widget type under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView credentialsTypeEditText;

  @NonNull
  public final TextInputLayout credentialsTypeInputLayout;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final Button femaleButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final LinearLayout identityDocument;

  @NonNull
  public final MaterialCheckBox isHeadCheckBox;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final Button maleButton;

  @NonNull
  public final TextInputEditText middleNameEditText;

  @NonNull
  public final TextInputLayout middleNameInputLayout;

  @NonNull
  public final TextInputEditText positionDateEditText;

  @NonNull
  public final TextInputLayout positionDateInputLayout;

  @NonNull
  public final TextInputLayout positionInputLayout;

  /**
   * Also an AutoCompleteTextView, so the same rule about the widget type declared under this id
   * applies.
   */
  @NonNull
  public final AutoCompleteTextView positionTypeEditText;

  @NonNull
  public final ProgressBar progressBarAddEmployee;

  @NonNull
  public final ConstraintLayout signerWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGender;

  /**
   * Only bind calls this constructor, and it passes the views in exactly this parameter order.
   * Several parameters share a type, such as the many TextInputLayout ones, so a swapped argument
   * would still compile and silently bind the wrong widget. When adding or removing a view, keep
   * this list and the call in bind in step.
   */
  private BottomSheetDialogAddEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDriverButton, @NonNull ImageView closeBackdrop,
      @NonNull TextInputEditText credentialsDateEditText,
      @NonNull TextInputLayout credentialsDateInputLayout,
      @NonNull TextInputEditText credentialsNumberEditText,
      @NonNull TextInputLayout credentialsNumberInputLayout,
      @NonNull AutoCompleteTextView credentialsTypeEditText,
      @NonNull TextInputLayout credentialsTypeInputLayout, @NonNull LinearLayout documentHeader,
      @NonNull Button femaleButton, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextView helpTextView,
      @NonNull LinearLayout identityDocument, @NonNull MaterialCheckBox isHeadCheckBox,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull Button maleButton, @NonNull TextInputEditText middleNameEditText,
      @NonNull TextInputLayout middleNameInputLayout,
      @NonNull TextInputEditText positionDateEditText,
      @NonNull TextInputLayout positionDateInputLayout, @NonNull TextInputLayout positionInputLayout,
      @NonNull AutoCompleteTextView positionTypeEditText,
      @NonNull ProgressBar progressBarAddEmployee, @NonNull ConstraintLayout signerWrapper,
      @NonNull TextView title, @NonNull MaterialButtonToggleGroup toggleButtonGender) {
    this.rootView = rootView;
    this.addDriverButton = addDriverButton;
    this.closeBackdrop = closeBackdrop;
    this.credentialsDateEditText = credentialsDateEditText;
    this.credentialsDateInputLayout = credentialsDateInputLayout;
    this.credentialsNumberEditText = credentialsNumberEditText;
    this.credentialsNumberInputLayout = credentialsNumberInputLayout;
    this.credentialsTypeEditText = credentialsTypeEditText;
    this.credentialsTypeInputLayout = credentialsTypeInputLayout;
    this.documentHeader = documentHeader;
    this.femaleButton = femaleButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.helpTextView = helpTextView;
    this.identityDocument = identityDocument;
    this.isHeadCheckBox = isHeadCheckBox;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.maleButton = maleButton;
    this.middleNameEditText = middleNameEditText;
    this.middleNameInputLayout = middleNameInputLayout;
    this.positionDateEditText = positionDateEditText;
    this.positionDateInputLayout = positionDateInputLayout;
    this.positionInputLayout = positionInputLayout;
    this.positionTypeEditText = positionTypeEditText;
    this.progressBarAddEmployee = progressBarAddEmployee;
    this.signerWrapper = signerWrapper;
    this.title = title;
    this.toggleButtonGender = toggleButtonGender;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, not a fresh inflation.
   * Repeated calls therefore return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static BottomSheetDialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view manually. A given parent still
   * supplies layout params to the inflater, and bind receives this layout's own root. With
   * attachToRoot true, inflate would return the parent instead, and the LinearLayout cast in bind
   * would see the wrong view.
   */
  @NonNull
  public static BottomSheetDialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_employee, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception is thrown while the view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry this layout's ids, not only on views from inflate.
   * rootView itself must be a LinearLayout, but that cast is checked only after every lookup has
   * succeeded.
   */
  @NonNull
  public static BottomSheetDialogAddEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break.
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.addDriverButton;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // each result is tested at once. Because the lookups run in this fixed order, the first
      // absent id decides the error. For example, if both closeBackdrop and title are missing, the
      // message names closeBackdrop.
      MaterialButton addDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addDriverButton == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.credentialsDateEditText;
      TextInputEditText credentialsDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDateEditText == null) {
        break missingId;
      }

      id = R.id.credentialsDateInputLayout;
      TextInputLayout credentialsDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDateInputLayout == null) {
        break missingId;
      }

      id = R.id.credentialsNumberEditText;
      TextInputEditText credentialsNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (credentialsNumberEditText == null) {
        break missingId;
      }

      id = R.id.credentialsNumberInputLayout;
      TextInputLayout credentialsNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.credentialsTypeEditText;
      AutoCompleteTextView credentialsTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (credentialsTypeEditText == null) {
        break missingId;
      }

      id = R.id.credentialsTypeInputLayout;
      TextInputLayout credentialsTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsTypeInputLayout == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.femaleButton;
      Button femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
        break missingId;
      }

      // The views are checked one by one in the same pattern, so the order of these blocks decides
      // which missing view is reported.
      id = R.id.isHeadCheckBox;
      MaterialCheckBox isHeadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isHeadCheckBox == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.maleButton;
      Button maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      TextInputEditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameInputLayout;
      TextInputLayout middleNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInputLayout == null) {
        break missingId;
      }

      id = R.id.positionDateEditText;
      TextInputEditText positionDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (positionDateEditText == null) {
        break missingId;
      }

      id = R.id.positionDateInputLayout;
      TextInputLayout positionDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionDateInputLayout == null) {
        break missingId;
      }

      id = R.id.positionInputLayout;
      TextInputLayout positionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionInputLayout == null) {
        break missingId;
      }

      id = R.id.positionTypeEditText;
      AutoCompleteTextView positionTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeEditText == null) {
        break missingId;
      }

      id = R.id.progressBarAddEmployee;
      ProgressBar progressBarAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddEmployee == null) {
        break missingId;
      }

      id = R.id.signerWrapper;
      ConstraintLayout signerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signerWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found.
      id = R.id.toggleButtonGender;
      MaterialButtonToggleGroup toggleButtonGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGender == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here. A root of another type passes every lookup
      // above and then throws ClassCastException instead of the missing-id error.
      return new BottomSheetDialogAddEmployeeBinding((LinearLayout) rootView, addDriverButton,
          closeBackdrop, credentialsDateEditText, credentialsDateInputLayout,
          credentialsNumberEditText, credentialsNumberInputLayout, credentialsTypeEditText,
          credentialsTypeInputLayout, documentHeader, femaleButton, firstNameEditText,
          firstNameInputLayout, helpTextView, identityDocument, isHeadCheckBox, lastNameEditText,
          lastNameInputLayout, maleButton, middleNameEditText, middleNameInputLayout,
          positionDateEditText, positionDateInputLayout, positionInputLayout, positionTypeEditText,
          progressBarAddEmployee, signerWrapper, title, toggleButtonGender);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing title view yields a message ending in id/title. The String local can
    // reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind get no compile-time prompt to
    // handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
