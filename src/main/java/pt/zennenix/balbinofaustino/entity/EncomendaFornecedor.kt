/*
 * Holds one supplier order row as a Parcelable value so it can be passed between Android
 * components. It is built from an org.json object by the companion's getFromJson and reduced to a
 * Gson JsonObject by toJson. The Parcel constructor and writeToParcel must handle the ten fields
 * in the same order, with the nine strings first and the checked flag last. The checked field is
 * the only mutable one, and it always starts false when the object is read from JSON.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject

import org.json.JSONObject

data class EncomendaFornecedor(
    val BPSNUM: String,
    val CLEFLG: String,
    val CLEFLG_LBL: String,
    val ORDDATA: String,
    val ORDREF: String,
    val POHFCY: String,
    val POHNUM: String,
    val RCPFLG: String,
    val RCPFLG_LBL: String,
    var checked: Boolean
) : Parcelable {
    /**
     * Reads the fields back by position, and each !! throws if a null string was written, so every
     * string field must be non-null when parceled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readBoolean()
    )

    /**
     * Emits only four fields (order date, order number, site and supplier number) and leaves out
     * the flags, labels, reference and checked state.
     */
    fun toJson(): JsonObject {
        val jsonObject = JsonObject()

        jsonObject.addProperty("ORDDATA", ORDDATA)
        jsonObject.addProperty("POHNUM", POHNUM)
        jsonObject.addProperty("POHFCY", POHFCY)
        jsonObject.addProperty("BPSNUM", BPSNUM)

        return jsonObject
    }

    // Written in the same order the Parcel constructor reads them back
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BPSNUM)
        parcel.writeString(CLEFLG)
        parcel.writeString(CLEFLG_LBL)
        parcel.writeString(ORDDATA)
        parcel.writeString(ORDREF)
        parcel.writeString(POHFCY)
        parcel.writeString(POHNUM)
        parcel.writeString(RCPFLG)
        parcel.writeString(RCPFLG_LBL)
        parcel.writeBoolean(checked)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncomendaFornecedor> {
        override fun createFromParcel(parcel: Parcel): EncomendaFornecedor {
            return EncomendaFornecedor(parcel)
        }

        override fun newArray(size: Int): Array<EncomendaFornecedor?> {
            return arrayOfNulls(size)
        }

        /**
         * Each getString throws a JSONException if its key is missing, and checked is set to false
         * so a freshly loaded order starts unselected.
         */
        fun getFromJson(jsonObject: JSONObject): EncomendaFornecedor {
            return EncomendaFornecedor(
                jsonObject.getString("BPSNUM"),
                jsonObject.getString("CLEFLG"),
                jsonObject.getString("CLEFLG_LBL"),
                jsonObject.getString("ORDDAT"),
                jsonObject.getString("ORDREF"),
                jsonObject.getString("POHFCY"),
                jsonObject.getString("POHNUM"),
                jsonObject.getString("RCPFLG"),
                jsonObject.getString("RCPFLG_LBL"),
                false
            )
        }
    }


}
