/*
 * Lists stock picking records in a RecyclerView using the same row layout as the allocation
 * adapter. It fills the quantity columns with the available and cumulative allocated values and
 * relabels the first header. Each bind sets every text field of the row and attaches a click
 * listener that passes that row's record to the caller's listener. getQtdPicado totals the picked
 * quantities over the whole list.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.StockPicking

class StockPicAdapter(private val originalList: List<StockPicking>,
                      private val listener: StockPicAdapterListener
) : RecyclerView.Adapter<StockPicAdapter.MyViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockPicAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview_pic_stock, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return originalList.size
    }

    /**
     * Each PICADO string must parse as a whole number: three records with "1", "0" and "4" give 5.
     * The Int total wraps around without any error if it goes past Int.MAX_VALUE.
     */
    fun getQtdPicado() : Int{
        var picado = 0
        for (a in originalList) {
            picado += a.PICADO.toInt()
        }

        return picado
    }

    override fun onBindViewHolder(holder: StockPicAdapter.MyViewHolder, position: Int) {
        val pic = originalList[position]
        holder.designTv.text = pic.ITMREF.toString()
        if (pic.SLO.trim().toString().length >0){
            holder.numeroTv.text = "Lote: " + pic.LOT + " Sub.Lote: " + pic.SLO
        }else{
            holder.numeroTv.text = "Lote: " + pic.LOT
        }
        // The header above encomendado_valor_tv is overwritten here because this row shows an
        // available amount, not an ordered one.
        holder.disptv.text = "Disponível"
        holder.local.text = "Localização: " + pic.LOC
        holder.encomendadoTv.text = pic.DISPONIVEL.toString()
        holder.recebidoTv.text = pic.CUMALLQTY
        holder.picado.text = pic.PICADO
        holder.unidadeEncomendadoTv.visibility=View.GONE
        holder.unidadeRecebidoTv.visibility=View.GONE
        holder.status.text = "Status: " + pic.STA

        // The listener is set again on every bind, so a recycled row reports the record now at its
        // position, not the one it showed first.
        holder.itemView.setOnClickListener {
            listener.onLinhaEncomendaFornecedorClicked(pic)

        }


    }

    interface StockPicAdapterListener{
        fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: StockPicking)
    }



    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val designTv:TextView = itemView.findViewById(R.id.nome_tv)
        val numeroTv:TextView = itemView.findViewById(R.id.numero_tv)
        val encomendadoTv:TextView = itemView.findViewById(R.id.encomendado_valor_tv)
        val disptv:TextView = itemView.findViewById(R.id.encomendado_tv)
        val recebidoTv:TextView = itemView.findViewById(R.id.recebido_valor_tv)
        val unidadeEncomendadoTv:TextView = itemView.findViewById(R.id.uni_encomendado_tv)
        val unidadeRecebidoTv:TextView = itemView.findViewById(R.id.uni_recebido_tv)
        val local:TextView = itemView.findViewById(R.id.local)
        val picado:TextView = itemView.findViewById(R.id.picado_valor_tv)
        val status:TextView = itemView.findViewById(R.id.status)




    }


}
