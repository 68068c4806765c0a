/*
 * Gives typed access to the views of the organization bottom-sheet layout so callers can read and
 * fill them without repeated id lookups. A caller either calls inflate, which builds the tree from
 * R.layout.bottom_sheet_dialog_organization and hands it to bind, or calls bind directly on a tree
 * it already holds. bind looks up every required child by id in a fixed order, and only when all
 * are found does it pass them to the private constructor. The first missing view stops the lookup
 * and raises an exception naming its id. All fields are final, so a binding keeps the views it was
 * built with for its whole life.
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
import com.bridarel.mobileapp.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field refers to a
 * view inside the inflated tree itself, so changing one, for example setting text on
 * organizationDetailName, changes what the sheet shows.
 */
public final class BottomSheetDialogOrganizationBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind, kept private and exposed through getRoot
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout deliveryAddressesLinear;

  @NonNull
  public final RecyclerView deliveryAddressesRecyclerView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final LinearLayout orgDetailCorAccount;

  @NonNull
  public final LinearLayout organizationBankData;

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
   * Unlike most TextView fields here, this one has no matching field ending in Linear. The
   * LinearLayout nearest to it by name is orgDetailCorAccount.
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

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has passed its null check. Arguments must arrive in
   * the same order bind passes them; swapping two of the same type, such as two TextViews, would
   * still build but would wire the wrong view to a field.
   */
  private BottomSheetDialogOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout deliveryAddressesLinear,
      @NonNull RecyclerView deliveryAddressesRecyclerView, @NonNull MaterialButton editButton,
      @NonNull LinearLayout orgDetailCorAccount, @NonNull LinearLayout organizationBankData,
      @NonNull TextView organizationDetailAccount,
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
      @NonNull LinearLayout organizationDetailEmailLinear, @NonNull TextView organizationDetailInn,
      @NonNull LinearLayout organizationDetailInnLinear, @NonNull TextView organizationDetailKpp,
      @NonNull LinearLayout organizationDetailKppLinear, @NonNull TextView organizationDetailName,
      @NonNull LinearLayout organizationDetailNameLinear, @NonNull TextView organizationDetailOgrn,
      @NonNull LinearLayout organizationDetailOgrnLinear, @NonNull TextView organizationDetailOkpo,
      @NonNull LinearLayout organizationDetailOkpoLinear, @NonNull TextView organizationDetailOkved,
      @NonNull LinearLayout organizationDetailOkvedLinear,
      @NonNull TextView organizationDetailPhone,
      @NonNull LinearLayout organizationDetailPhoneLinear, @NonNull TextView title) {
    // Plain assignments with no checks of their own; all null checking happens in bind before this
    // point.
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.deliveryAddressesLinear = deliveryAddressesLinear;
    this.deliveryAddressesRecyclerView = deliveryAddressesRecyclerView;
    this.editButton = editButton;
    this.orgDetailCorAccount = orgDetailCorAccount;
    this.organizationBankData = organizationBankData;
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
    this.title = title;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout rather than View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes get no container to form
   * LayoutParams against, and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static BottomSheetDialogOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still lets the inflater build
    // LayoutParams for the root that fit that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_organization, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree with the right ids, not only one from inflate. rootView itself must be a
   * LinearLayout, or the cast at the return throws ClassCastException, and that happens only after
   * every lookup has succeeded.
   */
  @NonNull
  public static BottomSheetDialogOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name below.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, with id
    // still holding the failing id. Control cannot leave the block normally, because the block
    // ends in a return.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both editButton and title were absent, the message would name editButton, and title would
      // surface only once editButton existed again.
      id = R.id.closeBackdrop;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id placed on the root view would not be found.
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.deliveryAddressesLinear;
      LinearLayout deliveryAddressesLinear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesLinear == null) {
        break missingId;
      }

      id = R.id.deliveryAddressesRecyclerView;
      // The generic result is assigned to a RecyclerView local, and that assignment checks the
      // class. A view of some other class carrying this id therefore throws ClassCastException
      // here instead of taking the null path.
      RecyclerView deliveryAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.orgDetailCorAccount;
      LinearLayout orgDetailCorAccount = ViewBindings.findChildViewById(rootView, id);
      if (orgDetailCorAccount == null) {
        break missingId;
      }

      id = R.id.organizationBankData;
      LinearLayout organizationBankData = ViewBindings.findChildViewById(rootView, id);
      if (organizationBankData == null) {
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
      // Found by its own id and checked like the rest, even though no field ending in Linear is
      // paired with it.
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

      // Last lookup; getting past its check means all the views were found and the binding can be
      // built.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups, with the root first. The LinearLayout cast
      // applies only to rootView, since each child was already typed at its own lookup.
      return new BottomSheetDialogOrganizationBinding((LinearLayout) rootView, closeBackdrop,
          deliveryAddressesLinear, deliveryAddressesRecyclerView, editButton, orgDetailCorAccount,
          organizationBankData, organizationDetailAccount, organizationDetailAccountLinear,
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
          title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/editButton, which makes the message readable. An id these resources do not know
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout lacking a view this binding requires. In the
    // editButton case the message is "Missing required view with ID: " followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
