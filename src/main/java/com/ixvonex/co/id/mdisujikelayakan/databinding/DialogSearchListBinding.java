/*
 * Binds the dialog_search_list layout to a holder with a LinearLayout root, an ImageButton, an
 * EditText and a ListView. inflate builds the tree and hands it to bind, which looks each view up
 * by ID in turn. bind builds the holder only when all three are found.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class DialogSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under bt_close, which must be an ImageButton in this layout. The dialog_tanya binding
   * reuses the same ID as an AppCompatButton, and each binding casts to its own class.
   */
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final EditText dialogSearchEditText;

  @NonNull
  public final ListView listView;

  private DialogSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull EditText dialogSearchEditText, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.dialogSearchEditText = dialogSearchEditText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.dialog_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Order is bt_close, dialogSearchEditText, listView. id is set before each lookup, so the
    // exception names the first of these that is absent.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.dialogSearchEditText;
      EditText dialogSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchEditText == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSearchListBinding((LinearLayout) rootView, btClose, dialogSearchEditText,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
