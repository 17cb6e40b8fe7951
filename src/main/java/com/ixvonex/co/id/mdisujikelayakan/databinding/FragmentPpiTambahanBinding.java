/*
 * Wraps the view tree of layout fragment_ppi_tambahan and exposes its views as typed final fields,
 * most of them TextViews. inflate creates the tree and passes its root to bind. bind fetches every
 * field except parentLayout by id under that root, in a fixed order, and gives them to the private
 * constructor only when none is absent. An absent view ends the lookup at that point with a
 * NullPointerException naming its id, so a returned instance has no null field. Nothing here reads
 * or writes the views' contents; it only keeps references, each set once.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentPpiTambahanBinding implements ViewBinding {
  /**
   * The same object as parentLayout; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSimpandatappitambahan;

  @NonNull
  public final TextView centerKeluargaTv;

  @NonNull
  public final TextView kelompokKeluargaTv;

  @NonNull
  public final TextView kodeUkKeluargaTv;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView namaAnggotaKeluargaTv;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView nikKtpKeluargaTv;

  /**
   * Holds the root, not a child: bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewFormPPITambahan;

  /**
   * tvIdJawaban, tvIdSoal and the TextViews after them are each bound to their own id and are
   * required in the same way as the controls above; none is optional.
   */
  @NonNull
  public final TextView tvIdJawaban;

  @NonNull
  public final TextView tvIdSoal;

  @NonNull
  public final TextView tvJambu;

  @NonNull
  public final TextView tvJati;

  @NonNull
  public final TextView tvJmlLk;

  @NonNull
  public final TextView tvJmlLkSekolah;

  @NonNull
  public final TextView tvJmlPr;

  @NonNull
  public final TextView tvJmlPrSekolah;

  @NonNull
  public final TextView tvJmlTotal;

  @NonNull
  public final TextView tvJmlTotalSekolah;

  @NonNull
  public final TextView tvKelapa;

  @NonNull
  public final TextView tvLainnya;

  @NonNull
  public final TextView tvMangga;

  @NonNull
  public final TextView tvPgAnswer;

  @NonNull
  public final TextView tvRambutan;

  @NonNull
  public final TextView tvTotalTanam;

  /**
   * Arguments are matched by position, and most are TextViews, so swapping two of them in bind's
   * call still compiles but puts a view in the wrong field; keep this order and the call in bind
   * aligned.
   */
  private FragmentPpiTambahanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSimpandatappitambahan, @NonNull TextView centerKeluargaTv,
      @NonNull TextView kelompokKeluargaTv, @NonNull TextView kodeUkKeluargaTv,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView namaAnggotaKeluargaTv,
      @NonNull NestedScrollView nestedContent, @NonNull TextView nikKtpKeluargaTv,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewFormPPITambahan,
      @NonNull TextView tvIdJawaban, @NonNull TextView tvIdSoal, @NonNull TextView tvJambu,
      @NonNull TextView tvJati, @NonNull TextView tvJmlLk, @NonNull TextView tvJmlLkSekolah,
      @NonNull TextView tvJmlPr, @NonNull TextView tvJmlPrSekolah, @NonNull TextView tvJmlTotal,
      @NonNull TextView tvJmlTotalSekolah, @NonNull TextView tvKelapa, @NonNull TextView tvLainnya,
      @NonNull TextView tvMangga, @NonNull TextView tvPgAnswer, @NonNull TextView tvRambutan,
      @NonNull TextView tvTotalTanam) {
    this.rootView = rootView;
    this.btnSimpandatappitambahan = btnSimpandatappitambahan;
    this.centerKeluargaTv = centerKeluargaTv;
    this.kelompokKeluargaTv = kelompokKeluargaTv;
    this.kodeUkKeluargaTv = kodeUkKeluargaTv;
    this.loadingProgressBar = loadingProgressBar;
    this.namaAnggotaKeluargaTv = namaAnggotaKeluargaTv;
    this.nestedContent = nestedContent;
    this.nikKtpKeluargaTv = nikKtpKeluargaTv;
    this.parentLayout = parentLayout;
    this.recyclerViewFormPPITambahan = recyclerViewFormPPITambahan;
    this.tvIdJawaban = tvIdJawaban;
    this.tvIdSoal = tvIdSoal;
    this.tvJambu = tvJambu;
    this.tvJati = tvJati;
    this.tvJmlLk = tvJmlLk;
    this.tvJmlLkSekolah = tvJmlLkSekolah;
    this.tvJmlPr = tvJmlPr;
    this.tvJmlPrSekolah = tvJmlPrSekolah;
    this.tvJmlTotal = tvJmlTotal;
    this.tvJmlTotalSekolah = tvJmlTotalSekolah;
    this.tvKelapa = tvKelapa;
    this.tvLainnya = tvLainnya;
    this.tvMangga = tvMangga;
    this.tvPgAnswer = tvPgAnswer;
    this.tvRambutan = tvRambutan;
    this.tvTotalTanam = tvTotalTanam;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast to use the root as
   * one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpiTambahanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a container when
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpiTambahanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; bind must receive
    // that root, and parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_ppi_tambahan, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere; it must be a LinearLayout, because it is cast without a check
   * and another type throws ClassCastException.
   */
  @NonNull
  public static FragmentPpiTambahanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so that on a null result id already names the view
      // that is absent.
      id = R.id.btn_simpandatappitambahan;
      Button btnSimpandatappitambahan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpandatappitambahan == null) {
        break missingId;
      }

      id = R.id.center_keluarga_tv;
      TextView centerKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (centerKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kelompok_keluarga_tv;
      TextView kelompokKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kelompokKeluargaTv == null) {
        break missingId;
      }

      id = R.id.kode_uk_keluarga_tv;
      TextView kodeUkKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (kodeUkKeluargaTv == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nama_anggota_keluarga_tv;
      TextView namaAnggotaKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (namaAnggotaKeluargaTv == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.nik_ktp_keluarga_tv;
      TextView nikKtpKeluargaTv = ViewBindings.findChildViewById(rootView, id);
      if (nikKtpKeluargaTv == null) {
        break missingId;
      }

      // The root itself; the cast is unchecked here and again in the constructor call below.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // This lookup's place in the sequence matters only for reporting: moving lines within the
      // block changes which id is named when several views are absent, but nothing else.
      id = R.id.recyclerViewFormPPITambahan;
      RecyclerView recyclerViewFormPPITambahan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormPPITambahan == null) {
        break missingId;
      }

      id = R.id.tv_id_jawaban;
      TextView tvIdJawaban = ViewBindings.findChildViewById(rootView, id);
      if (tvIdJawaban == null) {
        break missingId;
      }

      id = R.id.tv_id_soal;
      TextView tvIdSoal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSoal == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at each assignment; a view with
      // this id that is not a TextView throws ClassCastException here rather than giving null.
      id = R.id.tv_jambu;
      TextView tvJambu = ViewBindings.findChildViewById(rootView, id);
      if (tvJambu == null) {
        break missingId;
      }

      id = R.id.tv_jati;
      TextView tvJati = ViewBindings.findChildViewById(rootView, id);
      if (tvJati == null) {
        break missingId;
      }

      id = R.id.tv_jml_lk;
      TextView tvJmlLk = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlLk == null) {
        break missingId;
      }

      id = R.id.tv_jml_lk_sekolah;
      TextView tvJmlLkSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlLkSekolah == null) {
        break missingId;
      }

      id = R.id.tv_jml_pr;
      TextView tvJmlPr = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlPr == null) {
        break missingId;
      }

      id = R.id.tv_jml_pr_sekolah;
      TextView tvJmlPrSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlPrSekolah == null) {
        break missingId;
      }

      id = R.id.tv_jml_total;
      TextView tvJmlTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlTotal == null) {
        break missingId;
      }

      id = R.id.tv_jml_total_sekolah;
      TextView tvJmlTotalSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlTotalSekolah == null) {
        break missingId;
      }

      id = R.id.tv_kelapa;
      TextView tvKelapa = ViewBindings.findChildViewById(rootView, id);
      if (tvKelapa == null) {
        break missingId;
      }

      id = R.id.tv_lainnya;
      TextView tvLainnya = ViewBindings.findChildViewById(rootView, id);
      if (tvLainnya == null) {
        break missingId;
      }

      id = R.id.tv_mangga;
      TextView tvMangga = ViewBindings.findChildViewById(rootView, id);
      if (tvMangga == null) {
        break missingId;
      }

      id = R.id.tv_pg_answer;
      TextView tvPgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_rambutan;
      TextView tvRambutan = ViewBindings.findChildViewById(rootView, id);
      if (tvRambutan == null) {
        break missingId;
      }

      // Last required view; if it is the only absent one, the message names tv_total_tanam after
      // all twenty-four earlier lookups have succeeded.
      id = R.id.tv_total_tanam;
      TextView tvTotalTanam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTanam == null) {
        break missingId;
      }

      // Every local passed here has been checked non-null, so the constructor can store them
      // without further checks.
      return new FragmentPpiTambahanBinding((LinearLayout) rootView, btnSimpandatappitambahan,
          centerKeluargaTv, kelompokKeluargaTv, kodeUkKeluargaTv, loadingProgressBar,
          namaAnggotaKeluargaTv, nestedContent, nikKtpKeluargaTv, parentLayout,
          recyclerViewFormPPITambahan, tvIdJawaban, tvIdSoal, tvJambu, tvJati, tvJmlLk,
          tvJmlLkSekolah, tvJmlPr, tvJmlPrSekolah, tvJmlTotal, tvJmlTotalSekolah, tvKelapa,
          tvLainnya, tvMangga, tvPgAnswer, tvRambutan, tvTotalTanam);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry, for
    // example ending id/tv_jati when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
