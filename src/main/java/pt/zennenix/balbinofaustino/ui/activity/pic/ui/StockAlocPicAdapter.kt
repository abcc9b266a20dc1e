/*
 * Shows a fixed list of stock allocation picking records as rows in a RecyclerView. Each row is
 * inflated from the shared picking layout and filled in onBindViewHolder from one record's item,
 * lot, status, location and quantity fields. Tapping a row passes that record to the listener the
 * caller supplies. getQtdPicado adds up the picked quantity across every record in the list, not
 * only the visible rows. The list is held as given and never changed here, so item count and
 * positions follow it directly.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.StockAlocationPic

class StockAlocPicAdapter(
    private val originalList: List<StockAlocationPic>,
    private val listener: StockAlocPicAdapterListener
) : RecyclerView.Adapter<StockAlocPicAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockAlocPicAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview_pic_stock, parent, false)
        return MyViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return originalList.size
    }

    /**
     * Parses each record's PICADO text as an Int and sums the values, so an empty list gives 0.
     * Text such as "" or "2.5" makes toInt throw NumberFormatException, so one bad record fails
     * the whole total.
     */
    fun getQtdPicado() : Int{
        var picado = 0
        for (a in originalList) {
            picado += a.PICADO.toInt()
        }

        return picado
    }

    override fun onBindViewHolder(holder: StockAlocPicAdapter.MyViewHolder, position: Int) {
        val pic = originalList[position]
        holder.designTv.text = pic.ITMREF.toString()
        // A sub-lot made only of spaces counts as absent: LOT "A1" with SLO "  " shows "Lote: A1".
        if (pic.SLO.trim().toString().length >0){
            holder.numeroTv.text = "Lote: " + pic.LOT + " Sub.Lote: " + pic.SLO
        }else{
            holder.numeroTv.text = "Lote: " + pic.LOT 
        }
        holder.status.text = "Status: " + pic.STA
        holder.local.text = "Localização: " + pic.LOC
        holder.encomendadoTv.text = pic.QTYSTUP.toString()

        holder.recebidoTv.text = pic.QTYSTUA
        holder.picado.text = pic.PICADO
        // Both unit labels are hidden on every bind.
        holder.unidadeEncomendadoTv.visibility=View.GONE
        holder.unidadeRecebidoTv.visibility=View.GONE

        // The listener is set again on every bind, so a recycled row reports the record now at its
        // position.
        holder.itemView.setOnClickListener {
            listener.onLinhaEncomendaFornecedorClicked(pic)

        }


    }

    interface StockAlocPicAdapterListener{
        fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: StockAlocationPic)
    }



    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val designTv:TextView = itemView.findViewById(R.id.nome_tv)
        val numeroTv:TextView = itemView.findViewById(R.id.numero_tv)
        val encomendadoTv:TextView = itemView.findViewById(R.id.encomendado_valor_tv)
        val recebidoTv:TextView = itemView.findViewById(R.id.recebido_valor_tv)
        val unidadeEncomendadoTv:TextView = itemView.findViewById(R.id.uni_encomendado_tv)
        val unidadeRecebidoTv:TextView = itemView.findViewById(R.id.uni_recebido_tv)
        val local:TextView = itemView.findViewById(R.id.local)
        val picado:TextView = itemView.findViewById(R.id.picado_valor_tv)
        val status:TextView = itemView.findViewById(R.id.status)





    }


}
