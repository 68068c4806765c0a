/*
 * Gives typed access to the section_item layout: a linear root holding two text views for a
 * section number and maximum volume. inflate creates the layout and calls bind, which finds both
 * children in a fixed order and either throws naming the first absent ID or returns the binding.
 * The IDs match those bound for section_item_add_vehicle, but bind does not check which layout the
 * root came from.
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

import com.bridarel.mobileapp.R;

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxVolumeSectionText;

  @NonNull
  public final TextView sectionNumberText;

  private SectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maxVolumeSectionText, @NonNull TextView sectionNumberText) {
    this.rootView = rootView;
    this.maxVolumeSectionText = maxVolumeSectionText;
    this.sectionNumberText = sectionNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, but attachment is left to addView, which is
    // called only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.maxVolumeSectionText;
      // If maxVolumeSectionText is found and sectionNumberText is not, id holds
      // R.id.sectionNumberText at the break, so the error names the number view.
      TextView maxVolumeSectionText = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeSectionText == null) {
        break missingId;
      }

      id = R.id.sectionNumberText;
      TextView sectionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumberText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws here.
      return new SectionItemBinding((LinearLayout) rootView, maxVolumeSectionText,
          sectionNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
