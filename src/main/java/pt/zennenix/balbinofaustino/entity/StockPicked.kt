/*
 * Holds one stock record as twelve string fields and a delivery flag, and makes it Parcelable so
 * Android can pass it through a Parcel. The secondary constructor and writeToParcel must handle
 * the fields in the same order.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable

data class StockPicked(val STOFCY: String, val ITMREF: String,
                       var PICADO: String, var QTD1: String,
                       var QTD2: String, val STOCOU: String,
                       var LOT: String, var SLO: String, var STA: String,
                       var LOC: String, var DOCUMENTO: String,
                       var LINHA:String, var entregavel:Boolean) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them, so a change on one side
     * shifts values into the wrong fields. A null string read here throws at the !! check, and
     * readBoolean needs API level 29 or higher.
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
            parcel.readBoolean()){
    }

    /**
     * The write order is the format the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STOFCY)
        parcel.writeString(ITMREF)
        parcel.writeString(PICADO)
        parcel.writeString(QTD1)
        parcel.writeString(QTD2)
        parcel.writeString(STOCOU)
        parcel.writeString(LOT)
        parcel.writeString(SLO)
        parcel.writeString(STA)
        parcel.writeString(LOC)
        parcel.writeString(DOCUMENTO)
        parcel.writeString(LINHA)
        parcel.writeBoolean(entregavel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable.Creator through the static CREATOR field that the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<StockPicked> {
        override fun createFromParcel(parcel: Parcel): StockPicked {
            return StockPicked(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<StockPicked?> {
            return arrayOfNulls(size)
        }
    }
}
