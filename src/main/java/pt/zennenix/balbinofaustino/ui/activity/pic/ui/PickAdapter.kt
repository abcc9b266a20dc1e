/*
 * Lists Picking documents with one checkbox each, lets the user search them and collects the
 * checked ones. originalList is the full set and picList is what is shown; the Filter replaces
 * picList on each query and resets it to originalList on an empty query. Tapping a row flips the
 * checked flag on the Picking object itself, so selections survive filtering. setDocsSelecionados
 * and hasAtLeastOneChecked scan originalList, so they also count checked entries hidden by the
 * current filter. Each check toggle and each published filter result calls listener.onDataUpdated.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Picking

class PickAdapter(

    private val originalList: List<Picking> ,

    private val listener: PicAdapterListener
) : RecyclerView.Adapter<PickAdapter.MyViewHolder>(), Filterable {



    /**
     * Starts as the same list object as originalList; publishResults swaps it for the filtered
     * list.
     */
    var picList: List<Picking> = originalList


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recyclerview_docspic, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return picList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val pic = picList[position]

        holder.nomeTv.text = pic.PRHNUM.toString()
        // Only a ZPDAPCK of "2" shows Efetuado; any other value leaves the field blank.
        if(pic.ZPDAPCK=="2")
        {
            holder.dataTv.text="Efetuado"
        }else{
            holder.dataTv.text=""
        }


        // Set on every bind because recycled holders otherwise keep the previous row's check
        // state.
        holder.checkbox.isChecked = pic.checked

        // The check state lives on the shared Picking object, so it survives filtering; the full
        // rebind redraws every checkbox. A tap only selects: continuar_button opens the lines.
        holder.itemView.setOnClickListener {
            pic.checked = !pic.checked
            notifyDataSetChanged()
            listener.onDataUpdated()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread, so it only builds a new list and leaves updating picList to
             * publishResults on the UI thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                var filteredResults: List<Picking>
                if (charSequence.isEmpty()) {
                    filteredResults = originalList
                } else {
                    // The query is lowercased once here and each field is lowercased in
                    // getFilteredResults, making the match case-insensitive.
                    filteredResults = getFilteredResults(charSequence.toString().lowercase())
                }

                val results = FilterResults()
                results.values = filteredResults
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // performFiltering always stores a List<Picking>, so this cast holds.
                picList = filterResults.values as List<Picking>
                notifyDataSetChanged()
                listener.onDataUpdated()
            }
        }
    }

    // Keeps the entries whose document number or item reference contains every word of the query
    private fun getFilteredResults(charSequence: String): List<Picking> {
        val results = ArrayList<Picking>()

        // Each word may match either field; for example, the query "ab 12" keeps an entry with
        // PRHNUM "X12" and ITMREF "AB5". Splitting on single spaces yields empty words for doubled
        // or trailing spaces, and an empty word is contained in every string.
        val words = charSequence.split(" ")
        for (fornecedor in originalList) {
            // The first word missing from both fields drops the entry and skips the remaining
            // words.
            var containsAll = true
            for (word in words) {
                if(!(fornecedor.PRHNUM.lowercase().contains(word) || fornecedor.ITMREF.lowercase().contains(word))) {
                    containsAll = false
                    break
                }
            }

            if (containsAll) {
                results.add(fornecedor)
            }
        }

        return results
    }


    /**
     * Returns the checked entries of originalList in list order, including ones the filter hides;
     * empty if none are checked.
     */
    fun setDocsSelecionados(): List<Picking> {
        var encomendasFornecedorSelecionadas: ArrayList<Picking> = ArrayList()
        for (docspic in originalList) {
            if (docspic.checked) {
                encomendasFornecedorSelecionadas.add(docspic)
            }
        }
        return encomendasFornecedorSelecionadas
    }

    /**
     * Stops at the first checked entry; an empty list gives false.
     */
    fun hasAtLeastOneChecked(): Boolean {
        for (picdoc in originalList) {
            if (picdoc.checked) {
                return true
            }
        }
        return false
    }


    interface PicAdapterListener{
        fun onDataUpdated()
        fun  onPicClick(pic: Picking)
    }



    /**
     * A row holds only the document number, the status text and the checkbox.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomeTv: TextView = itemView.findViewById(R.id.nome_tv)
        val dataTv: TextView = itemView.findViewById(R.id.data_tv)
        val checkbox: CheckBox = itemView.findViewById(R.id.documento_checkbox)
    }
}
