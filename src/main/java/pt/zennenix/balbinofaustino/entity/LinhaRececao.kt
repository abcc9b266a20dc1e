/*
 * Holds one receção line as seventeen strings, built either from a JSON object plus a receção
 * identifier supplied by the caller, or from an Android Parcel. The Parcel constructor and
 * writeToParcel handle the fields in the same declaration order, so adding, removing or reordering
 * a property means changing both together. The CREATOR companion is what Android uses to rebuild
 * instances from a Parcel.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

data class LinhaRececao(
    val RECECAO: String,
    val VCRLINOUT: String,
    val ITMREFOUT: String,
    val LOTOUT: String,
    val SLOOUT: String,
    val STAOUT: String,
    val LOCOUT: String,
    val PALNUMOUT: String,
    val CTRNUMOUT: String,
    val STUOUT: String,
    val QTYSTUOUT: String,
    val ZITMDES1OUT: String,
    val ZITMDES2OUT: String,
    val ZITMDES3OUT: String,
    val ZMED1OUT: String,
    val ZMED2OUT: String,
    val ZMED3OUT: String
) : Parcelable {

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; the !! throws a
     * NullPointerException if any read yields null.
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
        parcel.readString()!!
    ) {
    }

    /**
     * Keep this order identical to the Parcel constructor, or fields will be restored into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(RECECAO)
        parcel.writeString(VCRLINOUT)
        parcel.writeString(ITMREFOUT)
        parcel.writeString(LOTOUT)
        parcel.writeString(SLOOUT)
        parcel.writeString(STAOUT)
        parcel.writeString(LOCOUT)
        parcel.writeString(PALNUMOUT)
        parcel.writeString(CTRNUMOUT)
        parcel.writeString(STUOUT)
        parcel.writeString(QTYSTUOUT)
        parcel.writeString(ZITMDES1OUT)
        parcel.writeString(ZITMDES2OUT)
        parcel.writeString(ZITMDES3OUT)
        parcel.writeString(ZMED1OUT)
        parcel.writeString(ZMED2OUT)
        parcel.writeString(ZMED3OUT)
    }

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR, since Android looks up a static field with that name to unparcel the
     * class.
     */
    companion object CREATOR : Parcelable.Creator<LinhaRececao> {
        override fun createFromParcel(parcel: Parcel): LinhaRececao {
            return LinhaRececao(parcel)
        }

        override fun newArray(size: Int): Array<LinhaRececao?> {
            return arrayOfNulls(size)
        }

        @Throws(JSONException::class)
        fun getFromJson(jsonObject: JSONObject, rececao:String): LinhaRececao {
            val vcrLinOut = jsonObject.getString("VCRLINOUT")
            val itmRefOut = jsonObject.getString("ITMREFOUT")
            val lotOut = jsonObject.getString("LOTOUT")
            val sloOut = jsonObject.getString("SLOOUT")
            val staOut = jsonObject.getString("STAOUT")
            val locOut = jsonObject.getString("LOCOUT")
            val palNumOut = jsonObject.getString("PALNUMOUT")
            val ctrNumOut = jsonObject.getString("CTRNUMOUT")
            val stuOut = jsonObject.getString("STUOUT")
            val qtyStuOut = jsonObject.getString("QTYSTUOUT")
            val zItmDes1Out = jsonObject.getString("ZITMDES1OUT")
            val zItmDes2Out = jsonObject.getString("ZITMDES2OUT")
            val zItmDes3Out = jsonObject.getString("ZITMDES3OUT")
            val zMed1Out = jsonObject.getString("ZMED1OUT")
            val zMed2Out = jsonObject.getString("ZMED2OUT")
            val zMed3Out = jsonObject.getString("ZMED3OUT")
            // Arguments follow the primary constructor's property order, with rececao first.
            return LinhaRececao(
                rececao,vcrLinOut,itmRefOut,lotOut,sloOut,staOut,locOut,palNumOut,ctrNumOut,stuOut,qtyStuOut,zItmDes1Out,zItmDes2Out,zItmDes3Out,zMed1Out,zMed2Out,zMed3Out)
        }
    }
}
