/*
 * ArtigoCart holds one item row as 21 strings plus an Int id, travels between Android components
 * as a Parcelable, and is built from JSON rows by the factory functions in its companion. The
 * factories differ only in the keys they read: getFromJson, getFromBundle and getFromJsonLocal
 * take facility and location from "ZZFCY" and "ZZLOC", while getFromJsonArtigo and getFromJsonLote
 * use "ZFCY" and "ZLOC", and getFromJsonLote also takes lot and sub-lot from its arguments. Every
 * factory copies leitura into LEITURA and sets LOCALIZACO_DESTINO to "", QUANTIDADE_DESTINO to "0"
 * and id to 0. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy cover all 22 constructor properties, including id and
 * the var fields, so changing a var changes the hash of an instance already stored in a hash-based
 * collection. Quantities are kept as strings, so any arithmetic on them needs a parse.
 */
data class ArtigoCart(
    val BUNDLE: String,
    val LEITURA: String,
    var LOCALIZACO_DESTINO: String,
    val LOTE: String,
    var QUANTIDADE_DESTINO: String,
    val SUB_LOTE: String,
    val ZCOM: String,
    val ZDES: String,
    val ZESP: String,
    var ZFCY: String,
    var ZFCYDES: String,
    var ZITM: String,
    var ZITMDES: String,
    var ZLAR: String,
    var ZLOC: String,
    var ZQTY: String,
    var ZQTYALOC: String,
    var ZQTYUN: String,
    var ZSTA: String,
    var ZSTU: String,
    var ZUOM: String,
    var id : Int
): Parcelable {
    /**
     * Reads 21 strings and then one Int, matching writeToParcel slot by slot. A shifted order
     * would not fail here; values would silently land in the wrong fields. The !! throws if a
     * string slot holds null, which writeToParcel itself never writes because every field is a
     * non-null String.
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
        parcel.readString()!!,
        parcel.readInt()
        )

    /**
     * Any field added to the class must be written here and read in the parcel constructor at the
     * same position. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(BUNDLE)
        parcel.writeString(LEITURA)
        parcel.writeString(LOCALIZACO_DESTINO)
        parcel.writeString(LOTE)
        parcel.writeString(QUANTIDADE_DESTINO)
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
        parcel.writeInt(id)
    }

    /**
     * Returns 0 because the parcel carries only strings and an Int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the data-class toString with a six-field summary, so the other fields do not appear
     * in logs or list text. For example, ZITM "A1", LOTE "L1", SUB_LOTE "S1", an empty BUNDLE,
     * ZLOC "X" and ZSTA "1" give "Item - A1 | Lote - L1 | Slote - S1 | Bundle -  | Loc - X |
     * Status - 1".
     */
    override fun toString(): String {
        return "Item - " + ZITM + " | " +
                "Lote - "+LOTE + " | " +
                "Slote - "+SUB_LOTE + " | " +
                "Bundle - "+BUNDLE + " | " +
                "Loc - "+ZLOC + " | " +
                "Status - "+ZSTA
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
     * up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<ArtigoCart> {
        override fun createFromParcel(parcel: Parcel): ArtigoCart {
            return ArtigoCart(parcel)
        }

        /**
         * The array comes back filled with nulls, and the framework fills in the elements.
         */
        override fun newArray(size: Int): Array<ArtigoCart?> {
            return arrayOfNulls(size)
        }


        /**
         * Every getString except the one for "ZBPL" throws JSONException when its key is absent,
         * so a row missing any other key produces no object at all. getString also coerces
         * non-string values, so a numeric ZQTY of 5 arrives as "5".
         */
        fun getFromJson(jsonObject: JSONObject, leitura: String): ArtigoCart{
            // "ZBPL" is the only optional key, and a row without it gets an empty BUNDLE.
            val BUNDLE = if (jsonObject.has("ZBPL")) jsonObject.getString("ZBPL") else ""
            val LOTE = jsonObject.getString("ZLOT")
            val SUB_LOTE  = jsonObject.getString("ZSLO")
            val ZCOM =  jsonObject.getString("ZCOM")
            val ZDES =  jsonObject.getString("ZDES")
            val ZESP =  jsonObject.getString("ZESP")
            // Facility comes from "ZZFCY" here, not "ZFCY", so this factory only fits rows that
            // use the doubled-Z spelling.
            val ZFCY =  jsonObject.getString("ZZFCY")
            val ZFCYDES =  jsonObject.getString("ZFCYDES")
            val ZITM =  jsonObject.getString("ZITM")
            val ZITMDES =  jsonObject.getString("ZITMDES")
            val ZLAR =  jsonObject.getString("ZLAR")
            // Location is likewise read from "ZZLOC".
            val ZLOC =  jsonObject.getString("ZZLOC")
            val ZQTY =  jsonObject.getString("ZQTY")
            val ZQTYALOC =  jsonObject.getString("ZQTYALOC")
            val ZQTYUN =  jsonObject.getString("ZQTYUN")
            val ZSTA =  jsonObject.getString("ZSTA")
            val ZSTU =  jsonObject.getString("ZSTU")
            // The ZUOM field is filled from the "ZQTYUOM" key, not a "ZUOM" key.
            val ZUOM =  jsonObject.getString("ZQTYUOM")

            // Arguments are positional in constructor order. leitura goes into LEITURA, the empty
            // string into LOCALIZACO_DESTINO, "0" into QUANTIDADE_DESTINO and 0 into id.
            return ArtigoCart(
                BUNDLE,
                leitura,
                "",
                LOTE,
                "0",
                SUB_LOTE,
                ZCOM,
                ZDES,
                ZESP,
                ZFCY,
                ZFCYDES,
                ZITM,
                ZITMDES,
                ZLAR,
                ZLOC,
                ZQTY,
                ZQTYALOC,
                ZQTYUN,
                ZSTA,
                ZSTU,
                ZUOM,
                0
            )
        }

        /**
         * Same as getFromJson except that facility and location come from "ZFCY" and "ZLOC".
         * Passing it a row with only "ZZFCY" or "ZZLOC" throws JSONException.
         */
        fun getFromJsonArtigo(jsonObject: JSONObject, leitura: String): ArtigoCart{
            val BUNDLE = if (jsonObject.has("ZBPL")) jsonObject.getString("ZBPL") else ""
            val LOTE = jsonObject.getString("ZLOT")
            val SUB_LOTE  = jsonObject.getString("ZSLO")
            val ZCOM =  jsonObject.getString("ZCOM")
            val ZDES =  jsonObject.getString("ZDES")
            val ZESP =  jsonObject.getString("ZESP")
            // Single-Z facility key, unlike getFromJson.
            val ZFCY =  jsonObject.getString("ZFCY")
            val ZFCYDES =  jsonObject.getString("ZFCYDES")
            val ZITM =  jsonObject.getString("ZITM")
            val ZITMDES =  jsonObject.getString("ZITMDES")
            val ZLAR =  jsonObject.getString("ZLAR")
            // Single-Z location key, unlike getFromJson.
            val ZLOC =  jsonObject.getString("ZLOC")
            val ZQTY =  jsonObject.getString("ZQTY")
            val ZQTYALOC =  jsonObject.getString("ZQTYALOC")
            val ZQTYUN =  jsonObject.getString("ZQTYUN")
            val ZSTA =  jsonObject.getString("ZSTA")
            val ZSTU =  jsonObject.getString("ZSTU")
            val ZUOM =  jsonObject.getString("ZQTYUOM")

            return ArtigoCart(
                BUNDLE,
                leitura,
                "",
                LOTE,
                "0",
                SUB_LOTE,
                ZCOM,
                ZDES,
                ZESP,
                ZFCY,
                ZFCYDES,
                ZITM,
                ZITMDES,
                ZLAR,
                ZLOC,
                ZQTY,
                ZQTYALOC,
                ZQTYUN,
                ZSTA,
                ZSTU,
                ZUOM,
                0
            )
        }

        /**
         * Reads the same keys and fills the same defaults as getFromJson, so the two give equal
         * objects for the same row and leitura.
         */
        fun getFromBundle(jsonObject: JSONObject, leitura: String): ArtigoCart{
            val BUNDLE = if (jsonObject.has("ZBPL")) jsonObject.getString("ZBPL") else ""
            val LOTE = jsonObject.getString("ZLOT")
            val SUB_LOTE  = jsonObject.getString("ZSLO")
            val ZCOM =  jsonObject.getString("ZCOM")
            val ZDES =  jsonObject.getString("ZDES")
            val ZESP =  jsonObject.getString("ZESP")
            // Doubled-Z facility key, as in getFromJson.
            val ZFCY =  jsonObject.getString("ZZFCY")
            val ZFCYDES =  jsonObject.getString("ZFCYDES")
            val ZITM =  jsonObject.getString("ZITM")
            val ZITMDES =  jsonObject.getString("ZITMDES")
            val ZLAR =  jsonObject.getString("ZLAR")
            val ZLOC =  jsonObject.getString("ZZLOC")
            val ZQTY =  jsonObject.getString("ZQTY")
            val ZQTYALOC =  jsonObject.getString("ZQTYALOC")
            val ZQTYUN =  jsonObject.getString("ZQTYUN")
            val ZSTA =  jsonObject.getString("ZSTA")
            val ZSTU =  jsonObject.getString("ZSTU")
            val ZUOM =  jsonObject.getString("ZQTYUOM")

            return ArtigoCart(
                BUNDLE,
                leitura,
                "",
                LOTE,
                "0",
                SUB_LOTE,
                ZCOM,
                ZDES,
                ZESP,
                ZFCY,
                ZFCYDES,
                ZITM,
                ZITMDES,
                ZLAR,
                ZLOC,
                ZQTY,
                ZQTYALOC,
                ZQTYUN,
                ZSTA,
                ZSTU,
                ZUOM,
                0
            )
        }

        /**
         * Also matches getFromJson key for key, including "ZZFCY" and "ZZLOC".
         */
        fun getFromJsonLocal(jsonObject: JSONObject, leitura: String): ArtigoCart{
            val BUNDLE = if (jsonObject.has("ZBPL")) jsonObject.getString("ZBPL") else ""
            val LOTE = jsonObject.getString("ZLOT")
            val SUB_LOTE  = jsonObject.getString("ZSLO")
            val ZCOM =  jsonObject.getString("ZCOM")
            val ZDES =  jsonObject.getString("ZDES")
            val ZESP =  jsonObject.getString("ZESP")
            val ZFCY =  jsonObject.getString("ZZFCY")
            val ZFCYDES =  jsonObject.getString("ZFCYDES")
            val ZITM =  jsonObject.getString("ZITM")
            val ZITMDES =  jsonObject.getString("ZITMDES")
            val ZLAR =  jsonObject.getString("ZLAR")
            // Doubled-Z location key, so rows in the single-Z spelling need getFromJsonArtigo
            // instead.
            val ZLOC =  jsonObject.getString("ZZLOC")
            val ZQTY =  jsonObject.getString("ZQTY")
            val ZQTYALOC =  jsonObject.getString("ZQTYALOC")
            val ZQTYUN =  jsonObject.getString("ZQTYUN")
            val ZSTA =  jsonObject.getString("ZSTA")
            val ZSTU =  jsonObject.getString("ZSTU")
            val ZUOM =  jsonObject.getString("ZQTYUOM")

            return ArtigoCart(
                BUNDLE,
                leitura,
                "",
                LOTE,
                "0",
                SUB_LOTE,
                ZCOM,
                ZDES,
                ZESP,
                ZFCY,
                ZFCYDES,
                ZITM,
                ZITMDES,
                ZLAR,
                ZLOC,
                ZQTY,
                ZQTYALOC,
                ZQTYUN,
                ZSTA,
                ZSTU,
                ZUOM,
                0
            )
        }

        /**
         * LOTE and SUB_LOTE come from the lote and slote arguments (a lookup for a lot alone passes
         * the row's own "ZSLO"), so "ZLOT" and "ZSLO" are not read from jsonObject here. The other
         * keys follow the getFromJsonArtigo spelling.
         */
        fun getFromJsonLote(jsonObject: JSONObject, leitura: String, lote: String, slote: String): ArtigoCart{
            // BUNDLE stays optional here too. Every other key read below is required, and a
            // missing one throws JSONException.
            val BUNDLE = if (jsonObject.has("ZBPL")) jsonObject.getString("ZBPL") else ""

            val ZCOM =  jsonObject.getString("ZCOM")
            val ZDES =  jsonObject.getString("ZDES")
            val ZESP =  jsonObject.getString("ZESP")
            // Facility and location use the single-Z keys, as in getFromJsonArtigo.
            val ZFCY =  jsonObject.getString("ZFCY")
            val ZFCYDES =  jsonObject.getString("ZFCYDES")
            val ZITM =  jsonObject.getString("ZITM")
            val ZITMDES =  jsonObject.getString("ZITMDES")
            val ZLAR =  jsonObject.getString("ZLAR")
            val ZLOC =  jsonObject.getString("ZLOC")
            val ZQTY =  jsonObject.getString("ZQTY")
            val ZQTYALOC =  jsonObject.getString("ZQTYALOC")
            val ZQTYUN =  jsonObject.getString("ZQTYUN")
            val ZSTA =  jsonObject.getString("ZSTA")
            val ZSTU =  jsonObject.getString("ZSTU")
            val ZUOM =  jsonObject.getString("ZQTYUOM")

            // lote and slote fill the fourth and sixth slots, LOTE and SUB_LOTE, so swapping the
            // two arguments swaps those fields without any error.
            return ArtigoCart(
                BUNDLE,
                leitura,
                "",
                lote,
                "0",
                slote,
                ZCOM,
                ZDES,
                ZESP,
                ZFCY,
                ZFCYDES,
                ZITM,
                ZITMDES,
                ZLAR,
                ZLOC,
                ZQTY,
                ZQTYALOC,
                ZQTYUN,
                ZSTA,
                ZSTU,
                ZUOM,
                0
            )
        }
    }
}
