/*
 * Binds the dialog_check_anggota_upload layout to a holder of 25 child views under a LinearLayout
 * root: btClose, btnOke, the emailLoginForm RelativeLayout, nestedScrollView, ten jmlCheckValid
 * ImageButtons and eleven TextViews. Both inflate overloads end in bind, which looks up every id
 * in a fixed order and builds the holder only when all are present. The first missing id stops the
 * search and is reported in a NullPointerException, so a binding is never returned partly filled.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonex.co.id.mdisujikelayakan.R;

/**
 * Every field is final and set once, and the only constructor is private and reached from bind, so
 * the views a binding holds never change after it is built.
 */
public final class DialogCheckAnggotaUploadBinding implements ViewBinding {
	/**The root LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageButton btClose;

	@NonNull
	public final Button btnOke;

	@NonNull
	public final RelativeLayout emailLoginForm;

	/**
	 * The six info TextViews, from infoFotoAnggota through infoTtdAgt, are declared in id order,
	 * the same order in which bind looks them up and the constructor receives them.
	 */
	@NonNull
	public final TextView infoFotoAnggota;

	@NonNull
	public final TextView infoFotoKtp;

	@NonNull
	public final TextView infoPpiEntry;

	@NonNull
	public final TextView infoProdukPembiayaan;

	@NonNull
	public final TextView infoRencanaBiaya;

	@NonNull
	public final TextView infoTtdAgt;

	/**
	 * The ten jmlCheckValid fields are ImageButtons, unlike the jml fields after them, which are
	 * TextViews. A view of another type under one of these ids fails in bind with
	 * ClassCastException at the assignment.
	 */
	@NonNull
	public final ImageButton jmlCheckValidFoto;

	@NonNull
	public final ImageButton jmlCheckValidFotoktp;

	@NonNull
	public final ImageButton jmlCheckValidIdxrumah;

	@NonNull
	public final ImageButton jmlCheckValidKeluarga;

	@NonNull
	public final ImageButton jmlCheckValidPendapatanBersih;

	@NonNull
	public final ImageButton jmlCheckValidPengeluaranbersih;

	@NonNull
	public final ImageButton jmlCheckValidPpiEntry;

	@NonNull
	public final ImageButton jmlCheckValidProdukbiaya;

	@NonNull
	public final ImageButton jmlCheckValidRencanabiaya;

	@NonNull
	public final ImageButton jmlCheckValidTtdagt;

	/**
	 * The four jml TextViews and namaAnggota are looked up after all the ImageButtons, so a
	 * missing check button is reported before any of these.
	 */
	@NonNull
	public final TextView jmlDataAnggotaKeluarga;

	@NonNull
	public final TextView jmlPendapatanBersih;

	@NonNull
	public final TextView jmlPengeluaran;

	@NonNull
	public final TextView jmlScoreIndexRumah;

	@NonNull
	public final TextView namaAnggota;

	/**
	 * nestedScrollView is a descendant found by id, not the root; getRoot() still returns the
	 * LinearLayout.
	 */
	@NonNull
	public final NestedScrollView nestedScrollView;

	/**
	 * The 26 parameters follow the same order as the lookups in bind. Several neighbours share a
	 * type, so two swapped arguments of the same type would still compile while binding each field
	 * to the other view.
	 */
	private DialogCheckAnggotaUploadBinding(@NonNull LinearLayout rootView,
			@NonNull ImageButton btClose, @NonNull Button btnOke,
			@NonNull RelativeLayout emailLoginForm, @NonNull TextView infoFotoAnggota,
			@NonNull TextView infoFotoKtp, @NonNull TextView infoPpiEntry,
			@NonNull TextView infoProdukPembiayaan, @NonNull TextView infoRencanaBiaya,
			@NonNull TextView infoTtdAgt, @NonNull ImageButton jmlCheckValidFoto,
			@NonNull ImageButton jmlCheckValidFotoktp, @NonNull ImageButton jmlCheckValidIdxrumah,
			@NonNull ImageButton jmlCheckValidKeluarga,
			@NonNull ImageButton jmlCheckValidPendapatanBersih,
			@NonNull ImageButton jmlCheckValidPengeluaranbersih,
			@NonNull ImageButton jmlCheckValidPpiEntry,
			@NonNull ImageButton jmlCheckValidProdukbiaya,
			@NonNull ImageButton jmlCheckValidRencanabiaya, @NonNull ImageButton jmlCheckValidTtdagt,
			@NonNull TextView jmlDataAnggotaKeluarga, @NonNull TextView jmlPendapatanBersih,
			@NonNull TextView jmlPengeluaran, @NonNull TextView jmlScoreIndexRumah,
			@NonNull TextView namaAnggota, @NonNull NestedScrollView nestedScrollView) {
		this.rootView = rootView;
		this.btClose = btClose;
		this.btnOke = btnOke;
		this.emailLoginForm = emailLoginForm;
		this.infoFotoAnggota = infoFotoAnggota;
		this.infoFotoKtp = infoFotoKtp;
		this.infoPpiEntry = infoPpiEntry;
		this.infoProdukPembiayaan = infoProdukPembiayaan;
		this.infoRencanaBiaya = infoRencanaBiaya;
		this.infoTtdAgt = infoTtdAgt;
		this.jmlCheckValidFoto = jmlCheckValidFoto;
		this.jmlCheckValidFotoktp = jmlCheckValidFotoktp;
		this.jmlCheckValidIdxrumah = jmlCheckValidIdxrumah;
		this.jmlCheckValidKeluarga = jmlCheckValidKeluarga;
		this.jmlCheckValidPendapatanBersih = jmlCheckValidPendapatanBersih;
		this.jmlCheckValidPengeluaranbersih = jmlCheckValidPengeluaranbersih;
		this.jmlCheckValidPpiEntry = jmlCheckValidPpiEntry;
		this.jmlCheckValidProdukbiaya = jmlCheckValidProdukbiaya;
		this.jmlCheckValidRencanabiaya = jmlCheckValidRencanabiaya;
		this.jmlCheckValidTtdagt = jmlCheckValidTtdagt;
		this.jmlDataAnggotaKeluarga = jmlDataAnggotaKeluarga;
		this.jmlPendapatanBersih = jmlPendapatanBersih;
		this.jmlPengeluaran = jmlPengeluaran;
		this.jmlScoreIndexRumah = jmlScoreIndexRumah;
		this.namaAnggota = namaAnggota;
		this.nestedScrollView = nestedScrollView;
	}

	/**
	 * Returns the LinearLayout root passed to bind, which is the view to add to a window or
	 * container.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The method for inflating views from the layout file(s).
	 * @param inflater LayoutInflater
	 * @return The generated binding
	 */
	@NonNull
	public static DialogCheckAnggotaUploadBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the root's own layout_ attributes are not turned into layout params
		// until it is added somewhere.
		return inflate(inflater, null, false);
	}

	/**
	 * The method for inflating views from the layout file(s).
	 * @param inflater LayoutInflater
	 * @param parent ViewGroup The parent view of the generated layout
	 * @param attachToParent boolean Whether to attach to the parent
	 * @return The generated binding
	 */
	@NonNull
	public static DialogCheckAnggotaUploadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so inflate returns the layout root that bind expects. The manual
		// addView below then attaches it, and throws NullPointerException if attachToParent is
		// true while parent is null.
		View root = inflater.inflate(R.layout.dialog_check_anggota_upload, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The method for binding views from the layout file(s).
	 * @param rootView The root view of the layout
	 * @return The generated binding
	 */
	@NonNull
	public static DialogCheckAnggotaUploadBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup overwrites id before searching, so on break it names exactly the view that
        // failed. Lookups run in constructor order, so a missing bt_close is reported even if
        // later ids are missing too.
        missingId: {
            id = R.id.bt_close;
  			ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
  			if (btClose == null) {
                break missingId;
            }

            id = R.id.btn_oke;
  			Button btnOke = ViewBindings.findChildViewById(rootView, id);
  			if (btnOke == null) {
                break missingId;
            }

            // email_login_form is a RelativeLayout somewhere under the root. The search reaches
            // nested descendants, so its depth in the tree does not matter.
            id = R.id.email_login_form;
  			RelativeLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
  			if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.info_foto_anggota;
  			TextView infoFotoAnggota = ViewBindings.findChildViewById(rootView, id);
  			if (infoFotoAnggota == null) {
                break missingId;
            }

            id = R.id.info_foto_ktp;
  			TextView infoFotoKtp = ViewBindings.findChildViewById(rootView, id);
  			if (infoFotoKtp == null) {
                break missingId;
            }

            id = R.id.info_ppi_entry;
  			TextView infoPpiEntry = ViewBindings.findChildViewById(rootView, id);
  			if (infoPpiEntry == null) {
                break missingId;
            }

            id = R.id.info_produk_pembiayaan;
  			TextView infoProdukPembiayaan = ViewBindings.findChildViewById(rootView, id);
  			if (infoProdukPembiayaan == null) {
                break missingId;
            }

            id = R.id.info_rencana_biaya;
  			TextView infoRencanaBiaya = ViewBindings.findChildViewById(rootView, id);
  			if (infoRencanaBiaya == null) {
                break missingId;
            }

            id = R.id.info_ttd_agt;
  			TextView infoTtdAgt = ViewBindings.findChildViewById(rootView, id);
  			if (infoTtdAgt == null) {
                break missingId;
            }

            // From here the ten jml_check_valid ids are resolved as ImageButtons. If
            // jml_check_valid_ppi_entry is absent after all earlier ids were found, the message
            // ends in id/jml_check_valid_ppi_entry.
            id = R.id.jml_check_valid_foto;
  			ImageButton jmlCheckValidFoto = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidFoto == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_fotoktp;
  			ImageButton jmlCheckValidFotoktp = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidFotoktp == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_idxrumah;
  			ImageButton jmlCheckValidIdxrumah = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidIdxrumah == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_keluarga;
  			ImageButton jmlCheckValidKeluarga = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidKeluarga == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_pendapatan_bersih;
  			ImageButton jmlCheckValidPendapatanBersih = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidPendapatanBersih == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_pengeluaranbersih;
  			ImageButton jmlCheckValidPengeluaranbersih = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidPengeluaranbersih == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_ppi_entry;
  			ImageButton jmlCheckValidPpiEntry = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidPpiEntry == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_produkbiaya;
  			ImageButton jmlCheckValidProdukbiaya = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidProdukbiaya == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_rencanabiaya;
  			ImageButton jmlCheckValidRencanabiaya = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidRencanabiaya == null) {
                break missingId;
            }

            id = R.id.jml_check_valid_ttdagt;
  			ImageButton jmlCheckValidTtdagt = ViewBindings.findChildViewById(rootView, id);
  			if (jmlCheckValidTtdagt == null) {
                break missingId;
            }

            // The remaining ids are TextViews, except nested_scroll_view, which is checked last
            // before construction.
            id = R.id.jml_data_anggota_keluarga;
  			TextView jmlDataAnggotaKeluarga = ViewBindings.findChildViewById(rootView, id);
  			if (jmlDataAnggotaKeluarga == null) {
                break missingId;
            }

            id = R.id.jml_pendapatan_bersih;
  			TextView jmlPendapatanBersih = ViewBindings.findChildViewById(rootView, id);
  			if (jmlPendapatanBersih == null) {
                break missingId;
            }

            id = R.id.jml_pengeluaran;
  			TextView jmlPengeluaran = ViewBindings.findChildViewById(rootView, id);
  			if (jmlPengeluaran == null) {
                break missingId;
            }

            id = R.id.jml_score_index_rumah;
  			TextView jmlScoreIndexRumah = ViewBindings.findChildViewById(rootView, id);
  			if (jmlScoreIndexRumah == null) {
                break missingId;
            }

            id = R.id.nama_anggota;
  			TextView namaAnggota = ViewBindings.findChildViewById(rootView, id);
  			if (namaAnggota == null) {
                break missingId;
            }

            // As the final lookup, a missing nested_scroll_view is only reported after all 24
            // other views were found.
            id = R.id.nested_scroll_view;
  			NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
  			if (nestedScrollView == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded. The root cast comes last, so a root that
            // is not a LinearLayout throws ClassCastException even though every child was found.
            return new DialogCheckAnggotaUploadBinding((LinearLayout) rootView,btClose, btnOke, emailLoginForm, infoFotoAnggota, infoFotoKtp, infoPpiEntry, infoProdukPembiayaan, infoRencanaBiaya, infoTtdAgt, jmlCheckValidFoto, jmlCheckValidFotoktp, jmlCheckValidIdxrumah, jmlCheckValidKeluarga, jmlCheckValidPendapatanBersih, jmlCheckValidPengeluaranbersih, jmlCheckValidPpiEntry, jmlCheckValidProdukbiaya, jmlCheckValidRencanabiaya, jmlCheckValidTtdagt, jmlDataAnggotaKeluarga, jmlPendapatanBersih, jmlPengeluaran, jmlScoreIndexRumah, namaAnggota,nestedScrollView);
  		}
        // getResourceName turns the failing id into its package:type/entry name, read from the
        // resources of the view being bound.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate need no catch. A
        // mismatch between layout and binding surfaces as a crash with the id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
