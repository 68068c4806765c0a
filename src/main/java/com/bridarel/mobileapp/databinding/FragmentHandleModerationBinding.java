/*
 * Binds the handle-moderation layout's root and three child views to typed fields. inflate()
 * builds the tree from R.layout.fragment_handle_moderation and passes its root to bind(). bind()
 * looks up each required id and either returns a complete binding or throws naming the first
 * missing view. The root must be a FrameLayout.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarel.mobileapp.R;

public final class FragmentHandleModerationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout downloadLinear;

  @NonNull
  public final LinearLayout downloadTemplate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind() is the only caller. downloadLinear and downloadTemplate share a type, so
   * swapping them at the call site would compile and wire the wrong views.
   */
  private FragmentHandleModerationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout downloadLinear, @NonNull LinearLayout downloadTemplate,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadLinear = downloadLinear;
    this.downloadTemplate = downloadTemplate;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandleModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandleModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, and attaching is done afterwards.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_handle_moderation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandleModerationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps to the throw with id still set to the failing lookup. For example, if
    // downloadTemplate is absent, id is R.id.downloadTemplate there.
    missingId: {
      id = R.id.downloadLinear;
      LinearLayout downloadLinear = ViewBindings.findChildViewById(rootView, id);
      if (downloadLinear == null) {
        break missingId;
      }

      id = R.id.downloadTemplate;
      LinearLayout downloadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downloadTemplate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout, even though
      // all three lookups succeeded.
      return new FragmentHandleModerationBinding((FrameLayout) rootView, downloadLinear,
          downloadTemplate, progressBar);
    }
    // Turns the failing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
