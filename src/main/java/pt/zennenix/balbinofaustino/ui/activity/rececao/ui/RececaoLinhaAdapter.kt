/*
 * Shows supplier order lines in a RecyclerView, one row per entry of the list given at
 * construction. Rows are inflated once into a MyViewHolder, which looks up its text views a single
 * time. Each bind fills those views from the line at that position and wires a tap to pass the
 * line to the listener. getTotalPicado sums the received quantity over the whole list.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor

class RececaoLinhaAdapter(
        private val originalList: List<LinhaEncomendaFornecedor>,
        private val listener: LinhasRececaoAdapterListener) :
        RecyclerView.Adapter<RececaoLinhaAdapter.MyViewHolder>() {

    // create ViewHolder object and set the xml resource file
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_linha_rececao, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The list is fixed at construction, so the count only follows it.
        return originalList.size
    }

    fun getTotalPicado(): Int {
        var qttPicado = 0
        // Each qttusada is converted with toInt before adding; an empty list gives 0.
        originalList.forEach { qttPicado += it.qttusada.toInt() }
        return qttPicado
    }

    // bind your data into created ViewHolder object
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pic = originalList[position]

        holder.desc1.text = "${pic.desc1}"
        holder.desc2.text = "${pic.desc2}"
        // Length, width and thickness share one line.
        holder.desc3.text = "Comp: ${pic.comp} | Larg: ${pic.larg} | Esp: ${pic.esp}"
        holder.designTv.text = "${pic.ref}"
        holder.numeroTv.text = "${pic.documento}"
        holder.encomendadoTv.text = "${pic.qtt}"
        holder.recebidoTv.text = "${pic.qttusada}"
        // Ordered and received quantities use the same unit.
        holder.unidadeEncomendadoTv.text = pic.unidade
        holder.unidadeRecebidoTv.text = pic.unidade

        // Set on every bind, so a reused row reports the line it now shows.
        holder.itemView.setOnClickListener {
            listener.onLinhaEncomendaFornecedorClicked(pic)
        }

    }


    interface LinhasRececaoAdapterListener {
        fun onLinhaEncomendaFornecedorClicked(
                linhaEncomendaFornecedor: LinhaEncomendaFornecedor
        )
    }

    /**
     * Views are found once here so binding does not search the layout again.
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


}
