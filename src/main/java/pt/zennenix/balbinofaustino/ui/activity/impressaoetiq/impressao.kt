/*
 * Provides a fragment whose layout comes from FragmentImpressaoBinding; tapping btnLArtigo starts
 * the LeiturarRececao activity. The binding is created in onCreateView and cleared in
 * onDestroyView, so it only exists while the view does.
 */
package pt.zennenix.balbinofaustino.ui.activity.impressaoetiq

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import pt.zennenix.balbinofaustino.databinding.FragmentImpressaoBinding

class impressao : Fragment() {

    private var _binding: FragmentImpressaoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val promptsViewModel =
            ViewModelProvider(this).get(imprimeViewModel::class.java)
        _binding = FragmentImpressaoBinding.inflate(inflater, container, false)
        val root: View = binding.root


        binding.btnLArtigo.setOnClickListener {
            val intent = Intent(context, LeiturarRececao::class.java)
            startActivity(intent)
        }


        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // itself may remain, for example on the back stack.
        _binding = null
    }
}
