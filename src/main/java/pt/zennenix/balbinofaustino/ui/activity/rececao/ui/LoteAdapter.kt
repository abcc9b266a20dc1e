/*
 * Shows a list of reception lots (LoteRececao) in a RecyclerView, one row per lot with its lot,
 * quality, quantity with unit and a delete icon. Each row is built from row_lotes_rececao and
 * filled from the list entry at its position. Deleting a row is left to the LoteRececaoListener,
 * which receives the tapped lot together with the adapter's own list.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.LoteRececao

class LoteAdapter(private val originalList: List<LoteRececao>, private val listener: LoteRececaoListener) : RecyclerView.Adapter<LoteAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lote: TextView = itemView.findViewById(R.id.txt_lotes)
        val qualidade: TextView = itemView.findViewById(R.id.txt_qualidade)
        val quantidade: TextView = itemView.findViewById(R.id.txt_quantidade_unidade)
        val delLote: ImageView = itemView.findViewById(R.id.img_delete_lote)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_lotes_rececao, parent, false)
        return MyViewHolder(itemView)
    }
    override fun getItemCount(): Int {
        return originalList.size
    }
    /**
     * Builds the quantity text as quantity, two spaces, unit and a trailing space; for example
     * quantidade 5 and unidade KG give "5  KG ".
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pic = originalList[position]
        holder.lote.text = pic.lote.toString()
        holder.qualidade.text = pic.qualidade.toString()
        holder.quantidade.text= "${pic.quantidade}  ${pic.unidade} "
        holder.delLote.setOnClickListener{

            // The listener gets the same list object the adapter reads, so any change it makes to
            // that list also changes what getItemCount and onBindViewHolder see.
            listener.onLoteLinhaClicked(pic, originalList as MutableList<LoteRececao>)
        }
    }

    /**
     * The first argument is the lot of the tapped row and the second is the whole list shown by
     * the adapter.
     */
    interface LoteRececaoListener {
        fun onLoteLinhaClicked(linhaEncomendaFornecedor: LoteRececao, liststockaloc:MutableList<LoteRececao>)
    }
}
