/*
 * Turns the bottom_sheet_dialog_edit_organization layout into a holder of typed references to its
 * views: a phone field, contractor text inputs each with its TextInputLayout, name and INN rows,
 * an email list with an add button, and edit and close controls. Both inflate overloads reach the
 * three-argument inflate, which builds the view tree and hands its root to bind. bind looks up
 * every required child by id and calls the private constructor only if all are found. A missing id
 * ends in a NullPointerException naming that id, and a root that is not a LinearLayout fails on
 * the cast in bind.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Instances come only from bind, so once one exists every public field refers to a view found
 * under the same root. The fields are final and the class keeps no other state, so each newly
 * inflated tree needs a fresh binding.
 */
public final class BottomSheetDialogEditOrganizationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is never null on a constructed binding, because bind
   * stops before the constructor as soon as any lookup returns null.
   */
  @NonNull
  public final MaterialButton addEmail;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * The text inputs come in pairs, with the TextInputLayout under a separate id. bind requires
   * both halves of each pair, so removing either one from the layout makes binding of the whole
   * sheet fail.
   */
  @NonNull
  public final TextInputEditText contractorAccountEditText;

  @NonNull
  public final TextInputLayout contractorAccountInputLayout;

  @NonNull
  public final TextInputEditText contractorAddressFactEditText;

  @NonNull
  public final TextInputLayout contractorAddressFactInputLayout;

  @NonNull
  public final TextInputEditText contractorAddressLegalEditText;

  @NonNull
  public final TextInputLayout contractorAddressLegalInputLayout;

  @NonNull
  public final TextInputEditText contractorAddressPostalEditText;

  @NonNull
  public final TextInputLayout contractorAddressPostalInputLayout;

  @NonNull
  public final TextInputEditText contractorBankNameEditText;

  @NonNull
  public final TextInputLayout contractorBankNameInputLayout;

  @NonNull
  public final TextInputEditText contractorBikEditText;

  @NonNull
  public final TextInputLayout contractorBikInputLayout;

  @NonNull
  public final TextInputEditText contractorCorAccountEditText;

  @NonNull
  public final TextInputLayout contractorCorAccountInputLayout;

  @NonNull
  public final TextInputEditText contractorKppEditText;

  @NonNull
  public final TextInputLayout contractorKppInputLayout;

  @NonNull
  public final TextInputEditText contractorOgrnEditText;

  @NonNull
  public final TextInputLayout contractorOgrnInputLayout;

  @NonNull
  public final TextInputEditText contractorOkpoEditText;

  @NonNull
  public final TextInputLayout contractorOkpoInputLayout;

  @NonNull
  public final TextInputEditText contractorOkvedEditText;

  @NonNull
  public final TextInputLayout contractorOkvedInputLayout;

  @NonNull
  public final TextInputEditText contractorShortNameEditText;

  @NonNull
  public final TextInputLayout contractorShortNameInputLayout;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView emailHint;

  /**
   * Only the view reference is held here; no adapter or layout manager is set, so the caller must
   * configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView emailRecyclerView;

  @NonNull
  public final LinearLayout emailWrapper;

  @NonNull
  public final LinearLayout organizationBankData;

  @NonNull
  public final TextView organizationDetailInn;

  @NonNull
  public final LinearLayout organizationDetailInnLinear;

  @NonNull
  public final TextView organizationDetailName;

  @NonNull
  public final LinearLayout organizationDetailNameLinear;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind's null checks. Many parameters
   * share a type, so the compiler cannot catch two swapped arguments of the same type; this order
   * must match both the field list and the call in bind.
   */
  private BottomSheetDialogEditOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addEmail, @NonNull ImageView closeBackdrop,
      @NonNull TextInputEditText contractorAccountEditText,
      @NonNull TextInputLayout contractorAccountInputLayout,
      @NonNull TextInputEditText contractorAddressFactEditText,
      @NonNull TextInputLayout contractorAddressFactInputLayout,
      @NonNull TextInputEditText contractorAddressLegalEditText,
      @NonNull TextInputLayout contractorAddressLegalInputLayout,
      @NonNull TextInputEditText contractorAddressPostalEditText,
      @NonNull TextInputLayout contractorAddressPostalInputLayout,
      @NonNull TextInputEditText contractorBankNameEditText,
      @NonNull TextInputLayout contractorBankNameInputLayout,
      @NonNull TextInputEditText contractorBikEditText,
      @NonNull TextInputLayout contractorBikInputLayout,
      @NonNull TextInputEditText contractorCorAccountEditText,
      @NonNull TextInputLayout contractorCorAccountInputLayout,
      @NonNull TextInputEditText contractorKppEditText,
      @NonNull TextInputLayout contractorKppInputLayout,
      @NonNull TextInputEditText contractorOgrnEditText,
      @NonNull TextInputLayout contractorOgrnInputLayout,
      @NonNull TextInputEditText contractorOkpoEditText,
      @NonNull TextInputLayout contractorOkpoInputLayout,
      @NonNull TextInputEditText contractorOkvedEditText,
      @NonNull TextInputLayout contractorOkvedInputLayout,
      @NonNull TextInputEditText contractorShortNameEditText,
      @NonNull TextInputLayout contractorShortNameInputLayout, @NonNull MaterialButton editButton,
      @NonNull TextView emailHint, @NonNull RecyclerView emailRecyclerView,
      @NonNull LinearLayout emailWrapper, @NonNull LinearLayout organizationBankData,
      @NonNull TextView organizationDetailInn,
      @NonNull LinearLayout organizationDetailInnLinear,
      @NonNull TextView organizationDetailName,
      @NonNull LinearLayout organizationDetailNameLinear,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView title) {
    // Each parameter is stored with no further check; bind, not this constructor, ensures none is
    // null.
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.closeBackdrop = closeBackdrop;
    this.contractorAccountEditText = contractorAccountEditText;
    this.contractorAccountInputLayout = contractorAccountInputLayout;
    this.contractorAddressFactEditText = contractorAddressFactEditText;
    this.contractorAddressFactInputLayout = contractorAddressFactInputLayout;
    this.contractorAddressLegalEditText = contractorAddressLegalEditText;
    this.contractorAddressLegalInputLayout = contractorAddressLegalInputLayout;
    this.contractorAddressPostalEditText = contractorAddressPostalEditText;
    this.contractorAddressPostalInputLayout = contractorAddressPostalInputLayout;
    this.contractorBankNameEditText = contractorBankNameEditText;
    this.contractorBankNameInputLayout = contractorBankNameInputLayout;
    this.contractorBikEditText = contractorBikEditText;
    this.contractorBikInputLayout = contractorBikInputLayout;
    this.contractorCorAccountEditText = contractorCorAccountEditText;
    this.contractorCorAccountInputLayout = contractorCorAccountInputLayout;
    this.contractorKppEditText = contractorKppEditText;
    this.contractorKppInputLayout = contractorKppInputLayout;
    this.contractorOgrnEditText = contractorOgrnEditText;
    this.contractorOgrnInputLayout = contractorOgrnInputLayout;
    this.contractorOkpoEditText = contractorOkpoEditText;
    this.contractorOkpoInputLayout = contractorOkpoInputLayout;
    this.contractorOkvedEditText = contractorOkvedEditText;
    this.contractorOkvedInputLayout = contractorOkvedInputLayout;
    this.contractorShortNameEditText = contractorShortNameEditText;
    this.contractorShortNameInputLayout = contractorShortNameInputLayout;
    this.editButton = editButton;
    this.emailHint = emailHint;
    this.emailRecyclerView = emailRecyclerView;
    this.emailWrapper = emailWrapper;
    this.organizationBankData = organizationBankData;
    this.organizationDetailInn = organizationDetailInn;
    this.organizationDetailInnLinear = organizationDetailInnLinear;
    this.organizationDetailName = organizationDetailName;
    this.organizationDetailNameLinear = organizationDetailNameLinear;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the tree that all the
   * other fields live under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container, and the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static BottomSheetDialogEditOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater only to build the root's layout parameters;
   * attaching is done separately afterwards.
   */
  @NonNull
  public static BottomSheetDialogEditOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With true, LayoutInflater.inflate
    // would return the parent instead, and bind would then look up ids under, and cast, the wrong
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_organization, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException; the one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, when requested, before bind runs, so a missing-view failure in bind
    // leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and stops at the first one that is
   * absent. The int id always holds the id of the lookup in progress, so on failure it names
   * exactly that view. For example, if the layout had every view but editButton, the twenty-six
   * earlier lookups succeed, id is R.id.editButton, and the exception message ends with that id's
   * resource name.
   */
  @NonNull
  public static BottomSheetDialogEditOrganizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return at its end and
    // falls through to the error report below; that return is the only normal exit.
    missingId: {
      // Assigning id before each lookup keeps the error report accurate; a new lookup added
      // without its own id assignment would report the previous view's id.
      id = R.id.addEmail;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment. A
      // view that has this id but another class would throw ClassCastException here rather than
      // take the null branch.
      MaterialButton addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.contractorAccountEditText;
      TextInputEditText contractorAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorAccountEditText == null) {
        break missingId;
      }

      id = R.id.contractorAccountInputLayout;
      TextInputLayout contractorAccountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorAccountInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorAddressFactEditText;
      TextInputEditText contractorAddressFactEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressFactEditText == null) {
        break missingId;
      }

      id = R.id.contractorAddressFactInputLayout;
      TextInputLayout contractorAddressFactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressFactInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorAddressLegalEditText;
      TextInputEditText contractorAddressLegalEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressLegalEditText == null) {
        break missingId;
      }

      id = R.id.contractorAddressLegalInputLayout;
      TextInputLayout contractorAddressLegalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressLegalInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorAddressPostalEditText;
      TextInputEditText contractorAddressPostalEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressPostalEditText == null) {
        break missingId;
      }

      id = R.id.contractorAddressPostalInputLayout;
      TextInputLayout contractorAddressPostalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressPostalInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorBankNameEditText;
      TextInputEditText contractorBankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorBankNameEditText == null) {
        break missingId;
      }

      id = R.id.contractorBankNameInputLayout;
      TextInputLayout contractorBankNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorBankNameInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorBikEditText;
      TextInputEditText contractorBikEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorBikEditText == null) {
        break missingId;
      }

      id = R.id.contractorBikInputLayout;
      TextInputLayout contractorBikInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorBikInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorCorAccountEditText;
      TextInputEditText contractorCorAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorCorAccountEditText == null) {
        break missingId;
      }

      id = R.id.contractorCorAccountInputLayout;
      TextInputLayout contractorCorAccountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorCorAccountInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorKppEditText;
      TextInputEditText contractorKppEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorKppEditText == null) {
        break missingId;
      }

      id = R.id.contractorKppInputLayout;
      TextInputLayout contractorKppInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorKppInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorOgrnEditText;
      TextInputEditText contractorOgrnEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorOgrnEditText == null) {
        break missingId;
      }

      id = R.id.contractorOgrnInputLayout;
      TextInputLayout contractorOgrnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorOgrnInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorOkpoEditText;
      TextInputEditText contractorOkpoEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorOkpoEditText == null) {
        break missingId;
      }

      id = R.id.contractorOkpoInputLayout;
      TextInputLayout contractorOkpoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorOkpoInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorOkvedEditText;
      TextInputEditText contractorOkvedEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorOkvedEditText == null) {
        break missingId;
      }

      id = R.id.contractorOkvedInputLayout;
      TextInputLayout contractorOkvedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorOkvedInputLayout == null) {
        break missingId;
      }

      id = R.id.contractorShortNameEditText;
      TextInputEditText contractorShortNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorShortNameEditText == null) {
        break missingId;
      }

      id = R.id.contractorShortNameInputLayout;
      TextInputLayout contractorShortNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorShortNameInputLayout == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the ids. The order matters only when several
      // views are missing at once, because then just the first one is named.
      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailHint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.emailRecyclerView;
      RecyclerView emailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailRecyclerView == null) {
        break missingId;
      }

      id = R.id.emailWrapper;
      LinearLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.organizationBankData;
      LinearLayout organizationBankData = ViewBindings.findChildViewById(rootView, id);
      if (organizationBankData == null) {
        break missingId;
      }

      id = R.id.organizationDetailInn;
      TextView organizationDetailInn = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailInn == null) {
        break missingId;
      }

      id = R.id.organizationDetailInnLinear;
      LinearLayout organizationDetailInnLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailInnLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailName;
      TextView organizationDetailName = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailName == null) {
        break missingId;
      }

      id = R.id.organizationDetailNameLinear;
      LinearLayout organizationDetailNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailNameLinear == null) {
        break missingId;
      }

      // phoneEditText and phoneInputLayout are checked independently, like the contractor pairs,
      // and nothing here verifies that one actually sits inside the other.
      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // title is the last required view; once it is found, the constructor runs with all
      // references non-null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is checked only at run time. If all children are found but the layout root is not
      // a LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new BottomSheetDialogEditOrganizationBinding((LinearLayout) rootView, addEmail,
          closeBackdrop, contractorAccountEditText, contractorAccountInputLayout,
          contractorAddressFactEditText, contractorAddressFactInputLayout,
          contractorAddressLegalEditText, contractorAddressLegalInputLayout,
          contractorAddressPostalEditText, contractorAddressPostalInputLayout,
          contractorBankNameEditText, contractorBankNameInputLayout, contractorBikEditText,
          contractorBikInputLayout, contractorCorAccountEditText, contractorCorAccountInputLayout,
          contractorKppEditText, contractorKppInputLayout, contractorOgrnEditText,
          contractorOgrnInputLayout, contractorOkpoEditText, contractorOkpoInputLayout,
          contractorOkvedEditText, contractorOkvedInputLayout, contractorShortNameEditText,
          contractorShortNameInputLayout, editButton, emailHint, emailRecyclerView, emailWrapper,
          organizationBankData, organizationDetailInn, organizationDetailInnLinear,
          organizationDetailName, organizationDetailNameLinear, phoneEditText, phoneInputLayout,
          title);
    }
    // Reached only through a break, with id naming the absent view. getResourceName gives the
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // <package>:id/editButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to recover from an
    // incomplete layout has to catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
