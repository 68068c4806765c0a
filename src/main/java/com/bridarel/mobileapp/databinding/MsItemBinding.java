/*
 * Holds typed references to ten views of the R.layout.ms_item tree, including a MaterialButton,
 * plus the MaterialCardView root. The inflate overloads build the tree and pass it to bind, which
 * checks each view by id in a fixed order and builds the binding only when all ten are present.
 * Some fields differ from their ids in spelling or type: contractorBalanceMs comes from
 * R.id.contractor_balance_ms and linearInn from R.id.linear_inn, while actLinear and tipLinear are
 * TextViews. If any view is missing, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridarel.mobileapp.R;

public final class MsItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to MaterialCardView and returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView actLinear;
    @NonNull
    public final TextView contractorBalanceMs;
    /**
     * Only looked up here; no click listener is set on it in this class.
     */
    @NonNull
    public final MaterialButton contractorDocumentButton;
    @NonNull
    public final TextView contractorInn;
    @NonNull
    public final LinearLayout linearBalance;
    @NonNull
    public final LinearLayout linearContractorName;
    @NonNull
    public final LinearLayout linearInn;
    @NonNull
    public final TextView textContractStatus;
    @NonNull
    public final TextView textContractorName;
    @NonNull
    public final TextView tipLinear;

    /**
     * Private, so bind, which passes only views it found, is the sole source of instances.
     */
    private MsItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView actLinear,
            @NonNull TextView contractorBalanceMs, @NonNull MaterialButton contractorDocumentButton,
            @NonNull TextView contractorInn, @NonNull LinearLayout linearBalance,
            @NonNull LinearLayout linearContractorName, @NonNull LinearLayout linearInn,
            @NonNull TextView textContractStatus, @NonNull TextView textContractorName,
            @NonNull TextView tipLinear) {
        this.rootView = rootView;
        this.actLinear = actLinear;
        this.contractorBalanceMs = contractorBalanceMs;
        this.contractorDocumentButton = contractorDocumentButton;
        this.contractorInn = contractorInn;
        this.linearBalance = linearBalance;
        this.linearContractorName = linearContractorName;
        this.linearInn = linearInn;
        this.textContractStatus = textContractStatus;
        this.textContractorName = textContractorName;
        this.tipLinear = tipLinear;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, as addView is called on it. Inflation
     * itself never attaches, so bind always gets the layout root.
     */
    @NonNull
    public static MsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ms_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after the break it holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.act_linear;
            TextView actLinear = ViewBindings.findChildViewById(rootView, id);
            if (actLinear != null) {
                id = R.id.contractor_balance_ms;
                TextView contractorBalanceMs = ViewBindings.findChildViewById(rootView, id);
                if (contractorBalanceMs != null) {
                    id = R.id.contractorDocumentButton;
                    MaterialButton contractorDocumentButton = ViewBindings.findChildViewById(rootView, id);
                    if (contractorDocumentButton != null) {
                        id = R.id.contractorInn;
                        TextView contractorInn = ViewBindings.findChildViewById(rootView, id);
                        if (contractorInn != null) {
                            // Example: if the first four views are found but linearBalance is
                            // missing, id is R.id.linearBalance at the break. linearContractorName
                            // through tipLinear are never searched, so a second missing view would
                            // not appear in the message.
                            id = R.id.linearBalance;
                            LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
                            if (linearBalance != null) {
                                id = R.id.linearContractorName;
                                LinearLayout linearContractorName = ViewBindings.findChildViewById(rootView, id);
                                if (linearContractorName != null) {
                                    id = R.id.linear_inn;
                                    LinearLayout linearInn = ViewBindings.findChildViewById(rootView, id);
                                    if (linearInn != null) {
                                        id = R.id.textContractStatus;
                                        TextView textContractStatus = ViewBindings.findChildViewById(rootView, id);
                                        if (textContractStatus != null) {
                                            id = R.id.textContractorName;
                                            TextView textContractorName = ViewBindings.findChildViewById(rootView, id);
                                            if (textContractorName != null) {
                                                id = R.id.tip_linear;
                                                TextView tipLinear = ViewBindings.findChildViewById(rootView, id);
                                                if (tipLinear != null) {
                                                    // The cast throws ClassCastException if the layout
                                                    // root is not a MaterialCardView.
                                                    return new MsItemBinding((MaterialCardView) rootView, actLinear,
                                                            contractorBalanceMs, contractorDocumentButton, contractorInn,
                                                            linearBalance, linearContractorName, linearInn,
                                                            textContractStatus, textContractorName, tipLinear);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only on a failed lookup; success returns from inside the nesting.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
