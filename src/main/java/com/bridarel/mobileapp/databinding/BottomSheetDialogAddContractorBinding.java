/*
 * Ties one inflated layout to typed references: one public final field for each view that bind
 * looks up, plus the root LinearLayout. Callers either pass a LayoutInflater to inflate, which
 * inflates the layout resource and hands the new tree to bind, or call bind directly on a tree
 * they already hold. bind looks up each id in a fixed order and casts each match to its field's
 * type. It builds an instance only when all of them are found; otherwise it stops at the first
 * absent id and throws a NullPointerException naming that id. The fields are final, so every
 * reference stays tied to the tree that was bound.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Only the private constructor sets the fields, and bind is the only caller shown. bind calls it
 * only after every lookup returned a view, so no instance ever holds a null field. Holding an
 * instance therefore proves all these views existed in the bound tree.
 */
public final class BottomSheetDialogAddContractorBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot returns it, and llRoot refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton addEmail;

  @NonNull
  public final MaterialButton bicButton;

  /**
   * Typed as ConstraintLayout despite its name, so the view with this id must be a
   * ConstraintLayout or a subclass, or bind fails with a ClassCastException. The field name
   * follows the id, not the view class.
   */
  @NonNull
  public final ConstraintLayout bicLinearLayout;

  @NonNull
  public final ImageView closeBackdrop;

  /**
   * Typed as plain Button while addButton and others are MaterialButton, so only Button methods
   * are reachable through this field even if the inflated view is a subclass.
   */
  @NonNull
  public final Button companyButton;

  /**
   * Text fields and their TextInputLayout wrappers come in pairs with separate ids. bind looks up
   * each member of a pair on its own, so both must be present in the layout or binding fails.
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
  public final TextInputEditText contractorInnEditText;

  @NonNull
  public final TextInputLayout contractorInnInputLayout;

  @NonNull
  public final TextInputEditText contractorKppEditText;

  @NonNull
  public final TextInputLayout contractorKppInputLayout;

  @NonNull
  public final TextInputEditText contractorNameEditText;

  @NonNull
  public final TextInputLayout contractorNameInputLayout;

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
  public final TextInputEditText credentialsDateEditText;

  @NonNull
  public final TextInputLayout credentialsDateInputLayout;

  @NonNull
  public final TextInputEditText credentialsNumberEditText;

  @NonNull
  public final TextInputLayout credentialsNumberInputLayout;

  /**
   * Typed as AutoCompleteTextView, unlike the TextInputEditText fields around it. Callers get the
   * AutoCompleteTextView API through this field, and the layout view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView credentialsTypeEditText;

  @NonNull
  public final TextInputLayout credentialsTypeInputLayout;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final LinearLayout documentSignerHeader;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Only the view itself is bound. Nothing in this class sets an adapter on it, so it lists no
   * items until other code supplies one.
   */
  @NonNull
  public final RecyclerView emailRecyclerView;

  /**
   * Like the other LinearLayout fields below, it is typed exactly as declared, so changing the
   * container class in the layout means changing this field's type too.
   */
  @NonNull
  public final LinearLayout emailWrapper;

  @NonNull
  public final Button entrepreneurButton;

  @NonNull
  public final LinearLayout errorTypeLinearLayout;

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
  public final MaterialButton innButton;

  /**
   * Another ConstraintLayout despite its name, with the same casting rule as bicLinearLayout.
   */
  @NonNull
  public final ConstraintLayout innLinearLayout;

  /**
   * The field name carries an extra AddContractor part that its wrapper lastNameInputLayout lacks.
   * Both names follow their ids as they are.
   */
  @NonNull
  public final TextInputEditText lastNameAddContractorEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * Not a separate child view: bind fills this with the root itself, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Button maleButton;

  @NonNull
  public final TextInputEditText middleNameEditText;

  @NonNull
  public final TextInputLayout middleNameInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText positionDateEditText;

  @NonNull
  public final TextInputLayout positionDateInputLayout;

  /**
   * Wraps positionTypeEditText, which is an AutoCompleteTextView rather than a TextInputEditText.
   */
  @NonNull
  public final TextInputLayout positionInputLayout;

  @NonNull
  public final AutoCompleteTextView positionTypeEditText;

  @NonNull
  public final LinearLayout signerHeader;

  @NonNull
  public final LinearLayout signerWrapper;

  /**
   * A plain TextView field named title. It clashes with nothing, since the class only implements
   * ViewBinding and inherits no such member.
   */
  @NonNull
  public final TextView title;

  /**
   * The two toggle groups are typed as MaterialButtonToggleGroup, so their views must be that
   * class. Whether the Button fields sit inside them is decided by the layout, not here.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGender;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonOrgType;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so a
   * swapped pair of arguments would still compile and silently bind the wrong view. The argument
   * order in bind must match this list exactly.
   */
  private BottomSheetDialogAddContractorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton addEmail,
      @NonNull MaterialButton bicButton, @NonNull ConstraintLayout bicLinearLayout,
      @NonNull ImageView closeBackdrop, @NonNull Button companyButton,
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
      @NonNull TextInputEditText contractorInnEditText,
      @NonNull TextInputLayout contractorInnInputLayout,
      @NonNull TextInputEditText contractorKppEditText,
      @NonNull TextInputLayout contractorKppInputLayout,
      @NonNull TextInputEditText contractorNameEditText,
      @NonNull TextInputLayout contractorNameInputLayout,
      @NonNull TextInputEditText contractorOgrnEditText,
      @NonNull TextInputLayout contractorOgrnInputLayout,
      @NonNull TextInputEditText contractorOkpoEditText,
      @NonNull TextInputLayout contractorOkpoInputLayout,
      @NonNull TextInputEditText contractorOkvedEditText,
      @NonNull TextInputLayout contractorOkvedInputLayout,
      @NonNull TextInputEditText contractorShortNameEditText,
      @NonNull TextInputLayout contractorShortNameInputLayout,
      @NonNull TextInputEditText credentialsDateEditText,
      @NonNull TextInputLayout credentialsDateInputLayout,
      @NonNull TextInputEditText credentialsNumberEditText,
      @NonNull TextInputLayout credentialsNumberInputLayout,
      @NonNull AutoCompleteTextView credentialsTypeEditText,
      @NonNull TextInputLayout credentialsTypeInputLayout,
      @NonNull LinearLayout documentHeader, @NonNull LinearLayout documentSignerHeader,
      @NonNull TextInputEditText emailEditText, @NonNull TextView emailHint,
      @NonNull TextInputLayout emailInputLayout, @NonNull RecyclerView emailRecyclerView,
      @NonNull LinearLayout emailWrapper, @NonNull Button entrepreneurButton,
      @NonNull LinearLayout errorTypeLinearLayout, @NonNull Button femaleButton,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextView helpTextView,
      @NonNull LinearLayout identityDocument, @NonNull MaterialButton innButton,
      @NonNull ConstraintLayout innLinearLayout,
      @NonNull TextInputEditText lastNameAddContractorEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull LinearLayout llRoot,
      @NonNull Button maleButton, @NonNull TextInputEditText middleNameEditText,
      @NonNull TextInputLayout middleNameInputLayout, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText positionDateEditText,
      @NonNull TextInputLayout positionDateInputLayout,
      @NonNull TextInputLayout positionInputLayout,
      @NonNull AutoCompleteTextView positionTypeEditText, @NonNull LinearLayout signerHeader,
      @NonNull LinearLayout signerWrapper, @NonNull TextView title,
      @NonNull MaterialButtonToggleGroup toggleButtonGender,
      @NonNull MaterialButtonToggleGroup toggleButtonOrgType) {
    // Each assignment stores the reference as given. The binding and the view tree share the same
    // view objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.addButton = addButton;
    this.addEmail = addEmail;
    this.bicButton = bicButton;
    this.bicLinearLayout = bicLinearLayout;
    this.closeBackdrop = closeBackdrop;
    this.companyButton = companyButton;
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
    this.contractorInnEditText = contractorInnEditText;
    this.contractorInnInputLayout = contractorInnInputLayout;
    this.contractorKppEditText = contractorKppEditText;
    this.contractorKppInputLayout = contractorKppInputLayout;
    this.contractorNameEditText = contractorNameEditText;
    this.contractorNameInputLayout = contractorNameInputLayout;
    this.contractorOgrnEditText = contractorOgrnEditText;
    this.contractorOgrnInputLayout = contractorOgrnInputLayout;
    this.contractorOkpoEditText = contractorOkpoEditText;
    this.contractorOkpoInputLayout = contractorOkpoInputLayout;
    this.contractorOkvedEditText = contractorOkvedEditText;
    this.contractorOkvedInputLayout = contractorOkvedInputLayout;
    this.contractorShortNameEditText = contractorShortNameEditText;
    this.contractorShortNameInputLayout = contractorShortNameInputLayout;
    this.credentialsDateEditText = credentialsDateEditText;
    this.credentialsDateInputLayout = credentialsDateInputLayout;
    this.credentialsNumberEditText = credentialsNumberEditText;
    this.credentialsNumberInputLayout = credentialsNumberInputLayout;
    this.credentialsTypeEditText = credentialsTypeEditText;
    this.credentialsTypeInputLayout = credentialsTypeInputLayout;
    this.documentHeader = documentHeader;
    this.documentSignerHeader = documentSignerHeader;
    this.emailEditText = emailEditText;
    this.emailHint = emailHint;
    this.emailInputLayout = emailInputLayout;
    this.emailRecyclerView = emailRecyclerView;
    this.emailWrapper = emailWrapper;
    this.entrepreneurButton = entrepreneurButton;
    this.errorTypeLinearLayout = errorTypeLinearLayout;
    this.femaleButton = femaleButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.helpTextView = helpTextView;
    this.identityDocument = identityDocument;
    this.innButton = innButton;
    this.innLinearLayout = innLinearLayout;
    this.lastNameAddContractorEditText = lastNameAddContractorEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.llRoot = llRoot;
    this.maleButton = maleButton;
    this.middleNameEditText = middleNameEditText;
    this.middleNameInputLayout = middleNameInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.positionDateEditText = positionDateEditText;
    this.positionDateInputLayout = positionDateInputLayout;
    this.positionInputLayout = positionInputLayout;
    this.positionTypeEditText = positionTypeEditText;
    this.signerHeader = signerHeader;
    this.signerWrapper = signerWrapper;
    this.title = title;
    this.toggleButtonGender = toggleButtonGender;
    this.toggleButtonOrgType = toggleButtonOrgType;
  }

  /**
   * Satisfies ViewBinding. Narrowing the return type from View to LinearLayout is a legal
   * covariant override, so callers get the concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The returned root is detached and gets no
   * layout params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetDialogAddContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. A null parent with attachToParent false is
   * accepted and behaves like the one-argument form.
   */
  @NonNull
  public static BottomSheetDialogAddContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params from it, and attaching by hand below keeps the inflated root, not parent, as
    // the value handed to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_contractor, parent, false);
    // parent is not checked: attachToParent true with a null parent throws a NullPointerException
    // at addView, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the new tree stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the view must be a LinearLayout with every id below present under it. It
   * also works on trees inflated elsewhere, such as a view handed over by a framework callback.
   */
  @NonNull
  public static BottomSheetDialogAddContractorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // missingId labels a block, not a loop. Each break missingId jumps past the return straight to
    // the throw, with id still holding the id that failed. The String named missingId declared
    // later reuses the name, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several ids are
      // absent only the earliest one is reported. Example: if addButton is found but addEmail is
      // not, id equals R.id.addEmail at the break, and the exception message names that resource.
      id = R.id.addButton;
      // findChildViewById is generic in its return type, so this assignment casts the result to
      // MaterialButton. A view with this id but another class makes bind throw a
      // ClassCastException instead of the NullPointerException at the end.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addEmail;
      MaterialButton addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      // A null result means only that no view with this id was found. Either way the flow is the
      // same: break out with id set.
      id = R.id.bicButton;
      MaterialButton bicButton = ViewBindings.findChildViewById(rootView, id);
      if (bicButton == null) {
        break missingId;
      }

      id = R.id.bicLinearLayout;
      // The cast here is to ConstraintLayout. A LinearLayout with this id would pass the null
      // check and fail on the cast.
      ConstraintLayout bicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicLinearLayout == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.companyButton;
      // Any Button subclass, MaterialButton included, satisfies this cast, because the field is
      // typed as plain Button.
      Button companyButton = ViewBindings.findChildViewById(rootView, id);
      if (companyButton == null) {
        break missingId;
      }

      id = R.id.contractorAccountEditText;
      // Each pair's text field is looked up before its wrapper. A layout missing both reports the
      // text field's id.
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

      id = R.id.contractorInnEditText;
      TextInputEditText contractorInnEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorInnEditText == null) {
        break missingId;
      }

      id = R.id.contractorInnInputLayout;
      TextInputLayout contractorInnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorInnInputLayout == null) {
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

      id = R.id.contractorNameEditText;
      TextInputEditText contractorNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractorNameEditText == null) {
        break missingId;
      }

      id = R.id.contractorNameInputLayout;
      TextInputLayout contractorNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractorNameInputLayout == null) {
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

      // Same pattern for every later pair: the id is assigned first, then the lookup, then the
      // null check. Dropping the assignment would leave id on the previous view and make the error
      // name the wrong resource.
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
      // TextInputEditText is not an AutoCompleteTextView, so switching this view in the layout to
      // the type its neighbours use would break this cast.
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

      id = R.id.documentSignerHeader;
      LinearLayout documentSignerHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentSignerHeader == null) {
        break missingId;
      }

      // The three email views and emailRecyclerView below are independent lookups. Each must exist
      // even if the screen shows only some of them.
      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailHint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailRecyclerView;
      // Only the presence and class of the RecyclerView are checked. Its adapter and items are not
      // touched here.
      RecyclerView emailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emailRecyclerView == null) {
        break missingId;
      }

      id = R.id.emailWrapper;
      LinearLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.entrepreneurButton;
      Button entrepreneurButton = ViewBindings.findChildViewById(rootView, id);
      if (entrepreneurButton == null) {
        break missingId;
      }

      // A LinearLayout lookup like the header and wrapper ones. The cast allows LinearLayout or
      // any subclass.
      id = R.id.errorTypeLinearLayout;
      LinearLayout errorTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeLinearLayout == null) {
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

      id = R.id.innButton;
      MaterialButton innButton = ViewBindings.findChildViewById(rootView, id);
      if (innButton == null) {
        break missingId;
      }

      id = R.id.innLinearLayout;
      ConstraintLayout innLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (innLinearLayout == null) {
        break missingId;
      }

      // The id keeps the longer name, so a layout that renames it breaks here, not at
      // lastNameInputLayout.
      id = R.id.lastNameAddContractorEditText;
      TextInputEditText lastNameAddContractorEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameAddContractorEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      // llRoot is not searched for: it is the root cast directly, so it has no null check. If the
      // root is not a LinearLayout, this cast throws a ClassCastException, and only after every
      // earlier lookup has succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups resume after the root and follow the same set-id, find, null-check pattern as
      // above.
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

      // The wrapper is looked up before its AutoCompleteTextView, unlike the text-field pairs
      // above. A layout missing both therefore reports positionInputLayout.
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

      id = R.id.signerHeader;
      LinearLayout signerHeader = ViewBindings.findChildViewById(rootView, id);
      if (signerHeader == null) {
        break missingId;
      }

      id = R.id.signerWrapper;
      LinearLayout signerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signerWrapper == null) {
        break missingId;
      }

      // This TextView lookup is checked like the others, so a layout without it cannot be bound
      // even if the title is never shown.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleButtonGender;
      // A MaterialButtonToggleGroup cast. Its child buttons are bound through their own fields and
      // are not reached through the group here.
      MaterialButtonToggleGroup toggleButtonGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGender == null) {
        break missingId;
      }

      id = R.id.toggleButtonOrgType;
      // This is the last lookup. If it passes, every field has a non-null value and control falls
      // through to the constructor call.
      MaterialButtonToggleGroup toggleButtonOrgType = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonOrgType == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. This second cast of rootView repeats the one
      // made for llRoot, so rootView and llRoot hold the same object. The arguments must stay in
      // the constructor's parameter order.
      return new BottomSheetDialogAddContractorBinding((LinearLayout) rootView, addButton, addEmail,
          bicButton, bicLinearLayout, closeBackdrop, companyButton, contractorAccountEditText,
          contractorAccountInputLayout, contractorAddressFactEditText,
          contractorAddressFactInputLayout, contractorAddressLegalEditText,
          contractorAddressLegalInputLayout, contractorAddressPostalEditText,
          contractorAddressPostalInputLayout, contractorBankNameEditText,
          contractorBankNameInputLayout, contractorBikEditText, contractorBikInputLayout,
          contractorCorAccountEditText, contractorCorAccountInputLayout, contractorInnEditText,
          contractorInnInputLayout, contractorKppEditText, contractorKppInputLayout,
          contractorNameEditText, contractorNameInputLayout, contractorOgrnEditText,
          contractorOgrnInputLayout, contractorOkpoEditText, contractorOkpoInputLayout,
          contractorOkvedEditText, contractorOkvedInputLayout, contractorShortNameEditText,
          contractorShortNameInputLayout, credentialsDateEditText, credentialsDateInputLayout,
          credentialsNumberEditText, credentialsNumberInputLayout, credentialsTypeEditText,
          credentialsTypeInputLayout, documentHeader, documentSignerHeader, emailEditText,
          emailHint, emailInputLayout, emailRecyclerView, emailWrapper, entrepreneurButton,
          errorTypeLinearLayout, femaleButton, firstNameEditText, firstNameInputLayout, helpTextView,
          identityDocument, innButton, innLinearLayout, lastNameAddContractorEditText,
          lastNameInputLayout, llRoot, maleButton, middleNameEditText, middleNameInputLayout,
          phoneEditText, phoneInputLayout, positionDateEditText, positionDateInputLayout,
          positionInputLayout, positionTypeEditText, signerHeader, signerWrapper, title,
          toggleButtonGender, toggleButtonOrgType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The message is the fixed prefix
    // followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
