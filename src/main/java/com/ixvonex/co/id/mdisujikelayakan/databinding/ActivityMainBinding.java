/*
 * Gives typed, non-null references to every view of the activity_main layout, so callers need no
 * lookups of their own. inflate builds the layout from R.layout.activity_main, can add it to a
 * parent, and always ends in bind; bind can also be called directly on a tree built elsewhere.
 * bind looks up each required view by its id under the root in a fixed order and throws at the
 * first one it cannot find. Otherwise it passes all of them to the private constructor, so an
 * instance exists only when every view was found. getRoot hands back the CoordinatorLayout at the
 * top of the tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout instead
   * of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind calls the constructor
   * only after all lookups succeed, so no field is null on a returned instance.
   */
  @NonNull
  public final LinearLayout LinBtnApproveManager;

  @NonNull
  public final LinearLayout LinBtnPengajuanAnggota;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnAddAnggota;

  /**
   * A CardView, separate from the LinearLayout LinBtnApproveManager; the two names differ only in
   * prefix and casing, and each has its own id.
   */
  @NonNull
  public final CardView btnapprovemanager;

  @NonNull
  public final LinearLayout btnlihatlistanggota;

  @NonNull
  public final LinearLayout btnlihatlistkelompok;

  @NonNull
  public final CardView btnresetdata;

  @NonNull
  public final LinearLayout btnuploaddata;

  @NonNull
  public final TextView bulanpakai;

  @NonNull
  public final TextView cabangStaff;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView devidStaff;

  @NonNull
  public final TextView haripakai;

  @NonNull
  public final TextView hpStaff;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final LinearLayout inputTombol;

  @NonNull
  public final TextView jabatanStaff;

  @NonNull
  public final LinearLayout jmlhari;

  @NonNull
  public final TextView kodeCabangStaff;

  @NonNull
  public final LinearLayout linBtnResetData;

  @NonNull
  public final TextView namaStaff;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final LinearLayout sinkronTombol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versi;

  /**
   * Called only from bind, with arguments in parameter order. Many parameters are LinearLayout or
   * TextView, so a swapped pair still compiles but wires fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinBtnApproveManager, @NonNull LinearLayout LinBtnPengajuanAnggota,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnAddAnggota,
      @NonNull CardView btnapprovemanager, @NonNull LinearLayout btnlihatlistanggota,
      @NonNull LinearLayout btnlihatlistkelompok, @NonNull CardView btnresetdata,
      @NonNull LinearLayout btnuploaddata, @NonNull TextView bulanpakai,
      @NonNull TextView cabangStaff, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView devidStaff, @NonNull TextView haripakai, @NonNull TextView hpStaff,
      @NonNull CircularImageView image, @NonNull ImageView imageHeader,
      @NonNull LinearLayout inputTombol, @NonNull TextView jabatanStaff,
      @NonNull LinearLayout jmlhari, @NonNull TextView kodeCabangStaff,
      @NonNull LinearLayout linBtnResetData, @NonNull TextView namaStaff,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikStaff,
      @NonNull LinearLayout sinkronTombol, @NonNull Toolbar toolbar, @NonNull TextView versi) {
    this.rootView = rootView;
    this.LinBtnApproveManager = LinBtnApproveManager;
    this.LinBtnPengajuanAnggota = LinBtnPengajuanAnggota;
    this.appBarLayout = appBarLayout;
    this.btnAddAnggota = btnAddAnggota;
    this.btnapprovemanager = btnapprovemanager;
    this.btnlihatlistanggota = btnlihatlistanggota;
    this.btnlihatlistkelompok = btnlihatlistkelompok;
    this.btnresetdata = btnresetdata;
    this.btnuploaddata = btnuploaddata;
    this.bulanpakai = bulanpakai;
    this.cabangStaff = cabangStaff;
    this.collapsingToolbar = collapsingToolbar;
    this.devidStaff = devidStaff;
    this.haripakai = haripakai;
    this.hpStaff = hpStaff;
    this.image = image;
    this.imageHeader = imageHeader;
    this.inputTombol = inputTombol;
    this.jabatanStaff = jabatanStaff;
    this.jmlhari = jmlhari;
    this.kodeCabangStaff = kodeCabangStaff;
    this.linBtnResetData = linBtnResetData;
    this.namaStaff = namaStaff;
    this.nestedContent = nestedContent;
    this.nikStaff = nikStaff;
    this.sinkronTombol = sinkronTombol;
    this.toolbar = toolbar;
    this.versi = versi;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no parent
   * layout params when it is inflated.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent, if any, only supplies layout params and the call
    // returns the new root; attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands at the
    // throw with id still set. The label and the later String share a name, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, so a break reports the view just searched. If only
      // app_bar_layout were absent, the first two checks pass, id becomes R.id.app_bar_layout, and
      // that id is reported.
      id = R.id.LinBtnApproveManager;
      LinearLayout LinBtnApproveManager = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnApproveManager == null) {
        break missingId;
      }

      id = R.id.LinBtnPengajuanAnggota;
      LinearLayout LinBtnPengajuanAnggota = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnPengajuanAnggota == null) {
        break missingId;
      }

      // Ids use underscores and fields use camel case, so R.id.app_bar_layout fills appBarLayout,
      // just as cabang_staff fills cabangStaff below.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_anggota;
      LinearLayout btnAddAnggota = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnggota == null) {
        break missingId;
      }

      id = R.id.btnapprovemanager;
      CardView btnapprovemanager = ViewBindings.findChildViewById(rootView, id);
      if (btnapprovemanager == null) {
        break missingId;
      }

      id = R.id.btnlihatlistanggota;
      LinearLayout btnlihatlistanggota = ViewBindings.findChildViewById(rootView, id);
      if (btnlihatlistanggota == null) {
        break missingId;
      }

      id = R.id.btnlihatlistkelompok;
      LinearLayout btnlihatlistkelompok = ViewBindings.findChildViewById(rootView, id);
      if (btnlihatlistkelompok == null) {
        break missingId;
      }

      id = R.id.btnresetdata;
      CardView btnresetdata = ViewBindings.findChildViewById(rootView, id);
      if (btnresetdata == null) {
        break missingId;
      }

      id = R.id.btnuploaddata;
      LinearLayout btnuploaddata = ViewBindings.findChildViewById(rootView, id);
      if (btnuploaddata == null) {
        break missingId;
      }

      id = R.id.bulanpakai;
      TextView bulanpakai = ViewBindings.findChildViewById(rootView, id);
      if (bulanpakai == null) {
        break missingId;
      }

      id = R.id.cabang_staff;
      TextView cabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabangStaff == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.devid_staff;
      TextView devidStaff = ViewBindings.findChildViewById(rootView, id);
      if (devidStaff == null) {
        break missingId;
      }

      id = R.id.haripakai;
      TextView haripakai = ViewBindings.findChildViewById(rootView, id);
      if (haripakai == null) {
        break missingId;
      }

      id = R.id.hp_staff;
      TextView hpStaff = ViewBindings.findChildViewById(rootView, id);
      if (hpStaff == null) {
        break missingId;
      }

      // The found view is assigned to CircularImageView through the generic return of
      // findChildViewById, so a view of another class under this id fails with ClassCastException.
      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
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

      id = R.id.jmlhari;
      LinearLayout jmlhari = ViewBindings.findChildViewById(rootView, id);
      if (jmlhari == null) {
        break missingId;
      }

      id = R.id.kode_cabang_staff;
      TextView kodeCabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (kodeCabangStaff == null) {
        break missingId;
      }

      // A LinearLayout looked up apart from the CardView btnresetdata; bind needs both.
      id = R.id.linBtnResetData;
      LinearLayout linBtnResetData = ViewBindings.findChildViewById(rootView, id);
      if (linBtnResetData == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last check; the return below is reached only when every lookup found a view.
      id = R.id.versi;
      TextView versi = ViewBindings.findChildViewById(rootView, id);
      if (versi == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a rootView that is not a CoordinatorLayout fails here
      // with ClassCastException even after all lookups passed.
      return new ActivityMainBinding((CoordinatorLayout) rootView, LinBtnApproveManager,
          LinBtnPengajuanAnggota, appBarLayout, btnAddAnggota, btnapprovemanager,
          btnlihatlistanggota, btnlihatlistkelompok, btnresetdata, btnuploaddata, bulanpakai,
          cabangStaff, collapsingToolbar, devidStaff, haripakai, hpStaff, image, imageHeader,
          inputTombol, jabatanStaff, jmlhari, kodeCabangStaff, linBtnResetData, namaStaff,
          nestedContent, nikStaff, sinkronTombol, toolbar, versi);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing versi is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull result of bind; callers that want
    // to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
