/*
 * Shows the activity_lista_lote layout and nothing more; no data, listeners or menu are set up
 * here.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pt.zennenix.balbinofaustino.R

class ListaLote : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_lote)
    }

}
