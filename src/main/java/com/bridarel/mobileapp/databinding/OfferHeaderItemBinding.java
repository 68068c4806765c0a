/*
 * Binds the offer_header_item layout, whose root MaterialCardView is exposed both through getRoot
 * and as offerHeaderCard, around an offer title TextView and a ShimmerFrameLayout. inflate creates
 * the tree and passes it to bind, which checks the two children by ID and builds the holder only
 * if both exist.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class OfferHeaderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView offerHeaderCard;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private OfferHeaderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView offerHeaderCard, @NonNull TextView offerTitle,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.offerHeaderCard = offerHeaderCard;
    this.offerTitle = offerTitle;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; addView attaches it only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.offer_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferHeaderItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    MaterialCardView offerHeaderCard = (MaterialCardView) rootView;

    // offerHeaderCard is taken from the root itself, not searched for, so it needs no missing-ID
    // check and refers to the same object as rootView. A root that is not a MaterialCardView fails
    // at that cast before any lookup.
    int id;
    // offerTitle is checked before shimmerViewContainer, and whichever is missing first leaves its
    // ID in id for the exception below.
    missingId: {
      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new OfferHeaderItemBinding((MaterialCardView) rootView, offerHeaderCard, offerTitle,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
