/*
 * Holds typed references to the views of the organization_item layout, so callers reach its card
 * root and seven children through fields instead of repeated lookups. inflate builds the layout
 * and hands the new root to bind. bind finds each required child by ID in a fixed order and throws
 * at the first one absent, naming it. Otherwise it returns a binding that keeps every reference
 * for the caller to read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class OrganizationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as a card because bind casts whatever root it is given to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout coloredContractStatus;

  @NonNull
  public final TextView contractorInn;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linearInn;

  @NonNull
  public final LinearLayout linearOrganizationName;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final TextView textContractStatus;

  private OrganizationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout coloredContractStatus, @NonNull TextView contractorInn,
      @NonNull ImageView imageStatus, @NonNull LinearLayout linearInn,
      @NonNull LinearLayout linearOrganizationName, @NonNull TextView organizationName,
      @NonNull TextView textContractStatus) {
    this.rootView = rootView;
    this.coloredContractStatus = coloredContractStatus;
    this.contractorInn = contractorInn;
    this.imageStatus = imageStatus;
    this.linearInn = linearInn;
    this.linearOrganizationName = linearOrganizationName;
    this.organizationName = organizationName;
    this.textContractStatus = textContractStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attaching is left
    // to the addView below, which runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.organization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.coloredContractStatus;
      // id is set before each lookup, so a break leaves it at the first missing view; for example,
      // if coloredContractStatus is found but contractorInn is not, id stays R.id.contractorInn
      // and later lookups never run.
      LinearLayout coloredContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (coloredContractStatus == null) {
        break missingId;
      }

      id = R.id.contractorInn;
      TextView contractorInn = ViewBindings.findChildViewById(rootView, id);
      if (contractorInn == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.linearInn;
      LinearLayout linearInn = ViewBindings.findChildViewById(rootView, id);
      if (linearInn == null) {
        break missingId;
      }

      id = R.id.linearOrganizationName;
      LinearLayout linearOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (linearOrganizationName == null) {
        break missingId;
      }

      id = R.id.organizationName;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.textContractStatus;
      TextView textContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (textContractStatus == null) {
        break missingId;
      }

      // Even with every child found, a layout whose root is not a MaterialCardView fails here with
      // ClassCastException.
      return new OrganizationItemBinding((MaterialCardView) rootView, coloredContractStatus,
          contractorInn, imageStatus, linearInn, linearOrganizationName, organizationName,
          textContractStatus);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
