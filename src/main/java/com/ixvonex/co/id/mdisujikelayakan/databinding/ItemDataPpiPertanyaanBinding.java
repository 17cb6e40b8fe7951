/*
 * Gives typed access to the item_data_ppi_pertanyaan layout: sixteen children found by id, plus
 * the LinearLayout root exposed as both lytParent and getRoot. Both inflate overloads create the
 * tree from the layout resource and then call bind. bind is the only path into the private
 * constructor, so every public field of an instance is a non-null view. bind works through the ids
 * in a fixed order, and the first one it cannot find ends the search and becomes a
 * NullPointerException naming that id.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataPpiPertanyaanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hedco;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout linPilihanGanda;

  @NonNull
  public final LinearLayout lytAnswerPpi;

  /**
   * Filled with the root view itself instead of a searched child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final RadioGroup radioGroupAnswers;

  @NonNull
  public final TextView tvCompId;

  @NonNull
  public final TextView tvFlagView;

  @NonNull
  public final TextView tvIdJawaban;

  @NonNull
  public final TextView tvIdSoal;

  @NonNull
  public final TextView tvNoUrutan;

  @NonNull
  public final TextView tvPoinAnswer;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionId;

  @NonNull
  public final TextView tvStatusPertanyaan;

  @NonNull
  public final TextView tvTipePertanyaan;

  @NonNull
  public final TextView tvTotalScorePoin;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemDataPpiPertanyaanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hedco,
      @NonNull LinearLayout laycen, @NonNull LinearLayout linPilihanGanda,
      @NonNull LinearLayout lytAnswerPpi, @NonNull LinearLayout lytParent,
      @NonNull RadioGroup radioGroupAnswers, @NonNull TextView tvCompId,
      @NonNull TextView tvFlagView, @NonNull TextView tvIdJawaban, @NonNull TextView tvIdSoal,
      @NonNull TextView tvNoUrutan, @NonNull TextView tvPoinAnswer,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionId,
      @NonNull TextView tvStatusPertanyaan, @NonNull TextView tvTipePertanyaan,
      @NonNull TextView tvTotalScorePoin) {
    this.rootView = rootView;
    this.hedco = hedco;
    this.laycen = laycen;
    this.linPilihanGanda = linPilihanGanda;
    this.lytAnswerPpi = lytAnswerPpi;
    this.lytParent = lytParent;
    this.radioGroupAnswers = radioGroupAnswers;
    this.tvCompId = tvCompId;
    this.tvFlagView = tvFlagView;
    this.tvIdJawaban = tvIdJawaban;
    this.tvIdSoal = tvIdSoal;
    this.tvNoUrutan = tvNoUrutan;
    this.tvPoinAnswer = tvPoinAnswer;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionId = tvQuestionId;
    this.tvStatusPertanyaan = tvStatusPertanyaan;
    this.tvTipePertanyaan = tvTipePertanyaan;
    this.tvTotalScorePoin = tvTotalScorePoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPpiPertanyaanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPpiPertanyaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching happens
    // through addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_data_ppi_pertanyaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPpiPertanyaanBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // id is overwritten before each search, so after a break it holds the failed child's id. With
    // sixteen checks in order, if hedco and tv_total_score_poin are both absent, hedco is reported
    // because it comes first.
    missingId: {
      id = R.id.hedco;
      LinearLayout hedco = ViewBindings.findChildViewById(rootView, id);
      if (hedco == null) {
        break missingId;
      }

      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      id = R.id.lin_pilihan_ganda;
      LinearLayout linPilihanGanda = ViewBindings.findChildViewById(rootView, id);
      if (linPilihanGanda == null) {
        break missingId;
      }

      id = R.id.lyt_answer_ppi;
      LinearLayout lytAnswerPpi = ViewBindings.findChildViewById(rootView, id);
      if (lytAnswerPpi == null) {
        break missingId;
      }

      // A root of any other class stops bind with ClassCastException here instead of the
      // missing-view message.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.radioGroupAnswers;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RadioGroup throws ClassCastException; only a view that is entirely absent takes the break
      // path. The same holds for each TextView and LinearLayout lookup.
      RadioGroup radioGroupAnswers = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAnswers == null) {
        break missingId;
      }

      id = R.id.tv_comp_id;
      TextView tvCompId = ViewBindings.findChildViewById(rootView, id);
      if (tvCompId == null) {
        break missingId;
      }

      id = R.id.tv_flag_view;
      TextView tvFlagView = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagView == null) {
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

      id = R.id.tv_no_urutan;
      TextView tvNoUrutan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUrutan == null) {
        break missingId;
      }

      id = R.id.tv_poin_answer;
      TextView tvPoinAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_id;
      TextView tvQuestionId = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionId == null) {
        break missingId;
      }

      id = R.id.tv_status_pertanyaan;
      TextView tvStatusPertanyaan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPertanyaan == null) {
        break missingId;
      }

      id = R.id.tv_tipe_pertanyaan;
      TextView tvTipePertanyaan = ViewBindings.findChildViewById(rootView, id);
      if (tvTipePertanyaan == null) {
        break missingId;
      }

      id = R.id.tv_total_score_poin;
      TextView tvTotalScorePoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScorePoin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast once more for the
      // private rootView field.
      return new ItemDataPpiPertanyaanBinding((LinearLayout) rootView, hedco, laycen,
          linPilihanGanda, lytAnswerPpi, lytParent, radioGroupAnswers, tvCompId, tvFlagView,
          tvIdJawaban, tvIdSoal, tvNoUrutan, tvPoinAnswer, tvQuestionDesc, tvQuestionId,
          tvStatusPertanyaan, tvTipePertanyaan, tvTotalScorePoin);
    }
    // A missing total-score view, for example, yields "Missing required view with ID:
    // com.ixvonex.co.id.mdisujikelayakan:id/tv_total_score_poin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning null, matching its @NonNull annotation, and both
    // inflate overloads pass the exception on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
