/*
 * Describes one lot line received at reception, which Android can pass between components through
 * a Parcel and which can be exported as a Gson JSON object. Both the Parcel read and the Parcel
 * write use one fixed field order.
 */
package pt.zennenix.balbinofaustino.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject

/**
 * lote na rececao
 *
 * @property id                         id unico
 * @property stampLinha                 stamp da linha
 * @property documento                  documento origem
 * @property referencia                 referencia
 * @property lote                       lote
 * @property validade                   validade
 * @property unidade                    unidade
 * @property quantidade                 quantidade
 * @property qualidade                  qualidade
 */
data class LoteRececao(
   val id: Int,
   val stampLinha:String,
   val documento:String,
   val referencia:String,
   val lote:String,
   val validade: String,
   val unidade: String,
   val quantidade: Double,
   val qualidade: String
): Parcelable {

   /**
    * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
    * corrupts the values. The !! holds because every written string comes from a non-null
    * property.
    */
   constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readDouble(),
      parcel.readString()!!
   )

   /**
    * Keys match the property names. The quantity is stored as a JSON number, and the validity date
    * stays an unparsed string.
    */
   fun toJson():JsonObject{
      var json : JsonObject = JsonObject()
      json.addProperty("id", id)
      json.addProperty("stampLinha", stampLinha)
      json.addProperty("documento", documento)
      json.addProperty("referencia", referencia)
      json.addProperty("lote", lote)
      json.addProperty("validade", validade)
      json.addProperty("unidade", unidade)
      json.addProperty("quantidade", quantidade)
      json.addProperty("qualidade", qualidade)
      return json
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(stampLinha)
      parcel.writeString(documento)
      parcel.writeString(referencia)
      parcel.writeString(lote)
      parcel.writeString(validade)
      parcel.writeString(unidade)
      parcel.writeDouble(quantidade)
      parcel.writeString(qualidade)
   }

   /**
    * Zero means the contents hold no file descriptors.
    */
   override fun describeContents(): Int {
      return 0
   }

   /**
    * Android rebuilds instances from a Parcel through this CREATOR.
    */
   companion object CREATOR : Parcelable.Creator<LoteRececao> {
      override fun createFromParcel(parcel: Parcel): LoteRececao {
         return LoteRececao(parcel)
      }

      /**
       * Every slot starts null until the Parcel fills it.
       */
      override fun newArray(size: Int): Array<LoteRececao?> {
         return arrayOfNulls(size)
      }
   }
}
