/*
 * Wraps the fragment_contractor_detail layout in an object that holds one typed reference for each
 * required child view, so callers reach views through fields instead of repeated id lookups.
 * Callers either use one of the two inflate factories, which both end in bind, or call bind
 * directly on a view tree they already have. bind resolves every required id in a fixed order and
 * throws at the first one it cannot find. When all are found, it passes the fifty views and the
 * root to the private constructor. The resulting object keeps no other state and never changes
 * after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridarel.mobileapp.R;

/**
 * Instances come only from the static factories, because the constructor is private. A binding is
 * never returned with a null field: bind either finds every view or throws. Every field is final,
 * so a binding describes one view tree for its whole life. Inflating again yields a new binding,
 * and the old one keeps pointing at the old views.
 */
public final class FragmentContractorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is CoordinatorLayout because bind casts the
   * root it receives to that class before building the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor. It refers to a view inside
   * rootView's tree, found by the id of the same name in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView contractorAddressBlock;

  @NonNull
  public final MaterialCardView contractorBankRequisites;

  @NonNull
  public final LinearLayout contractorEmployeesBlock;

  @NonNull
  public final TextView contractorEmployeesLabel;

  @NonNull
  public final LinearLayout deliveryAddressesLinear;

  /**
   * Only the reference is held here. No adapter or layout manager is attached by this class, so
   * code that uses the list must set those itself.
   */
  @NonNull
  public final RecyclerView deliveryAddressesRecyclerView;

  /**
   * No click listener is set on this button or on any other view in this class. Behaviour is wired
   * by whoever holds the binding.
   */
  @NonNull
  public final FloatingActionButton editContractorFab;

  @NonNull
  public final TextView employeeBasisOfSignature;

  @NonNull
  public final LinearLayout employeeBasisOfSignatureLinear;

  @NonNull
  public final TextView employeeFullName;

  @NonNull
  public final LinearLayout employeeFullNameLinear;

  @NonNull
  public final MaterialButton employeeListButton;

  @NonNull
  public final TextView employeePosition;

  @NonNull
  public final LinearLayout employeePositionLinear;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final MaterialToolbar materialToolbarContractorDetail;

  /**
   * A LinearLayout looked up by its own id R.id.orgDetailCorAccount. Its name does not follow the
   * organizationDetail prefix used by the neighbouring fields, so search for it under this exact
   * name.
   */
  @NonNull
  public final LinearLayout orgDetailCorAccount;

  @NonNull
  public final TextView organizationDetailAccount;

  @NonNull
  public final LinearLayout organizationDetailAccountLinear;

  @NonNull
  public final TextView organizationDetailAddressFact;

  @NonNull
  public final LinearLayout organizationDetailAddressFactLinear;

  @NonNull
  public final TextView organizationDetailAddressLegal;

  @NonNull
  public final LinearLayout organizationDetailAddressLegalLinear;

  @NonNull
  public final TextView organizationDetailAddressPostal;

  @NonNull
  public final LinearLayout organizationDetailAddressPostalLinear;

  @NonNull
  public final TextView organizationDetailAlias;

  @NonNull
  public final LinearLayout organizationDetailAliasLinear;

  @NonNull
  public final TextView organizationDetailBankName;

  @NonNull
  public final LinearLayout organizationDetailBankNameLinear;

  @NonNull
  public final TextView organizationDetailBik;

  @NonNull
  public final LinearLayout organizationDetailBikLinear;

  /**
   * Unlike most organizationDetail TextViews, this one has no field of the same name ending in
   * Linear next to it. The LinearLayout orgDetailCorAccount is a separate field with its own id.
   */
  @NonNull
  public final TextView organizationDetailCorrespondentAccount;

  @NonNull
  public final TextView organizationDetailEmail;

  @NonNull
  public final LinearLayout organizationDetailEmailLinear;

  @NonNull
  public final TextView organizationDetailInn;

  @NonNull
  public final LinearLayout organizationDetailInnLinear;

  @NonNull
  public final TextView organizationDetailKpp;

  @NonNull
  public final LinearLayout organizationDetailKppLinear;

  @NonNull
  public final TextView organizationDetailName;

  @NonNull
  public final LinearLayout organizationDetailNameLinear;

  @NonNull
  public final TextView organizationDetailOgrn;

  @NonNull
  public final LinearLayout organizationDetailOgrnLinear;

  @NonNull
  public final TextView organizationDetailOkpo;

  @NonNull
  public final LinearLayout organizationDetailOkpoLinear;

  @NonNull
  public final TextView organizationDetailOkved;

  @NonNull
  public final LinearLayout organizationDetailOkvedLinear;

  @NonNull
  public final TextView organizationDetailPhone;

  @NonNull
  public final LinearLayout organizationDetailPhoneLinear;

  /**
   * The last field and the last view bind looks up. Its visibility is not touched here.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order must match the argument order in bind's final return statement exactly.
   * Many neighbouring parameters share a type, such as TextView or LinearLayout, so swapping two
   * of them still compiles but binds the wrong views to the fields.
   */
  private FragmentContractorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView contractorAddressBlock,
      @NonNull MaterialCardView contractorBankRequisites,
      @NonNull LinearLayout contractorEmployeesBlock, @NonNull TextView contractorEmployeesLabel,
      @NonNull LinearLayout deliveryAddressesLinear,
      @NonNull RecyclerView deliveryAddressesRecyclerView,
      @NonNull FloatingActionButton editContractorFab, @NonNull TextView employeeBasisOfSignature,
      @NonNull LinearLayout employeeBasisOfSignatureLinear, @NonNull TextView employeeFullName,
      @NonNull LinearLayout employeeFullNameLinear, @NonNull MaterialButton employeeListButton,
      @NonNull TextView employeePosition, @NonNull LinearLayout employeePositionLinear,
      @NonNull TextView helpTextView, @NonNull MaterialToolbar materialToolbarContractorDetail,
      @NonNull LinearLayout orgDetailCorAccount, @NonNull TextView organizationDetailAccount,
      @NonNull LinearLayout organizationDetailAccountLinear,
      @NonNull TextView organizationDetailAddressFact,
      @NonNull LinearLayout organizationDetailAddressFactLinear,
      @NonNull TextView organizationDetailAddressLegal,
      @NonNull LinearLayout organizationDetailAddressLegalLinear,
      @NonNull TextView organizationDetailAddressPostal,
      @NonNull LinearLayout organizationDetailAddressPostalLinear,
      @NonNull TextView organizationDetailAlias,
      @NonNull LinearLayout organizationDetailAliasLinear,
      @NonNull TextView organizationDetailBankName,
      @NonNull LinearLayout organizationDetailBankNameLinear,
      @NonNull TextView organizationDetailBik, @NonNull LinearLayout organizationDetailBikLinear,
      @NonNull TextView organizationDetailCorrespondentAccount,
      @NonNull TextView organizationDetailEmail,
      @NonNull LinearLayout organizationDetailEmailLinear,
      @NonNull TextView organizationDetailInn, @NonNull LinearLayout organizationDetailInnLinear,
      @NonNull TextView organizationDetailKpp, @NonNull LinearLayout organizationDetailKppLinear,
      @NonNull TextView organizationDetailName, @NonNull LinearLayout organizationDetailNameLinear,
      @NonNull TextView organizationDetailOgrn, @NonNull LinearLayout organizationDetailOgrnLinear,
      @NonNull TextView organizationDetailOkpo, @NonNull LinearLayout organizationDetailOkpoLinear,
      @NonNull TextView organizationDetailOkved,
      @NonNull LinearLayout organizationDetailOkvedLinear,
      @NonNull TextView organizationDetailPhone,
      @NonNull LinearLayout organizationDetailPhoneLinear, @NonNull ProgressBar progressBar) {
    // Each assignment only stores a reference. No view is modified, measured or detached while the
    // binding is built.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contractorAddressBlock = contractorAddressBlock;
    this.contractorBankRequisites = contractorBankRequisites;
    this.contractorEmployeesBlock = contractorEmployeesBlock;
    this.contractorEmployeesLabel = contractorEmployeesLabel;
    this.deliveryAddressesLinear = deliveryAddressesLinear;
    this.deliveryAddressesRecyclerView = deliveryAddressesRecyclerView;
    this.editContractorFab = editContractorFab;
    this.employeeBasisOfSignature = employeeBasisOfSignature;
    this.employeeBasisOfSignatureLinear = employeeBasisOfSignatureLinear;
    this.employeeFullName = employeeFullName;
    this.employeeFullNameLinear = employeeFullNameLinear;
    this.employeeListButton = employeeListButton;
    this.employeePosition = employeePosition;
    this.employeePositionLinear = employeePositionLinear;
    this.helpTextView = helpTextView;
    this.materialToolbarContractorDetail = materialToolbarContractorDetail;
    this.orgDetailCorAccount = orgDetailCorAccount;
    this.organizationDetailAccount = organizationDetailAccount;
    this.organizationDetailAccountLinear = organizationDetailAccountLinear;
    this.organizationDetailAddressFact = organizationDetailAddressFact;
    this.organizationDetailAddressFactLinear = organizationDetailAddressFactLinear;
    this.organizationDetailAddressLegal = organizationDetailAddressLegal;
    this.organizationDetailAddressLegalLinear = organizationDetailAddressLegalLinear;
    this.organizationDetailAddressPostal = organizationDetailAddressPostal;
    this.organizationDetailAddressPostalLinear = organizationDetailAddressPostalLinear;
    this.organizationDetailAlias = organizationDetailAlias;
    this.organizationDetailAliasLinear = organizationDetailAliasLinear;
    this.organizationDetailBankName = organizationDetailBankName;
    this.organizationDetailBankNameLinear = organizationDetailBankNameLinear;
    this.organizationDetailBik = organizationDetailBik;
    this.organizationDetailBikLinear = organizationDetailBikLinear;
    this.organizationDetailCorrespondentAccount = organizationDetailCorrespondentAccount;
    this.organizationDetailEmail = organizationDetailEmail;
    this.organizationDetailEmailLinear = organizationDetailEmailLinear;
    this.organizationDetailInn = organizationDetailInn;
    this.organizationDetailInnLinear = organizationDetailInnLinear;
    this.organizationDetailKpp = organizationDetailKpp;
    this.organizationDetailKppLinear = organizationDetailKppLinear;
    this.organizationDetailName = organizationDetailName;
    this.organizationDetailNameLinear = organizationDetailNameLinear;
    this.organizationDetailOgrn = organizationDetailOgrn;
    this.organizationDetailOgrnLinear = organizationDetailOgrnLinear;
    this.organizationDetailOkpo = organizationDetailOkpo;
    this.organizationDetailOkpoLinear = organizationDetailOkpoLinear;
    this.organizationDetailOkved = organizationDetailOkved;
    this.organizationDetailOkvedLinear = organizationDetailOkvedLinear;
    this.organizationDetailPhone = organizationDetailPhone;
    this.organizationDetailPhoneLinear = organizationDetailPhoneLinear;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent only when attachToParent is true, and then binds the
   * new root. Setting attachToParent to true requires a non-null parent. With a null parent, that
   * path dereferences null at addView.
   */
  @NonNull
  public static FragmentContractorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can build LayoutParams for the root, while false keeps the
    // inflater from attaching it. With true, inflate would return the parent rather than the new
    // root, and bind would then be run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_contractor_detail, parent, false);
    // Attaching is done by hand after inflation, so the root is added to the parent with the
    // params built above. bind still receives the root itself either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw for this freshly inflated tree as well, for example if the layout resource
    // for the current configuration lacks one of the required ids.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView, in a fixed order, and builds a binding only when
   * every lookup succeeds. The labelled block has two exits: the return at its end, or a break to
   * the code after it, which always throws. rootView must be the layout root and must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static FragmentContractorDetailBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its ID is reported in the exception below.
    int id;
    // A break out of this block skips the constructor call and lands on the resource-name lookup
    // below. As a result, id still holds the value assigned just before the failing lookup.
    missingId: {
      // The ids are tried in alphabetical order of the field names, with appBarLayout first and
      // progressBar last. This order decides which id is reported when several are missing.
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view beneath rootView has the id. Its result is
      // generic, so a view with that id but an unrelated class fails with a ClassCastException at
      // this assignment rather than producing null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contractorAddressBlock;
      MaterialCardView contractorAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (contractorAddressBlock == null) {
        break missingId;
      }

      id = R.id.contractorBankRequisites;
      MaterialCardView contractorBankRequisites = ViewBindings.findChildViewById(rootView, id);
      if (contractorBankRequisites == null) {
        break missingId;
      }

      id = R.id.contractorEmployeesBlock;
      LinearLayout contractorEmployeesBlock = ViewBindings.findChildViewById(rootView, id);
      if (contractorEmployeesBlock == null) {
        break missingId;
      }

      id = R.id.contractorEmployeesLabel;
      TextView contractorEmployeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractorEmployeesLabel == null) {
        break missingId;
      }

      id = R.id.deliveryAddressesLinear;
      LinearLayout deliveryAddressesLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesLinear == null) {
        break missingId;
      }

      id = R.id.deliveryAddressesRecyclerView;
      // Every lookup follows the same pattern: assign id, search, and break on null. A new
      // required view needs all three steps, a field, a constructor parameter and an argument in
      // the same position.
      RecyclerView deliveryAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.editContractorFab;
      FloatingActionButton editContractorFab = ViewBindings.findChildViewById(rootView, id);
      if (editContractorFab == null) {
        break missingId;
      }

      id = R.id.employeeBasisOfSignature;
      TextView employeeBasisOfSignature = ViewBindings.findChildViewById(rootView, id);
      if (employeeBasisOfSignature == null) {
        break missingId;
      }

      id = R.id.employeeBasisOfSignatureLinear;
      LinearLayout employeeBasisOfSignatureLinear = ViewBindings.findChildViewById(rootView, id);
      if (employeeBasisOfSignatureLinear == null) {
        break missingId;
      }

      id = R.id.employeeFullName;
      TextView employeeFullName = ViewBindings.findChildViewById(rootView, id);
      if (employeeFullName == null) {
        break missingId;
      }

      id = R.id.employeeFullNameLinear;
      LinearLayout employeeFullNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (employeeFullNameLinear == null) {
        break missingId;
      }

      id = R.id.employeeListButton;
      MaterialButton employeeListButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeListButton == null) {
        break missingId;
      }

      id = R.id.employeePosition;
      TextView employeePosition = ViewBindings.findChildViewById(rootView, id);
      if (employeePosition == null) {
        break missingId;
      }

      id = R.id.employeePositionLinear;
      LinearLayout employeePositionLinear = ViewBindings.findChildViewById(rootView, id);
      if (employeePositionLinear == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.materialToolbarContractorDetail;
      // No lookup depends on the result of an earlier one. Each search starts from rootView, so
      // finding one view never narrows where the next is searched.
      MaterialToolbar materialToolbarContractorDetail = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarContractorDetail == null) {
        break missingId;
      }

      id = R.id.orgDetailCorAccount;
      LinearLayout orgDetailCorAccount = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailCorAccount == null) {
        break missingId;
      }

      id = R.id.organizationDetailAccount;
      TextView organizationDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAccount == null) {
        break missingId;
      }

      id = R.id.organizationDetailAccountLinear;
      LinearLayout organizationDetailAccountLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAccountLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressFact;
      TextView organizationDetailAddressFact = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressFact == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressFactLinear;
      LinearLayout organizationDetailAddressFactLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressFactLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressLegal;
      TextView organizationDetailAddressLegal = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressLegal == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressLegalLinear;
      LinearLayout organizationDetailAddressLegalLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressLegalLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressPostal;
      TextView organizationDetailAddressPostal = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressPostal == null) {
        break missingId;
      }

      id = R.id.organizationDetailAddressPostalLinear;
      LinearLayout organizationDetailAddressPostalLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAddressPostalLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailAlias;
      TextView organizationDetailAlias = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAlias == null) {
        break missingId;
      }

      id = R.id.organizationDetailAliasLinear;
      LinearLayout organizationDetailAliasLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailAliasLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailBankName;
      TextView organizationDetailBankName = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailBankName == null) {
        break missingId;
      }

      id = R.id.organizationDetailBankNameLinear;
      LinearLayout organizationDetailBankNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailBankNameLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailBik;
      TextView organizationDetailBik = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailBik == null) {
        break missingId;
      }

      id = R.id.organizationDetailBikLinear;
      LinearLayout organizationDetailBikLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailBikLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailCorrespondentAccount;
      // This TextView is checked before organizationDetailEmail. If both ids were absent, only
      // this one would be named in the exception.
      TextView organizationDetailCorrespondentAccount = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailCorrespondentAccount == null) {
        break missingId;
      }

      id = R.id.organizationDetailEmail;
      TextView organizationDetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailEmail == null) {
        break missingId;
      }

      id = R.id.organizationDetailEmailLinear;
      LinearLayout organizationDetailEmailLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailEmailLinear == null) {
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

      id = R.id.organizationDetailKpp;
      TextView organizationDetailKpp = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailKpp == null) {
        break missingId;
      }

      id = R.id.organizationDetailKppLinear;
      LinearLayout organizationDetailKppLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailKppLinear == null) {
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

      id = R.id.organizationDetailOgrn;
      TextView organizationDetailOgrn = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOgrn == null) {
        break missingId;
      }

      id = R.id.organizationDetailOgrnLinear;
      LinearLayout organizationDetailOgrnLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOgrnLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailOkpo;
      TextView organizationDetailOkpo = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOkpo == null) {
        break missingId;
      }

      id = R.id.organizationDetailOkpoLinear;
      LinearLayout organizationDetailOkpoLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOkpoLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailOkved;
      TextView organizationDetailOkved = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOkved == null) {
        break missingId;
      }

      id = R.id.organizationDetailOkvedLinear;
      LinearLayout organizationDetailOkvedLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailOkvedLinear == null) {
        break missingId;
      }

      id = R.id.organizationDetailPhone;
      TextView organizationDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailPhone == null) {
        break missingId;
      }

      id = R.id.organizationDetailPhoneLinear;
      LinearLayout organizationDetailPhoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (organizationDetailPhoneLinear == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the code after it means all fifty ids were found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after all fifty lookups succeed. A root of any other class therefore
      // fails here with a ClassCastException, not with the missing-view exception. The arguments
      // must line up one-for-one with the constructor's parameters.
      return new FragmentContractorDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          contractorAddressBlock, contractorBankRequisites, contractorEmployeesBlock,
          contractorEmployeesLabel, deliveryAddressesLinear, deliveryAddressesRecyclerView,
          editContractorFab, employeeBasisOfSignature, employeeBasisOfSignatureLinear,
          employeeFullName, employeeFullNameLinear, employeeListButton, employeePosition,
          employeePositionLinear, helpTextView, materialToolbarContractorDetail,
          orgDetailCorAccount, organizationDetailAccount, organizationDetailAccountLinear,
          organizationDetailAddressFact, organizationDetailAddressFactLinear,
          organizationDetailAddressLegal, organizationDetailAddressLegalLinear,
          organizationDetailAddressPostal, organizationDetailAddressPostalLinear,
          organizationDetailAlias, organizationDetailAliasLinear, organizationDetailBankName,
          organizationDetailBankNameLinear, organizationDetailBik, organizationDetailBikLinear,
          organizationDetailCorrespondentAccount, organizationDetailEmail,
          organizationDetailEmailLinear, organizationDetailInn, organizationDetailInnLinear,
          organizationDetailKpp, organizationDetailKppLinear, organizationDetailName,
          organizationDetailNameLinear, organizationDetailOgrn, organizationDetailOgrnLinear,
          organizationDetailOkpo, organizationDetailOkpoLinear, organizationDetailOkved,
          organizationDetailOkvedLinear, organizationDetailPhone, organizationDetailPhoneLinear,
          progressBar);
    }
    // id is the one whose lookup returned null. For example, if contractorEmployeesLabel is absent
    // but the four views checked before it exist, id equals R.id.contractorEmployeesLabel, and its
    // resource name is fetched in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name from the line above. Only the first missing id appears, even when several are absent,
    // so fixing one may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
