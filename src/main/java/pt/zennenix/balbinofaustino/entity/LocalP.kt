/*
 * Pairs a code with its description, read from an org.json JSONObject and written to a Gson
 * JsonObject under the same two keys.
 */
package pt.zennenix.balbinofaustino.entity

import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

data class LocalP(
    val ZFCY: String,
    val ZFCYDES: String
) {
    /**
     * For ZFCY "01" and ZFCYDES "Main", this gives "01 - Main".
     */
    override fun toString(): String {
        return "$ZFCY - $ZFCYDES"
    }

    fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ZFCY", ZFCY)
        jsonObject.addProperty("ZFCYDES", ZFCYDES)
        return jsonObject
    }

    companion object {
        /**
         * Throws JSONException if either key is missing.
         */
        @Throws(JSONException::class)
        fun getFromJson(jsonObject: JSONObject): LocalP {
            val ZFCY = jsonObject.getString("ZFCY")
            val ZFCYDES = jsonObject.getString("ZFCYDES")
            return LocalP(ZFCY, ZFCYDES)
        }
    }
}
