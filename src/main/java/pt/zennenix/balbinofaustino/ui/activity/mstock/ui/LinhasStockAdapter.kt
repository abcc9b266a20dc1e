/*
 * Binds a list of ArtigoCart stock lines to RecyclerView rows showing the description, lot or
 * bundle, quantities, quality and location. Clicks on a row and on its info icon go back to the
 * caller through LinhasStockAdapterListener, each carrying the bound item.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.ArtigoCart

/**
 * The list is used as given: item count and positions always read it directly, so a change to it
 * shows up only once the adapter is notified.
 */
class LinhasStockAdapter(
    private val originalList: List<ArtigoCart>,
    private val listener: LinhasStockAdapterListener
) : RecyclerView.Adapter<LinhasStockAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_linha_stock, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return originalList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pic: ArtigoCart = originalList[position]
        holder.designTv.text = pic.ZITMDES.toString()
        val tlote: String
        // Bundle takes precedence. With BUNDLE blank, LOTE "L1" and SUB_LOTE "S2", the text is
        // "Lote: L1 - Sublote: S2". With SUB_LOTE also blank, it is "Lote: L1". Any non-blank
        // BUNDLE gives "Bundle: " plus the bundle.
        if (pic.BUNDLE.trim().isNullOrEmpty()) {
            if (pic.SUB_LOTE.trim().isNotEmpty()) {
                tlote = "Lote: " + pic.LOTE + " - Sublote: " + pic.SUB_LOTE
            } else {
                tlote = "Lote: " + pic.LOTE
            }
        } else {
            tlote = "Bundle: " + pic.BUNDLE
        }

        holder.loteTv.text = tlote
        // Free stock is total minus allocated, in doubles: ZQTY 10 and ZQTYALOC 4 show "Quantidade
        // (Stock): 6.0".
        holder.qtd_stock.text =
            java.lang.String.format("Quantidade (Stock): " + (pic.ZQTY.toDouble() - pic.ZQTYALOC.toDouble()))
        holder.qtd_trf.text =
            java.lang.String.format("Quantidade (a Transferir): " + pic.QUANTIDADE_DESTINO)
        holder.qtd_aloc.text = java.lang.String.format("Quantidade (Alocada): " + pic.ZQTYALOC)
        holder.qualidade.text = "Qualidade " + pic.ZSTA
        holder.local.text = "Localização: " + pic.ZLOC

        // Listeners are set again on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener({ listener.onLinhaClick(pic) })

        holder.img_info.setOnClickListener{ listener.onInfoClick(pic)}

    }

    /**
     * Looks up each row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val designTv: TextView = itemView.findViewById(R.id.txt_name_produto)
        val loteTv: TextView = itemView.findViewById(R.id.txt_lote)
        val qtd_stock: TextView = itemView.findViewById(R.id.txt_qtd_stock)
        val qtd_trf: TextView = itemView.findViewById(R.id.txt_qtd_a_trf)
        val qtd_aloc: TextView = itemView.findViewById(R.id.txt_qtd_aloc)
        val qualidade: TextView = itemView.findViewById(R.id.txt_qaulidade)
        val local: TextView = itemView.findViewById(R.id.txt_local)
        val img_info: ImageView = itemView.findViewById(R.id.img_info)

    }

    /**
     * Implemented by the screen that owns the list; both calls receive the ArtigoCart of the
     * tapped row.
     */
    interface LinhasStockAdapterListener {
        fun onLinhaClick(linhaEncomendaFornecedor: ArtigoCart)
        fun onInfoClick(linhaEncomendaFornecedor: ArtigoCart)
    }
}
