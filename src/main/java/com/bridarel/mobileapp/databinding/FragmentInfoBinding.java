/*
 * Binds a NestedScrollView root holding a toolbar and three MaterialButtons, exposed as public
 * fields. Both inflate paths feed bind, which looks up the toolbar, copyButton, shareButton and
 * rusProfileButton in that order. The binding exists only if all four are found; otherwise a
 * NullPointerException reports the first missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_info: the company's requisites with copy, share and the link to its public record.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton rusProfileButton;

  /**
   * Called only from bind, which passes views already checked for null.
   */
  private FragmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull MaterialButton copyButton, @NonNull MaterialButton shareButton, @NonNull MaterialButton rusProfileButton) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.rusProfileButton = rusProfileButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent argument, if present, only provides layout
    // parameters for it.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. So if shareButton were the first one missing, the
    // message would end in id/shareButton and rusProfileButton would not be checked.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rusProfileButton;
      MaterialButton rusProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (rusProfileButton == null) {
        break missingId;
      }

      // The cast assumes the outer view is a NestedScrollView; a root of another type throws
      // ClassCastException.
      return new FragmentInfoBinding((NestedScrollView) rootView, materialToolbar, copyButton, shareButton, rusProfileButton);
    }
    // Builds the message from the resource name of the id left over from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
