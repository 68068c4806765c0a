/*
 * Binds the moderation screen's LinearLayout root together with one button and one progress bar,
 * following the same inflate-then-bind path as the other bindings. inflate builds the tree and
 * bind resolves both children by id, throwing with the name of the first one that is absent. The
 * instance then keeps them in final fields.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridarel.mobileapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_automatic_moderation: the button that asks the automatic check for its question.
 */
public final class FragmentAutomaticModerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton getQuestionButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The fields are set only here and are final, so one instance never switches to a different view
   * tree.
   */
  private FragmentAutomaticModerationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton getQuestionButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.getQuestionButton = getQuestionButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the explicit addView decides placement and bind always gets
    // this layout's own root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_automatic_moderation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticModerationBinding bind(@NonNull View rootView) {
    int id;
    // getQuestionButton is checked before progressBar. If both are missing, the exception names
    // getQuestionButton, because id keeps the value from the lookup that broke out.
    missingId: {
      id = R.id.getQuestionButton;
      MaterialButton getQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (getQuestionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAutomaticModerationBinding((LinearLayout) rootView, getQuestionButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
