/*
 * Binds the views of the item_data_officer layout to typed public fields, so callers can reach
 * each child without their own findViewById calls. The layout's root is a LinearLayout. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up eleven children in a
 * fixed order and hands them, with the root, to the private constructor. The first child it cannot
 * find stops the lookup and becomes a NullPointerException naming that id, so an instance exists
 * only when every field refers to a real view.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataOfficerBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; lytParent holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btTogglePassenger;

  @NonNull
  public final ImageView fotodep;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final TextView joindate;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView nik;

  @NonNull
  public final TextView nohp;

  @NonNull
  public final TextView nomoragt;

  @NonNull
  public final Button sinkron1;

  @NonNull
  public final Button sinkron2;

  private ItemDataOfficerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btTogglePassenger, @NonNull ImageView fotodep,
      @NonNull LinearLayout hedco, @NonNull TextView joindate, @NonNull LinearLayout laycen,
      @NonNull LinearLayout lytExpandItems, @NonNull LinearLayout lytParent, @NonNull TextView nik,
      @NonNull TextView nohp, @NonNull TextView nomoragt, @NonNull Button sinkron1,
      @NonNull Button sinkron2) {
    this.rootView = rootView;
    this.btTogglePassenger = btTogglePassenger;
    this.fotodep = fotodep;
    this.hedco = hedco;
    this.joindate = joindate;
    this.laycen = laycen;
    this.lytExpandItems = lytExpandItems;
    this.lytParent = lytParent;
    this.nik = nik;
    this.nohp = nohp;
    this.nomoragt = nomoragt;
    this.sinkron1 = sinkron1;
    this.sinkron2 = sinkron2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOfficerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the
    // addView below does any attaching. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_data_officer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOfficerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the child that failed. The
    // search order therefore decides what gets reported: if both fotodep and nik are absent,
    // fotodep is named because it is checked first.
    missingId: {
      id = R.id.bt_toggle_passenger;
      ImageButton btTogglePassenger = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePassenger == null) {
        break missingId;
      }

      id = R.id.fotodep;
      ImageView fotodep = ViewBindings.findChildViewById(rootView, id);
      if (fotodep == null) {
        break missingId;
      }

      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      id = R.id.joindate;
      TextView joindate = ViewBindings.findChildViewById(rootView, id);
      if (joindate == null) {
        break missingId;
      }

      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandItems == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view message.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.nik;
      TextView nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.nohp;
      TextView nohp = ViewBindings.findChildViewById(rootView, id);
      if (nohp == null) {
        break missingId;
      }

      id = R.id.nomoragt;
      TextView nomoragt = ViewBindings.findChildViewById(rootView, id);
      if (nomoragt == null) {
        break missingId;
      }

      id = R.id.sinkron1;
      Button sinkron1 = ViewBindings.findChildViewById(rootView, id);
      if (sinkron1 == null) {
        break missingId;
      }

      id = R.id.sinkron2;
      Button sinkron2 = ViewBindings.findChildViewById(rootView, id);
      if (sinkron2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemDataOfficerBinding((LinearLayout) rootView, btTogglePassenger, fotodep, hedco,
          joindate, laycen, lytExpandItems, lytParent, nik, nohp, nomoragt, sinkron1, sinkron2);
    }
    // getResourceName gives the package:type/entry form, so a missing nik reads "Missing required
    // view with ID: com.ixvonex.co.id.mdisujikelayakan:id/nik".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind, and inflate
    // inherits that behaviour.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
