/*
 * A fragment that inflates its layout through view binding and opens the LeituraArtigo activity
 * when its button is tapped. The binding is held only while the view exists.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import pt.zennenix.balbinofaustino.databinding.FragmentCstockBinding

class cstock : Fragment(){
    private var _binding: FragmentCstockBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and using it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val cStockViewModel =
            ViewModelProvider(this).get(CstockViewModel::class.java)

        _binding = FragmentCstockBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.btnLArtigo.setOnClickListener {
            val applyIntent =  Intent(context, LeituraArtigo::class.java)
            startActivity(applyIntent)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }
}
