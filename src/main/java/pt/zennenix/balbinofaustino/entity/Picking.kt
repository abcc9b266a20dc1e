/*
 * Picking holds one picking line as twenty text fields plus two flags, and Android can pass it
 * between components as a Parcelable. An instance comes either from a JSONObject through
 * getFromJson or from a Parcel through the secondary constructor. writeToParcel and that
 * constructor must handle the fields in the same order. Fields declared var can be changed after
 * creation, for example the picked quantity and the two flags.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

data class Picking(
    val STOFCY: String,
    val PRHNUM: String,
    val PRELIN: String,
    val DLVFLG: String,
    val ORINUM: String,
    val ORILIN: String,
    val ITMREF: String,
    val QTYSTU: String,
    val FLGVT: String,
    val PRLNUM: String,
    val SDHNUM: String,
    val SHIDAT: String,
    val UNIDADE: String,
    var QTD_PICADA: String,
    var ITMDES1: String,
    var ITMDES2: String,
    var ITMDES3: String,
    var ZPDAPCK: String,
    var ROTCOD: String,
    var ROTNAM: String,
    var checked: Boolean,
    var entregavel: Boolean
): Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so a mismatch would shift every
     * later field. The !! throws NullPointerException if a null string was written.
     * Parcel.readBoolean and writeBoolean exist only from API level 29.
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readBoolean(),
        parcel.readBoolean()
    )

    /**
     * Writes the twenty strings and then the two flags. Adding or moving a field means changing
     * this method, the Parcel constructor and getFromJson together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STOFCY)
        parcel.writeString(PRHNUM)
        parcel.writeString(PRELIN)
        parcel.writeString(DLVFLG)
        parcel.writeString(ORINUM)
        parcel.writeString(ORILIN)
        parcel.writeString(ITMREF)
        parcel.writeString(QTYSTU)
        parcel.writeString(FLGVT)
        parcel.writeString(PRLNUM)
        parcel.writeString(SDHNUM)
        parcel.writeString(SHIDAT)
        parcel.writeString(UNIDADE)
        parcel.writeString(QTD_PICADA)
        parcel.writeString(ITMDES1)
        parcel.writeString(ITMDES2)
        parcel.writeString(ITMDES3)
        parcel.writeString(ZPDAPCK)
        parcel.writeString(ROTCOD)
        parcel.writeString(ROTNAM)
        parcel.writeBoolean(checked)
        parcel.writeBoolean(entregavel)
    }

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when rebuilding a Picking from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Picking> {
        override fun createFromParcel(parcel: Parcel): Picking {
            return Picking(parcel)
        }

        /**
         * Every slot starts as null until the framework fills it.
         */
        override fun newArray(size: Int): Array<Picking?> {
            return arrayOfNulls(size)
        }

        /**
         * JSONObject.getString throws JSONException when a key is missing, so one absent field
         * fails the whole object. Non-string values are turned into text, so a JSON number 12
         * becomes "12".
         */
        @Throws(JSONException::class)
        fun getFromJson(jsonObject: JSONObject): Picking{

            val STOFCY: String = jsonObject.getString("STOFCY")
            val PRHNUM: String = jsonObject.getString("PRHNUM")
            val PRELIN: String = jsonObject.getString("PRELIN")
            val DLVFLG: String = jsonObject.getString("DLVFLG")
            val ORINUM: String = jsonObject.getString("ORINUM")
            val ORILIN: String = jsonObject.getString("ORILIN")
            val ITMREF: String = jsonObject.getString("ITMREF")
            val QTYSTU: String = jsonObject.getString("QTYSTU")
            val FLGVT: String = jsonObject.getString("FLGVT")
            val PRLNUM: String = jsonObject.getString("PRLNUM")
            val SDHNUM: String = jsonObject.getString("SDHNUM")
            val SHIDAT: String = jsonObject.getString("SHIDAT")
            // Only these eighteen keys are read, so any UNIDADE or quantity sent in the JSON is
            // ignored.
            val ITMDES1: String = jsonObject.getString("ITMDES1")
            val ITMDES2: String = jsonObject.getString("ITMDES2")
            val ITMDES3: String = jsonObject.getString("ITMDES3")
            val ZPDAPCK: String = jsonObject.getString("ZPDAPCK")
            val ROTCOD: String = jsonObject.getString("ROTCOD")
            val ROTNAM: String = jsonObject.getString("ROTNAM")

            // Unit defaults to "UNI" and picked quantity starts at "0"
            return Picking(
                STOFCY, PRHNUM, PRELIN, DLVFLG, ORINUM, ORILIN,
                ITMREF, QTYSTU, FLGVT, PRLNUM, SDHNUM, SHIDAT,
                "UNI", "0", ITMDES1, ITMDES2, ITMDES3, ZPDAPCK,
                ROTCOD, ROTNAM, false, false
            )
        }
    }
}
