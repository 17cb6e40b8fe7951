/*
 * Wraps the item_data_ppi_jawaban layout in an object whose public final fields point at seven
 * named children and at the LinearLayout root. inflate builds the tree from the layout resource
 * and calls bind. bind finds the children one at a time and either passes them to the private
 * constructor or throws a NullPointerException for the first one it cannot find. lytParent and
 * getRoot both give back the root itself.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

public final class ItemDataPpiJawabanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laycen;

  @NonNull
  public final LinearLayout lytAnswerPpi;

  /**
   * Same object as rootView; bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvAnswerDesc;

  @NonNull
  public final TextView tvAnswerId;

  @NonNull
  public final TextView tvAnswerPoin;

  @NonNull
  public final TextView tvAnswerScore;

  @NonNull
  public final TextView tvQuestionId;

  private ItemDataPpiJawabanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laycen, @NonNull LinearLayout lytAnswerPpi,
      @NonNull LinearLayout lytParent, @NonNull TextView tvAnswerDesc,
      @NonNull TextView tvAnswerId, @NonNull TextView tvAnswerPoin,
      @NonNull TextView tvAnswerScore, @NonNull TextView tvQuestionId) {
    this.rootView = rootView;
    this.laycen = laycen;
    this.lytAnswerPpi = lytAnswerPpi;
    this.lytParent = lytParent;
    this.tvAnswerDesc = tvAnswerDesc;
    this.tvAnswerId = tvAnswerId;
    this.tvAnswerPoin = tvAnswerPoin;
    this.tvAnswerScore = tvAnswerScore;
    this.tvQuestionId = tvQuestionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPpiJawabanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPpiJawabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView call, so parent only shapes the layout params.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_data_ppi_jawaban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPpiJawabanBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id.
    int id;
    // The lookups run in a fixed order, and each one overwrites id first. If tv_answer_id and
    // tv_question_id are both absent, tv_answer_id is the one reported.
    missingId: {
      id = R.id.laycen;
      LinearLayout laycen = ViewBindings.findChildViewById(rootView, id);
      if (laycen == null) {
        break missingId;
      }

      id = R.id.lyt_answer_ppi;
      LinearLayout lytAnswerPpi = ViewBindings.findChildViewById(rootView, id);
      if (lytAnswerPpi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // children are checked.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.tv_answer_desc;
      TextView tvAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDesc == null) {
        break missingId;
      }

      id = R.id.tv_answer_id;
      TextView tvAnswerId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerId == null) {
        break missingId;
      }

      id = R.id.tv_answer_poin;
      TextView tvAnswerPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPoin == null) {
        break missingId;
      }

      id = R.id.tv_answer_score;
      TextView tvAnswerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerScore == null) {
        break missingId;
      }

      id = R.id.tv_question_id;
      TextView tvQuestionId = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionId == null) {
        break missingId;
      }

      // Runs only after all seven children were found; the root is cast again for the private
      // rootView field.
      return new ItemDataPpiJawabanBinding((LinearLayout) rootView, laycen, lytAnswerPpi,
          lytParent, tvAnswerDesc, tvAnswerId, tvAnswerPoin, tvAnswerScore, tvQuestionId);
    }
    // The name comes out like com.ixvonex.co.id.mdisujikelayakan:id/tv_answer_id and is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
