/*
 * Holds a supplier's name and number as a Parcelable value, built from an org.json object and
 * written to a Gson JsonObject. Both getFromJson versions read the name from BPSNAM and the number
 * from BPSNUM, while toJson writes them under nome and no.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject

import org.json.JSONObject

data class Fornecedor(
    val nome: String,
    val no: String
) : Parcelable {
    /**
     * Reads nome and then no, in the order writeToParcel writes them; a null string in the parcel
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun toJson(): JsonObject{
        val jsonObject = JsonObject()

        jsonObject.addProperty("nome", nome)
        jsonObject.addProperty("no", no)

        return jsonObject
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeString(no)
    }

    /**
     * Needs an existing instance to be called but ignores that instance's fields, while the
     * companion's version does the same work without one.
     */
    fun getFromJson(jsonObject: JSONObject): Fornecedor{
        return Fornecedor(
            jsonObject.getString("BPSNAM"),
            jsonObject.getString("BPSNUM")
        )
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Fornecedor> {
        override fun createFromParcel(parcel: Parcel): Fornecedor {
            return Fornecedor(parcel)
        }

        override fun newArray(size: Int): Array<Fornecedor?> {
            return arrayOfNulls(size)
        }

        fun getFromJson(jsonObject: JSONObject): Fornecedor{
            return Fornecedor(
                jsonObject.getString("BPSNAM"),
                jsonObject.getString("BPSNUM")
            )
        }
    }
}
