/*
 * Exposes a read-only LiveData text that starts with a fixed string; only this class can change it
 * through the private MutableLiveData.
 */
package pt.zennenix.balbinofaustino.ui.activity.impressaoetiq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class imprimeViewModel : ViewModel() {
    private val _text = MutableLiveData<String>().apply {
        value = "This is consulta de Stock Fragment"
    }
    val text: LiveData<String> = _text
}
