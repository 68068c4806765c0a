/*
 * Exposes the views of the bottom_sheet_dialog layout as typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and passes them, with
 * the root, to the private constructor. The root also fills parentLinear, so both references point
 * to the same ConstraintLayout. If a required child is absent, bind throws instead of returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridarel.mobileapp.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * view references stay fixed for as long as the binding lives.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBackdrop;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not a separate child: bind fills this by casting rootView, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLinear;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView photoFuel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar shareButton;

  @NonNull
  public final TextView title;

  /**
   * Stores the references exactly as given and checks nothing; bind has already made sure that
   * none of them is null.
   */
  private BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBackdrop, @NonNull LinearLayout error,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout parentLinear,
      @NonNull PDFView pdfView, @NonNull ImageView photoFuel, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar shareButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBackdrop = closeBackdrop;
    this.error = error;
    this.linearLayout = linearLayout;
    this.parentLinear = parentLinear;
    this.pdfView = pdfView;
    this.photoFuel = photoFuel;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the view itself; parent is still
    // used to build the root's layout params. Attaching happens below only when attachToParent is
    // true, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeBackdrop;
      ImageView closeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (closeBackdrop == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it does so
      // before pdfView and the later children are looked up.
      ConstraintLayout parentLinear = (ConstraintLayout) rootView;

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.photoFuel;
      ImageView photoFuel = ViewBindings.findChildViewById(rootView, id);
      if (photoFuel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialToolbar shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned a view.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, closeBackdrop, error,
          linearLayout, parentLinear, pdfView, photoFuel, progressBar, shareButton, title);
    }
    // Turns the numeric id left in id into its resource name for the message. For example, if
    // closeBackdrop, error and linearLayout are found but pdfView is not, the exception names the
    // pdfView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
