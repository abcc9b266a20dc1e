/*
 * Holds a fixed placeholder string in LiveData for a screen to observe; nothing here changes it.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PicViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
