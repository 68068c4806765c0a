/*
 * Binds the views of the vehicle_item layout to typed, final fields so callers can use them
 * without their own lookups. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind looks up each required child by id and throws if any is absent. Only when
 * all are found does it call the private constructor, which just stores them. getRoot hands back
 * the card at the top of the tree.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class VehicleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout linearModel;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final LinearLayout linearOwnerShip;

  @NonNull
  public final LinearLayout linearTrailerModel;

  @NonNull
  public final LinearLayout linearTrailerNumber;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final RelativeLayout sectionWrapper;

  @NonNull
  public final LinearLayout taraLinear;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOwnerShip;

  @NonNull
  public final TextView textTrailerModel;

  @NonNull
  public final TextView textTrailerNumber;

  @NonNull
  public final ImageView truckTankIcon;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; that is what makes the NonNull fields hold.
   */
  private VehicleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout linearModel,
      @NonNull LinearLayout linearNumber, @NonNull LinearLayout linearOwnerShip,
      @NonNull LinearLayout linearTrailerModel, @NonNull LinearLayout linearTrailerNumber,
      @NonNull RecyclerView sectionRecyclerView, @NonNull RelativeLayout sectionWrapper,
      @NonNull LinearLayout taraLinear, @NonNull TextView textModel, @NonNull TextView textNumber,
      @NonNull TextView textOwnerShip, @NonNull TextView textTrailerModel,
      @NonNull TextView textTrailerNumber, @NonNull ImageView truckTankIcon) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.linearModel = linearModel;
    this.linearNumber = linearNumber;
    this.linearOwnerShip = linearOwnerShip;
    this.linearTrailerModel = linearTrailerModel;
    this.linearTrailerNumber = linearTrailerNumber;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionWrapper = sectionWrapper;
    this.taraLinear = taraLinear;
    this.textModel = textModel;
    this.textNumber = textNumber;
    this.textOwnerShip = textOwnerShip;
    this.textTrailerModel = textTrailerModel;
    this.textTrailerNumber = textTrailerNumber;
    this.truckTankIcon = truckTankIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so the parent, when
    // given, still supplies layout params. If attachToParent is true while parent is null, addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the one
    // that failed. For example, if textModel is absent, the block exits after nine successful
    // lookups with id equal to R.id.textModel, and no later id is tried.
    missingId: {
      id = R.id.horizontalScroll;
      // findChildViewById searches the descendants of rootView for a view with this id and yields
      // null when none matches, which the check below turns into a break.
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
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

      id = R.id.taraLinear;
      LinearLayout taraLinear = ViewBindings.findChildViewById(rootView, id);
      if (taraLinear == null) {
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

      id = R.id.textOwnerShip;
      TextView textOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerShip == null) {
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

      id = R.id.truckTankIcon;
      ImageView truckTankIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckTankIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast here because inflate's
      // layout puts the card at the root.
      return new VehicleItemBinding((MaterialCardView) rootView, horizontalScroll, linearModel,
          linearNumber, linearOwnerShip, linearTrailerModel, linearTrailerNumber, sectionRecyclerView,
          sectionWrapper, taraLinear, textModel, textNumber, textOwnerShip, textTrailerModel,
          textTrailerNumber, truckTankIcon);
    }
    // Turns the failing numeric id into its resource name so the message identifies which view was
    // missing; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
