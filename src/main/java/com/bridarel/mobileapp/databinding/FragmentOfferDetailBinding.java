/*
 * Gives typed, final references to the views of the offer detail layout, so callers use fields
 * instead of looking each view up themselves. A caller either inflates the layout through inflate,
 * which passes the new root on to bind, or hands an already-inflated tree straight to bind. bind
 * resolves 38 child views by ID in a fixed order and passes them, with the CoordinatorLayout root,
 * to the private constructor. If any lookup comes back empty, no instance is made and a
 * NullPointerException names the first missing ID. Each field is set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class FragmentOfferDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout before storing it here, so the layout's root element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and marked non-null. The constructor can only be reached
   * after each lookup in bind has returned a view, so none of them ever holds null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final MaterialButton chartButton;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final ImageView fuelImage;

  @NonNull
  public final LinearLayout linearCFPP;

  @NonNull
  public final LinearLayout linearDensity;

  @NonNull
  public final LinearLayout linearPricePerLitre;

  @NonNull
  public final LinearLayout linearPricePerTonne;

  @NonNull
  public final LinearLayout linearShippingOptions;

  @NonNull
  public final LinearLayout linearWarehouseAddress;

  @NonNull
  public final LinearLayout linearWarehouseLocation;

  @NonNull
  public final LinearLayout linearWarehouseName;

  @NonNull
  public final LinearLayout linearWarehouseRegion;

  @NonNull
  public final MaterialButton makeOrderButton;

  @NonNull
  public final MaterialToolbar materialToolbarCurrentOffer;

  @NonNull
  public final ConstraintLayout passportOffer;

  @NonNull
  public final TextView passportOfferDateText;

  @NonNull
  public final TextView passportOfferSizeText;

  @NonNull
  public final TextView passportOfferText;

  @NonNull
  public final ConstraintLayout photoOffer;

  @NonNull
  public final TextView photoOfferDateText;

  @NonNull
  public final TextView photoOfferSizeText;

  @NonNull
  public final TextView photoOfferText;

  @NonNull
  public final ProgressBar progressBarCurrentOffer;

  @NonNull
  public final TextView textCFPP;

  @NonNull
  public final TextView textDensity;

  @NonNull
  public final TextView textPriceChangePerLitre;

  @NonNull
  public final TextView textPriceChangePerTonne;

  @NonNull
  public final TextView textPricePerLitre;

  @NonNull
  public final TextView textPricePerTonne;

  @NonNull
  public final TextView textShippingOptions;

  @NonNull
  public final TextView textWarehouseAddress;

  @NonNull
  public final TextView textWarehouseLocation;

  @NonNull
  public final TextView textWarehouseName;

  @NonNull
  public final TextView textWarehouseRegion;

  @NonNull
  public final MaterialCardView warehouseCard;

  @NonNull
  public final TextView warehouseTitle;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in the same
   * alphabetical-by-ID order that bind looks them up in, and each is stored unchanged.
   */
  private FragmentOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cardTitle,
      @NonNull MaterialButton chartButton, @NonNull TextView docTitle, @NonNull ImageView fuelImage,
      @NonNull LinearLayout linearCFPP, @NonNull LinearLayout linearDensity,
      @NonNull LinearLayout linearPricePerLitre, @NonNull LinearLayout linearPricePerTonne,
      @NonNull LinearLayout linearShippingOptions, @NonNull LinearLayout linearWarehouseAddress,
      @NonNull LinearLayout linearWarehouseLocation, @NonNull LinearLayout linearWarehouseName,
      @NonNull LinearLayout linearWarehouseRegion, @NonNull MaterialButton makeOrderButton,
      @NonNull MaterialToolbar materialToolbarCurrentOffer,
      @NonNull ConstraintLayout passportOffer, @NonNull TextView passportOfferDateText,
      @NonNull TextView passportOfferSizeText, @NonNull TextView passportOfferText,
      @NonNull ConstraintLayout photoOffer, @NonNull TextView photoOfferDateText,
      @NonNull TextView photoOfferSizeText, @NonNull TextView photoOfferText,
      @NonNull ProgressBar progressBarCurrentOffer, @NonNull TextView textCFPP,
      @NonNull TextView textDensity, @NonNull TextView textPriceChangePerLitre,
      @NonNull TextView textPriceChangePerTonne, @NonNull TextView textPricePerLitre,
      @NonNull TextView textPricePerTonne, @NonNull TextView textShippingOptions,
      @NonNull TextView textWarehouseAddress, @NonNull TextView textWarehouseLocation,
      @NonNull TextView textWarehouseName, @NonNull TextView textWarehouseRegion,
      @NonNull MaterialCardView warehouseCard, @NonNull TextView warehouseTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardTitle = cardTitle;
    this.chartButton = chartButton;
    this.docTitle = docTitle;
    this.fuelImage = fuelImage;
    this.linearCFPP = linearCFPP;
    this.linearDensity = linearDensity;
    this.linearPricePerLitre = linearPricePerLitre;
    this.linearPricePerTonne = linearPricePerTonne;
    this.linearShippingOptions = linearShippingOptions;
    this.linearWarehouseAddress = linearWarehouseAddress;
    this.linearWarehouseLocation = linearWarehouseLocation;
    this.linearWarehouseName = linearWarehouseName;
    this.linearWarehouseRegion = linearWarehouseRegion;
    this.makeOrderButton = makeOrderButton;
    this.materialToolbarCurrentOffer = materialToolbarCurrentOffer;
    this.passportOffer = passportOffer;
    this.passportOfferDateText = passportOfferDateText;
    this.passportOfferSizeText = passportOfferSizeText;
    this.passportOfferText = passportOfferText;
    this.photoOffer = photoOffer;
    this.photoOfferDateText = photoOfferDateText;
    this.photoOfferSizeText = photoOfferSizeText;
    this.photoOfferText = photoOfferText;
    this.progressBarCurrentOffer = progressBarCurrentOffer;
    this.textCFPP = textCFPP;
    this.textDensity = textDensity;
    this.textPriceChangePerLitre = textPriceChangePerLitre;
    this.textPriceChangePerTonne = textPriceChangePerTonne;
    this.textPricePerLitre = textPricePerLitre;
    this.textPricePerTonne = textPricePerTonne;
    this.textShippingOptions = textShippingOptions;
    this.textWarehouseAddress = textWarehouseAddress;
    this.textWarehouseLocation = textWarehouseLocation;
    this.textWarehouseName = textWarehouseName;
    this.textWarehouseRegion = textWarehouseRegion;
    this.warehouseCard = warehouseCard;
    this.warehouseTitle = warehouseTitle;
  }

  /**
   * Returns the same root object that bind received, so the root and every field belong to one
   * view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * nothing to build the root's layout params from.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. The parent still supplies
    // layout params for the root, and the inflater returns the layout's own root rather than the
    // parent. bind needs that root for its cast and its lookups, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, every view is resolved through bind. A layout that lacks any required ID
    // therefore throws here instead of returning a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any inflated tree that carries the expected IDs. Each lookup stores its ID in id
   * before searching, so when a search returns null, id already holds exactly the ID that was not
   * found.
   */
  @NonNull
  public static FragmentOfferDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single exit for failure. Each null check breaks out to the error code
    // after the block, while success returns from inside it, so that code runs only when a view is
    // missing.
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which ID is reported
      // when several are missing. For example, if both cardTitle and docTitle are absent, the
      // cardTitle check breaks first and only cardTitle is named.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches beneath rootView and returns null, rather than
      // throwing, when no view carries the ID. Assigning the result to a typed local relies on the
      // view under that ID being of this class.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.chartButton;
      MaterialButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = R.id.docTitle;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.fuelImage;
      ImageView fuelImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelImage == null) {
        break missingId;
      }

      // Each of the nine LinearLayout lookups from here on is required on its own. A layout that
      // drops any one of them fails bind even if the matching TextView further down is still
      // present.
      id = R.id.linearCFPP;
      LinearLayout linearCFPP = ViewBindings.findChildViewById(rootView, id);
      if (linearCFPP == null) {
        break missingId;
      }

      id = R.id.linearDensity;
      LinearLayout linearDensity = ViewBindings.findChildViewById(rootView, id);
      if (linearDensity == null) {
        break missingId;
      }

      id = R.id.linearPricePerLitre;
      LinearLayout linearPricePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (linearPricePerLitre == null) {
        break missingId;
      }

      id = R.id.linearPricePerTonne;
      LinearLayout linearPricePerTonne = ViewBindings.findChildViewById(rootView, id);
      if (linearPricePerTonne == null) {
        break missingId;
      }

      id = R.id.linearShippingOptions;
      LinearLayout linearShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearShippingOptions == null) {
        break missingId;
      }

      id = R.id.linearWarehouseAddress;
      LinearLayout linearWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.linearWarehouseLocation;
      LinearLayout linearWarehouseLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearWarehouseLocation == null) {
        break missingId;
      }

      id = R.id.linearWarehouseName;
      LinearLayout linearWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (linearWarehouseName == null) {
        break missingId;
      }

      id = R.id.linearWarehouseRegion;
      LinearLayout linearWarehouseRegion = ViewBindings.findChildViewById(rootView, id);
      if (linearWarehouseRegion == null) {
        break missingId;
      }

      id = R.id.makeOrderButton;
      MaterialButton makeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderButton == null) {
        break missingId;
      }

      id = R.id.materialToolbarCurrentOffer;
      MaterialToolbar materialToolbarCurrentOffer = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarCurrentOffer == null) {
        break missingId;
      }

      // Both ConstraintLayout containers and their three text views each are required
      // individually, so removing any one of these eight views from the layout makes bind throw.
      id = R.id.passportOffer;
      ConstraintLayout passportOffer = ViewBindings.findChildViewById(rootView, id);
      if (passportOffer == null) {
        break missingId;
      }

      id = R.id.passportOfferDateText;
      TextView passportOfferDateText = ViewBindings.findChildViewById(rootView, id);
      if (passportOfferDateText == null) {
        break missingId;
      }

      id = R.id.passportOfferSizeText;
      TextView passportOfferSizeText = ViewBindings.findChildViewById(rootView, id);
      if (passportOfferSizeText == null) {
        break missingId;
      }

      id = R.id.passportOfferText;
      TextView passportOfferText = ViewBindings.findChildViewById(rootView, id);
      if (passportOfferText == null) {
        break missingId;
      }

      id = R.id.photoOffer;
      ConstraintLayout photoOffer = ViewBindings.findChildViewById(rootView, id);
      if (photoOffer == null) {
        break missingId;
      }

      id = R.id.photoOfferDateText;
      TextView photoOfferDateText = ViewBindings.findChildViewById(rootView, id);
      if (photoOfferDateText == null) {
        break missingId;
      }

      id = R.id.photoOfferSizeText;
      TextView photoOfferSizeText = ViewBindings.findChildViewById(rootView, id);
      if (photoOfferSizeText == null) {
        break missingId;
      }

      id = R.id.photoOfferText;
      TextView photoOfferText = ViewBindings.findChildViewById(rootView, id);
      if (photoOfferText == null) {
        break missingId;
      }

      // The progress bar is looked up like every other view. It must exist in the layout even if
      // it is normally hidden, since a view with a GONE visibility is still found by ID.
      id = R.id.progressBarCurrentOffer;
      ProgressBar progressBarCurrentOffer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCurrentOffer == null) {
        break missingId;
      }

      // The text views from here on come after every container in the lookup order. When, for
      // example, linearDensity and textDensity are both missing, linearDensity is the one
      // reported.
      id = R.id.textCFPP;
      TextView textCFPP = ViewBindings.findChildViewById(rootView, id);
      if (textCFPP == null) {
        break missingId;
      }

      id = R.id.textDensity;
      TextView textDensity = ViewBindings.findChildViewById(rootView, id);
      if (textDensity == null) {
        break missingId;
      }

      id = R.id.textPriceChangePerLitre;
      TextView textPriceChangePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (textPriceChangePerLitre == null) {
        break missingId;
      }

      id = R.id.textPriceChangePerTonne;
      TextView textPriceChangePerTonne = ViewBindings.findChildViewById(rootView, id);
      if (textPriceChangePerTonne == null) {
        break missingId;
      }

      id = R.id.textPricePerLitre;
      TextView textPricePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerLitre == null) {
        break missingId;
      }

      id = R.id.textPricePerTonne;
      TextView textPricePerTonne = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerTonne == null) {
        break missingId;
      }

      id = R.id.textShippingOptions;
      TextView textShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (textShippingOptions == null) {
        break missingId;
      }

      id = R.id.textWarehouseAddress;
      TextView textWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.textWarehouseLocation;
      TextView textWarehouseLocation = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseLocation == null) {
        break missingId;
      }

      id = R.id.textWarehouseName;
      TextView textWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseName == null) {
        break missingId;
      }

      id = R.id.textWarehouseRegion;
      TextView textWarehouseRegion = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseRegion == null) {
        break missingId;
      }

      // The last two lookups. Only if warehouseTitle is also found does control fall through to
      // the constructor call.
      id = R.id.warehouseCard;
      MaterialCardView warehouseCard = ViewBindings.findChildViewById(rootView, id);
      if (warehouseCard == null) {
        break missingId;
      }

      id = R.id.warehouseTitle;
      TextView warehouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTitle == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded. The cast throws a ClassCastException if
      // the layout's root is not a CoordinatorLayout, and in that case no binding is created.
      return new FragmentOfferDetailBinding((CoordinatorLayout) rootView, appBarLayout, cardTitle,
          chartButton, docTitle, fuelImage, linearCFPP, linearDensity, linearPricePerLitre,
          linearPricePerTonne, linearShippingOptions, linearWarehouseAddress,
          linearWarehouseLocation, linearWarehouseName, linearWarehouseRegion, makeOrderButton,
          materialToolbarCurrentOffer, passportOffer, passportOfferDateText, passportOfferSizeText,
          passportOfferText, photoOffer, photoOfferDateText, photoOfferSizeText, photoOfferText,
          progressBarCurrentOffer, textCFPP, textDensity, textPriceChangePerLitre,
          textPriceChangePerTonne, textPricePerLitre, textPricePerTonne, textShippingOptions,
          textWarehouseAddress, textWarehouseLocation, textWarehouseName, textWarehouseRegion,
          warehouseCard, warehouseTitle);
    }
    // Reached only through a break, so id is the ID whose lookup failed. getResourceName turns it
    // into its full package:type/entry form for the message, so a missing warehouseTitle is
    // reported with a name ending in id/warehouseTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate either get a binding with
    // every field filled or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
