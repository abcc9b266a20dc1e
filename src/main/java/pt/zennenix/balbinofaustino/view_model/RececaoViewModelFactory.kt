/*
 * Supplies ViewModelProvider with RececaoViewModel instances, all sharing the one RececaoModel
 * given to the constructor; a request for any other class ends in IllegalArgumentException.
 */
package pt.zennenix.balbinofaustino.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.zennenix.balbinofaustino.service.RececaoModel
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel

/**
 * Creates the RececaoViewModel of a screen around the RececaoModel that Injection builds.
 */
class RececaoViewModelFactory(private val rececaoModel: RececaoModel) : ViewModelProvider.Factory {
    /**
     * Erasure makes the cast to T unchecked; the isAssignableFrom test below is what makes it
     * hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RececaoViewModel::class.java)) {
            return RececaoViewModel(rececaoModel) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
