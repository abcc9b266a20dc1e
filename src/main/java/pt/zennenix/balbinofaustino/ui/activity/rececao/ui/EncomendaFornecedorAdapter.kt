/*
 * Shows supplier orders as rows with a number, a date and a checkbox, and filters them by order
 * number. The displayed list starts as the full list, and the Filter replaces it with a subset.
 * Both lists hold the same EncomendaFornecedor objects, so the checked flag toggled on a row lives
 * on the entity and survives any filtering. Each toggle and each filter result calls the
 * listener's onDataUpdated. The selection queries always read the full list.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.EncomendaFornecedor

class EncomendaFornecedorAdapter(
    private val originalList: List<EncomendaFornecedor>,
    private val listener: EncomendaFornecedorAdapterListener
) :
    RecyclerView.Adapter<EncomendaFornecedorAdapter.MyViewHolder>(), Filterable {

    /**
     * The list that is actually shown. The filter swaps it for a subset of originalList, or back
     * to originalList itself.
     */
    var encomendasFornecedoresList = originalList

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomeTv: TextView = itemView.findViewById(R.id.nome_tv)
        val dataTv: TextView = itemView.findViewById(R.id.data_tv)
        val checkbox: CheckBox = itemView.findViewById(R.id.documento_checkbox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview_documento, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return encomendasFornecedoresList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val encomendaFornecedor = encomendasFornecedoresList[position]
        holder.nomeTv.text = "${encomendaFornecedor.POHNUM}"
        // ORDDATA needs at least 10 characters, or substring throws. The row shows only its first
        // 10, such as the yyyy-MM-dd part.
        holder.dataTv.text = encomendaFornecedor.ORDDATA.substring(0, 10)
        holder.checkbox.isChecked = encomendaFornecedor.checked

        // Flips the flag on the shared entity, redraws every row, then notifies the listener.
        holder.itemView.setOnClickListener {
            encomendaFornecedor.checked = !encomendaFornecedor.checked
            notifyDataSetChanged()

            listener.onDataUpdated()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query restores the full list. Otherwise the lowercased query goes to
             * getFilteredResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filteredResults = if (charSequence.isEmpty()) {
                    originalList
                } else {
                    getFilteredResults(charSequence.toString().lowercase())
                }

                val results = FilterResults()
                results.values = filteredResults
                return results
            }

            /**
             * Replaces the shown list with the filter result, redraws and notifies the listener.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                encomendasFornecedoresList = filterResults.values as List<EncomendaFornecedor>
                notifyDataSetChanged()

                listener.onDataUpdated()
            }
        }
    }

    /**
     * Keeps orders whose POHNUM, lowercased, contains every space-separated word of the query. For
     * example, "12 9" matches 1290 but not 1230. Two spaces in a row yield an empty word, which
     * every order contains.
     */
    private fun getFilteredResults(charSequence: String): List<EncomendaFornecedor> {
        val results = mutableListOf<EncomendaFornecedor>()
        val words = charSequence.split(" ")

        for (encomendaFornecedor in originalList) {
            var containsAll = true
            for (word in words) {
                if(!"${encomendaFornecedor.POHNUM}".lowercase()
                        .contains(word)
                ) {
                    containsAll = false
                    break
                }
            }
            if (containsAll) {
                results.add(encomendaFornecedor)
            }
        }

        return results
    }

    /**
     * Scans originalList rather than the shown list, so a checked order hidden by the filter still
     * counts.
     */
    fun hasAtLeastOneChecked(): Boolean {
        for (encomendasFornecedor in this.originalList) {
            if (encomendasFornecedor.checked) return true
        }
        return false
    }

    /**
     * Collects checked orders from the full list in their original order, including any hidden by
     * the current filter.
     */
    fun getEncomendasSelecionadas(): MutableList<EncomendaFornecedor> {
        val encomendasFornecedorSelecionadas = mutableListOf<EncomendaFornecedor>()
        for (encomendasFornecedor in this.originalList) {
            if (encomendasFornecedor.checked)
                encomendasFornecedorSelecionadas.add(encomendasFornecedor)
        }
        return encomendasFornecedorSelecionadas
    }

    interface EncomendaFornecedorAdapterListener {
        fun onDataUpdated()
    }
}
