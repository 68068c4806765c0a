/*
 * Binds the section_item_order layout, which has a linear root and five children: two linear
 * containers and three text views for a section's number and its current and maximum volumes.
 * inflate builds the layout and hands the root to bind. bind looks up colorLinear,
 * currentVolumeSectionText, maxVolumeSectionLinear, maxVolumeSectionText and sectionNumberText in
 * that order. It throws naming the first missing one, or else returns a binding with all of them.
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

public final class SectionItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as LinearLayout rather than View, so the layout must use a LinearLayout at this ID;
   * callers can then use LinearLayout methods on it.
   */
  @NonNull
  public final LinearLayout colorLinear;

  @NonNull
  public final TextView currentVolumeSectionText;

  @NonNull
  public final LinearLayout maxVolumeSectionLinear;

  @NonNull
  public final TextView maxVolumeSectionText;

  @NonNull
  public final TextView sectionNumberText;

  private SectionItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorLinear, @NonNull TextView currentVolumeSectionText,
      @NonNull LinearLayout maxVolumeSectionLinear, @NonNull TextView maxVolumeSectionText,
      @NonNull TextView sectionNumberText) {
    this.rootView = rootView;
    this.colorLinear = colorLinear;
    this.currentVolumeSectionText = currentVolumeSectionText;
    this.maxVolumeSectionLinear = maxVolumeSectionLinear;
    this.maxVolumeSectionText = maxVolumeSectionText;
    this.sectionNumberText = sectionNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.section_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.colorLinear;
      // The order of these checks sets which ID is reported: if, say, colorLinear and
      // currentVolumeSectionText are found but maxVolumeSectionLinear is not, id is
      // R.id.maxVolumeSectionLinear at the break and the two later lookups are skipped.
      LinearLayout colorLinear = ViewBindings.findChildViewById(rootView, id);
      if (colorLinear == null) {
        break missingId;
      }

      id = R.id.currentVolumeSectionText;
      TextView currentVolumeSectionText = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeSectionText == null) {
        break missingId;
      }

      id = R.id.maxVolumeSectionLinear;
      LinearLayout maxVolumeSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeSectionLinear == null) {
        break missingId;
      }

      id = R.id.maxVolumeSectionText;
      TextView maxVolumeSectionText = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeSectionText == null) {
        break missingId;
      }

      id = R.id.sectionNumberText;
      TextView sectionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumberText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all five children were found.
      return new SectionItemOrderBinding((LinearLayout) rootView, colorLinear,
          currentVolumeSectionText, maxVolumeSectionLinear, maxVolumeSectionText, sectionNumberText);
    }
    // Only a break reaches here, so id is the missing view and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
