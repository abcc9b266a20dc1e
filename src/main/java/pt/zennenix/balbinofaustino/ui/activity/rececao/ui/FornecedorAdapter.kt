/*
 * Binds suppliers to a RecyclerView and filters them by the search text. originalList never
 * changes, while fornecedoresList holds the subset currently shown and is swapped only by the
 * Filter. A tap on a row hands that supplier to the listener. After every published filter result,
 * listener.onDataUpdated is called so the host can refresh around the list.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Fornecedor

class FornecedorAdapter(private val originalList: List<Fornecedor>, private val listener: FornecedorAdapterListener) : RecyclerView.Adapter<FornecedorAdapter.MyViewHolder>(), Filterable {

    /**
     * Starts as the full list and afterwards is reassigned only in publishResults.
     */
    var fornecedoresList: List<Fornecedor> = originalList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recyclerview_fornecedor, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return fornecedoresList.count()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = fornecedoresList[position]
        holder.nomeTv.text = item.nome
        holder.numeroTv.text = "nº ${item.no}"
        // The click listener captures the item bound at this position, and rebinding the holder
        // replaces it.
        holder.itemView.setOnClickListener {
            listener.onFornecedorClick(item)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomeTv: TextView = itemView.findViewById(R.id.nome_tv)
        val numeroTv: TextView = itemView.findViewById(R.id.numero_tv)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this on a worker thread. Empty text restores the full list,
             * and any other text is lowercased before matching.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val filteredResults: List<Fornecedor>
                if (charSequence.isEmpty()) {
                    filteredResults = originalList
                } else {
                    filteredResults = getFilteredResults(charSequence.toString().lowercase())
                }
                val results = FilterResults()
                results.values = filteredResults
                return results

            }

            override fun publishResults(charSequence: CharSequence, results: FilterResults) {
                // Runs on the UI thread. The shown list is swapped and then fully refreshed,
                // because any number of rows may have appeared or disappeared.
                fornecedoresList = results.values as List<Fornecedor>
                notifyDataSetChanged()
                listener.onDataUpdated()
            }

        }
    }

    // Keeps the suppliers whose name or number contains every space-separated word
    private fun getFilteredResults(constraint: String): List<Fornecedor> {
        val results: MutableList<Fornecedor> = ArrayList()

        // For example, "ana 12" splits into "ana" and "12". A supplier named "Ana Lda" with number
        // "312" is kept, while one with number "45" fails on "12". A double space produces an
        // empty word, which every name contains, so it excludes nothing.
        val keywords = constraint.split(" ").toTypedArray()

        for (item in originalList) {
            var isRelevant = true
            for (keyword in keywords) {
                // Name and number are lowercased to match the query, which performFiltering has
                // already lowercased. The first word that matches neither field rejects the
                // supplier.
                if (!item.nome.lowercase().contains(keyword) && !item.no.lowercase().contains(keyword)) {
                    isRelevant = false
                    break
                }
            }
            if (isRelevant) {
                results.add(item)
            }
        }

        return results
    }

    interface FornecedorAdapterListener {
        fun onDataUpdated()
        fun onFornecedorClick(fornecedor: Fornecedor)
    }
}
