/*
 * Holds a fixed text in LiveData and exposes it read-only, so only this view model can change it.
 */
package pt.zennenix.balbinofaustino.ui.activity.config.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConfigViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is config Fragment"
    }
    val text: LiveData<String> = _text
}
