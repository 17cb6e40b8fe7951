/*
 * Binds the dialog_tanya layout to a holder with a LinearLayout root, two AppCompatButtons, two
 * text views, an image view and an inner LinearLayout. inflate creates the tree and passes it to
 * bind, which checks six IDs in order and builds the holder only when all are present. Otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogTanyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btBatal;

  /**
   * Shares the bt_close ID with other layouts but is typed AppCompatButton here. In this layout
   * the view under that ID must therefore be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final TextView titleInfo;

  private DialogTanyaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btBatal,
      @NonNull AppCompatButton btClose, @NonNull TextView contentInfo, @NonNull ImageView icon,
      @NonNull LinearLayout lytAction, @NonNull TextView titleInfo) {
    this.rootView = rootView;
    this.btBatal = btBatal;
    this.btClose = btClose;
    this.contentInfo = contentInfo;
    this.icon = icon;
    this.lytAction = lytAction;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTanyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTanyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root for bind. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_tanya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTanyaBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bt_batal is found but bt_close is absent, the break leaves id at R.id.bt_close
    // and the lookups from content_info onward never run.
    missingId: {
      id = R.id.bt_batal;
      AppCompatButton btBatal = ViewBindings.findChildViewById(rootView, id);
      if (btBatal == null) {
        break missingId;
      }

      id = R.id.bt_close;
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.content_info;
      TextView contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views.
      return new DialogTanyaBinding((LinearLayout) rootView, btBatal, btClose, contentInfo, icon,
          lytAction, titleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
