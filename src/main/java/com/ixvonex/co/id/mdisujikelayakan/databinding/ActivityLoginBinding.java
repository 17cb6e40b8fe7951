/*
 * Binds the activity_login layout: a RelativeLayout root holding eight child views, among them two
 * TextInputEditText fields, their TextInputLayout wrappers, a ProgressBar and a Button. inflate
 * turns the layout into a view tree and passes it to bind. bind looks up every child by id and
 * builds the binding only when all are present; otherwise it throws for the first id missing.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top element
   * has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, final and non-null once the constructor runs, because bind creates an
   * instance only after all eight lookups succeed.
   */
  @NonNull
  public final TextInputEditText etNikHris;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout tilNikHris;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private, so bind is the only caller and the only place that checks the views passed in.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etNikHris, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout form, @NonNull ProgressBar loading, @NonNull Button login,
      @NonNull ImageView logo, @NonNull TextInputLayout tilNikHris,
      @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.etNikHris = etNikHris;
    this.etPassword = etPassword;
    this.form = form;
    this.loading = loading;
    this.login = login;
    this.logo = logo;
    this.tilNikHris = tilNikHris;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately below, keeping the returned view the layout root
    // that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order, so with both login and logo missing only login is reported.
      id = R.id.etNikHris;
      TextInputEditText etNikHris = ViewBindings.findChildViewById(rootView, id);
      if (etNikHris == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tilNikHris;
      TextInputLayout tilNikHris = ViewBindings.findChildViewById(rootView, id);
      if (tilNikHris == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // Reached only after all eight views were found. Since etNikHris and etPassword share a
      // type, as do tilNikHris and tilPassword, their order here must match the constructor's
      // parameters.
      return new ActivityLoginBinding((RelativeLayout) rootView, etNikHris, etPassword, form,
          loading, login, logo, tilNikHris, tilPassword);
    }
    // Gives a name such as "com.ixvonex.co.id.mdisujikelayakan:id/login" in place of the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the failed id is resolved to a name, so bind never returns a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
