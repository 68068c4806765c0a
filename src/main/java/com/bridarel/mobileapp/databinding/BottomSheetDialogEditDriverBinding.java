/*
 * Wraps the views of the bottom_sheet_dialog_edit_driver layout in one object with a typed, final
 * field for each view it needs, so callers reach views by field and not by repeated findViewById
 * calls. Control runs inflate, then bind, then the private constructor. bind looks up every
 * required view in a fixed order and either builds the object or throws NullPointerException
 * naming the first view it could not find. Each field is set once in the constructor and never
 * changes, so a binding stays tied to the view tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogEditDriverBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that type; getRoot is the only way out of the class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and non-null once construction succeeds, because bind
     * refuses to build the object if any lookup returns null.
     */
    @NonNull
    public final ImageView closeBackdrop;

    @NonNull
    public final LinearLayout documentHeader;

    /**
     * The edit-text fields and input-layout fields come in eleven name-matched pairs (address,
     * birth date, birth place, issued-by, issued code, issued date, document number, serial, type,
     * id, phone); adding a pair means adding a field, a constructor parameter, an assignment and a
     * lookup in bind.
     */
    @NonNull
    public final TextInputEditText driverAddressEditText;

    @NonNull
    public final TextInputLayout driverAddressInputLayout;

    @NonNull
    public final TextInputEditText driverBirthDateEditText;

    @NonNull
    public final TextInputLayout driverBirthDateInputLayout;

    @NonNull
    public final TextInputEditText driverBirthPlaceEditText;

    @NonNull
    public final TextInputLayout driverBirthPlaceInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentIssuedByEditText;

    @NonNull
    public final TextInputLayout driverDocumentIssuedByInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentIssuedCodeEditText;

    @NonNull
    public final TextInputLayout driverDocumentIssuedCodeInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentIssuedDateEditText;

    @NonNull
    public final TextInputLayout driverDocumentIssuedDateInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentNumberEditText;

    @NonNull
    public final TextInputLayout driverDocumentNumberInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentSerialEditText;

    @NonNull
    public final TextInputLayout driverDocumentSerialInputLayout;

    @NonNull
    public final TextInputEditText driverDocumentTypeEditText;

    @NonNull
    public final TextInputLayout driverDocumentTypeInputLayout;

    @NonNull
    public final TextInputEditText driverIdEditText;

    @NonNull
    public final TextInputLayout driverIdInputLayout;

    @NonNull
    public final TextInputEditText driverPhoneEditText;

    @NonNull
    public final TextInputLayout driverPhoneInputLayout;

    /**
     * The only MaterialButton the binding exposes; click handling is attached by whoever holds the
     * binding, not here.
     */
    @NonNull
    public final MaterialButton editDriverButton;

    @NonNull
    public final LinearLayout identityDocument;

    /**
     * textDriverFullName and title are the plain TextView fields, as distinct from the
     * TextInputEditText fields above.
     */
    @NonNull
    public final TextView textDriverFullName;

    @NonNull
    public final LinearLayout textDriverFullNameLinear;

    @NonNull
    public final TextView title;

    private BottomSheetDialogEditDriverBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBackdrop,
            @NonNull LinearLayout documentHeader, @NonNull TextInputEditText driverAddressEditText,
            @NonNull TextInputLayout driverAddressInputLayout,
            @NonNull TextInputEditText driverBirthDateEditText,
            @NonNull TextInputLayout driverBirthDateInputLayout,
            @NonNull TextInputEditText driverBirthPlaceEditText,
            @NonNull TextInputLayout driverBirthPlaceInputLayout,
            @NonNull TextInputEditText driverDocumentIssuedByEditText,
            @NonNull TextInputLayout driverDocumentIssuedByInputLayout,
            @NonNull TextInputEditText driverDocumentIssuedCodeEditText,
            @NonNull TextInputLayout driverDocumentIssuedCodeInputLayout,
            @NonNull TextInputEditText driverDocumentIssuedDateEditText,
            @NonNull TextInputLayout driverDocumentIssuedDateInputLayout,
            @NonNull TextInputEditText driverDocumentNumberEditText,
            @NonNull TextInputLayout driverDocumentNumberInputLayout,
            @NonNull TextInputEditText driverDocumentSerialEditText,
            @NonNull TextInputLayout driverDocumentSerialInputLayout,
            @NonNull TextInputEditText driverDocumentTypeEditText,
            @NonNull TextInputLayout driverDocumentTypeInputLayout,
            @NonNull TextInputEditText driverIdEditText,
            @NonNull TextInputLayout driverIdInputLayout,
            @NonNull TextInputEditText driverPhoneEditText,
            @NonNull TextInputLayout driverPhoneInputLayout,
            @NonNull MaterialButton editDriverButton, @NonNull LinearLayout identityDocument,
            @NonNull TextView textDriverFullName, @NonNull LinearLayout textDriverFullNameLinear,
            @NonNull TextView title) {
        // Plain assignments with no dependencies on each other, so their order does not matter;
        // each parameter goes to the field of the same name.
        this.rootView = rootView;
        this.closeBackdrop = closeBackdrop;
        this.documentHeader = documentHeader;
        this.driverAddressEditText = driverAddressEditText;
        this.driverAddressInputLayout = driverAddressInputLayout;
        this.driverBirthDateEditText = driverBirthDateEditText;
        this.driverBirthDateInputLayout = driverBirthDateInputLayout;
        this.driverBirthPlaceEditText = driverBirthPlaceEditText;
        this.driverBirthPlaceInputLayout = driverBirthPlaceInputLayout;
        this.driverDocumentIssuedByEditText = driverDocumentIssuedByEditText;
        this.driverDocumentIssuedByInputLayout = driverDocumentIssuedByInputLayout;
        this.driverDocumentIssuedCodeEditText = driverDocumentIssuedCodeEditText;
        this.driverDocumentIssuedCodeInputLayout = driverDocumentIssuedCodeInputLayout;
        this.driverDocumentIssuedDateEditText = driverDocumentIssuedDateEditText;
        this.driverDocumentIssuedDateInputLayout = driverDocumentIssuedDateInputLayout;
        this.driverDocumentNumberEditText = driverDocumentNumberEditText;
        this.driverDocumentNumberInputLayout = driverDocumentNumberInputLayout;
        this.driverDocumentSerialEditText = driverDocumentSerialEditText;
        this.driverDocumentSerialInputLayout = driverDocumentSerialInputLayout;
        this.driverDocumentTypeEditText = driverDocumentTypeEditText;
        this.driverDocumentTypeInputLayout = driverDocumentTypeInputLayout;
        this.driverIdEditText = driverIdEditText;
        this.driverIdInputLayout = driverIdInputLayout;
        this.driverPhoneEditText = driverPhoneEditText;
        this.driverPhoneInputLayout = driverPhoneInputLayout;
        this.editDriverButton = editDriverButton;
        this.identityDocument = identityDocument;
        this.textDriverFullName = textDriverFullName;
        this.textDriverFullNameLinear = textDriverFullNameLinear;
        this.title = title;
    }

    /**
     * Returns the same LinearLayout that was handed to bind, narrowed from the View type the
     * ViewBinding interface declares so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the layout is inflated with no parent and left
     * unattached, which suits a caller that adds the root to a container itself, such as a dialog
     * setting its content view.
     */
    @NonNull
    public static BottomSheetDialogEditDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build the layout parameters the root element asks for;
     * attachToParent decides only whether the root is also added to that parent. When
     * attachToParent is true the parent must be non-null, since it is dereferenced.
     */
    @NonNull
    public static BottomSheetDialogEditDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when attaching is requested, because
        // LayoutInflater returns the parent rather than the new root when attaching, and bind
        // needs the inflated root itself.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_driver, parent, false);
        // Attaching happens only after inflation and before binding, so a lookup failure in bind
        // still leaves the root added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure to find a required view surfaces here as the NullPointerException thrown by
        // bind, after inflation has already happened.
        return bind(root);
    }

    /**
     * Accepts any view but succeeds only when rootView is the root of this layout: every required
     * id must be found under it and rootView itself must be a LinearLayout, or the cast in the
     * return throws ClassCastException.
     */
    @NonNull
    public static BottomSheetDialogEditDriverBinding bind(@NonNull View rootView) {
        // Tracks the view being looked up so a missing one can be named in the exception.
        int id = R.id.closeBackdrop;
        // Labeled block used as a forward jump: each break leaves the block, skips the return and
        // falls through to the throw at the end, so one exit handles every missing view without
        // nested ifs.
        missingId:
        {
            // findChildViewById returns null when no view with the id is found under rootView; the
            // generic result is cast to the declared type on assignment, so a view that exists but
            // has a different class fails with ClassCastException instead of reaching the null
            // check.
            ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (closeBackdrop == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that at any break it holds the id that just
            // failed; if documentHeader were missing, id would be R.id.documentHeader and
            // closeBackdrop's earlier success would be discarded.
            id = R.id.documentHeader;
            LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
            if (documentHeader == null) {
                break missingId;
            }

            // Lookups stop at the first failure, so when several views are missing only the
            // earliest in this order is reported; reordering these steps changes which name the
            // exception shows.
            id = R.id.driverAddressEditText;
            TextInputEditText driverAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverAddressEditText == null) {
                break missingId;
            }

            id = R.id.driverAddressInputLayout;
            TextInputLayout driverAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverAddressInputLayout == null) {
                break missingId;
            }

            id = R.id.driverBirthDateEditText;
            TextInputEditText driverBirthDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverBirthDateEditText == null) {
                break missingId;
            }

            id = R.id.driverBirthDateInputLayout;
            TextInputLayout driverBirthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverBirthDateInputLayout == null) {
                break missingId;
            }

            id = R.id.driverBirthPlaceEditText;
            TextInputEditText driverBirthPlaceEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverBirthPlaceEditText == null) {
                break missingId;
            }

            id = R.id.driverBirthPlaceInputLayout;
            TextInputLayout driverBirthPlaceInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverBirthPlaceInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedByEditText;
            TextInputEditText driverDocumentIssuedByEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedByEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedByInputLayout;
            TextInputLayout driverDocumentIssuedByInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedByInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedCodeEditText;
            TextInputEditText driverDocumentIssuedCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedCodeEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedCodeInputLayout;
            TextInputLayout driverDocumentIssuedCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedCodeInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedDateEditText;
            TextInputEditText driverDocumentIssuedDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedDateEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentIssuedDateInputLayout;
            TextInputLayout driverDocumentIssuedDateInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentIssuedDateInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentNumberEditText;
            TextInputEditText driverDocumentNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentNumberEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentNumberInputLayout;
            TextInputLayout driverDocumentNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentSerialEditText;
            TextInputEditText driverDocumentSerialEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentSerialEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentSerialInputLayout;
            TextInputLayout driverDocumentSerialInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentSerialInputLayout == null) {
                break missingId;
            }

            id = R.id.driverDocumentTypeEditText;
            TextInputEditText driverDocumentTypeEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentTypeEditText == null) {
                break missingId;
            }

            id = R.id.driverDocumentTypeInputLayout;
            TextInputLayout driverDocumentTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverDocumentTypeInputLayout == null) {
                break missingId;
            }

            // Lookups in the layout follow the same pattern as above; a missing driverIdEditText,
            // for instance, breaks with id equal to R.id.driverIdEditText and the lookups for
            // driverIdInputLayout through title never run.
            id = R.id.driverIdEditText;
            TextInputEditText driverIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverIdEditText == null) {
                break missingId;
            }

            id = R.id.driverIdInputLayout;
            TextInputLayout driverIdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverIdInputLayout == null) {
                break missingId;
            }

            id = R.id.driverPhoneEditText;
            TextInputEditText driverPhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (driverPhoneEditText == null) {
                break missingId;
            }

            id = R.id.driverPhoneInputLayout;
            TextInputLayout driverPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (driverPhoneInputLayout == null) {
                break missingId;
            }

            // The button is checked like every text view; a layout variant without it cannot be
            // bound at all, since there is no optional-view path in this method.
            id = R.id.editDriverButton;
            MaterialButton editDriverButton = ViewBindings.findChildViewById(rootView, id);
            if (editDriverButton == null) {
                break missingId;
            }

            id = R.id.identityDocument;
            LinearLayout identityDocument = ViewBindings.findChildViewById(rootView, id);
            if (identityDocument == null) {
                break missingId;
            }

            id = R.id.textDriverFullName;
            TextView textDriverFullName = ViewBindings.findChildViewById(rootView, id);
            if (textDriverFullName == null) {
                break missingId;
            }

            id = R.id.textDriverFullNameLinear;
            LinearLayout textDriverFullNameLinear = ViewBindings.findChildViewById(rootView, id);
            if (textDriverFullNameLinear == null) {
                break missingId;
            }

            // Last lookup in the chain; reaching the return below proves every local view variable
            // is non-null.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only point where a binding is created; the cast of rootView is unchecked here and
            // throws ClassCastException if the inflated root is not a LinearLayout, even though
            // every child lookup succeeded.
            return new BottomSheetDialogEditDriverBinding((LinearLayout) rootView, closeBackdrop,
                    documentHeader, driverAddressEditText, driverAddressInputLayout,
                    driverBirthDateEditText, driverBirthDateInputLayout, driverBirthPlaceEditText,
                    driverBirthPlaceInputLayout, driverDocumentIssuedByEditText,
                    driverDocumentIssuedByInputLayout, driverDocumentIssuedCodeEditText,
                    driverDocumentIssuedCodeInputLayout, driverDocumentIssuedDateEditText,
                    driverDocumentIssuedDateInputLayout, driverDocumentNumberEditText,
                    driverDocumentNumberInputLayout, driverDocumentSerialEditText,
                    driverDocumentSerialInputLayout, driverDocumentTypeEditText,
                    driverDocumentTypeInputLayout, driverIdEditText, driverIdInputLayout,
                    driverPhoneEditText, driverPhoneInputLayout, editDriverButton, identityDocument,
                    textDriverFullName, textDriverFullNameLinear, title);
        }

        // Reached only after a break, so id is the first view, in the lookup order above, that was
        // not found. For a missing title the message reads "Missing required view with ID:
        // com.bridarel.mobileapp:id/title", in the package:type/entry form getResourceName
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
