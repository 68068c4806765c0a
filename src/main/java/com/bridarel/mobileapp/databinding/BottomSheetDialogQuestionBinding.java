/*
 * Binds the views of the question bottom-sheet layout, whose root is a LinearLayout, to typed
 * final fields. inflate builds the tree from R.layout.bottom_sheet_dialog_question and passes it
 * to bind. bind looks up each child by id in field order and builds the binding only if all are
 * found; otherwise it throws an exception naming the first missing id.
 */
package com.bridarel.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridarel.mobileapp.R;

public final class BottomSheetDialogQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextInputEditText, so a plain EditText carrying this id would pass the null check
   * but fail the class check with ClassCastException when bound.
   */
  @NonNull
  public final TextInputEditText answerEditText;

  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView attemptsRemaining;

  @NonNull
  public final TextView attemptsRemainingTextView;

  @NonNull
  public final TextView attemptsText;

  @NonNull
  public final TextView laterTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionTextView;

  /**
   * Declared as Button, so any Button subclass carrying this id is accepted.
   */
  @NonNull
  public final Button sendButton;

  /**
   * Reached only from bind once all nine lookups have succeeded; it stores the arguments as given.
   */
  private BottomSheetDialogQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText answerEditText, @NonNull TextInputLayout answerInputLayout,
      @NonNull TextView attemptsRemaining, @NonNull TextView attemptsRemainingTextView,
      @NonNull TextView attemptsText, @NonNull TextView laterTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView questionTextView,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerInputLayout = answerInputLayout;
    this.attemptsRemaining = attemptsRemaining;
    this.attemptsRemainingTextView = attemptsRemainingTextView;
    this.attemptsText = attemptsText;
    this.laterTextView = laterTextView;
    this.progressBar = progressBar;
    this.questionTextView = questionTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView call below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only at the return, after all nine lookups
   * have passed.
   */
  @NonNull
  public static BottomSheetDialogQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view is reported by resource name below.
    int id;
    missingId: {
      // Order matters for the error message: if progressBar and sendButton were both missing, only
      // progressBar would be reported.
      id = R.id.answerEditText;
      TextInputEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.answerInputLayout;
      TextInputLayout answerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerInputLayout == null) {
        break missingId;
      }

      id = R.id.attemptsRemaining;
      TextView attemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (attemptsRemaining == null) {
        break missingId;
      }

      id = R.id.attemptsRemainingTextView;
      TextView attemptsRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (attemptsRemainingTextView == null) {
        break missingId;
      }

      id = R.id.attemptsText;
      TextView attemptsText = ViewBindings.findChildViewById(rootView, id);
      if (attemptsText == null) {
        break missingId;
      }

      id = R.id.laterTextView;
      TextView laterTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new BottomSheetDialogQuestionBinding((LinearLayout) rootView, answerEditText,
          answerInputLayout, attemptsRemaining, attemptsRemainingTextView, attemptsText,
          laterTextView, progressBar, questionTextView, sendButton);
    }
    // Turns the failed id into its resource name for the message. An id these resources do not
    // know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
