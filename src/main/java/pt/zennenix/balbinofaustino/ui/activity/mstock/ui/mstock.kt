/*
 * Builds a menu screen: it inflates the fragment layout through view binding and wires six
 * buttons, each of which starts another activity. Four buttons open LeituraLote, LeituraArtigo,
 * LeituraBundle and LeituraLocalizacao. The last two both open ListTransferStockIn and differ only
 * in the "tipo" extra, "LOTE" or "BUNDLE". The binding is valid only between onCreateView and
 * onDestroyView.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import pt.zennenix.balbinofaustino.databinding.FragmentMstockBinding

class mstock : Fragment() {

    /**
     * Non-null only while the view exists, so the fragment does not keep a destroyed view
     * hierarchy.
     */
    private var _binding: FragmentMstockBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so use
     * it only inside the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment, so the provider returns the existing instance if one was
        // already created for it.
        val MstockViewModel =
            ViewModelProvider(this).get(MstockViewModel::class.java)

        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentMstockBinding.inflate(inflater, container, false)
        val root: View = binding.root



        val btnLlote = binding.btnLLote
        val btnLartigo = binding.btnLArtigo
        val btnLbundle= binding.btnLBundle
        val btnLlocalizacao = binding.btnLlocalizacao


        val btnListlote= binding.btnListlotes
        val btnListbundle= binding.btnListbundles




        btnLlote.setOnClickListener {
            val intent = Intent(context, LeituraLote::class.java)
            startActivity(intent)
        }

        btnLartigo.setOnClickListener {
            val intent = Intent(context, LeituraArtigo::class.java)
            startActivity(intent)
        }

        btnLbundle.setOnClickListener {
            val intent = Intent(context, LeituraBundle::class.java)
            startActivity(intent)
        }

        btnLlocalizacao.setOnClickListener {
            val intent = Intent(context, LeituraLocalizacao::class.java)
            startActivity(intent)
        }


        btnListlote.setOnClickListener {
            val intent = Intent(context, ListTransferStockIn::class.java)
            // This extra is the only thing that tells this list launch apart from the bundle list
            // launch below.
            intent.putExtra("tipo","LOTE")
            startActivity(intent)
        }

        btnListbundle.setOnClickListener {
            val intent = Intent(context, ListTransferStockIn::class.java)
            intent.putExtra("tipo","BUNDLE")
            startActivity(intent)
        }




        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; the fragment itself can outlive its view.
        _binding = null
    }
}
