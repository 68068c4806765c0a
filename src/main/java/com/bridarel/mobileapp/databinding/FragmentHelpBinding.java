/*
 * Binds the help hub layout: a NestedScrollView root with a toolbar, eight LinearLayout rows and a
 * MaterialCardView. Callers reach each of these views through its public field. Both inflate
 * overloads delegate to bind, which checks the ten views in declaration order before constructing
 * the binding. A layout change that drops or renames any of these ids makes bind throw at runtime
 * rather than leave a field null.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.fragment_help: the help hub, its rows to the FAQ, the guides, the video and the site, and the company card.
 */
public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final LinearLayout linearQuestions;

  @NonNull
  public final LinearLayout linearRegistration;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final LinearLayout linearMutSettlement;

  @NonNull
  public final LinearLayout linearCopyOrder;

  @NonNull
  public final LinearLayout linearModeration;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout linearLink;

  @NonNull
  public final MaterialCardView cardInfo;

  /**
   * The eleven parameters match the fields one to one, and only bind supplies them, after checking
   * each view for null.
   */
  private FragmentHelpBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull LinearLayout linearQuestions, @NonNull LinearLayout linearRegistration, @NonNull LinearLayout linearOrder, @NonNull LinearLayout linearMutSettlement, @NonNull LinearLayout linearCopyOrder, @NonNull LinearLayout linearModeration, @NonNull LinearLayout linearVideo, @NonNull LinearLayout linearLink, @NonNull MaterialCardView cardInfo) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.linearQuestions = linearQuestions;
    this.linearRegistration = linearRegistration;
    this.linearOrder = linearOrder;
    this.linearMutSettlement = linearMutSettlement;
    this.linearCopyOrder = linearCopyOrder;
    this.linearModeration = linearModeration;
    this.linearVideo = linearVideo;
    this.linearLink = linearLink;
    this.cardInfo = cardInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root are not turned into layout
    // parameters by this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the value passed on is always the inflated root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has two exits: the return to the constructor at its end, or a break to the
    // error path below it.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.linearQuestions;
      LinearLayout linearQuestions = ViewBindings.findChildViewById(rootView, id);
      if (linearQuestions == null) {
        break missingId;
      }

      id = R.id.linearRegistration;
      LinearLayout linearRegistration = ViewBindings.findChildViewById(rootView, id);
      if (linearRegistration == null) {
        break missingId;
      }

      id = R.id.linearOrder;
      LinearLayout linearOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder == null) {
        break missingId;
      }

      // If this row were absent, id would already be R.id.linearMutSettlement when the break runs,
      // and the views after it would not be looked up.
      id = R.id.linearMutSettlement;
      LinearLayout linearMutSettlement = ViewBindings.findChildViewById(rootView, id);
      if (linearMutSettlement == null) {
        break missingId;
      }

      id = R.id.linearCopyOrder;
      LinearLayout linearCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearCopyOrder == null) {
        break missingId;
      }

      id = R.id.linearModeration;
      LinearLayout linearModeration = ViewBindings.findChildViewById(rootView, id);
      if (linearModeration == null) {
        break missingId;
      }

      id = R.id.linearVideo;
      LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.linearLink;
      LinearLayout linearLink = ViewBindings.findChildViewById(rootView, id);
      if (linearLink == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer view is a NestedScrollView.
      return new FragmentHelpBinding((NestedScrollView) rootView, materialToolbar, linearQuestions, linearRegistration, linearOrder, linearMutSettlement, linearCopyOrder, linearModeration, linearVideo, linearLink, cardInfo);
    }
    // Reaching here means a break fired. The message is "Missing required view with ID: " plus the
    // package:id/name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
