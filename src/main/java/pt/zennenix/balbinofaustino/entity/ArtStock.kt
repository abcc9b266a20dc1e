/*
 * Holds one stock record as nineteen string fields and passes it between Android components
 * through the Parcel mechanism. Records are built from server JSON by getFromJson, written out by
 * writeToParcel, and rebuilt by CREATOR through the Parcel constructor. The constructor and
 * writeToParcel depend on one fixed field order, so adding, removing or reordering a field means
 * changing both together.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class ArtStock(
    val BUNDLE:String,
    val LEITURA:String,
    val LOTE:String,
    val SUB_LOTE:String,
    val ZCOM:String,
    val ZDES:String,
    val ZESP:String,
    var ZFCY:String,
    var ZFCYDES:String,
    var ZITM:String,
    var ZITMDES:String,
    var ZLAR:String,
    var ZLOC:String,
    var ZQTY:String,
    var ZQTYALOC:String,
    var ZQTYUN:String,
    var ZSTA:String,
    var ZSTU:String,
    var ZUOM:String
    ) : Parcelable {



    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; the !! makes a null
     * string throw a NullPointerException rather than produce a partly filled object.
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
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field, mutable ones included, so the receiver gets their values as they were at
     * this call; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BUNDLE)
        parcel.writeString(LEITURA)
        parcel.writeString(LOTE)
        parcel.writeString(SUB_LOTE)
        parcel.writeString(ZCOM)
        parcel.writeString(ZDES)
        parcel.writeString(ZESP)
        parcel.writeString(ZFCY)
        parcel.writeString(ZFCYDES)
        parcel.writeString(ZITM)
        parcel.writeString(ZITMDES)
        parcel.writeString(ZLAR)
        parcel.writeString(ZLOC)
        parcel.writeString(ZQTY)
        parcel.writeString(ZQTYALOC)
        parcel.writeString(ZQTYUN)
        parcel.writeString(ZSTA)
        parcel.writeString(ZSTU)
        parcel.writeString(ZUOM)
    }

    /**
     * Android looks this object up by the name CREATOR when unparceling; newArray returns an
     * all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ArtStock> {
        override fun createFromParcel(parcel: Parcel): ArtStock {
            return ArtStock(parcel)
        }

        override fun newArray(size: Int): Array<ArtStock?> {
            return arrayOfNulls(size)
        }

        // Builds a stock entry from a server JSON record; LEITURA is supplied by the caller.
        fun getFromJson(jsonObject: JSONObject, leitura:String):ArtStock{
            // JSONObject.getString throws JSONException when a key is missing, so one absent key
            // fails the whole record; several keys differ from field names, for example ZBPL fills
            // BUNDLE and ZQTYUOM fills ZUOM.
            return ArtStock(
                BUNDLE = jsonObject.getString("ZBPL"),
                LEITURA = leitura,
                LOTE = jsonObject.getString("ZLOT"),
                SUB_LOTE = jsonObject.getString("ZSLO"),
                ZCOM =  jsonObject.getString("ZCOM"),
                ZDES =  jsonObject.getString("ZDES"),
                ZESP =  jsonObject.getString("ZESP"),
                ZFCY =  jsonObject.getString("ZZFCY"),
                ZFCYDES =  jsonObject.getString("ZFCYDES"),
                ZITM =  jsonObject.getString("ZITM"),
                ZITMDES =  jsonObject.getString("ZITMDES"),
                ZLAR =  jsonObject.getString("ZLAR"),
                ZLOC =  jsonObject.getString("ZZLOC"),
                ZQTY =  jsonObject.getString("ZQTY"),
                ZQTYALOC =  jsonObject.getString("ZQTYALOC"),
                ZQTYUN =  jsonObject.getString("ZQTYUN"),
                ZSTA =  jsonObject.getString("ZSTA"),
                ZSTU =  jsonObject.getString("ZSTU"),
                ZUOM =  jsonObject.getString("ZQTYUOM")
            )
        }
    }
}
