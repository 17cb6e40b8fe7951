/*
 * Lists savings products, one row per record. onCreateViewHolder inflates the product row, the
 * holder finds its six text views once, and bind copies each record's string fields into them.
 * Nothing is parsed or formatted on the way.
 */
package com.ixvonex.co.id.mdisujikelayakan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonex.co.id.mdisujikelayakan.R
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListProductSaving

/**
 * The savings-product tab of the manager's dossier: one row per product with its deposit.
 */
class AdapterAnggotaProdukBiayaManager(private val itemList: List<ModelListProductSaving>) :
    RecyclerView.Adapter<AdapterAnggotaProdukBiayaManager.OriginalViewHolder>() {

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tv_product_id_saving: TextView = view.findViewById(R.id.tv_product_id_saving)
        private val tv_product_name_saving: TextView = view.findViewById(R.id.tv_product_name_saving)
        private val tv_deposit_saving: TextView = view.findViewById(R.id.tv_deposit_saving)
        private val tv_flag_saving: TextView = view.findViewById(R.id.tv_flag_saving)
        private val tv_kode_ukagt: TextView = view.findViewById(R.id.tv_kode_ukagt)
        private val tv_kode_ukprodsav: TextView = view.findViewById(R.id.tv_kode_ukprodsav)

        /**
         * All six values are set as plain text, so the deposit appears exactly as the record's
         * string holds it. Every view is overwritten on each bind, so a recycled row shows nothing
         * of its previous product.
         */
        fun bind(item: ModelListProductSaving) {
            tv_product_id_saving.text = item.productid
            tv_product_name_saving.text = item.productname
            tv_deposit_saving.text = item.deposit
            tv_flag_saving.text = item.flag
            tv_kode_ukagt.text = item.kode_uk
            tv_kode_ukprodsav.text = item.kode_ukprodsav
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OriginalViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_data_product_saving, parent, false)
        return OriginalViewHolder(v)
    }

    override fun onBindViewHolder(holder: OriginalViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * The row count follows the list size; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }
}
