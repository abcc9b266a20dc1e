/*
 * Holds one supplier order line for goods receiving, built from an order header and a line JSON
 * object by getFromJson, passed between Android components as a Parcelable and sent out as a Gson
 * JsonObject by toJson. The parcel constructor and writeToParcel must handle the same 24 fields in
 * the same order. qttusada and saldada are the only mutable fields, so the received amount and
 * that flag can change after construction while the rest stays fixed.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * Defines a supplier order line
 */
data class LinhaEncomendaFornecedor(
    // Order number
    val documento: String,

    // Order series
    val serie: String,

    // Order number (ndoc)
    val ndoc: String,

    // Item reference
    val ref: String,

    // Item code
    val codigo: String,

    // Description
    val design: String,

    // Unit
    val unidade: String,

    // Quantity still to receive, in stock unit
    val qtt: Double,

    // Does the item use batch lot logic?
    val usalote: Int,

    // Is the item inactive? 1 Yes 0 No
    val inactivo: Int,

    // Amount received
    var qttusada: Double = 0.0,

    // Supplier name
    val nomeFornecedor: String,

    // Warehouse
    val armazem: String,

    val armazemDoc: String,

    // Order line key
    val stampLinha: String,

    //Supplier
    val fornecedor: String,

    //Flag: saldada
    var saldada: Int,

    // Additional descriptions
    val desc1: String,

    val desc2: String,

    val desc3: String,

    // Dimensions: length, width, thickness
    val comp: Double,

    val larg: Double,

    val esp: Double,

    // EAN code
    val eanCode: String
) : Parcelable {

    /**
     * Builds a Gson object with twelve properties: document identifiers, item data, quantities and
     * flags. Supplier, warehouse, descriptions, dimensions and EAN code are not included, and the
     * line key is written under the lower-case name "stamplinha".
     */
    fun toJson(): JsonObject {
        val jsonObject = JsonObject()

        jsonObject.addProperty("documento", documento)
        jsonObject.addProperty("serie", serie)
        jsonObject.addProperty("ndoc", ndoc)
        jsonObject.addProperty("ref", ref)
        jsonObject.addProperty("stamplinha", stampLinha)
        jsonObject.addProperty("codigo", codigo)
        jsonObject.addProperty("design", design)
        jsonObject.addProperty("unidade", unidade)
        jsonObject.addProperty("qtt", qtt)
        jsonObject.addProperty("usalote", usalote)
        jsonObject.addProperty("inactivo", inactivo)
        // qttusada is read at call time, so calling toJson after the received amount is updated
        // sends the current value.
        jsonObject.addProperty("qttusada", qttusada)

        return jsonObject
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, so a change to one order must be
     * mirrored in the other or fields shift and types mismatch. Each !! throws a
     * NullPointerException if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    /**
     * Writes every constructor field, including qttusada and saldada, so the receiving side gets
     * their current values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documento)
        parcel.writeString(serie)
        parcel.writeString(ndoc)
        parcel.writeString(ref)
        parcel.writeString(codigo)
        parcel.writeString(design)
        parcel.writeString(unidade)
        parcel.writeDouble(qtt)
        parcel.writeInt(usalote)
        parcel.writeInt(inactivo)
        parcel.writeDouble(qttusada)
        parcel.writeString(nomeFornecedor)
        parcel.writeString(armazem)
        parcel.writeString(armazemDoc)
        parcel.writeString(stampLinha)
        parcel.writeString(fornecedor)
        parcel.writeInt(saldada)
        parcel.writeString(desc1)
        parcel.writeString(desc2)
        parcel.writeString(desc3)
        parcel.writeDouble(comp)
        parcel.writeDouble(larg)
        parcel.writeDouble(esp)
        parcel.writeString(eanCode)
    }

    /**
     * Zero states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Android framework find this object as the Parcelable factory, and
     * it also hosts the JSON factory.
     */
    companion object CREATOR : Parcelable.Creator<LinhaEncomendaFornecedor> {
        override fun createFromParcel(parcel: Parcel): LinhaEncomendaFornecedor {
            return LinhaEncomendaFornecedor(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LinhaEncomendaFornecedor?> {
            return arrayOfNulls(size)
        }

        /**
         * Takes document and supplier data from the order header (jsonObjectCab) and item data
         * from one order line (jsonObject). The org.json getString and getDouble calls throw
         * JSONException when a key is missing or a value cannot be converted, so one absent field
         * fails the whole line.
         */
        @Throws(JSONException::class)
        fun getFromJson(
            jsonObjectCab: JSONObject,
            jsonObject: JSONObject
        ): LinhaEncomendaFornecedor {
            val documento = jsonObjectCab.getString("POHNUM")
            val serie = jsonObjectCab.getString("POHNUM")
            val ndoc = jsonObjectCab.getString("POHNUM")
            val ref = jsonObject.getString("ITMREF")
            val design = jsonObject.getString("ITMDES")
            val unidade = jsonObject.getString("STU")
            // The remaining quantity is the ordered amount minus the amount already received, in
            // stock units. For example, QTYSTU 10 and RCPQTYSTU 4 give qtt 6. No lower bound is
            // applied, so receiving more than was ordered yields a negative value.
            val qtt = jsonObject.getDouble("QTYSTU") - jsonObject.getDouble("RCPQTYSTU")
            val nomeFornecedor = jsonObjectCab.getString("BPRNAM")
            val armazem = jsonObject.getString("PRHFCY")
            val armazemDoc = jsonObject.getString("PRHFCY")
            val stamplinha = jsonObject.getString("POPLIN")
            val fornecedor = jsonObjectCab.getString("BPSNUM")
            val desc1 = jsonObject.getString("ITMDES1")
            val desc2 = jsonObject.getString("ZITMDES2")
            val desc3 = jsonObject.getString("ZITMDES3")
            val comp = jsonObject.getDouble("ZMED1")
            val larg = jsonObject.getDouble("ZMED2")
            val esp = jsonObject.getDouble("ZMED3")
            val eanCode = jsonObject.getString("ZEANCOD")

            // Fields absent from the JSON get fixed values: codigo is empty, usalote is 1,
            // inactivo is 0, qttusada is 0.0 and saldada is 0. Each line therefore starts
            // unreceived and marked as using batch lots.
            return LinhaEncomendaFornecedor(
                documento,
                serie,
                ndoc,
                ref,
                "", // codigo
                design,
                unidade,
                qtt,
                1,
                0,
                0.0,
                nomeFornecedor,
                armazem,
                armazemDoc,
                stamplinha,
                fornecedor,
                0,
                desc1,
                desc2,
                desc3,
                comp,
                larg,
                esp,
                eanCode
            )
        }
    }
}
