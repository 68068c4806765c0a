/*
 * Binds fragment_support_chat, whose root is a ConstraintLayout, to eight typed final fields: an
 * AppBarLayout, a MaterialToolbar, a RecyclerView, an EditText, an ImageButton, a LinearLayout and
 * two ProgressBars. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order. getRoot hands back the same root that bind was given. A missing child stops the lookups
 * and throws a NullPointerException naming its id, so no instance ever has a null field.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridarel.mobileapp.R;

public final class FragmentSupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBarLoadChat;

  @NonNull
  public final ProgressBar progressBarSendMessage;

  @NonNull
  public final ImageButton sendButton;

  /**
   * Private, so instances come only from bind. progressBarLoadChat and progressBarSendMessage are
   * adjacent arguments of the same type, so swapping them in the call from bind would compile and
   * go unnoticed.
   */
  private FragmentSupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView chatRecyclerView,
      @NonNull EditText inputBox, @NonNull LinearLayout linearLayout3,
      @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBarLoadChat,
      @NonNull ProgressBar progressBarSendMessage, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.inputBox = inputBox;
    this.linearLayout3 = linearLayout3;
    this.materialToolbar = materialToolbar;
    this.progressBarLoadChat = progressBarLoadChat;
    this.progressBarSendMessage = progressBarSendMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate creates no LayoutParams for the root and nothing is attached; the
    // caller must add the returned view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    // Requires a non-null parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if a tree has every child except sendButton, seven lookups succeed, the eighth
    // returns null, and the exception reports the sendButton id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputBox;
      EditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarLoadChat;
      ProgressBar progressBarLoadChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadChat == null) {
        break missingId;
      }

      id = R.id.progressBarSendMessage;
      ProgressBar progressBarSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendMessage == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // after every child has been found.
      return new FragmentSupportChatBinding((ConstraintLayout) rootView, appBarLayout,
          chatRecyclerView, inputBox, linearLayout3, materialToolbar, progressBarLoadChat,
          progressBarSendMessage, sendButton);
    }
    // Runs only after a break, when id holds the id whose lookup failed; getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
