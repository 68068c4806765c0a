/*
 * Turns the fragment_menu layout into a typed holder of its views. The two inflate methods build
 * the view tree and hand its root to bind. bind looks up every required child by id, casts each to
 * its declared type and passes them all to the private constructor. Callers get either a binding
 * whose public fields all point into one inflated tree, or a NullPointerException naming the first
 * id the tree lacks. The fields are final, so a binding does not follow later changes to the tree;
 * a new tree needs a new bind call.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bridarel.mobileapp.R;

/**
 * Holds the root FrameLayout and 32 child views of one inflated menu layout; instances come only
 * from bind, since the constructor is private.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, narrowed to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once in the constructor, and bind reaches the constructor only
   * after each lookup returned non-null, so these references stay non-null for the binding's whole
   * life.
   */
  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button devButton;

  @NonNull
  public final TextView errorProfileConnection;

  @NonNull
  public final LinearLayout exitClickable;

  @NonNull
  public final TextView exitTextView;

  @NonNull
  public final LinearLayout headerNav;

  @NonNull
  public final LinearLayout headerNavClickable;

  @NonNull
  public final LinearLayout headerProfile;

  @NonNull
  public final ImageView iconClickable;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout mailImage;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout menuAbout;

  @NonNull
  public final LinearLayout menuAuth;

  @NonNull
  public final LinearLayout menuAuto;

  @NonNull
  public final LinearLayout menuChat;

  @NonNull
  public final LinearLayout menuDrivers;

  @NonNull
  public final LinearLayout menuNews;

  @NonNull
  public final LinearLayout menuSettlement;

  @NonNull
  public final LinearLayout myAddressLinear;

  /**
   * Typed as the shimmer library's frame layout, so the view at R.id.myAddressShimmerLayout must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout myAddressShimmerLayout;

  @NonNull
  public final TextView myAddressTextView;

  @NonNull
  public final LinearLayout phoneImage;

  @NonNull
  public final Button prodButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rcButton;

  /**
   * The view at this id must be a Material button toggle group; bind finds it separately from
   * devButton, prodButton and rcButton and does not check how those views are nested.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonServer;

  @NonNull
  public final TextView unreadMessagesCountText;

  @NonNull
  public final TextView userEmailMenuTextView;

  @NonNull
  public final TextView userFIOMenuTextView;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Only stores the references; all checking happens in bind, its only caller.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView appInfo,
      @NonNull TextView appVersion, @NonNull Button devButton,
      @NonNull TextView errorProfileConnection, @NonNull LinearLayout exitClickable,
      @NonNull TextView exitTextView, @NonNull LinearLayout headerNav,
      @NonNull LinearLayout headerNavClickable, @NonNull LinearLayout headerProfile,
      @NonNull ImageView iconClickable, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout mailImage, @NonNull LinearLayout menu, @NonNull LinearLayout menuAbout,
      @NonNull LinearLayout menuAuth, @NonNull LinearLayout menuAuto,
      @NonNull LinearLayout menuChat, @NonNull LinearLayout menuDrivers,
      @NonNull LinearLayout menuNews, @NonNull LinearLayout menuSettlement,
      @NonNull LinearLayout myAddressLinear, @NonNull ShimmerFrameLayout myAddressShimmerLayout,
      @NonNull TextView myAddressTextView, @NonNull LinearLayout phoneImage,
      @NonNull Button prodButton, @NonNull ProgressBar progressBar, @NonNull Button rcButton,
      @NonNull MaterialButtonToggleGroup toggleButtonServer,
      @NonNull TextView unreadMessagesCountText, @NonNull TextView userEmailMenuTextView,
      @NonNull TextView userFIOMenuTextView, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appVersion = appVersion;
    this.devButton = devButton;
    this.errorProfileConnection = errorProfileConnection;
    this.exitClickable = exitClickable;
    this.exitTextView = exitTextView;
    this.headerNav = headerNav;
    this.headerNavClickable = headerNavClickable;
    this.headerProfile = headerProfile;
    this.iconClickable = iconClickable;
    this.linearLayout2 = linearLayout2;
    this.mailImage = mailImage;
    this.menu = menu;
    this.menuAbout = menuAbout;
    this.menuAuth = menuAuth;
    this.menuAuto = menuAuto;
    this.menuChat = menuChat;
    this.menuDrivers = menuDrivers;
    this.menuNews = menuNews;
    this.menuSettlement = menuSettlement;
    this.myAddressLinear = myAddressLinear;
    this.myAddressShimmerLayout = myAddressShimmerLayout;
    this.myAddressTextView = myAddressTextView;
    this.phoneImage = phoneImage;
    this.prodButton = prodButton;
    this.progressBar = progressBar;
    this.rcButton = rcButton;
    this.toggleButtonServer = toggleButtonServer;
    this.unreadMessagesCountText = unreadMessagesCountText;
    this.userEmailMenuTextView = userEmailMenuTextView;
    this.userFIOMenuTextView = userFIOMenuTextView;
    this.wrapper = wrapper;
  }

  /**
   * Returns the view passed to bind, so adding or removing it moves every bound child with it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater has no parent layout
   * params to give the root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because this method itself
   * calls parent.addView.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent; passing parent still lets the inflater give that root layout params suited to the
    // parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the FrameLayout that
      // bind expects; the view is added after any existing children of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a FrameLayout and its tree must hold every id below;
   * otherwise a ClassCastException or the NullPointerException at the end results. Lookups run in
   * field order, so when several ids are missing, only the earliest in this sequence is reported.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup and not changed until the next one, so after a break it still
      // holds the id that failed; a new lookup added without this assignment would report the
      // wrong name.
      id = R.id.appInfo;
      // findChildViewById returns a generic view type, so this assignment casts it to TextView: a
      // view that exists under this id but has another class throws ClassCastException here, not
      // the missing-view error.
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Example: if the layout lacks devButton, appInfo and appVersion are found, id becomes
      // R.id.devButton, the lookup returns null, and control jumps past the return to the error
      // lines with that id.
      id = R.id.devButton;
      Button devButton = ViewBindings.findChildViewById(rootView, id);
      if (devButton == null) {
        break missingId;
      }

      id = R.id.errorProfileConnection;
      TextView errorProfileConnection = ViewBindings.findChildViewById(rootView, id);
      if (errorProfileConnection == null) {
        break missingId;
      }

      id = R.id.exitClickable;
      LinearLayout exitClickable = ViewBindings.findChildViewById(rootView, id);
      if (exitClickable == null) {
        break missingId;
      }

      id = R.id.exitTextView;
      TextView exitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitTextView == null) {
        break missingId;
      }

      id = R.id.headerNav;
      LinearLayout headerNav = ViewBindings.findChildViewById(rootView, id);
      if (headerNav == null) {
        break missingId;
      }

      id = R.id.headerNavClickable;
      LinearLayout headerNavClickable = ViewBindings.findChildViewById(rootView, id);
      if (headerNavClickable == null) {
        break missingId;
      }

      id = R.id.headerProfile;
      LinearLayout headerProfile = ViewBindings.findChildViewById(rootView, id);
      if (headerProfile == null) {
        break missingId;
      }

      id = R.id.iconClickable;
      ImageView iconClickable = ViewBindings.findChildViewById(rootView, id);
      if (iconClickable == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mailImage;
      LinearLayout mailImage = ViewBindings.findChildViewById(rootView, id);
      if (mailImage == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuAbout;
      LinearLayout menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menuAuth;
      LinearLayout menuAuth = ViewBindings.findChildViewById(rootView, id);
      if (menuAuth == null) {
        break missingId;
      }

      id = R.id.menuAuto;
      LinearLayout menuAuto = ViewBindings.findChildViewById(rootView, id);
      if (menuAuto == null) {
        break missingId;
      }

      id = R.id.menuChat;
      LinearLayout menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.menuDrivers;
      LinearLayout menuDrivers = ViewBindings.findChildViewById(rootView, id);
      if (menuDrivers == null) {
        break missingId;
      }

      id = R.id.menuNews;
      LinearLayout menuNews = ViewBindings.findChildViewById(rootView, id);
      if (menuNews == null) {
        break missingId;
      }

      id = R.id.menuSettlement;
      LinearLayout menuSettlement = ViewBindings.findChildViewById(rootView, id);
      if (menuSettlement == null) {
        break missingId;
      }

      id = R.id.myAddressLinear;
      LinearLayout myAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (myAddressLinear == null) {
        break missingId;
      }

      id = R.id.myAddressShimmerLayout;
      ShimmerFrameLayout myAddressShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressShimmerLayout == null) {
        break missingId;
      }

      id = R.id.myAddressTextView;
      TextView myAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAddressTextView == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      LinearLayout phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.prodButton;
      Button prodButton = ViewBindings.findChildViewById(rootView, id);
      if (prodButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcButton;
      Button rcButton = ViewBindings.findChildViewById(rootView, id);
      if (rcButton == null) {
        break missingId;
      }

      id = R.id.toggleButtonServer;
      MaterialButtonToggleGroup toggleButtonServer = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonServer == null) {
        break missingId;
      }

      id = R.id.unreadMessagesCountText;
      TextView unreadMessagesCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCountText == null) {
        break missingId;
      }

      id = R.id.userEmailMenuTextView;
      TextView userEmailMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailMenuTextView == null) {
        break missingId;
      }

      id = R.id.userFIOMenuTextView;
      TextView userFIOMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFIOMenuTextView == null) {
        break missingId;
      }

      // This is the last required lookup; control reaches the constructor call only once wrapper
      // is also found.
      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type passes every lookup and
      // then throws ClassCastException here.
      return new FragmentMenuBinding((FrameLayout) rootView, appInfo, appVersion, devButton,
          errorProfileConnection, exitClickable, exitTextView, headerNav, headerNavClickable,
          headerProfile, iconClickable, linearLayout2, mailImage, menu, menuAbout, menuAuth,
          menuAuto, menuChat, menuDrivers, menuNews, menuSettlement, myAddressLinear,
          myAddressShimmerLayout, myAddressTextView, phoneImage, prodButton, progressBar, rcButton,
          toggleButtonServer, unreadMessagesCountText, userEmailMenuTextView, userFIOMenuTextView,
          wrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/devButton for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a layout that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
