/*
 * Holds one stock line as fourteen strings plus a deliverable flag, built either from a JSON
 * object or from a Parcel so it can be passed between Android components. The JSON path reads
 * eleven keys and fills the remaining fields with defaults. The Parcel path writes all fifteen
 * values in a fixed order, and the secondary constructor reads them back in that same order.
 * STOFCY through STOCOU cannot change after construction, while the later fields can be updated.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class StockPicking(val STOFCY: String,
                        val ITMREF: String,
                        val QTYSTU: String,
                        val CUMALLQTY: String,
                        val DISPONIVEL: String,
                        val STOCOU: String,
                        var LOT: String,
                        var SLO: String,
                        var STA: String,
                        var LOC: String,
                        var PICADO: String,
                        var Q1: String,
                        var Q2: String,
                        var CUNLOKFLG: String,
                        var entregavel: Boolean )  : Parcelable {
    /**
     * Reads must follow the exact order used by writeToParcel. Any string that comes back null
     * makes the !! throw a NullPointerException. Parcel.readBoolean needs API level 29 or higher.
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
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
         parcel.readBoolean()) {
    }

    companion object CREATOR : Parcelable.Creator<StockPicking> {
        override fun createFromParcel(parcel: Parcel): StockPicking {
            return StockPicking(parcel)
        }

        /**
         * The array holds only nulls, and the Parcelable framework fills it in.
         */
        override fun newArray(size: Int): Array<StockPicking?> {
            return arrayOfNulls(size)
        }

        // PICADO, Q1 and Q2 start at "0" and the line starts as not deliverable
        fun getFromJson(jsonObject: JSONObject): StockPicking{
            // getString throws JSONException when a key is missing or its value is null, so one
            // absent key fails the whole object.
            var stofcy = jsonObject.getString("STOFCY")
            var itmref = jsonObject.getString("ITMREF")
            var qtystu = jsonObject.getString("QTYSTU")
            var cumallqty = jsonObject.getString("CUMALLQTY")
            var disponivel = jsonObject.getString("DISPONIVEL")
            var stocou = jsonObject.getString("STOCOU")
            var lot = jsonObject.getString("LOT")
            var slo = jsonObject.getString("SLO")
            var sta = jsonObject.getString("STA")
            var loc = jsonObject.getString("LOC")
            var cunlokflg = jsonObject.getString("CUNLOKFLG")
            return StockPicking(stofcy,itmref, qtystu, cumallqty, disponivel, stocou, lot, slo, sta,loc,"0","0","0", cunlokflg, false)
        }
    }

    /**
     * Adding or reordering a field means changing this method and the Parcel constructor together,
     * or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STOFCY)
        parcel.writeString(ITMREF)
        parcel.writeString(QTYSTU)
        parcel.writeString(CUMALLQTY)
        parcel.writeString(DISPONIVEL)
        parcel.writeString(STOCOU)
        parcel.writeString(LOT)
        parcel.writeString(SLO)
        parcel.writeString(STA)
        parcel.writeString(LOC)
        parcel.writeString(PICADO)
        parcel.writeString(Q1)
        parcel.writeString(Q2)
        parcel.writeString(CUNLOKFLG)
        parcel.writeBoolean(entregavel)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
