/*
 * Serves an ExpandableListView: a group position indexes headers, and the header string keys into
 * lines for that group's children. Every view is inflated anew and convertView is ignored; ids are
 * plain positions, declared unstable, so child ids repeat across groups.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import pt.zennenix.balbinofaustino.databinding.RowCsCabBinding
import pt.zennenix.balbinofaustino.databinding.RowCsLinBinding
import pt.zennenix.balbinofaustino.entity.ArtigoCart

/**
 * One group per warehouse header (row_cs_cab), its stock lines as children (row_cs_lin). The lines
 * of a group are found in lines under the header text itself.
 */
class CustomListAdapter(
    private val context: Context,
    private val headers: List<String>,
    private val lines: HashMap<String, List<ArtigoCart>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = headers.size

    /**
     * A header with no entry in lines shows as an empty group rather than failing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = lines[headers[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): String = headers[groupPosition]

    /**
     * The !! is only reached for groups with children, since the list asks for children below
     * getChildrenCount.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ArtigoCart =
        lines[headers[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // inflate is given parent with attach false, so the row gets list layout params without
        // being added.
        val binding = RowCsCabBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.txtCabCs.text = getGroup(groupPosition)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = RowCsLinBinding.inflate(LayoutInflater.from(context), parent, false)
        val pic = getChild(groupPosition, childPosition)
        // Same labels as the transfer lines: sublot only when there is one, free is total less
        // allocated.
        if (pic.SUB_LOTE.trim().isNotEmpty()) {
            binding.txtCsLote.text = "Lote: " + pic.LOTE + " - Sublote: " + pic.SUB_LOTE
        } else {
            binding.txtCsLote.text = "Lote: " + pic.LOTE
        }
        binding.txtCsLocal.text = "Localização: " + pic.ZLOC
        binding.txtCsStatus.text = "Qualidade: " + pic.ZSTA
        // Both quantities are strings parsed as Double: ZQTY "10" and ZQTYALOC "2.5" show
        // "Disponível: 7.5", and "10" less "2" shows "8.0"; a non-numeric value throws
        // NumberFormatException while drawing.
        binding.txtCsDisp.text = "Disponível: " + (pic.ZQTY.toDouble() - pic.ZQTYALOC.toDouble())
        binding.txtCsAloc.text = "Alocada: " + pic.ZQTYALOC
        return binding.root
    }

    /**
     * Lines are display-only; tapping one selects nothing.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
}
