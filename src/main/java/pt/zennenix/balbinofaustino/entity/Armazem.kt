/*
 * Defines a Room entity keyed by ZLOC, read from org.json objects and written out as a Gson
 * JsonObject. Because ZLOC is the key, reloading a location replaces its row.
 */
package pt.zennenix.balbinofaustino.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * ZLOC is the primary key, so when one insert holds two rows with the same ZLOC, only the last one
 * stays.
 */
@Entity
data class Armazem(
    val ZDES: String,//Nome
    val ZFCY: String,
    @PrimaryKey
    val ZLOC: String
) {

    override fun toString(): String = "$ZLOC"

    companion object {
        @Throws(JSONException::class)
        fun getFromJson(jsonObject: JSONObject, armazem : String): Armazem = jsonObject.run {
            Armazem(
                ZDES = getString("ZDES"),
                ZLOC = getString("ZLOC"),
                ZFCY = armazem,
            )
        }
    }

    /**
     * Writes all three fields under their own column names.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("ZDES", ZDES)
        json.addProperty("ZFCY",ZFCY)
        json.addProperty("ZLOC",ZLOC)
        return json
    }

}
