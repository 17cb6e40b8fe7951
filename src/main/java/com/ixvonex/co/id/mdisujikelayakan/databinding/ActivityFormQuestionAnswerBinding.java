/*
 * Gives typed references to the views of the activity_form_question_answer layout, whose root is a
 * LinearLayout. The two inflate overloads build that layout from the resource and then hand the
 * root to bind, and callers can also call bind directly on an existing root. bind resolves the app
 * bar, collapsing toolbar, question list and toolbar by id before calling the private constructor.
 * The first view found missing stops the lookups and causes a NullPointerException that names its
 * id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityFormQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final Toolbar toolbartambahanggota;

  /**
   * Only bind calls this, after confirming all four child views are non-null.
   */
  private ActivityFormQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerViewQuestions, @NonNull Toolbar toolbartambahanggota) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.toolbartambahanggota = toolbartambahanggota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back rather than the parent. Attaching
    // is done manually, and a null parent with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.activity_form_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to that view's id. Because of the lookup order, a
    // layout lacking both collapsing_toolbar and toolbartambahanggota reports collapsing_toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuestions;
      RecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestions == null) {
        break missingId;
      }

      id = R.id.toolbartambahanggota;
      Toolbar toolbartambahanggota = ViewBindings.findChildViewById(rootView, id);
      if (toolbartambahanggota == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException only after all four lookups succeed.
      return new ActivityFormQuestionAnswerBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, recyclerViewQuestions, toolbartambahanggota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
