/*
 * Holds typed references to six views of the R.layout.last_order_item tree, among them a
 * ShimmerFrameLayout, and the MaterialCardView root. The inflate overloads build the tree and pass
 * it to bind. bind looks the views up by id in a fixed order and calls the private constructor
 * only when all six are present. If one is missing, bind stops there and throws a
 * NullPointerException naming that id, so views later in the order are not checked.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class LastOrderItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to MaterialCardView and returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView textOrderNumber;
    @NonNull
    public final LinearLayout textOrderNumberLinear;
    @NonNull
    public final TextView textOrderSum;
    @NonNull
    public final LinearLayout textOrderSumLinear;

    /**
     * Private, so every instance comes from bind with all six views found.
     */
    private LastOrderItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textOrderNumber,
            @NonNull LinearLayout textOrderNumberLinear, @NonNull TextView textOrderSum,
            @NonNull LinearLayout textOrderSumLinear) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textOrderNumber = textOrderNumber;
        this.textOrderNumberLinear = textOrderNumberLinear;
        this.textOrderSum = textOrderSum;
        this.textOrderSumLinear = textOrderSumLinear;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It is given to inflate only for layout
     * params, and attaching happens afterwards via addView.
     */
    @NonNull
    public static LastOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.last_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastOrderItemBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the nesting falls through it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.shimmerViewContainer;
                ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
                if (shimmerViewContainer != null) {
                    id = R.id.textOrderNumber;
                    TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
                    if (textOrderNumber != null) {
                        // Example: with imageView, shimmerViewContainer and textOrderNumber found
                        // but textOrderNumberLinear missing, id stays R.id.textOrderNumberLinear,
                        // and textOrderSum and textOrderSumLinear are never searched.
                        id = R.id.textOrderNumberLinear;
                        LinearLayout textOrderNumberLinear = ViewBindings.findChildViewById(rootView, id);
                        if (textOrderNumberLinear != null) {
                            id = R.id.textOrderSum;
                            TextView textOrderSum = ViewBindings.findChildViewById(rootView, id);
                            if (textOrderSum != null) {
                                id = R.id.textOrderSumLinear;
                                LinearLayout textOrderSumLinear = ViewBindings.findChildViewById(rootView, id);
                                if (textOrderSumLinear != null) {
                                    // ClassCastException results here if rootView is not a
                                    // MaterialCardView.
                                    return new LastOrderItemBinding((MaterialCardView) rootView, imageView,
                                            shimmerViewContainer, textOrderNumber, textOrderNumberLinear, textOrderSum,
                                            textOrderSumLinear);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
