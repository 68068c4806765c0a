/*
 * Binds the layout whose root is a NestedScrollView holding a toolbar, a progress bar, question
 * and answer text views and a RecyclerView. inflate builds the view tree and hands it to bind,
 * which looks up the five views in a fixed order. bind returns a binding only if all five are
 * present; otherwise it throws with the resource name of the first absent id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.fragment_faq_third_level: a question, its answer and the answer's content blocks.
 */
public final class FragmentFaqThirdLevelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView answer;

  @NonNull
  public final RecyclerView contentRecyclerView;

  private FragmentFaqThirdLevelBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar, @NonNull TextView question, @NonNull TextView answer, @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.question = question;
    this.answer = answer;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqThirdLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflated root's layout parameters come from that parent even though
    // the root is not attached yet.
    View root = inflater.inflate(R.layout.fragment_faq_third_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqThirdLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, progress bar, question, answer, list, and the first null stops the
    // chain. So if both answer and contentRecyclerView were absent, the message names answer only.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException if bind is handed a root of
      // another type.
      return new FragmentFaqThirdLevelBinding((NestedScrollView) rootView, materialToolbar, progressBar, question, answer, contentRecyclerView);
    }
    // getResourceName gives text in package:type/name form, so a missing question yields a message
    // ending in id/question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
