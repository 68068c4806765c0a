/*
 * Typed access to one category's offers screen: toolbar, category title, help text, share button,
 * a progress bar for the offers and the offers list. bind searches for the six ids in a fixed
 * order and returns an instance only when each one is present. The first absent id ends the search
 * and is named in the thrown NullPointerException. inflate always goes through bind, so callers
 * get the same guarantee whichever entry point they use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_price_second_level: one category's offers, with search, share and help.
 */
public final class FragmentPriceSecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView titleCategory;

  @NonNull
  public final TextView helpTextView;

  /**
   * Typed as MaterialButton. A view of another type under this id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final MaterialButton shareButton;

  /**
   * Named progressBarOffer here, unlike the progressBar field on the other screens.
   */
  @NonNull
  public final ProgressBar progressBarOffer;

  @NonNull
  public final RecyclerView currentOffersRecyclerView;

  /**
   * Only stores the references. No listeners or view state are set up here.
   */
  private FragmentPriceSecondLevelBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextView titleCategory, @NonNull TextView helpTextView, @NonNull MaterialButton shareButton, @NonNull ProgressBar progressBarOffer, @NonNull RecyclerView currentOffersRecyclerView) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.titleCategory = titleCategory;
    this.helpTextView = helpTextView;
    this.shareButton = shareButton;
    this.progressBarOffer = progressBarOffer;
    this.currentOffersRecyclerView = currentOffersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout root, not parent, which keeps bind from
    // being handed the container.
    View root = inflater.inflate(R.layout.fragment_price_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceSecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed check jump straight to the error code below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.titleCategory;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.progressBarOffer;
      ProgressBar progressBarOffer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOffer == null) {
        break missingId;
      }

      id = R.id.currentOffersRecyclerView;
      RecyclerView currentOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currentOffersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The layout root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentPriceSecondLevelBinding((LinearLayout) rootView, materialToolbar, titleCategory, helpTextView, shareButton, progressBarOffer, currentOffersRecyclerView);
    }
    // Example: without shareButton, the fourth lookup, the first three succeed and the message
    // ends in id/shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
