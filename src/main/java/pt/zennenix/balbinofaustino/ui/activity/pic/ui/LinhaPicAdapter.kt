/*
 * Shows a fixed list of Picking lines in a RecyclerView, one item_recyclerview_pic row per entry,
 * and hands taps to a listener. Each row shows the item reference, document number, QTYSTU and
 * QTD_PICADA, both followed by the same UNIDADE, plus three description fields. The list is never
 * filtered or replaced, so adapter positions map directly to originalList. getTotalPicado sums
 * QTD_PICADA over every line, not just the rows currently visible.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Picking

class LinhaPicAdapter(

    private val originalList: List<Picking> ,

    private val listener: LinhasPicAdapterListener
) : RecyclerView.Adapter<LinhaPicAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview_pic, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return originalList.size
    }

    /**
     * Converts each QTD_PICADA with toInt and adds them up; for example, lines holding 3 and 5
     * give 8. An empty list gives 0.
     */
    fun getTotalPicado(): Int{
        var picado=0
        for (a in originalList){
            picado+=a.QTD_PICADA.toInt()
        }
        return picado
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val pic = originalList[position]

        holder.designTv.text = pic.ITMREF.toString()
        holder.numeroTv.text = pic.PRHNUM.toString()
        holder.encomendadoTv.text = pic.QTYSTU.toString()
        holder.recebidoTv.text = pic.QTD_PICADA.toString()
        // Both unit views show UNIDADE, so the two quantities on a row are read in the same unit.
        holder.unidadeEncomendadoTv.text = pic.UNIDADE
        holder.unidadeRecebidoTv.text = pic.UNIDADE

        holder.desc1.text = pic.ITMDES1
        holder.desc2.text = pic.ITMDES2
        holder.desc3.text = pic.ITMDES3



        // The listener receives the Picking object captured when this row was bound.
        holder.itemView.setOnClickListener {
            listener.onLinhaEncomendaFornecedorClicked(pic)
        }
    }



    /**
     * Looks up each view once when the holder is created, so binding only has to set text.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val designTv: TextView = itemView.findViewById(R.id.ref)
        val numeroTv: TextView = itemView.findViewById(R.id.numero_tv)
        val encomendadoTv: TextView = itemView.findViewById(R.id.encomendado_valor_tv)
        val recebidoTv: TextView = itemView.findViewById(R.id.recebido_valor_tv)
        val unidadeEncomendadoTv: TextView = itemView.findViewById(R.id.uni_encomendado_tv)
        val unidadeRecebidoTv: TextView = itemView.findViewById(R.id.uni_recebido_tv)
        val desc1: TextView = itemView.findViewById(R.id.desc1)
        val desc2: TextView = itemView.findViewById(R.id.desc2)
        val desc3: TextView = itemView.findViewById(R.id.desc3)


    }

    interface LinhasPicAdapterListener{
        fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: Picking)
    }

}
