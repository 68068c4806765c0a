/*
 * Holds typed references to ten views of the R.layout.ms_detail_item tree, one of them a
 * RecyclerView, plus the CardView root. The inflate overloads create the tree and hand it to bind,
 * which finds each view by id in a fixed order. bind calls the private constructor only if all ten
 * are found. Field names do not always match the resource ids: actLinear, a TextView, is looked up
 * by R.id.act_linear, and textContractDate by R.id.text_contract_date. When a lookup fails, bind
 * throws a NullPointerException naming that id, and the views after it are not searched.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class MsDetailItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView actLinear;
    @NonNull
    public final LinearLayout contractFiles;
    @NonNull
    public final TextView contractorBalance;
    @NonNull
    public final LinearLayout documentHeader;
    /**
     * Found like the others; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView fileRecyclerView;
    @NonNull
    public final LinearLayout linearBalance;
    @NonNull
    public final LinearLayout linearContractDate;
    @NonNull
    public final LinearLayout linearContractNumber;
    @NonNull
    public final TextView textContractDate;
    @NonNull
    public final TextView textContractNumber;

    /**
     * Private; bind calls it only after every lookup has succeeded, so no field is null.
     */
    private MsDetailItemBinding(@NonNull CardView rootView, @NonNull TextView actLinear,
            @NonNull LinearLayout contractFiles, @NonNull TextView contractorBalance,
            @NonNull LinearLayout documentHeader, @NonNull RecyclerView fileRecyclerView,
            @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearContractDate,
            @NonNull LinearLayout linearContractNumber, @NonNull TextView textContractDate,
            @NonNull TextView textContractNumber) {
        this.rootView = rootView;
        this.actLinear = actLinear;
        this.contractFiles = contractFiles;
        this.contractorBalance = contractorBalance;
        this.documentHeader = documentHeader;
        this.fileRecyclerView = fileRecyclerView;
        this.linearBalance = linearBalance;
        this.linearContractDate = linearContractDate;
        this.linearContractNumber = linearContractNumber;
        this.textContractDate = textContractDate;
        this.textContractNumber = textContractNumber;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static MsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so this call returns the layout root itself; a non-null
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.ms_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsDetailItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after the break it is the id that was not found.
        int id;
        missingId: {
            // The lookups run in this order: act_linear, contract_files, contractor_balance,
            // documentHeader, fileRecyclerView, linearBalance, linearContractDate,
            // linearContractNumber, text_contract_date, text_contract_number. Only the first
            // missing one is reported.
            id = R.id.act_linear;
            TextView actLinear = ViewBindings.findChildViewById(rootView, id);
            if (actLinear != null) {
                id = R.id.contract_files;
                LinearLayout contractFiles = ViewBindings.findChildViewById(rootView, id);
                if (contractFiles != null) {
                    id = R.id.contractor_balance;
                    TextView contractorBalance = ViewBindings.findChildViewById(rootView, id);
                    if (contractorBalance != null) {
                        id = R.id.documentHeader;
                        LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
                        if (documentHeader != null) {
                            id = R.id.fileRecyclerView;
                            RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (fileRecyclerView != null) {
                                id = R.id.linearBalance;
                                LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
                                if (linearBalance != null) {
                                    id = R.id.linearContractDate;
                                    LinearLayout linearContractDate = ViewBindings.findChildViewById(rootView, id);
                                    if (linearContractDate != null) {
                                        id = R.id.linearContractNumber;
                                        LinearLayout linearContractNumber = ViewBindings.findChildViewById(rootView, id);
                                        if (linearContractNumber != null) {
                                            id = R.id.text_contract_date;
                                            TextView textContractDate = ViewBindings.findChildViewById(rootView, id);
                                            if (textContractDate != null) {
                                                id = R.id.text_contract_number;
                                                TextView textContractNumber = ViewBindings.findChildViewById(rootView, id);
                                                if (textContractNumber != null) {
                                                    // ClassCastException is thrown here if the root is
                                                    // not a CardView, even though all ten children were
                                                    // found.
                                                    return new MsDetailItemBinding((CardView) rootView, actLinear,
                                                            contractFiles, contractorBalance, documentHeader,
                                                            fileRecyclerView, linearBalance, linearContractDate,
                                                            linearContractNumber, textContractDate, textContractNumber);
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
            break missingId;
        }
        // The name of the last id tried, for example "com.bridarel.mobileapp:id/linearBalance",
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of both inflate overloads unless the caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
