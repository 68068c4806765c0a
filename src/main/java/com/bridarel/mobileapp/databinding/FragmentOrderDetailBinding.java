/*
 * Holds typed references to every view bound from the layout resource fragment_order_detail and
 * builds them in one pass. Callers get an instance from either inflate overload, which inflates
 * that layout and hands the new root to bind, or by calling bind directly on a hierarchy inflated
 * elsewhere. bind looks up each required id under the root in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. Otherwise it passes
 * every found view to the private constructor, which stores them in public final fields. The root
 * is cast to CoordinatorLayout and returned by getRoot, so the layout's top element must be one.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this class; every other view is reached through the public fields, which never change after
 * construction. In bind each field is filled from the id with the same name, for example
 * annexesData from R.id.annexesData, so renaming an id in the XML means renaming the field, the
 * local, the constructor parameter and the lookup together. An instance keeps a strong reference
 * to each bound view, so a holder that outlives the view hierarchy keeps that whole tree reachable
 * until it drops the binding.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the view it receives to that class. It is the same object that inflate attaches to a parent,
   * and the one whose resources supply the name in the missing-view message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout annexesData;

  /**
   * A RecyclerView lays out no items until it has both a LayoutManager and an adapter. The binding
   * only holds the reference and sets neither, so this field and the other RecyclerView fields
   * must be configured by the code that uses the binding before they show anything.
   */
  @NonNull
  public final RecyclerView annexesRecyclerView;

  @NonNull
  public final TextView annexesText;

  @NonNull
  public final LinearLayout annexesWrapper;

  /**
   * AppBarLayout, CollapsingToolbarLayout and MaterialToolbar are held as three independent
   * fields. The binding does not connect them, so any offset listener, title or menu handling is
   * attached by the caller to the specific reference it needs.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Buttons are exposed as bare references with no click handling attached here. A listener set on
   * one lives as long as that view object, and a fresh inflate produces new button objects with no
   * listeners, so handlers must be set again for each new binding.
   */
  @NonNull
  public final MaterialButton backSberBusinessUrlButton;

  @NonNull
  public final LinearLayout billsData;

  @NonNull
  public final RecyclerView billsRecyclerView;

  @NonNull
  public final TextView billsText;

  @NonNull
  public final LinearLayout billsWrapper;

  /**
   * Typed as CollapsingToolbarLayout, which fixes the class bind checks this id against; any
   * change of the container class in the layout has to be matched here.
   */
  @NonNull
  public final CollapsingToolbarLayout cToolBar;

  @NonNull
  public final MaterialButton changeDriverButton;

  /**
   * commentEditText and commentInputLayout are separate fields of types TextInputEditText and
   * TextInputLayout. Text is read from the edit text through getText, which returns an Editable,
   * while error and helper display belong to the TextInputLayout API, so each operation must
   * target the right field.
   */
  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final MaterialButton confirmDeliveryButton;

  @NonNull
  public final LinearLayout contractBalanceLinear;

  @NonNull
  public final LinearLayout contractData;

  @NonNull
  public final LinearLayout contractDetailWrapper;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final LinearLayout contractWrapper;

  /**
   * Unlike annexesData and billsData, which are LinearLayout, contractorData and deliveryData are
   * TextView. Code that fills or toggles these sections must use the type declared here, since
   * bind assigns each view to exactly that class.
   */
  @NonNull
  public final TextView contractorData;

  @NonNull
  public final LinearLayout contractorWrapper;

  @NonNull
  public final TextView deliveryData;

  @NonNull
  public final LinearLayout deliveryPriceWrapper;

  @NonNull
  public final LinearLayout deliveryWrapper;

  /**
   * LinearLayout fields such as this one are plain containers as far as the binding is concerned.
   * Showing or hiding a block is done by the caller through setVisibility, where GONE drops the
   * view from layout and INVISIBLE keeps its space.
   */
  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final LinearLayout documentIssuedByLinear;

  @NonNull
  public final LinearLayout documentIssuedCodeLinear;

  @NonNull
  public final LinearLayout documentIssuedDateLinear;

  @NonNull
  public final LinearLayout documentNumberLinear;

  @NonNull
  public final LinearLayout documentSerialNumberLinear;

  @NonNull
  public final LinearLayout driverBaseWrapper;

  @NonNull
  public final LinearLayout driverBirthDateLinear;

  @NonNull
  public final LinearLayout driverBirthPlaceLinear;

  @NonNull
  public final LinearLayout driverLinear;

  /**
   * driverOrder is a TextView, in contrast to driverWrapper and driverLinear, which are
   * LinearLayout; the same split holds for vehicleOrder against vehicleWrapper and vehicleLinear.
   */
  @NonNull
  public final TextView driverOrder;

  @NonNull
  public final LinearLayout driverRegistrationAddressLinear;

  @NonNull
  public final LinearLayout driverWrapper;

  /**
   * eventsOrderButton is a plain android.widget.Button, not a MaterialButton like the other four
   * button fields. MaterialButton-only setters such as setIcon or setStrokeWidth are therefore not
   * available on this reference without changing the field type and the layout element together.
   */
  @NonNull
  public final Button eventsOrderButton;

  @NonNull
  public final LinearLayout fileLinear;

  @NonNull
  public final RecyclerView fileRecyclerView;

  /**
   * Its checked state is read with isChecked and changed with setChecked. setChecked fires a
   * registered OnCheckedChangeListener when the state actually changes, so code that restores the
   * box from data either sets the value before attaching the listener or tolerates the callback.
   */
  @NonNull
  public final MaterialCheckBox hasPumpCheckbox;

  /**
   * A HorizontalScrollView accepts only one direct child and throws IllegalStateException from
   * addView on a second one. Any row it scrolls must therefore sit inside a single container in
   * the layout; a layout breaking this would fail during inflation, before bind runs.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout identityWrapper;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout linearContractorInn;

  @NonNull
  public final LinearLayout linearDeliveryConsignor;

  @NonNull
  public final LinearLayout linearDeliveryWarehouse;

  @NonNull
  public final LinearLayout linearManager;

  @NonNull
  public final LinearLayout linearManagerEmail;

  @NonNull
  public final LinearLayout linearModel;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final LinearLayout linearOwnerShip;

  @NonNull
  public final LinearLayout linearTextDeliveryFactDate;

  @NonNull
  public final LinearLayout linearTextDeliveryPrice;

  @NonNull
  public final LinearLayout linearTrailerModel;

  @NonNull
  public final LinearLayout linearTrailerNumber;

  /**
   * The toolbar is only held here. Whether it is installed as the host's action bar or driven
   * directly through setNavigationOnClickListener and its menu is decided by the caller.
   */
  @NonNull
  public final MaterialToolbar materialToolbarOrders;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final TextView orderInfoLabel;

  @NonNull
  public final LinearLayout orderInfoWrapper;

  /**
   * The binding leaves the visibility of the ProgressBar and the refreshing state of swipeRefresh
   * untouched. Each starts in whatever state the layout XML declares until the caller changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relatedData;

  @NonNull
  public final RecyclerView relatedRecyclerView;

  @NonNull
  public final TextView relatedText;

  @NonNull
  public final LinearLayout relatedWrapper;

  @NonNull
  public final LinearLayout requirementsVehicleHeader;

  @NonNull
  public final LinearLayout requirementsVehicleWrapper;

  @NonNull
  public final LinearLayout sberBusinessLinear;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * sectionWrapper is the only RelativeLayout field. Children added to it in code without
   * RelativeLayout.LayoutParams rules are placed at its top-left corner, overlapping one another.
   */
  @NonNull
  public final RelativeLayout sectionWrapper;

  @NonNull
  public final LinearLayout selfPriceWrapper;

  @NonNull
  public final MaterialButton sendCommentButton;

  /**
   * SwipeRefreshLayout keeps its spinner visible after a pull until setRefreshing(false) is
   * called. The OnRefreshListener also has to be set on this reference by the code that reloads
   * data, since the binding registers none.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout taraLinear;

  @NonNull
  public final TextView textContractBalance;

  @NonNull
  public final TextView textContractDateBackDrop;

  @NonNull
  public final LinearLayout textContractDateLinear;

  @NonNull
  public final TextView textContractNumberBackDrop;

  @NonNull
  public final LinearLayout textContractNumberLinear;

  @NonNull
  public final TextView textContractorInn;

  @NonNull
  public final TextView textContractorName;

  @NonNull
  public final LinearLayout textContractorNameLinear;

  @NonNull
  public final TextView textContractorType;

  @NonNull
  public final LinearLayout textContractorTypeLinear;

  @NonNull
  public final TextView textCreatedDate;

  @NonNull
  public final LinearLayout textCreatedDateLinear;

  @NonNull
  public final TextView textCredit;

  @NonNull
  public final TextView textDeliveryAddress;

  @NonNull
  public final LinearLayout textDeliveryAddressLinear;

  @NonNull
  public final TextView textDeliveryConsignor;

  @NonNull
  public final TextView textDeliveryDate;

  @NonNull
  public final LinearLayout textDeliveryDateLinear;

  @NonNull
  public final TextView textDeliveryFactDate;

  @NonNull
  public final TextView textDeliveryPrice;

  /**
   * textDeliveryPriceTotal and textDeliveryPriceTotalLabel are distinct TextView objects, so
   * writing into one leaves the other as the layout set it. The same split applies to the order,
   * product and per-unit price pairs below.
   */
  @NonNull
  public final TextView textDeliveryPriceTotal;

  @NonNull
  public final TextView textDeliveryPriceTotalLabel;

  @NonNull
  public final LinearLayout textDeliveryPriceTotalLinear;

  @NonNull
  public final TextView textDeliveryType;

  @NonNull
  public final LinearLayout textDeliveryTypeLinear;

  @NonNull
  public final TextView textDeliveryWarehouse;

  @NonNull
  public final TextView textDensity;

  @NonNull
  public final LinearLayout textDensityLinear;

  @NonNull
  public final TextView textDocumentIssuedBy;

  @NonNull
  public final TextView textDocumentIssuedCode;

  @NonNull
  public final TextView textDocumentIssuedDate;

  @NonNull
  public final TextView textDocumentNumber;

  @NonNull
  public final TextView textDocumentSerialNumber;

  @NonNull
  public final TextView textDriver;

  @NonNull
  public final TextView textDriverBirthDate;

  @NonNull
  public final TextView textDriverBirthPlace;

  @NonNull
  public final TextView textDriverDocumentType;

  @NonNull
  public final LinearLayout textDriverDocumentTypeLinear;

  @NonNull
  public final TextView textDriverFullName;

  @NonNull
  public final LinearLayout textDriverFullNameLinear;

  @NonNull
  public final TextView textDriverLicense;

  @NonNull
  public final LinearLayout textDriverLicenseLinear;

  /**
   * A TextView of its own, separate from the driver detail fields around it. The binding sets no
   * visibility for it, so which of these views is shown at a given time is entirely the caller's
   * choice.
   */
  @NonNull
  public final TextView textDriverMissing;

  @NonNull
  public final TextView textDriverPhone;

  @NonNull
  public final LinearLayout textDriverPhoneLinear;

  @NonNull
  public final TextView textDriverRegistrationAddress;

  @NonNull
  public final TextView textHoseThickness;

  @NonNull
  public final LinearLayout textHoseThicknessLinear;

  @NonNull
  public final TextView textLengthThickness;

  @NonNull
  public final LinearLayout textLengthThicknessLinear;

  @NonNull
  public final TextView textManager;

  @NonNull
  public final TextView textManagerEmail;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final LinearLayout textOrderNumberLinear;

  @NonNull
  public final TextView textOrderPriceTotal;

  @NonNull
  public final TextView textOrderPriceTotalLabel;

  @NonNull
  public final LinearLayout textOrderPriceTotalLinear;

  @NonNull
  public final TextView textOwnerShip;

  @NonNull
  public final TextView textPaymentDeadline;

  @NonNull
  public final LinearLayout textPaymentDeadlineLinear;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final LinearLayout textPriceLinear;

  @NonNull
  public final TextView textPricePerUnit;

  @NonNull
  public final TextView textPricePerUnitLabel;

  @NonNull
  public final LinearLayout textPricePerUnitLinear;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final LinearLayout textProductLinear;

  @NonNull
  public final TextView textProductPriceTotal;

  @NonNull
  public final TextView textProductPriceTotalLabel;

  @NonNull
  public final LinearLayout textProductPriceTotalLinear;

  @NonNull
  public final TextView textProductVolume;

  @NonNull
  public final LinearLayout textProductVolumeLinear;

  @NonNull
  public final LinearLayout textPumpSealLinear;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final LinearLayout textReasonLinear;

  @NonNull
  public final TextView textShipmentDeadline;

  @NonNull
  public final LinearLayout textShipmentDeadlineLinear;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final LinearLayout textSortLinear;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final LinearLayout textTotalPriceLinear;

  @NonNull
  public final TextView textTrailerModel;

  @NonNull
  public final TextView textTrailerNumber;

  @NonNull
  public final TextView textVehicle;

  @NonNull
  public final TextView textVehicleNumber;

  /**
   * truckTankIcon is the only ImageView field. Any subclass of ImageView in the layout is
   * assignable and accepted by bind; its drawable and tint stay as the layout declares until the
   * caller changes them.
   */
  @NonNull
  public final ImageView truckTankIcon;

  @NonNull
  public final LinearLayout vehicleBaseWrapper;

  @NonNull
  public final LinearLayout vehicleLinear;

  @NonNull
  public final LinearLayout vehicleNumberLinear;

  @NonNull
  public final TextView vehicleOrder;

  @NonNull
  public final LinearLayout vehicleWrapper;

  @NonNull
  public final LinearLayout wrapperDetailCar;

  @NonNull
  public final LinearLayout wrapperDetailDriver;

  private FragmentOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout annexesData, @NonNull RecyclerView annexesRecyclerView,
      @NonNull TextView annexesText, @NonNull LinearLayout annexesWrapper,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton backSberBusinessUrlButton,
      @NonNull LinearLayout billsData, @NonNull RecyclerView billsRecyclerView,
      @NonNull TextView billsText, @NonNull LinearLayout billsWrapper,
      @NonNull CollapsingToolbarLayout cToolBar, @NonNull MaterialButton changeDriverButton,
      @NonNull TextInputEditText commentEditText, @NonNull TextInputLayout commentInputLayout,
      @NonNull TextView commentTextView, @NonNull MaterialButton confirmDeliveryButton,
      @NonNull LinearLayout contractBalanceLinear, @NonNull LinearLayout contractData,
      @NonNull LinearLayout contractDetailWrapper, @NonNull TextView contractText,
      @NonNull LinearLayout contractWrapper, @NonNull TextView contractorData,
      @NonNull LinearLayout contractorWrapper, @NonNull TextView deliveryData,
      @NonNull LinearLayout deliveryPriceWrapper, @NonNull LinearLayout deliveryWrapper,
      @NonNull LinearLayout documentHeader, @NonNull LinearLayout documentIssuedByLinear,
      @NonNull LinearLayout documentIssuedCodeLinear,
      @NonNull LinearLayout documentIssuedDateLinear, @NonNull LinearLayout documentNumberLinear,
      @NonNull LinearLayout documentSerialNumberLinear, @NonNull LinearLayout driverBaseWrapper,
      @NonNull LinearLayout driverBirthDateLinear, @NonNull LinearLayout driverBirthPlaceLinear,
      @NonNull LinearLayout driverLinear, @NonNull TextView driverOrder,
      @NonNull LinearLayout driverRegistrationAddressLinear, @NonNull LinearLayout driverWrapper,
      @NonNull Button eventsOrderButton, @NonNull LinearLayout fileLinear,
      @NonNull RecyclerView fileRecyclerView, @NonNull MaterialCheckBox hasPumpCheckbox,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout identityWrapper,
      @NonNull TextView instruction, @NonNull LinearLayout linearContractorInn,
      @NonNull LinearLayout linearDeliveryConsignor, @NonNull LinearLayout linearDeliveryWarehouse,
      @NonNull LinearLayout linearManager, @NonNull LinearLayout linearManagerEmail,
      @NonNull LinearLayout linearModel, @NonNull LinearLayout linearNumber,
      @NonNull LinearLayout linearOwnerShip, @NonNull LinearLayout linearTextDeliveryFactDate,
      @NonNull LinearLayout linearTextDeliveryPrice, @NonNull LinearLayout linearTrailerModel,
      @NonNull LinearLayout linearTrailerNumber,
      @NonNull MaterialToolbar materialToolbarOrders, @NonNull LinearLayout orderInfo,
      @NonNull TextView orderInfoLabel, @NonNull LinearLayout orderInfoWrapper,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout relatedData,
      @NonNull RecyclerView relatedRecyclerView, @NonNull TextView relatedText,
      @NonNull LinearLayout relatedWrapper, @NonNull LinearLayout requirementsVehicleHeader,
      @NonNull LinearLayout requirementsVehicleWrapper, @NonNull LinearLayout sberBusinessLinear,
      @NonNull RecyclerView sectionRecyclerView, @NonNull RelativeLayout sectionWrapper,
      @NonNull LinearLayout selfPriceWrapper, @NonNull MaterialButton sendCommentButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout taraLinear,
      @NonNull TextView textContractBalance, @NonNull TextView textContractDateBackDrop,
      @NonNull LinearLayout textContractDateLinear,
      @NonNull TextView textContractNumberBackDrop,
      @NonNull LinearLayout textContractNumberLinear, @NonNull TextView textContractorInn,
      @NonNull TextView textContractorName, @NonNull LinearLayout textContractorNameLinear,
      @NonNull TextView textContractorType, @NonNull LinearLayout textContractorTypeLinear,
      @NonNull TextView textCreatedDate, @NonNull LinearLayout textCreatedDateLinear,
      @NonNull TextView textCredit, @NonNull TextView textDeliveryAddress,
      @NonNull LinearLayout textDeliveryAddressLinear, @NonNull TextView textDeliveryConsignor,
      @NonNull TextView textDeliveryDate, @NonNull LinearLayout textDeliveryDateLinear,
      @NonNull TextView textDeliveryFactDate, @NonNull TextView textDeliveryPrice,
      @NonNull TextView textDeliveryPriceTotal, @NonNull TextView textDeliveryPriceTotalLabel,
      @NonNull LinearLayout textDeliveryPriceTotalLinear, @NonNull TextView textDeliveryType,
      @NonNull LinearLayout textDeliveryTypeLinear, @NonNull TextView textDeliveryWarehouse,
      @NonNull TextView textDensity, @NonNull LinearLayout textDensityLinear,
      @NonNull TextView textDocumentIssuedBy, @NonNull TextView textDocumentIssuedCode,
      @NonNull TextView textDocumentIssuedDate, @NonNull TextView textDocumentNumber,
      @NonNull TextView textDocumentSerialNumber, @NonNull TextView textDriver,
      @NonNull TextView textDriverBirthDate, @NonNull TextView textDriverBirthPlace,
      @NonNull TextView textDriverDocumentType,
      @NonNull LinearLayout textDriverDocumentTypeLinear, @NonNull TextView textDriverFullName,
      @NonNull LinearLayout textDriverFullNameLinear, @NonNull TextView textDriverLicense,
      @NonNull LinearLayout textDriverLicenseLinear, @NonNull TextView textDriverMissing,
      @NonNull TextView textDriverPhone, @NonNull LinearLayout textDriverPhoneLinear,
      @NonNull TextView textDriverRegistrationAddress, @NonNull TextView textHoseThickness,
      @NonNull LinearLayout textHoseThicknessLinear, @NonNull TextView textLengthThickness,
      @NonNull LinearLayout textLengthThicknessLinear, @NonNull TextView textManager,
      @NonNull TextView textManagerEmail, @NonNull TextView textModel,
      @NonNull TextView textNumber, @NonNull TextView textOrderNumber,
      @NonNull LinearLayout textOrderNumberLinear, @NonNull TextView textOrderPriceTotal,
      @NonNull TextView textOrderPriceTotalLabel, @NonNull LinearLayout textOrderPriceTotalLinear,
      @NonNull TextView textOwnerShip, @NonNull TextView textPaymentDeadline,
      @NonNull LinearLayout textPaymentDeadlineLinear, @NonNull TextView textPrice,
      @NonNull LinearLayout textPriceLinear, @NonNull TextView textPricePerUnit,
      @NonNull TextView textPricePerUnitLabel, @NonNull LinearLayout textPricePerUnitLinear,
      @NonNull TextView textProduct, @NonNull LinearLayout textProductLinear,
      @NonNull TextView textProductPriceTotal, @NonNull TextView textProductPriceTotalLabel,
      @NonNull LinearLayout textProductPriceTotalLinear, @NonNull TextView textProductVolume,
      @NonNull LinearLayout textProductVolumeLinear,
      @NonNull LinearLayout textPumpSealLinear, @NonNull TextView textReason,
      @NonNull LinearLayout textReasonLinear, @NonNull TextView textShipmentDeadline,
      @NonNull LinearLayout textShipmentDeadlineLinear, @NonNull TextView textSort,
      @NonNull LinearLayout textSortLinear, @NonNull TextView textStatus,
      @NonNull TextView textTotalPrice, @NonNull LinearLayout textTotalPriceLinear,
      @NonNull TextView textTrailerModel, @NonNull TextView textTrailerNumber,
      @NonNull TextView textVehicle, @NonNull TextView textVehicleNumber,
      @NonNull ImageView truckTankIcon, @NonNull LinearLayout vehicleBaseWrapper,
      @NonNull LinearLayout vehicleLinear, @NonNull LinearLayout vehicleNumberLinear,
      @NonNull TextView vehicleOrder, @NonNull LinearLayout vehicleWrapper,
      @NonNull LinearLayout wrapperDetailCar, @NonNull LinearLayout wrapperDetailDriver) {
    // Plain stores with no checks. Nullness is settled in bind before this runs, and the order of
    // the assignments has no effect because nothing reads the fields before the constructor
    // returns.
    this.rootView = rootView;
    this.annexesData = annexesData;
    this.annexesRecyclerView = annexesRecyclerView;
    this.annexesText = annexesText;
    this.annexesWrapper = annexesWrapper;
    this.appBarLayout = appBarLayout;
    this.backSberBusinessUrlButton = backSberBusinessUrlButton;
    this.billsData = billsData;
    this.billsRecyclerView = billsRecyclerView;
    this.billsText = billsText;
    this.billsWrapper = billsWrapper;
    this.cToolBar = cToolBar;
    this.changeDriverButton = changeDriverButton;
    this.commentEditText = commentEditText;
    this.commentInputLayout = commentInputLayout;
    this.commentTextView = commentTextView;
    this.confirmDeliveryButton = confirmDeliveryButton;
    this.contractBalanceLinear = contractBalanceLinear;
    this.contractData = contractData;
    this.contractDetailWrapper = contractDetailWrapper;
    this.contractText = contractText;
    this.contractWrapper = contractWrapper;
    this.contractorData = contractorData;
    this.contractorWrapper = contractorWrapper;
    this.deliveryData = deliveryData;
    this.deliveryPriceWrapper = deliveryPriceWrapper;
    this.deliveryWrapper = deliveryWrapper;
    this.documentHeader = documentHeader;
    this.documentIssuedByLinear = documentIssuedByLinear;
    this.documentIssuedCodeLinear = documentIssuedCodeLinear;
    this.documentIssuedDateLinear = documentIssuedDateLinear;
    this.documentNumberLinear = documentNumberLinear;
    this.documentSerialNumberLinear = documentSerialNumberLinear;
    this.driverBaseWrapper = driverBaseWrapper;
    this.driverBirthDateLinear = driverBirthDateLinear;
    this.driverBirthPlaceLinear = driverBirthPlaceLinear;
    this.driverLinear = driverLinear;
    this.driverOrder = driverOrder;
    this.driverRegistrationAddressLinear = driverRegistrationAddressLinear;
    this.driverWrapper = driverWrapper;
    this.eventsOrderButton = eventsOrderButton;
    this.fileLinear = fileLinear;
    this.fileRecyclerView = fileRecyclerView;
    this.hasPumpCheckbox = hasPumpCheckbox;
    this.horizontalScroll = horizontalScroll;
    this.identityWrapper = identityWrapper;
    this.instruction = instruction;
    this.linearContractorInn = linearContractorInn;
    this.linearDeliveryConsignor = linearDeliveryConsignor;
    this.linearDeliveryWarehouse = linearDeliveryWarehouse;
    this.linearManager = linearManager;
    this.linearManagerEmail = linearManagerEmail;
    this.linearModel = linearModel;
    this.linearNumber = linearNumber;
    this.linearOwnerShip = linearOwnerShip;
    this.linearTextDeliveryFactDate = linearTextDeliveryFactDate;
    this.linearTextDeliveryPrice = linearTextDeliveryPrice;
    this.linearTrailerModel = linearTrailerModel;
    this.linearTrailerNumber = linearTrailerNumber;
    this.materialToolbarOrders = materialToolbarOrders;
    this.orderInfo = orderInfo;
    this.orderInfoLabel = orderInfoLabel;
    this.orderInfoWrapper = orderInfoWrapper;
    this.progressBar = progressBar;
    this.relatedData = relatedData;
    this.relatedRecyclerView = relatedRecyclerView;
    this.relatedText = relatedText;
    this.relatedWrapper = relatedWrapper;
    this.requirementsVehicleHeader = requirementsVehicleHeader;
    this.requirementsVehicleWrapper = requirementsVehicleWrapper;
    this.sberBusinessLinear = sberBusinessLinear;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionWrapper = sectionWrapper;
    this.selfPriceWrapper = selfPriceWrapper;
    this.sendCommentButton = sendCommentButton;
    this.swipeRefresh = swipeRefresh;
    this.taraLinear = taraLinear;
    this.textContractBalance = textContractBalance;
    this.textContractDateBackDrop = textContractDateBackDrop;
    this.textContractDateLinear = textContractDateLinear;
    this.textContractNumberBackDrop = textContractNumberBackDrop;
    this.textContractNumberLinear = textContractNumberLinear;
    this.textContractorInn = textContractorInn;
    this.textContractorName = textContractorName;
    this.textContractorNameLinear = textContractorNameLinear;
    this.textContractorType = textContractorType;
    this.textContractorTypeLinear = textContractorTypeLinear;
    this.textCreatedDate = textCreatedDate;
    this.textCreatedDateLinear = textCreatedDateLinear;
    this.textCredit = textCredit;
    this.textDeliveryAddress = textDeliveryAddress;
    this.textDeliveryAddressLinear = textDeliveryAddressLinear;
    this.textDeliveryConsignor = textDeliveryConsignor;
    this.textDeliveryDate = textDeliveryDate;
    this.textDeliveryDateLinear = textDeliveryDateLinear;
    this.textDeliveryFactDate = textDeliveryFactDate;
    this.textDeliveryPrice = textDeliveryPrice;
    this.textDeliveryPriceTotal = textDeliveryPriceTotal;
    this.textDeliveryPriceTotalLabel = textDeliveryPriceTotalLabel;
    this.textDeliveryPriceTotalLinear = textDeliveryPriceTotalLinear;
    this.textDeliveryType = textDeliveryType;
    this.textDeliveryTypeLinear = textDeliveryTypeLinear;
    this.textDeliveryWarehouse = textDeliveryWarehouse;
    this.textDensity = textDensity;
    this.textDensityLinear = textDensityLinear;
    this.textDocumentIssuedBy = textDocumentIssuedBy;
    this.textDocumentIssuedCode = textDocumentIssuedCode;
    this.textDocumentIssuedDate = textDocumentIssuedDate;
    this.textDocumentNumber = textDocumentNumber;
    this.textDocumentSerialNumber = textDocumentSerialNumber;
    this.textDriver = textDriver;
    this.textDriverBirthDate = textDriverBirthDate;
    this.textDriverBirthPlace = textDriverBirthPlace;
    this.textDriverDocumentType = textDriverDocumentType;
    this.textDriverDocumentTypeLinear = textDriverDocumentTypeLinear;
    this.textDriverFullName = textDriverFullName;
    this.textDriverFullNameLinear = textDriverFullNameLinear;
    this.textDriverLicense = textDriverLicense;
    this.textDriverLicenseLinear = textDriverLicenseLinear;
    this.textDriverMissing = textDriverMissing;
    this.textDriverPhone = textDriverPhone;
    this.textDriverPhoneLinear = textDriverPhoneLinear;
    this.textDriverRegistrationAddress = textDriverRegistrationAddress;
    this.textHoseThickness = textHoseThickness;
    this.textHoseThicknessLinear = textHoseThicknessLinear;
    this.textLengthThickness = textLengthThickness;
    this.textLengthThicknessLinear = textLengthThicknessLinear;
    this.textManager = textManager;
    this.textManagerEmail = textManagerEmail;
    this.textModel = textModel;
    this.textNumber = textNumber;
    this.textOrderNumber = textOrderNumber;
    this.textOrderNumberLinear = textOrderNumberLinear;
    this.textOrderPriceTotal = textOrderPriceTotal;
    this.textOrderPriceTotalLabel = textOrderPriceTotalLabel;
    this.textOrderPriceTotalLinear = textOrderPriceTotalLinear;
    this.textOwnerShip = textOwnerShip;
    this.textPaymentDeadline = textPaymentDeadline;
    this.textPaymentDeadlineLinear = textPaymentDeadlineLinear;
    this.textPrice = textPrice;
    this.textPriceLinear = textPriceLinear;
    this.textPricePerUnit = textPricePerUnit;
    this.textPricePerUnitLabel = textPricePerUnitLabel;
    this.textPricePerUnitLinear = textPricePerUnitLinear;
    this.textProduct = textProduct;
    this.textProductLinear = textProductLinear;
    this.textProductPriceTotal = textProductPriceTotal;
    this.textProductPriceTotalLabel = textProductPriceTotalLabel;
    this.textProductPriceTotalLinear = textProductPriceTotalLinear;
    this.textProductVolume = textProductVolume;
    this.textProductVolumeLinear = textProductVolumeLinear;
    this.textPumpSealLinear = textPumpSealLinear;
    this.textReason = textReason;
    this.textReasonLinear = textReasonLinear;
    this.textShipmentDeadline = textShipmentDeadline;
    this.textShipmentDeadlineLinear = textShipmentDeadlineLinear;
    this.textSort = textSort;
    this.textSortLinear = textSortLinear;
    this.textStatus = textStatus;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceLinear = textTotalPriceLinear;
    this.textTrailerModel = textTrailerModel;
    this.textTrailerNumber = textTrailerNumber;
    this.textVehicle = textVehicle;
    this.textVehicleNumber = textVehicleNumber;
    this.truckTankIcon = truckTankIcon;
    this.vehicleBaseWrapper = vehicleBaseWrapper;
    this.vehicleLinear = vehicleLinear;
    this.vehicleNumberLinear = vehicleNumberLinear;
    this.vehicleOrder = vehicleOrder;
    this.vehicleWrapper = vehicleWrapper;
    this.wrapperDetailCar = wrapperDetailCar;
    this.wrapperDetailDriver = wrapperDetailDriver;
  }

  /**
   * Returns the root bind received: the view to pass to setContentView or return from
   * onCreateView. The return type is narrower than the interface's View, which lets callers use
   * CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout attributes on the root element then have no parent to build
   * LayoutParams from and are not applied, and the returned root is detached until the caller adds
   * it or sets it as content.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from its layout attributes
   * even when attachToParent is false. When attachToParent is true, parent must not be null,
   * because addView is called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind needs the root itself both to search its children and
    // to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching is done by hand after inflation, so the root is added with the LayoutParams just
    // built from the parent. addView with no index appends, so the root becomes the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the root has already been added
    // to the parent and stays there while the NullPointerException propagates.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a CoordinatorLayout containing every required id, not
   * only one produced by inflate above. Views are found, not created, so calling bind twice on the
   * same root yields two bindings that share the same view objects and the same listeners set on
   * them.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block's only normal exit is the return at its end. Reaching the statements after the
    // block therefore always means some lookup returned null, and no partially filled binding is
    // ever built.
    missingId: {
      // id is written before each lookup, not after, so at a break it names the view that was not
      // found. Lookups run in the same order as the field declarations and stop at the first
      // failure: if both annexesText and billsText were missing, the message names annexesText and
      // billsText is never looked up.
      id = R.id.annexesData;
      // findChildViewById is generic in its result type, so the assignment target fixes the
      // expected class. A view with this id but of an unrelated class causes ClassCastException
      // here, which is neither caught nor turned into the missing-view message.
      LinearLayout annexesData = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only case that breaks out. A view's visibility, size or position do
      // not matter here, so a view set to GONE in the layout still counts as present.
      if (annexesData == null) {
        break missingId;
      }

      id = R.id.annexesRecyclerView;
      RecyclerView annexesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (annexesRecyclerView == null) {
        break missingId;
      }

      id = R.id.annexesText;
      TextView annexesText = ViewBindings.findChildViewById(rootView, id);
      if (annexesText == null) {
        break missingId;
      }

      id = R.id.annexesWrapper;
      LinearLayout annexesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (annexesWrapper == null) {
        break missingId;
      }

      // Looked up under the root like every nested view, so the check passes whether the view is a
      // direct child of the CoordinatorLayout or deeper; bind does not check where in the tree a
      // view sits.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backSberBusinessUrlButton;
      MaterialButton backSberBusinessUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (backSberBusinessUrlButton == null) {
        break missingId;
      }

      id = R.id.billsData;
      LinearLayout billsData = ViewBindings.findChildViewById(rootView, id);
      if (billsData == null) {
        break missingId;
      }

      id = R.id.billsRecyclerView;
      RecyclerView billsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billsRecyclerView == null) {
        break missingId;
      }

      id = R.id.billsText;
      TextView billsText = ViewBindings.findChildViewById(rootView, id);
      if (billsText == null) {
        break missingId;
      }

      id = R.id.billsWrapper;
      LinearLayout billsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (billsWrapper == null) {
        break missingId;
      }

      // The local type here must match the CollapsingToolbarLayout field and constructor
      // parameter. A differently typed container in the XML fails at this assignment, not at the
      // null check.
      id = R.id.cToolBar;
      CollapsingToolbarLayout cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.changeDriverButton;
      MaterialButton changeDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDriverButton == null) {
        break missingId;
      }

      // If the layout held two views with this id, the lookup would return whichever the search
      // reaches first, and only that one would be bound; the other would stay reachable only
      // through findViewById on a more specific parent.
      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.confirmDeliveryButton;
      MaterialButton confirmDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeliveryButton == null) {
        break missingId;
      }

      id = R.id.contractBalanceLinear;
      LinearLayout contractBalanceLinear = ViewBindings.findChildViewById(rootView, id);
      if (contractBalanceLinear == null) {
        break missingId;
      }

      id = R.id.contractData;
      LinearLayout contractData = ViewBindings.findChildViewById(rootView, id);
      if (contractData == null) {
        break missingId;
      }

      id = R.id.contractDetailWrapper;
      LinearLayout contractDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailWrapper == null) {
        break missingId;
      }

      id = R.id.contractText;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.contractWrapper;
      LinearLayout contractWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contractWrapper == null) {
        break missingId;
      }

      id = R.id.contractorData;
      TextView contractorData = ViewBindings.findChildViewById(rootView, id);
      if (contractorData == null) {
        break missingId;
      }

      id = R.id.contractorWrapper;
      LinearLayout contractorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contractorWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryData;
      TextView deliveryData = ViewBindings.findChildViewById(rootView, id);
      if (deliveryData == null) {
        break missingId;
      }

      id = R.id.deliveryPriceWrapper;
      LinearLayout deliveryPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceWrapper == null) {
        break missingId;
      }

      id = R.id.deliveryWrapper;
      LinearLayout deliveryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWrapper == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.documentIssuedByLinear;
      LinearLayout documentIssuedByLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedByLinear == null) {
        break missingId;
      }

      id = R.id.documentIssuedCodeLinear;
      LinearLayout documentIssuedCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedCodeLinear == null) {
        break missingId;
      }

      id = R.id.documentIssuedDateLinear;
      LinearLayout documentIssuedDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentIssuedDateLinear == null) {
        break missingId;
      }

      id = R.id.documentNumberLinear;
      LinearLayout documentNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLinear == null) {
        break missingId;
      }

      id = R.id.documentSerialNumberLinear;
      LinearLayout documentSerialNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (documentSerialNumberLinear == null) {
        break missingId;
      }

      id = R.id.driverBaseWrapper;
      LinearLayout driverBaseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (driverBaseWrapper == null) {
        break missingId;
      }

      id = R.id.driverBirthDateLinear;
      LinearLayout driverBirthDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthDateLinear == null) {
        break missingId;
      }

      id = R.id.driverBirthPlaceLinear;
      LinearLayout driverBirthPlaceLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverBirthPlaceLinear == null) {
        break missingId;
      }

      id = R.id.driverLinear;
      LinearLayout driverLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverLinear == null) {
        break missingId;
      }

      id = R.id.driverOrder;
      TextView driverOrder = ViewBindings.findChildViewById(rootView, id);
      if (driverOrder == null) {
        break missingId;
      }

      id = R.id.driverRegistrationAddressLinear;
      LinearLayout driverRegistrationAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (driverRegistrationAddressLinear == null) {
        break missingId;
      }

      id = R.id.driverWrapper;
      LinearLayout driverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (driverWrapper == null) {
        break missingId;
      }

      // Resolved as a plain Button. A MaterialButton in the layout would still be assignable,
      // since it extends Button, but the field would not expose its extra methods without a cast.
      id = R.id.eventsOrderButton;
      Button eventsOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (eventsOrderButton == null) {
        break missingId;
      }

      id = R.id.fileLinear;
      LinearLayout fileLinear = ViewBindings.findChildViewById(rootView, id);
      if (fileLinear == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      // Looked up as MaterialCheckBox. A plain CheckBox in the layout is not assignable to that
      // class and would throw ClassCastException at this line instead of producing a missing-view
      // error.
      id = R.id.hasPumpCheckbox;
      MaterialCheckBox hasPumpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hasPumpCheckbox == null) {
        break missingId;
      }

      // Only the scroll container itself is bound here. The scroll position is not saved by the
      // binding and resets to the start whenever the layout is inflated again.
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.identityWrapper;
      LinearLayout identityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (identityWrapper == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.linearContractorInn;
      LinearLayout linearContractorInn = ViewBindings.findChildViewById(rootView, id);
      if (linearContractorInn == null) {
        break missingId;
      }

      id = R.id.linearDeliveryConsignor;
      LinearLayout linearDeliveryConsignor = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryConsignor == null) {
        break missingId;
      }

      id = R.id.linearDeliveryWarehouse;
      LinearLayout linearDeliveryWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryWarehouse == null) {
        break missingId;
      }

      id = R.id.linearManager;
      LinearLayout linearManager = ViewBindings.findChildViewById(rootView, id);
      if (linearManager == null) {
        break missingId;
      }

      id = R.id.linearManagerEmail;
      LinearLayout linearManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearManagerEmail == null) {
        break missingId;
      }

      id = R.id.linearModel;
      LinearLayout linearModel = ViewBindings.findChildViewById(rootView, id);
      if (linearModel == null) {
        break missingId;
      }

      id = R.id.linearNumber;
      LinearLayout linearNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearNumber == null) {
        break missingId;
      }

      id = R.id.linearOwnerShip;
      LinearLayout linearOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnerShip == null) {
        break missingId;
      }

      id = R.id.linearTextDeliveryFactDate;
      LinearLayout linearTextDeliveryFactDate = ViewBindings.findChildViewById(rootView, id);
      if (linearTextDeliveryFactDate == null) {
        break missingId;
      }

      id = R.id.linearTextDeliveryPrice;
      LinearLayout linearTextDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearTextDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.linearTrailerModel;
      LinearLayout linearTrailerModel = ViewBindings.findChildViewById(rootView, id);
      if (linearTrailerModel == null) {
        break missingId;
      }

      id = R.id.linearTrailerNumber;
      LinearLayout linearTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearTrailerNumber == null) {
        break missingId;
      }

      // The toolbar is required like any other view; a layout variant without it cannot be bound
      // by this class, since there is no optional path through the block.
      id = R.id.materialToolbarOrders;
      MaterialToolbar materialToolbarOrders = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarOrders == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      LinearLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.orderInfoLabel;
      TextView orderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = R.id.orderInfoWrapper;
      LinearLayout orderInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relatedData;
      LinearLayout relatedData = ViewBindings.findChildViewById(rootView, id);
      if (relatedData == null) {
        break missingId;
      }

      id = R.id.relatedRecyclerView;
      RecyclerView relatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedText;
      TextView relatedText = ViewBindings.findChildViewById(rootView, id);
      if (relatedText == null) {
        break missingId;
      }

      id = R.id.relatedWrapper;
      LinearLayout relatedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (relatedWrapper == null) {
        break missingId;
      }

      id = R.id.requirementsVehicleHeader;
      LinearLayout requirementsVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (requirementsVehicleHeader == null) {
        break missingId;
      }

      id = R.id.requirementsVehicleWrapper;
      LinearLayout requirementsVehicleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (requirementsVehicleWrapper == null) {
        break missingId;
      }

      id = R.id.sberBusinessLinear;
      LinearLayout sberBusinessLinear = ViewBindings.findChildViewById(rootView, id);
      if (sberBusinessLinear == null) {
        break missingId;
      }

      // Found by id alone, like the other lists. Reusing the same RecyclerView across bindings is
      // not possible because each inflate creates a new one, so adapters must be attached to the
      // instance from the current binding.
      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionWrapper;
      RelativeLayout sectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sectionWrapper == null) {
        break missingId;
      }

      id = R.id.selfPriceWrapper;
      LinearLayout selfPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceWrapper == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      MaterialButton sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      // swipeRefresh resolves like any other id even though it may wrap other bound views. Lookup
      // order follows the field declarations, not the nesting in the tree.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taraLinear;
      LinearLayout taraLinear = ViewBindings.findChildViewById(rootView, id);
      if (taraLinear == null) {
        break missingId;
      }

      id = R.id.textContractBalance;
      TextView textContractBalance = ViewBindings.findChildViewById(rootView, id);
      if (textContractBalance == null) {
        break missingId;
      }

      id = R.id.textContractDateBackDrop;
      TextView textContractDateBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (textContractDateBackDrop == null) {
        break missingId;
      }

      id = R.id.textContractDateLinear;
      LinearLayout textContractDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractDateLinear == null) {
        break missingId;
      }

      id = R.id.textContractNumberBackDrop;
      TextView textContractNumberBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumberBackDrop == null) {
        break missingId;
      }

      id = R.id.textContractNumberLinear;
      LinearLayout textContractNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumberLinear == null) {
        break missingId;
      }

      id = R.id.textContractorInn;
      TextView textContractorInn = ViewBindings.findChildViewById(rootView, id);
      if (textContractorInn == null) {
        break missingId;
      }

      id = R.id.textContractorName;
      TextView textContractorName = ViewBindings.findChildViewById(rootView, id);
      if (textContractorName == null) {
        break missingId;
      }

      id = R.id.textContractorNameLinear;
      LinearLayout textContractorNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractorNameLinear == null) {
        break missingId;
      }

      id = R.id.textContractorType;
      TextView textContractorType = ViewBindings.findChildViewById(rootView, id);
      if (textContractorType == null) {
        break missingId;
      }

      id = R.id.textContractorTypeLinear;
      LinearLayout textContractorTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textContractorTypeLinear == null) {
        break missingId;
      }

      id = R.id.textCreatedDate;
      TextView textCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDate == null) {
        break missingId;
      }

      id = R.id.textCreatedDateLinear;
      LinearLayout textCreatedDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDateLinear == null) {
        break missingId;
      }

      id = R.id.textCredit;
      TextView textCredit = ViewBindings.findChildViewById(rootView, id);
      if (textCredit == null) {
        break missingId;
      }

      id = R.id.textDeliveryAddress;
      TextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textDeliveryAddressLinear;
      LinearLayout textDeliveryAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddressLinear == null) {
        break missingId;
      }

      id = R.id.textDeliveryConsignor;
      TextView textDeliveryConsignor = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryConsignor == null) {
        break missingId;
      }

      id = R.id.textDeliveryDate;
      TextView textDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDate == null) {
        break missingId;
      }

      id = R.id.textDeliveryDateLinear;
      LinearLayout textDeliveryDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDateLinear == null) {
        break missingId;
      }

      id = R.id.textDeliveryFactDate;
      TextView textDeliveryFactDate = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFactDate == null) {
        break missingId;
      }

      id = R.id.textDeliveryPrice;
      TextView textDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.textDeliveryPriceTotal;
      TextView textDeliveryPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryPriceTotal == null) {
        break missingId;
      }

      id = R.id.textDeliveryPriceTotalLabel;
      TextView textDeliveryPriceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryPriceTotalLabel == null) {
        break missingId;
      }

      id = R.id.textDeliveryPriceTotalLinear;
      LinearLayout textDeliveryPriceTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryPriceTotalLinear == null) {
        break missingId;
      }

      id = R.id.textDeliveryType;
      TextView textDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryType == null) {
        break missingId;
      }

      id = R.id.textDeliveryTypeLinear;
      LinearLayout textDeliveryTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTypeLinear == null) {
        break missingId;
      }

      id = R.id.textDeliveryWarehouse;
      TextView textDeliveryWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryWarehouse == null) {
        break missingId;
      }

      id = R.id.textDensity;
      TextView textDensity = ViewBindings.findChildViewById(rootView, id);
      if (textDensity == null) {
        break missingId;
      }

      id = R.id.textDensityLinear;
      LinearLayout textDensityLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDensityLinear == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedBy;
      TextView textDocumentIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedBy == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedCode;
      TextView textDocumentIssuedCode = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedCode == null) {
        break missingId;
      }

      id = R.id.textDocumentIssuedDate;
      TextView textDocumentIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentIssuedDate == null) {
        break missingId;
      }

      id = R.id.textDocumentNumber;
      TextView textDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textDocumentSerialNumber;
      TextView textDocumentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentSerialNumber == null) {
        break missingId;
      }

      id = R.id.textDriver;
      TextView textDriver = ViewBindings.findChildViewById(rootView, id);
      if (textDriver == null) {
        break missingId;
      }

      id = R.id.textDriverBirthDate;
      TextView textDriverBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textDriverBirthDate == null) {
        break missingId;
      }

      id = R.id.textDriverBirthPlace;
      TextView textDriverBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (textDriverBirthPlace == null) {
        break missingId;
      }

      id = R.id.textDriverDocumentType;
      TextView textDriverDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (textDriverDocumentType == null) {
        break missingId;
      }

      id = R.id.textDriverDocumentTypeLinear;
      LinearLayout textDriverDocumentTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverDocumentTypeLinear == null) {
        break missingId;
      }

      id = R.id.textDriverFullName;
      TextView textDriverFullName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverFullName == null) {
        break missingId;
      }

      id = R.id.textDriverFullNameLinear;
      LinearLayout textDriverFullNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverFullNameLinear == null) {
        break missingId;
      }

      id = R.id.textDriverLicense;
      TextView textDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (textDriverLicense == null) {
        break missingId;
      }

      id = R.id.textDriverLicenseLinear;
      LinearLayout textDriverLicenseLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverLicenseLinear == null) {
        break missingId;
      }

      // Still required even though its name suggests an alternate state: bind treats it exactly
      // like the driver detail views and fails if it is absent from the layout.
      id = R.id.textDriverMissing;
      TextView textDriverMissing = ViewBindings.findChildViewById(rootView, id);
      if (textDriverMissing == null) {
        break missingId;
      }

      id = R.id.textDriverPhone;
      TextView textDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (textDriverPhone == null) {
        break missingId;
      }

      id = R.id.textDriverPhoneLinear;
      LinearLayout textDriverPhoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (textDriverPhoneLinear == null) {
        break missingId;
      }

      id = R.id.textDriverRegistrationAddress;
      TextView textDriverRegistrationAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDriverRegistrationAddress == null) {
        break missingId;
      }

      id = R.id.textHoseThickness;
      TextView textHoseThickness = ViewBindings.findChildViewById(rootView, id);
      if (textHoseThickness == null) {
        break missingId;
      }

      id = R.id.textHoseThicknessLinear;
      LinearLayout textHoseThicknessLinear = ViewBindings.findChildViewById(rootView, id);
      if (textHoseThicknessLinear == null) {
        break missingId;
      }

      id = R.id.textLengthThickness;
      TextView textLengthThickness = ViewBindings.findChildViewById(rootView, id);
      if (textLengthThickness == null) {
        break missingId;
      }

      id = R.id.textLengthThicknessLinear;
      LinearLayout textLengthThicknessLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLengthThicknessLinear == null) {
        break missingId;
      }

      id = R.id.textManager;
      TextView textManager = ViewBindings.findChildViewById(rootView, id);
      if (textManager == null) {
        break missingId;
      }

      id = R.id.textManagerEmail;
      TextView textManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textManagerEmail == null) {
        break missingId;
      }

      id = R.id.textModel;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textOrderNumber;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textOrderNumberLinear;
      LinearLayout textOrderNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumberLinear == null) {
        break missingId;
      }

      id = R.id.textOrderPriceTotal;
      TextView textOrderPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPriceTotal == null) {
        break missingId;
      }

      id = R.id.textOrderPriceTotalLabel;
      TextView textOrderPriceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPriceTotalLabel == null) {
        break missingId;
      }

      id = R.id.textOrderPriceTotalLinear;
      LinearLayout textOrderPriceTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPriceTotalLinear == null) {
        break missingId;
      }

      id = R.id.textOwnerShip;
      TextView textOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerShip == null) {
        break missingId;
      }

      id = R.id.textPaymentDeadline;
      TextView textPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDeadline == null) {
        break missingId;
      }

      id = R.id.textPaymentDeadlineLinear;
      LinearLayout textPaymentDeadlineLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDeadlineLinear == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceLinear;
      LinearLayout textPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLinear == null) {
        break missingId;
      }

      id = R.id.textPricePerUnit;
      TextView textPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerUnit == null) {
        break missingId;
      }

      id = R.id.textPricePerUnitLabel;
      TextView textPricePerUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerUnitLabel == null) {
        break missingId;
      }

      id = R.id.textPricePerUnitLinear;
      LinearLayout textPricePerUnitLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerUnitLinear == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textProductLinear;
      LinearLayout textProductLinear = ViewBindings.findChildViewById(rootView, id);
      if (textProductLinear == null) {
        break missingId;
      }

      id = R.id.textProductPriceTotal;
      TextView textProductPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (textProductPriceTotal == null) {
        break missingId;
      }

      id = R.id.textProductPriceTotalLabel;
      TextView textProductPriceTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProductPriceTotalLabel == null) {
        break missingId;
      }

      id = R.id.textProductPriceTotalLinear;
      LinearLayout textProductPriceTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (textProductPriceTotalLinear == null) {
        break missingId;
      }

      id = R.id.textProductVolume;
      TextView textProductVolume = ViewBindings.findChildViewById(rootView, id);
      if (textProductVolume == null) {
        break missingId;
      }

      id = R.id.textProductVolumeLinear;
      LinearLayout textProductVolumeLinear = ViewBindings.findChildViewById(rootView, id);
      if (textProductVolumeLinear == null) {
        break missingId;
      }

      id = R.id.textPumpSealLinear;
      LinearLayout textPumpSealLinear = ViewBindings.findChildViewById(rootView, id);
      if (textPumpSealLinear == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textReasonLinear;
      LinearLayout textReasonLinear = ViewBindings.findChildViewById(rootView, id);
      if (textReasonLinear == null) {
        break missingId;
      }

      id = R.id.textShipmentDeadline;
      TextView textShipmentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textShipmentDeadline == null) {
        break missingId;
      }

      id = R.id.textShipmentDeadlineLinear;
      LinearLayout textShipmentDeadlineLinear = ViewBindings.findChildViewById(rootView, id);
      if (textShipmentDeadlineLinear == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.textSortLinear;
      LinearLayout textSortLinear = ViewBindings.findChildViewById(rootView, id);
      if (textSortLinear == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTotalPriceLinear;
      LinearLayout textTotalPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceLinear == null) {
        break missingId;
      }

      id = R.id.textTrailerModel;
      TextView textTrailerModel = ViewBindings.findChildViewById(rootView, id);
      if (textTrailerModel == null) {
        break missingId;
      }

      id = R.id.textTrailerNumber;
      TextView textTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTrailerNumber == null) {
        break missingId;
      }

      id = R.id.textVehicle;
      TextView textVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textVehicle == null) {
        break missingId;
      }

      id = R.id.textVehicleNumber;
      TextView textVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNumber == null) {
        break missingId;
      }

      // Any ImageView subclass in the layout passes this assignment; only a view outside the
      // ImageView hierarchy, or no view at all, stops the binding here.
      id = R.id.truckTankIcon;
      ImageView truckTankIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckTankIcon == null) {
        break missingId;
      }

      id = R.id.vehicleBaseWrapper;
      LinearLayout vehicleBaseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBaseWrapper == null) {
        break missingId;
      }

      id = R.id.vehicleLinear;
      LinearLayout vehicleLinear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLinear == null) {
        break missingId;
      }

      id = R.id.vehicleNumberLinear;
      LinearLayout vehicleNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberLinear == null) {
        break missingId;
      }

      id = R.id.vehicleOrder;
      TextView vehicleOrder = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOrder == null) {
        break missingId;
      }

      id = R.id.vehicleWrapper;
      LinearLayout vehicleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWrapper == null) {
        break missingId;
      }

      id = R.id.wrapperDetailCar;
      LinearLayout wrapperDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDetailCar == null) {
        break missingId;
      }

      // The last lookup. Passing it means every earlier lookup succeeded as well, because each
      // failure leaves the block before reaching this point.
      id = R.id.wrapperDetailDriver;
      LinearLayout wrapperDetailDriver = ViewBindings.findChildViewById(rootView, id);
      if (wrapperDetailDriver == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a CoordinatorLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed. The arguments must stay
      // in the constructor's parameter order, since the compiler cannot detect two same-typed
      // views trading places.
      return new FragmentOrderDetailBinding((CoordinatorLayout) rootView, annexesData,
          annexesRecyclerView, annexesText, annexesWrapper, appBarLayout, backSberBusinessUrlButton,
          billsData, billsRecyclerView, billsText, billsWrapper, cToolBar, changeDriverButton,
          commentEditText, commentInputLayout, commentTextView, confirmDeliveryButton,
          contractBalanceLinear, contractData, contractDetailWrapper, contractText, contractWrapper,
          contractorData, contractorWrapper, deliveryData, deliveryPriceWrapper, deliveryWrapper,
          documentHeader, documentIssuedByLinear, documentIssuedCodeLinear,
          documentIssuedDateLinear, documentNumberLinear, documentSerialNumberLinear,
          driverBaseWrapper, driverBirthDateLinear, driverBirthPlaceLinear, driverLinear,
          driverOrder, driverRegistrationAddressLinear, driverWrapper, eventsOrderButton, fileLinear,
          fileRecyclerView, hasPumpCheckbox, horizontalScroll, identityWrapper, instruction,
          linearContractorInn, linearDeliveryConsignor, linearDeliveryWarehouse, linearManager,
          linearManagerEmail, linearModel, linearNumber, linearOwnerShip,
          linearTextDeliveryFactDate, linearTextDeliveryPrice, linearTrailerModel,
          linearTrailerNumber, materialToolbarOrders, orderInfo, orderInfoLabel, orderInfoWrapper,
          progressBar, relatedData, relatedRecyclerView, relatedText, relatedWrapper,
          requirementsVehicleHeader, requirementsVehicleWrapper, sberBusinessLinear,
          sectionRecyclerView, sectionWrapper, selfPriceWrapper, sendCommentButton, swipeRefresh,
          taraLinear, textContractBalance, textContractDateBackDrop, textContractDateLinear,
          textContractNumberBackDrop, textContractNumberLinear, textContractorInn, textContractorName,
          textContractorNameLinear, textContractorType, textContractorTypeLinear, textCreatedDate,
          textCreatedDateLinear, textCredit, textDeliveryAddress, textDeliveryAddressLinear,
          textDeliveryConsignor, textDeliveryDate, textDeliveryDateLinear, textDeliveryFactDate,
          textDeliveryPrice, textDeliveryPriceTotal, textDeliveryPriceTotalLabel,
          textDeliveryPriceTotalLinear, textDeliveryType, textDeliveryTypeLinear,
          textDeliveryWarehouse, textDensity, textDensityLinear, textDocumentIssuedBy,
          textDocumentIssuedCode, textDocumentIssuedDate, textDocumentNumber,
          textDocumentSerialNumber, textDriver, textDriverBirthDate, textDriverBirthPlace,
          textDriverDocumentType, textDriverDocumentTypeLinear, textDriverFullName,
          textDriverFullNameLinear, textDriverLicense, textDriverLicenseLinear, textDriverMissing,
          textDriverPhone, textDriverPhoneLinear, textDriverRegistrationAddress, textHoseThickness,
          textHoseThicknessLinear, textLengthThickness, textLengthThicknessLinear, textManager,
          textManagerEmail, textModel, textNumber, textOrderNumber, textOrderNumberLinear,
          textOrderPriceTotal, textOrderPriceTotalLabel, textOrderPriceTotalLinear, textOwnerShip,
          textPaymentDeadline, textPaymentDeadlineLinear, textPrice, textPriceLinear,
          textPricePerUnit, textPricePerUnitLabel, textPricePerUnitLinear, textProduct,
          textProductLinear, textProductPriceTotal, textProductPriceTotalLabel,
          textProductPriceTotalLinear, textProductVolume, textProductVolumeLinear, textPumpSealLinear,
          textReason, textReasonLinear, textShipmentDeadline, textShipmentDeadlineLinear, textSort,
          textSortLinear, textStatus, textTotalPrice, textTotalPriceLinear, textTrailerModel,
          textTrailerNumber, textVehicle, textVehicleNumber, truckTankIcon, vehicleBaseWrapper,
          vehicleLinear, vehicleNumberLinear, vehicleOrder, vehicleWrapper, wrapperDetailCar,
          wrapperDetailDriver);
    }
    // Turns the numeric id into its resource name in package:type/entry form, ending in
    // id/annexesData when annexesData was the first view not found, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate overloads declare no
    // throws clause. The failure propagates to whichever code inflated or bound the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
