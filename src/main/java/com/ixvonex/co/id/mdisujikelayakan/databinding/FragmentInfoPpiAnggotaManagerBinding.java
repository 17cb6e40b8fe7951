/*
 * Turns the fragment_info_ppi_anggota_manager layout into 22 typed child-view fields plus the
 * CoordinatorLayout root. inflate creates the tree and passes the root to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does bind call the private constructor, which stores the views in final fields. Callers
 * therefore get either a binding whose fields are all non-null or a NullPointerException naming
 * the first missing id. Every call to bind searches the tree again and builds a new object, so two
 * bindings of the same root hold the same view instances.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class FragmentInfoPpiAnggotaManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. Every other field is found beneath
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btHideInfo;

  @NonNull
  public final Button btHideInfoPpi;

  @NonNull
  public final ImageButton btTogglePpi;

  @NonNull
  public final ImageButton btTogglePpiAdd;

  @NonNull
  public final ProgressBar loadingProgressBarPpi;

  @NonNull
  public final ProgressBar loadingProgressBarPpiAdd;

  @NonNull
  public final LinearLayout lytExpandPpi;

  @NonNull
  public final LinearLayout lytExpandPpiAdd;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * Unlike the root, parentLayout here is a descendant found by id lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerPpiAddView;

  @NonNull
  public final RecyclerView recyclerViewFormPPI;

  @NonNull
  public final TextView tvIdJawaban;

  @NonNull
  public final TextView tvIdSoal;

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
  public final TextView tvPgAnswer;

  @NonNull
  public final TextView tvTotalSkorPpi;

  /**
   * The parameters follow the field order and are assigned one-to-one. Many of them are TextViews,
   * so swapping two arguments in bind still compiles but wires a field to the wrong view.
   */
  private FragmentInfoPpiAnggotaManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btHideInfo, @NonNull Button btHideInfoPpi,
      @NonNull ImageButton btTogglePpi, @NonNull ImageButton btTogglePpiAdd,
      @NonNull ProgressBar loadingProgressBarPpi, @NonNull ProgressBar loadingProgressBarPpiAdd,
      @NonNull LinearLayout lytExpandPpi, @NonNull LinearLayout lytExpandPpiAdd,
      @NonNull NestedScrollView nestedContent, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerPpiAddView, @NonNull RecyclerView recyclerViewFormPPI,
      @NonNull TextView tvIdJawaban, @NonNull TextView tvIdSoal, @NonNull TextView tvJmlLk,
      @NonNull TextView tvJmlLkSekolah, @NonNull TextView tvJmlPr, @NonNull TextView tvJmlPrSekolah,
      @NonNull TextView tvJmlTotal, @NonNull TextView tvJmlTotalSekolah,
      @NonNull TextView tvPgAnswer, @NonNull TextView tvTotalSkorPpi) {
    this.rootView = rootView;
    this.btHideInfo = btHideInfo;
    this.btHideInfoPpi = btHideInfoPpi;
    this.btTogglePpi = btTogglePpi;
    this.btTogglePpiAdd = btTogglePpiAdd;
    this.loadingProgressBarPpi = loadingProgressBarPpi;
    this.loadingProgressBarPpiAdd = loadingProgressBarPpiAdd;
    this.lytExpandPpi = lytExpandPpi;
    this.lytExpandPpiAdd = lytExpandPpiAdd;
    this.nestedContent = nestedContent;
    this.parentLayout = parentLayout;
    this.recyclerPpiAddView = recyclerPpiAddView;
    this.recyclerViewFormPPI = recyclerViewFormPPI;
    this.tvIdJawaban = tvIdJawaban;
    this.tvIdSoal = tvIdSoal;
    this.tvJmlLk = tvJmlLk;
    this.tvJmlLkSekolah = tvJmlLkSekolah;
    this.tvJmlPr = tvJmlPr;
    this.tvJmlPrSekolah = tvJmlPrSekolah;
    this.tvJmlTotal = tvJmlTotal;
    this.tvJmlTotalSekolah = tvJmlTotalSekolah;
    this.tvPgAnswer = tvPgAnswer;
    this.tvTotalSkorPpi = tvTotalSkorPpi;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPpiAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params. The caller has to add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPpiAnggotaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive layout params from it without
    // attaching. The explicit addView below does the attach, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_ppi_anggota_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after any addView
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPpiAnggotaManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that fails is the one reported. If
      // bt_hide_info and tv_pg_answer are both missing, only bt_hide_info appears in the message.
      id = R.id.bt_hide_info;
      Button btHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (btHideInfo == null) {
        break missingId;
      }

      id = R.id.bt_hide_info_ppi;
      Button btHideInfoPpi = ViewBindings.findChildViewById(rootView, id);
      if (btHideInfoPpi == null) {
        break missingId;
      }

      id = R.id.bt_toggle_ppi;
      ImageButton btTogglePpi = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePpi == null) {
        break missingId;
      }

      id = R.id.bt_toggle_ppi_add;
      ImageButton btTogglePpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (btTogglePpiAdd == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarPpi;
      ProgressBar loadingProgressBarPpi = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarPpi == null) {
        break missingId;
      }

      id = R.id.loadingProgressBarPpiAdd;
      ProgressBar loadingProgressBarPpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarPpiAdd == null) {
        break missingId;
      }

      id = R.id.lyt_expand_ppi;
      LinearLayout lytExpandPpi = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPpi == null) {
        break missingId;
      }

      id = R.id.lyt_expand_ppi_add;
      LinearLayout lytExpandPpiAdd = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandPpiAdd == null) {
        break missingId;
      }

      // The nested_content id is also used by other layouts in this package. That is harmless
      // because the search is limited to descendants of this root.
      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      // The parentLayout id must sit on a child view. findChildViewById searches below rootView,
      // so putting this id on the root itself would make this lookup fail.
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerPpiAddView;
      RecyclerView recyclerPpiAddView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPpiAddView == null) {
        break missingId;
      }

      // The two RecyclerViews are only found and stored here. This class never touches their
      // adapters or layout managers.
      id = R.id.recyclerViewFormPPI;
      RecyclerView recyclerViewFormPPI = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormPPI == null) {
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

      id = R.id.tv_pg_answer;
      TextView tvPgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPgAnswer == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, id is no longer read, because the next step
      // returns.
      id = R.id.tv_total_skor_ppi;
      TextView tvTotalSkorPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSkorPpi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout. The
      // arguments must stay in constructor order.
      return new FragmentInfoPpiAnggotaManagerBinding((CoordinatorLayout) rootView, btHideInfo,
          btHideInfoPpi, btTogglePpi, btTogglePpiAdd, loadingProgressBarPpi,
          loadingProgressBarPpiAdd, lytExpandPpi, lytExpandPpiAdd, nestedContent, parentLayout,
          recyclerPpiAddView, recyclerViewFormPPI, tvIdJawaban, tvIdSoal, tvJmlLk, tvJmlLkSekolah,
          tvJmlPr, tvJmlPrSekolah, tvJmlTotal, tvJmlTotalSekolah, tvPgAnswer, tvTotalSkorPpi);
    }
    // This point is reached only through a break, so id holds the first missing view.
    // getResourceName converts it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
