/*
 * Holds a fixed placeholder string and exposes it as read-only LiveData for observers to display.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CstockViewModel : ViewModel() {

    /**
     * The backing MutableLiveData is set once here at creation and nothing in this class changes
     * it afterwards.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is consulta de Stock Fragment"
    }
    val text: LiveData<String> = _text
}
