/*
 * Holds typed references to the views of fragment_main, whose root is a NestedScrollView. bind
 * finds ten children by ID, three LinearLayouts and seven TextViews, and stores them with the root
 * in final public fields. nestedScrollView is not looked up; it is the root itself. inflate builds
 * the tree from the layout and hands its root to bind. bind throws a NullPointerException naming
 * the first ID it cannot find, so every one of these ten IDs must exist in the layout.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnAddAnggota;

  @NonNull
  public final TextView cabangStaff;

  @NonNull
  public final TextView devidStaff;

  @NonNull
  public final TextView hpStaff;

  @NonNull
  public final LinearLayout inputTombol;

  @NonNull
  public final TextView jabatanStaff;

  @NonNull
  public final TextView kodeCabangStaff;

  @NonNull
  public final TextView namaStaff;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final LinearLayout sinkronTombol;

  /**
   * Private, so only bind creates instances. Arguments are matched by position, and seven
   * parameters share the TextView type, so swapping two of them at the call in bind would still
   * compile but would put the wrong view in a field.
   */
  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnAddAnggota, @NonNull TextView cabangStaff,
      @NonNull TextView devidStaff, @NonNull TextView hpStaff, @NonNull LinearLayout inputTombol,
      @NonNull TextView jabatanStaff, @NonNull TextView kodeCabangStaff,
      @NonNull TextView namaStaff, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView nikStaff, @NonNull LinearLayout sinkronTombol) {
    this.rootView = rootView;
    this.btnAddAnggota = btnAddAnggota;
    this.cabangStaff = cabangStaff;
    this.devidStaff = devidStaff;
    this.hpStaff = hpStaff;
    this.inputTombol = inputTombol;
    this.jabatanStaff = jabatanStaff;
    this.kodeCabangStaff = kodeCabangStaff;
    this.namaStaff = namaStaff;
    this.nestedScrollView = nestedScrollView;
    this.nikStaff = nikStaff;
    this.sinkronTombol = sinkronTombol;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is attached by addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // Each lookup sets id first, so after a break id names the missing view. For example, if the
    // first four views are found but input_tombol is not, the block exits with id equal to
    // R.id.input_tombol, and the later lookups are never tried.
    missingId: {
      id = R.id.btn_add_anggota;
      LinearLayout btnAddAnggota = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnggota == null) {
        break missingId;
      }

      id = R.id.cabang_staff;
      TextView cabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabangStaff == null) {
        break missingId;
      }

      id = R.id.devid_staff;
      TextView devidStaff = ViewBindings.findChildViewById(rootView, id);
      if (devidStaff == null) {
        break missingId;
      }

      id = R.id.hp_staff;
      TextView hpStaff = ViewBindings.findChildViewById(rootView, id);
      if (hpStaff == null) {
        break missingId;
      }

      id = R.id.input_tombol;
      LinearLayout inputTombol = ViewBindings.findChildViewById(rootView, id);
      if (inputTombol == null) {
        break missingId;
      }

      id = R.id.jabatan_staff;
      TextView jabatanStaff = ViewBindings.findChildViewById(rootView, id);
      if (jabatanStaff == null) {
        break missingId;
      }

      id = R.id.kode_cabang_staff;
      TextView kodeCabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (kodeCabangStaff == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged. The cast throws ClassCastException here
      // if the layout's root is not a NestedScrollView, before nik_staff is searched.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      id = R.id.sinkron_tombol;
      LinearLayout sinkronTombol = ViewBindings.findChildViewById(rootView, id);
      if (sinkronTombol == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView and nestedScrollView refer to the same
      // view.
      return new FragmentMainBinding((NestedScrollView) rootView, btnAddAnggota, cabangStaff,
          devidStaff, hpStaff, inputTombol, jabatanStaff, kodeCabangStaff, namaStaff,
          nestedScrollView, nikStaff, sinkronTombol);
    }
    // Converts the ID left by the break into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
