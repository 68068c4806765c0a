/*
 * Binds the current_offer_card layout, a MaterialCardView with eleven children. Four are
 * ImageViews (chart, fuelPassport, fuelPhoto, transport) and seven are TextViews (density,
 * priceForTons, pricePerLitre, pricePerLitreChange, pricePerTonChange, supplierTitle, warehouse).
 * Either inflate overload produces the root and hands it to bind, which finds all eleven children
 * once and stores them in public final fields, so the card can be filled without repeated view
 * searches. Construction is all or nothing: a missing child stops bind with an exception instead
 * of returning a partly filled binding.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class CurrentOfferCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView chart;

    @NonNull
    public final TextView density;

    @NonNull
    public final ImageView fuelPassport;

    @NonNull
    public final ImageView fuelPhoto;

    @NonNull
    public final TextView priceForTons;

    @NonNull
    public final TextView pricePerLitre;

    @NonNull
    public final TextView pricePerLitreChange;

    @NonNull
    public final TextView pricePerTonChange;

    @NonNull
    public final TextView supplierTitle;

    @NonNull
    public final ImageView transport;

    @NonNull
    public final TextView warehouse;

    /**
     * Parameter order matches the call at the end of bind. Several arguments share a type, so
     * swapping two TextViews or two ImageViews would still compile and silently assign each field
     * to the wrong view.
     */
    private CurrentOfferCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView chart,
            @NonNull TextView density, @NonNull ImageView fuelPassport,
            @NonNull ImageView fuelPhoto, @NonNull TextView priceForTons,
            @NonNull TextView pricePerLitre, @NonNull TextView pricePerLitreChange,
            @NonNull TextView pricePerTonChange, @NonNull TextView supplierTitle,
            @NonNull ImageView transport, @NonNull TextView warehouse) {
        this.rootView = rootView;
        this.chart = chart;
        this.density = density;
        this.fuelPassport = fuelPassport;
        this.fuelPhoto = fuelPhoto;
        this.priceForTons = priceForTons;
        this.pricePerLitre = pricePerLitre;
        this.pricePerLitreChange = pricePerLitreChange;
        this.pricePerTonChange = pricePerTonChange;
        this.supplierTitle = supplierTitle;
        this.transport = transport;
        this.warehouse = warehouse;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached card with no parent, which leaves its layout params to whoever
        // adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrentOfferCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the card is not added twice; the addView below is
        // the only place it joins parent.
        View root = inflater.inflate(R.layout.current_offer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrentOfferCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are searched in the order chart, density, fuelPassport, fuelPhoto,
        // priceForTons, pricePerLitre, pricePerLitreChange, pricePerTonChange, supplierTitle,
        // transport, warehouse. id is reassigned before each search, so on a break it holds the
        // first missing one. If only warehouse is absent, ten lookups succeed and the exception
        // names warehouse.
        missingId: {
            id = R.id.chart;
            ImageView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.density;
            TextView density = ViewBindings.findChildViewById(rootView, id);
            if (density == null) {
                break missingId;
            }

            id = R.id.fuelPassport;
            ImageView fuelPassport = ViewBindings.findChildViewById(rootView, id);
            if (fuelPassport == null) {
                break missingId;
            }

            id = R.id.fuelPhoto;
            ImageView fuelPhoto = ViewBindings.findChildViewById(rootView, id);
            if (fuelPhoto == null) {
                break missingId;
            }

            id = R.id.priceForTons;
            TextView priceForTons = ViewBindings.findChildViewById(rootView, id);
            if (priceForTons == null) {
                break missingId;
            }

            id = R.id.pricePerLitre;
            TextView pricePerLitre = ViewBindings.findChildViewById(rootView, id);
            if (pricePerLitre == null) {
                break missingId;
            }

            id = R.id.pricePerLitreChange;
            TextView pricePerLitreChange = ViewBindings.findChildViewById(rootView, id);
            if (pricePerLitreChange == null) {
                break missingId;
            }

            id = R.id.pricePerTonChange;
            TextView pricePerTonChange = ViewBindings.findChildViewById(rootView, id);
            if (pricePerTonChange == null) {
                break missingId;
            }

            id = R.id.supplierTitle;
            TextView supplierTitle = ViewBindings.findChildViewById(rootView, id);
            if (supplierTitle == null) {
                break missingId;
            }

            id = R.id.transport;
            ImageView transport = ViewBindings.findChildViewById(rootView, id);
            if (transport == null) {
                break missingId;
            }

            id = R.id.warehouse;
            TextView warehouse = ViewBindings.findChildViewById(rootView, id);
            if (warehouse == null) {
                break missingId;
            }

            return new CurrentOfferCardBinding((MaterialCardView) rootView, chart, density, fuelPassport, fuelPhoto, priceForTons, pricePerLitre, pricePerLitreChange, pricePerTonChange, supplierTitle, transport, warehouse);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // identifies the view. This call itself throws Resources.NotFoundException if the ID is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
