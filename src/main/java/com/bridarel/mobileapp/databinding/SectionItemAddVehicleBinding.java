/*
 * Binds the section_item_add_vehicle layout, exposing a linear root with two text views for a
 * section's number and maximum volume. inflate builds the layout and passes the root to bind. bind
 * finds maxVolumeSectionText and then sectionNumberText, throwing with the first missing name.
 * bind checks only IDs and the root type, so any tree with both IDs under a LinearLayout root also
 * binds.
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

public final class SectionItemAddVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxVolumeSectionText;

  @NonNull
  public final TextView sectionNumberText;

  private SectionItemAddVehicleBinding(@NonNull LinearLayout rootView,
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
  public static SectionItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; attaching happens next only
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.section_item_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemAddVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.maxVolumeSectionText;
      // maxVolumeSectionText is looked up first, so if it is missing, sectionNumberText is never
      // searched and the message names the volume view.
      TextView maxVolumeSectionText = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeSectionText == null) {
        break missingId;
      }

      id = R.id.sectionNumberText;
      TextView sectionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNumberText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a non-LinearLayout root.
      return new SectionItemAddVehicleBinding((LinearLayout) rootView, maxVolumeSectionText,
          sectionNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
