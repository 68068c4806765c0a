/*
 * Binds the employee_item layout, a MaterialCardView root exposing 22 required child views. These
 * are mostly paired TextView and LinearLayout fields, plus fullName, isSigner, isSignerLinear and
 * two MaterialButtons. inflate creates the tree and passes it to bind. bind looks up each ID in
 * the same order as the fields, stops at the first one missing, and only then builds the binding
 * through the positional constructor. Adding a view to the layout means adding a field, a
 * constructor parameter, a lookup and an argument, all in matching positions.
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

public final class EmployeeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Most values come as a TextView plus a LinearLayout with a Linear suffix, such as
   * credentialsDate and credentialsDateLinear. Each is looked up by its own ID, and neither is
   * derived from the other.
   */
  @NonNull
  public final TextView credentialsDate;

  @NonNull
  public final LinearLayout credentialsDateLinear;

  @NonNull
  public final TextView credentialsNumber;

  @NonNull
  public final LinearLayout credentialsNumberLinear;

  @NonNull
  public final TextView credentialsType;

  @NonNull
  public final LinearLayout credentialsTypeLinear;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final TextView dateText;

  /**
   * editEmployeeButton and makeSigner are the only MaterialButton fields. The element under each
   * ID must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton editEmployeeButton;

  @NonNull
  public final LinearLayout firstNameLinear;

  @NonNull
  public final TextView firstNameText;

  /**
   * fullName is a TextView with no Linear counterpart.
   */
  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout genderLinear;

  @NonNull
  public final TextView genderText;

  /**
   * isSigner is a TextView, not a boolean; it exposes only the view found under R.id.isSigner.
   */
  @NonNull
  public final TextView isSigner;

  @NonNull
  public final LinearLayout isSignerLinear;

  @NonNull
  public final LinearLayout lastNameLinear;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final MaterialButton makeSigner;

  @NonNull
  public final LinearLayout middleNameLinear;

  @NonNull
  public final TextView middleNameText;

  @NonNull
  public final LinearLayout positionLinear;

  @NonNull
  public final TextView positionText;

  /**
   * The arguments are positional, and many share a type. The call in bind must list them in
   * exactly this order, because swapping two TextViews or two LinearLayouts would still compile
   * but wire fields to the wrong views.
   */
  private EmployeeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView credentialsDate, @NonNull LinearLayout credentialsDateLinear,
      @NonNull TextView credentialsNumber, @NonNull LinearLayout credentialsNumberLinear,
      @NonNull TextView credentialsType, @NonNull LinearLayout credentialsTypeLinear,
      @NonNull LinearLayout dateLinear, @NonNull TextView dateText,
      @NonNull MaterialButton editEmployeeButton, @NonNull LinearLayout firstNameLinear,
      @NonNull TextView firstNameText, @NonNull TextView fullName,
      @NonNull LinearLayout genderLinear, @NonNull TextView genderText,
      @NonNull TextView isSigner, @NonNull LinearLayout isSignerLinear,
      @NonNull LinearLayout lastNameLinear, @NonNull TextView lastNameText,
      @NonNull MaterialButton makeSigner, @NonNull LinearLayout middleNameLinear,
      @NonNull TextView middleNameText, @NonNull LinearLayout positionLinear,
      @NonNull TextView positionText) {
    this.rootView = rootView;
    this.credentialsDate = credentialsDate;
    this.credentialsDateLinear = credentialsDateLinear;
    this.credentialsNumber = credentialsNumber;
    this.credentialsNumberLinear = credentialsNumberLinear;
    this.credentialsType = credentialsType;
    this.credentialsTypeLinear = credentialsTypeLinear;
    this.dateLinear = dateLinear;
    this.dateText = dateText;
    this.editEmployeeButton = editEmployeeButton;
    this.firstNameLinear = firstNameLinear;
    this.firstNameText = firstNameText;
    this.fullName = fullName;
    this.genderLinear = genderLinear;
    this.genderText = genderText;
    this.isSigner = isSigner;
    this.isSignerLinear = isSignerLinear;
    this.lastNameLinear = lastNameLinear;
    this.lastNameText = lastNameText;
    this.makeSigner = makeSigner;
    this.middleNameLinear = middleNameLinear;
    this.middleNameText = middleNameText;
    this.positionLinear = positionLinear;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, the object that bind cast and stored, not one of its children.
    return rootView;
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The view is
    // attached in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The 22 lookups run in field order, and any null breaks out before the constructor. For
    // example, if dateText and positionText are both absent, the exception names only dateText,
    // since it is checked first.
    missingId: {
      id = R.id.credentialsDate;
      // The variable's type fixes the result type of findChildViewById. A view of a different
      // class under this ID throws ClassCastException here, not through the null check.
      TextView credentialsDate = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDate == null) {
        break missingId;
      }

      id = R.id.credentialsDateLinear;
      LinearLayout credentialsDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDateLinear == null) {
        break missingId;
      }

      id = R.id.credentialsNumber;
      TextView credentialsNumber = ViewBindings.findChildViewById(rootView, id);
      if (credentialsNumber == null) {
        break missingId;
      }

      id = R.id.credentialsNumberLinear;
      LinearLayout credentialsNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (credentialsNumberLinear == null) {
        break missingId;
      }

      id = R.id.credentialsType;
      TextView credentialsType = ViewBindings.findChildViewById(rootView, id);
      if (credentialsType == null) {
        break missingId;
      }

      id = R.id.credentialsTypeLinear;
      LinearLayout credentialsTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (credentialsTypeLinear == null) {
        break missingId;
      }

      id = R.id.dateLinear;
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // This assignment checks that the view is a MaterialButton, so replacing it in the layout
      // with a plain Button would fail at this line.
      id = R.id.editEmployeeButton;
      MaterialButton editEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeButton == null) {
        break missingId;
      }

      id = R.id.firstNameLinear;
      LinearLayout firstNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLinear == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.genderLinear;
      LinearLayout genderLinear = ViewBindings.findChildViewById(rootView, id);
      if (genderLinear == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.isSigner;
      TextView isSigner = ViewBindings.findChildViewById(rootView, id);
      if (isSigner == null) {
        break missingId;
      }

      id = R.id.isSignerLinear;
      LinearLayout isSignerLinear = ViewBindings.findChildViewById(rootView, id);
      if (isSignerLinear == null) {
        break missingId;
      }

      id = R.id.lastNameLinear;
      LinearLayout lastNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLinear == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      // makeSigner is the second of the two button lookups, and is checked after all the last-name
      // views.
      id = R.id.makeSigner;
      MaterialButton makeSigner = ViewBindings.findChildViewById(rootView, id);
      if (makeSigner == null) {
        break missingId;
      }

      id = R.id.middleNameLinear;
      LinearLayout middleNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLinear == null) {
        break missingId;
      }

      id = R.id.middleNameText;
      TextView middleNameText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameText == null) {
        break missingId;
      }

      id = R.id.positionLinear;
      LinearLayout positionLinear = ViewBindings.findChildViewById(rootView, id);
      if (positionLinear == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // Reached only when all 22 views are non-null. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new EmployeeItemBinding((MaterialCardView) rootView, credentialsDate,
          credentialsDateLinear, credentialsNumber, credentialsNumberLinear, credentialsType,
          credentialsTypeLinear, dateLinear, dateText, editEmployeeButton, firstNameLinear,
          firstNameText, fullName, genderLinear, genderText, isSigner, isSignerLinear,
          lastNameLinear, lastNameText, makeSigner, middleNameLinear, middleNameText,
          positionLinear, positionText);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
