/*
 * Shows each LinhaRececao from a fixed list as one rececao_list_item row in a RecyclerView.
 * onCreateViewHolder inflates the row layout, and MyViewHolder looks up its TextViews once.
 * onBindViewHolder then fills those views from the list entry at the given position. The adapter
 * only reads the list, so the item count is the list's size.
 */
package pt.zennenix.balbinofaustino.ui.activity.impressaoetiq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.LinhaRececao

class RececaoListAdapter(private val originalList: List<LinhaRececao>) :
RecyclerView.Adapter<RececaoListAdapter.MyViewHolder>() {
    /**
     * Passing false for attachToRoot lets the RecyclerView add the row itself, while the parent
     * still supplies the layout params used during inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rececao_list_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return originalList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pic: LinhaRececao = originalList[position]
        // Data is passed as an argument, never as the format pattern
        if (pic.SLOOUT != ""){
            holder.numeroTv1.text = String.format("%s", "Lote: " + pic.LOTOUT + " | SLote: " + pic.SLOOUT + " | Qualidade: "+ pic.STAOUT)
        }else{
            holder.numeroTv1.text = String.format("%s", "Lote: " + pic.LOTOUT + " | Qualidade: "+ pic.STAOUT)
        }
        holder.desc1.text = String.format("%s", pic.ZITMDES1OUT.toString())
        holder.desc2.text = String.format("%s", pic.ZITMDES2OUT.toString())
        holder.desc3.text = String.format("%s", pic.ZITMDES3OUT.toString())
        holder.designTv.text = String.format("%s", pic.ITMREFOUT.toString())
        // The measurements line is shown only when ZMED1OUT is neither "0" nor empty; ZMED2OUT and
        // ZMED3OUT are printed as they are once that check passes.
        if (pic.ZMED1OUT!="0" && pic.ZMED1OUT!=""){
            holder.numeroTv.visibility = View.VISIBLE
            holder.numeroTv.text = String.format("%s", "Comp: " + pic.ZMED1OUT + " | Larg: " + pic.ZMED2OUT + " | Esp: "+ pic.ZMED3OUT)
        }else
        {
            // Set to GONE explicitly because holders are reused, and an earlier bind may have left
            // this view visible with another item's measurements.
            holder.numeroTv.visibility = View.GONE
        }
        holder.recebidoTv.text = pic.QTYSTUOUT.toString()
        holder.unidadeRecebidoTv.text = pic.STUOUT
    }

    /**
     * Holds the row's view lookups so findViewById runs once per inflated row instead of on every
     * bind.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val designTv: TextView = itemView.findViewById(R.id.ref)
        val numeroTv: TextView = itemView.findViewById(R.id.numero_tv)
        val numeroTv1: TextView = itemView.findViewById(R.id.numero_tv1)
        val encomendadoTv: TextView = itemView.findViewById(R.id.encomendado_valor_tv)
        val recebidoTv: TextView = itemView.findViewById(R.id.recebido_valor_tv)
        val unidadeEncomendadoTv: TextView = itemView.findViewById(R.id.uni_encomendado_tv)
        val unidadeRecebidoTv: TextView = itemView.findViewById(R.id.uni_recebido_tv)
        val desc1: TextView = itemView.findViewById(R.id.desc1)
        val desc2:TextView = itemView.findViewById(R.id.desc2)
        val desc3:TextView = itemView.findViewById(R.id.desc3)
    }
}
