/*
 * Binds the file-display layout under a ConstraintLayout root. It holds the app bar, toolbar, an
 * error container, a PDFView, an ImageView and a progress bar. inflate creates the view tree and
 * passes its root to bind. bind finds the six children in a fixed order and throws on the first
 * missing one, so a returned binding has every field non-null.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridarel.mobileapp.R;

public final class FragmentDisplayFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Typed as PDFView from the barteksc pdfviewer library. bind assigns the lookup result to this
   * type, so a view of another class under this id would throw ClassCastException there.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView photoFile;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDisplayFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout error,
      @NonNull MaterialToolbar materialToolbar, @NonNull PDFView pdfView,
      @NonNull ImageView photoFile, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.error = error;
    this.materialToolbar = materialToolbar;
    this.pdfView = pdfView;
    this.photoFile = photoFile;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_display_files, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayFilesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it naming the failed view. If
      // pdfView is missing, the three earlier views are dropped and the message names
      // R.id.pdfView.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.photoFile;
      ImageView photoFile = ViewBindings.findChildViewById(rootView, id);
      if (photoFile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDisplayFilesBinding((ConstraintLayout) rootView, appBarLayout, error,
          materialToolbar, pdfView, photoFile, progressBar);
    }
    // Uses the id left by the failed step to build a message with the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
