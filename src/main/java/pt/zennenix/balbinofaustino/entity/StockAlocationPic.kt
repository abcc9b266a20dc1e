package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

//Stock de cada encomenda, ou reserva de material
data class StockAlocationPic(
    val STOFCY: String,   //depósito
    val PRHNUM: String,  // numero da encomenda
    val PRELIN: String,  //numero da linha de encomenda
    val DLVFLG: String,  //flag de entrega
    val ORINUM: String, // numero do documento de venda
    val ORILIN: String, // linha do documento de venda
    val ITMREF: String,   // artigo
    val QTYSTUP: String, //qtd a dar na encomenda em falta a P na embalagem da unidade de venda
    val QTYSTUA: String, //qtd prometida ainda por dar na venda. Inclui quantidades já dadas na PL e na BVO
    val QTYSTUS: String,   //qtd prometida ainda por dar na venda. NÃO AFETADO PELA PL
    val CUMALLQTY: String,  //qtd disponivel na linha (acomulado)
    val DISPONIVEL: String, //qtd disponivel total
    val STOCOU: String, //stock disponivel na localização
    var LOT: String,  //lote
    var SLO: String,  //qualidade do lote
    var STA: String,  //categoria do stock
    var LOC: String,  //localização no armazém
    var FLGVT: String, // flag da image ..
    var PRLNUM: String, // picking list number for displays
    var SHIDAT: String,   // SHIDAT show to selected PDR
    var PICADO: String,  //qtd picada deste integrante do set
    var Q1: String,    //qtd do item na PL activa (0 se picking list vazia)
    var Q2: String, //qtd do item em TODAS as picking list com estado < 2
    var entregavel: Boolean,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on one side only shifts every later value. The !! throws if a null string comes
     * back, which cannot happen while writeToParcel writes only non-null properties.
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readBoolean()
    ) {
    }

    /**
     * Parcel.writeBoolean and readBoolean exist only from API level 29, so this class needs that
     * minimum on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STOFCY)
        parcel.writeString(PRHNUM)
        parcel.writeString(PRELIN)
        parcel.writeString(DLVFLG)
        parcel.writeString(ORINUM)
        parcel.writeString(ORILIN)
        parcel.writeString(ITMREF)
        parcel.writeString(QTYSTUP)
        parcel.writeString(QTYSTUA)
        parcel.writeString(QTYSTUS)
        parcel.writeString(CUMALLQTY)
        parcel.writeString(DISPONIVEL)
        parcel.writeString(STOCOU)
        parcel.writeString(LOT)
        parcel.writeString(SLO)
        parcel.writeString(STA)
        parcel.writeString(LOC)
        parcel.writeString(FLGVT)
        parcel.writeString(PRLNUM)
        parcel.writeString(SHIDAT)
        parcel.writeString(PICADO)
        parcel.writeString(Q1)
        parcel.writeString(Q2)
        parcel.writeBoolean(entregavel)
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so that Android finds it as the static CREATOR field
     * when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<StockAlocationPic> {
        override fun createFromParcel(parcel: Parcel): StockAlocationPic {
            return StockAlocationPic(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<StockAlocationPic?> {
            return arrayOfNulls(size)
        }

        //Interpreta a info JSON vinda da consulta
        fun getFromJson(jsonObject: JSONObject): StockAlocationPic {
            // getString throws JSONException if a key is absent, so every one of these keys must
            // be in the query result. Numeric values come back as text, for example 5 becomes "5".
            val STOFCY = jsonObject.getString("STOFCY")
            val PRHNUM = jsonObject.getString("PRHNUM")
            val PRELIN = jsonObject.getString("PRELIN")
            val DLVFLG = jsonObject.getString("DLVFLG")
            val ORINUM = jsonObject.getString("ORINUM")
            val ORILIN = jsonObject.getString("ORILIN")
            val ITMREF = jsonObject.getString("ITMREF")
            val QTYSTUP = jsonObject.getString("QTYSTUP")
            val QTYSTUA = jsonObject.getString("QTYSTUA")
            val QTYSTUS = jsonObject.getString("QTYSTUS")
            val CUMALLQTY = jsonObject.getString("CUMALLQTY")
            val DISPONIVEL = jsonObject.getString("DISPONIVEL")
            val STOCOU = jsonObject.getString("STOCOU")
            val LOT = jsonObject.getString("LOT")
            val SLO = jsonObject.getString("SLO")
            val STA = jsonObject.getString("STA")
            val LOC = jsonObject.getString("LOC")
            val FLGVT = jsonObject.getString("FLGVT")
            val PRLNUM = jsonObject.getString("PRLNUM")
            val SHIDAT = jsonObject.getString("SHIDAT")
            // These values do not come from the query. Picked quantity and picking-list quantities
            // start at "0", and the line starts as not deliverable, until later code sets them.
            val PICADO="0"
            val Q1 = "0"
            val Q2 = "0"
            val entregavel = false
            return StockAlocationPic(STOFCY,PRHNUM,PRELIN,DLVFLG,ORINUM,ORILIN,ITMREF,QTYSTUP,QTYSTUA,QTYSTUS,CUMALLQTY,DISPONIVEL,STOCOU,LOT,SLO,STA,LOC,FLGVT,PRLNUM,SHIDAT, PICADO, Q1, Q2,entregavel)
        }
    }
}
