/*
 * Holds a fixed placeholder string in LiveData that a screen can observe; the value is never
 * changed afterwards.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MstockViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is mudança stock Fragment"
    }
    val text: LiveData<String> = _text
}
