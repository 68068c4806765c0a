/*
 * Gives callers typed references to the views of the bottom_sheet_dialog_add_vehicle layout.
 * Either inflate overload inflates that resource and passes its root to bind, which looks up each
 * required child by id, stops at the first one that is missing, and hands the results to the
 * private constructor. The binding stores only final references and configures none of the views.
 * getRoot and the llRoot field return the same LinearLayout root.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class BottomSheetDialogAddVehicleBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot; it is the same object that llRoot holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, because only bind constructs an instance, and only
   * after every required view has been found.
   */
  @NonNull
  public final LinearLayout addSectionLinearLayout;

  @NonNull
  public final MaterialButton addVehicleButton;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout identityDocument;

  /**
   * Unlike the other fields, llRoot is not looked up by id. bind sets it to rootView itself, so it
   * is identical to getRoot() whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextInputLayout menu;

  /**
   * Typed AutoCompleteTextView, so code can attach a suggestion adapter to it. A different widget
   * type under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView ownershipType;

  /**
   * Nothing here sets an adapter or layout manager on this list view. Any such setup must come
   * from the layout or from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final RelativeLayout sectionWrapper;

  @NonNull
  public final TextView taraHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView truckTankIcon;

  @NonNull
  public final TextInputEditText vehicleModelEditText;

  @NonNull
  public final TextInputLayout vehicleModelInputLayout;

  @NonNull
  public final TextInputEditText vehicleNumberEditText;

  @NonNull
  public final TextInputLayout vehicleNumberInputLayout;

  @NonNull
  public final TextInputEditText vehicleTrailerModelEditText;

  @NonNull
  public final TextInputLayout vehicleTrailerModelInputLayout;

  @NonNull
  public final TextInputEditText vehicleTrailerNumberEditText;

  @NonNull
  public final TextInputLayout vehicleTrailerNumberInputLayout;

  /**
   * Only bind calls this constructor, in exactly this parameter order. Many parameters share a
   * type, such as the TextInputLayout and TextInputEditText ones, so a swapped argument would
   * compile and bind the wrong view.
   */
  private BottomSheetDialogAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSectionLinearLayout, @NonNull MaterialButton addVehicleButton,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout documentHeader,
      @NonNull TextView helpTextView, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull LinearLayout identityDocument, @NonNull LinearLayout llRoot,
      @NonNull TextInputLayout menu, @NonNull AutoCompleteTextView ownershipType,
      @NonNull RecyclerView sectionRecyclerView, @NonNull RelativeLayout sectionWrapper,
      @NonNull TextView taraHint, @NonNull TextView title, @NonNull ImageView truckTankIcon,
      @NonNull TextInputEditText vehicleModelEditText,
      @NonNull TextInputLayout vehicleModelInputLayout,
      @NonNull TextInputEditText vehicleNumberEditText,
      @NonNull TextInputLayout vehicleNumberInputLayout,
      @NonNull TextInputEditText vehicleTrailerModelEditText,
      @NonNull TextInputLayout vehicleTrailerModelInputLayout,
      @NonNull TextInputEditText vehicleTrailerNumberEditText,
      @NonNull TextInputLayout vehicleTrailerNumberInputLayout) {
    this.rootView = rootView;
    this.addSectionLinearLayout = addSectionLinearLayout;
    this.addVehicleButton = addVehicleButton;
    this.closeBackdrop = closeBackdrop;
    this.documentHeader = documentHeader;
    this.helpTextView = helpTextView;
    this.horizontalScroll = horizontalScroll;
    this.identityDocument = identityDocument;
    this.llRoot = llRoot;
    this.menu = menu;
    this.ownershipType = ownershipType;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionWrapper = sectionWrapper;
    this.taraHint = taraHint;
    this.title = title;
    this.truckTankIcon = truckTankIcon;
    this.vehicleModelEditText = vehicleModelEditText;
    this.vehicleModelInputLayout = vehicleModelInputLayout;
    this.vehicleNumberEditText = vehicleNumberEditText;
    this.vehicleNumberInputLayout = vehicleNumberInputLayout;
    this.vehicleTrailerModelEditText = vehicleTrailerModelEditText;
    this.vehicleTrailerModelInputLayout = vehicleTrailerModelInputLayout;
    this.vehicleTrailerNumberEditText = vehicleTrailerNumberEditText;
    this.vehicleTrailerNumberInputLayout = vehicleTrailerNumberInputLayout;
  }

  /**
   * Returns the view that bind received, the same object as llRoot, without re-inflating.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static BottomSheetDialogAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned root is this layout's LinearLayout and
   * not the parent. A given parent still supplies layout params. The view is then added manually
   * when asked.
   */
  @NonNull
  public static BottomSheetDialogAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_vehicle, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. If bind then
    // fails, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry this layout's ids. Unlike the employee binding, here
   * a root that is not a LinearLayout can fail partway through the lookups, at the llRoot cast.
   */
  @NonNull
  public static BottomSheetDialogAddVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the value that was not
    // found for the error message below.
    missingId: {
      id = R.id.addSectionLinearLayout;
      LinearLayout addSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.addVehicleButton;
      MaterialButton addVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.identityDocument;
      LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
      if (identityDocument == null) {
        break missingId;
      }

      // The cast sits between two lookups. A root that is not a LinearLayout throws
      // ClassCastException here even if later ids such as menu are also missing. A missing earlier
      // id, such as closeBackdrop, still produces the NullPointerException first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.menu;
      TextInputLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.ownershipType;
      AutoCompleteTextView ownershipType = ViewBindings.findChildViewById(rootView, id);
      if (ownershipType == null) {
        break missingId;
      }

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

      id = R.id.taraHint;
      TextView taraHint = ViewBindings.findChildViewById(rootView, id);
      if (taraHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.truckTankIcon;
      ImageView truckTankIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckTankIcon == null) {
        break missingId;
      }

      id = R.id.vehicleModelEditText;
      TextInputEditText vehicleModelEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelEditText == null) {
        break missingId;
      }

      id = R.id.vehicleModelInputLayout;
      TextInputLayout vehicleModelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleNumberEditText;
      TextInputEditText vehicleNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberEditText == null) {
        break missingId;
      }

      id = R.id.vehicleNumberInputLayout;
      TextInputLayout vehicleNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTrailerModelEditText;
      TextInputEditText vehicleTrailerModelEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTrailerModelEditText == null) {
        break missingId;
      }

      id = R.id.vehicleTrailerModelInputLayout;
      TextInputLayout vehicleTrailerModelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTrailerModelInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTrailerNumberEditText;
      TextInputEditText vehicleTrailerNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTrailerNumberEditText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all required views were found.
      id = R.id.vehicleTrailerNumberInputLayout;
      TextInputLayout vehicleTrailerNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTrailerNumberInputLayout == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object already stored in llRoot, so the
      // root parameter and llRoot always match.
      return new BottomSheetDialogAddVehicleBinding((LinearLayout) rootView, addSectionLinearLayout,
          addVehicleButton, closeBackdrop, documentHeader, helpTextView, horizontalScroll,
          identityDocument, llRoot, menu, ownershipType, sectionRecyclerView, sectionWrapper,
          taraHint, title, truckTankIcon, vehicleModelEditText, vehicleModelInputLayout,
          vehicleNumberEditText, vehicleNumberInputLayout, vehicleTrailerModelEditText,
          vehicleTrailerModelInputLayout, vehicleTrailerNumberEditText,
          vehicleTrailerNumberInputLayout);
    }
    // Reached only through a break. For example, if sectionRecyclerView is absent, getResourceName
    // gives its package:id/sectionRecyclerView name, and that name is appended to the unchecked
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
