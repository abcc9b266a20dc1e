package pt.zennenix.balbinofaustino.service

import android.app.Application
import android.util.Log
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.AppDatabase
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.entity.ArtigoCart

// SOAP calls that fetch article and location stock lists and send transfers,
// together with the handling of their responses.
class RececaoModel(application: Application) {

    internal val artigoCartDAO: ArtigoCartDAO

    val stateObservable = BehaviorSubject.create<Int>()
    private val trfObs = BehaviorSubject.create<String>()
    var arrayListStocks: ArrayList<ArtigoCart> = ArrayList()

    init {
        val db = AppDatabase.getInstance(application)
        artigoCartDAO = db!!.artigoCartDAO()
    }


    fun fetchListaStockArtigo(artigo: String, armazem: String) {
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        val token = "Basic ${this.token}"
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                       <soapenv:Header/>
                                                                                                                       <soapenv:Body>
                                                                                                                          <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                             <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                             </callContext>
                                                                                                                             <publicName xsi:type="xsd:string">ZLISTSTK</publicName>
                                                                                                                             <inputXml xsi:type="xsd:string">
                                                                                                                                <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                 <PARAM>
                                                                                                                                   <FLD NAME="ZITMREF">${artigo}</FLD>
                                                                                                                                   <FLD NAME="ZSTOFCY">${armazem}</FLD>
                                                                                                                                 </PARAM>]]>
                                                                                                                             </inputXml>
                                                                                                                          </wss:run>
                                                                                                                       </soapenv:Body>
                                                                                                                    </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK ARTIGO", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")

            .addHeader("authorization", token)

            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        try {
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val body = response.body()
                    val mMessage = body!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val source = InputSource()
                            source.characterStream = StringReader(mMessage)
                            val doc = db.parse(source)
                            doc.documentElement.normalize()
                            val nodeList = doc.documentElement.childNodes
                            for (i in 0 until nodeList.length) {
                                val node = nodeList.item(i)
                                val tnlist = node.childNodes
                                for (a in 0 until tnlist.length) {
                                    val nodet = tnlist.item(a)
                                    val nodebl = nodet.childNodes

                                    for (b in 0 until nodebl.length) {
                                        val nodeb = nodebl.item(b)

                                        val result = nodeb.childNodes

                                        for (r in 0 until result.length) {
                                            val rnode = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonArray = JSONArray(jo.getJSONArray("GRP2").toString())

                                                for (j in 0 until jsonArray!!.length()) {
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonArtigo(
                                                            jsonArray!!.getJSONObject(
                                                                j
                                                            ), artigo
                                                        )
                                                    )
                                                    Log.d("ARTIGO_STOCK", jsonArray!!.getJSONObject(j).toString())
                                                }
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(CODE_SUCCESSFUL_LIST_STOCK_ARTIGO)
                                                    Log.d("SIZE STOCK", arrayListStocks.size.toString())
                                                    artigoCartDAO.insertArtigoCart(arrayListStocks)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(CODE_EMPTY_LIST_STOCK_ARTIGO)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        }

                    }

                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(CODE_ERROR)
        }
    }

    fun fetchListaStockLocal(local: String, armazem: String) {
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        val token = "Basic ${this.token}"
        val zpage = Ref.IntRef()
        zpage.element = 1
        val cont = Ref.BooleanRef()
        cont.element = true
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                               <soapenv:Header/>
                                                                                                                               <soapenv:Body>
                                                                                                                                  <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                                     <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                        <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                        <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                        <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                                     </callContext>
                                                                                                                                     <publicName xsi:type="xsd:string">ZITMLOC</publicName>
                                                                                                                                     <inputXml xsi:type="xsd:string">
                                                                                                                                     <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                         <PARAM>
                                                                                                                                           <FLD NAME="ZFCY">${armazem}</FLD>
                                                                                                                                           <FLD NAME="ZLOC">${local}</FLD>
                                                                                                                                           <FLD NAME="ZREG">1000</FLD>
                                                                                                                                           <FLD NAME="ZPAG">${zpage.element}</FLD>
                                                                                                                                         </PARAM>]]>
                                                                                                                                     </inputXml>
                                                                                                                                  </wss:run>
                                                                                                                               </soapenv:Body>
                                                                                                                            </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK LOC", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")

            .addHeader("authorization", token)

            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        try {
            okHttpclient.newCall(request).enqueue(StockLocalCallback(cont, this, local, zpage, armazem))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(CODE_ERROR)
        }
    }

    fun fetchListaStockLocalContinue(local: String, armazem: String, page: Int) {
        val token = "Basic ${this.token}"
        val zpage = Ref.IntRef()
        zpage.element = page
        val cont = Ref.BooleanRef()
        cont.element = true
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                               <soapenv:Header/>
                                                                                                                               <soapenv:Body>
                                                                                                                                  <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                                     <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                        <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                        <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                        <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                                     </callContext>
                                                                                                                                     <publicName xsi:type="xsd:string">ZITMLOC</publicName>
                                                                                                                                     <inputXml xsi:type="xsd:string">
                                                                                                                                     <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                         <PARAM>
                                                                                                                                           <FLD NAME="ZFCY">${armazem}</FLD>
                                                                                                                                           <FLD NAME="ZLOC">${local}</FLD>
                                                                                                                                           <FLD NAME="ZREG">1000</FLD>
                                                                                                                                           <FLD NAME="ZPAG">${zpage.element}</FLD>
                                                                                                                                         </PARAM>]]>
                                                                                                                                     </inputXml>
                                                                                                                                  </wss:run>
                                                                                                                               </soapenv:Body>
                                                                                                                            </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK LOC", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")

            .addHeader("authorization", token)

            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        try {
            okHttpclient.newCall(request).enqueue(StockLocalContinueCallback(cont, this, local, zpage, armazem))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(CODE_ERROR)
        }
    }

    fun sendTransferenciaEmLote(picRequest: List<String>) {
        sendTRF(picRequest, picRequest[0], 1, "")
    }

    fun sendTRF(lista: List<String>, picRequest: String, id: Int, message: String) {
        val token = "Basic ${this.token}"
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                           <soapenv:Header/>
                           <soapenv:Body>
                              <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                 <callContext xsi:type="wss:CAdxCallContext">
                                    <codeLang xsi:type="xsd:string">POR</codeLang>
                                    <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>
                                    <poolId xsi:type="xsd:string"></poolId>
                                    <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                 </callContext>
                                 <publicName xsi:type="xsd:string">ZWSCHGSTK</publicName>
                                 <inputXml xsi:type="xsd:string">
                                   ${picRequest}
                                 </inputXml>
                              </wss:run>
                           </soapenv:Body>
                        </soapenv:Envelope>
"""
        Log.d("CALL SEND TRF", call_api)
        val mesages = Ref.ObjectRef<String>()
        mesages.element = message
        val okHttpclient = OkHttpClient().newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")

            .addHeader("authorization", token)

            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        try {
            okHttpclient.newCall(request).enqueue(SendTrfCallback(mesages, this, lista, id))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(CODE_ERROR_TRANSFERENCIA)
            mesages.element = "ERRO AO REGISTAR: \n" + ex.message
            trfObs.onNext(mesages.element)
        }

    }

    fun sendTransferencia(picRequest: String) {
        val token = "Basic ${this.token}"
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                           <soapenv:Header/>
                           <soapenv:Body>
                              <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                 <callContext xsi:type="wss:CAdxCallContext">
                                    <codeLang xsi:type="xsd:string">POR</codeLang>
                                    <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>
                                    <poolId xsi:type="xsd:string"></poolId>
                                    <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                 </callContext>
                                 <publicName xsi:type="xsd:string">ZWSCHGSTK</publicName>
                                 <inputXml xsi:type="xsd:string">
                                   ${picRequest}
                                 </inputXml>
                              </wss:run>
                           </soapenv:Body>
                        </soapenv:Envelope>
"""
        Log.d("CALL SEND TRF", call_api)
        val mesages = Ref.ObjectRef<String>()
        mesages.element = ""
        val okHttpclient = OkHttpClient().newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")

            .addHeader("authorization", token)

            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        try {
            okHttpclient.newCall(request).enqueue(SendTransferenciaCallback(mesages, this))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(CODE_ERROR_TRANSFERENCIA)
            mesages.element = "ERRO AO REGISTAR: \n" + ex.message
            trfObs.onNext(mesages.element)
        }

    }

    companion object {

        val CODE_EMPTY_LOCAL = 0
        val CODE_SUCCESSFUL_LOCAL = 1
        val CODE_DELETE_LOCAL = 2

        val CODE_ERROR = 3
        val CODE_ERROR_LOCAL = 4

        val CODE_ACESSO_DENIED = 5
        val CODE_ACESSO_GRANTED = 6

        val CODE_SUCCESSFUL_ARMAZEM = 7
        val CODE_EMPTY_ARMAZEM = 8
        val CODE_ERROR_ARMAZEM = 9

        val CODE_SUCCESSFUL_ARTIGO = 10
        val CODE_DELETE_ARTIGO = 11
        val CODE_ERROR_ARTIGO = 12
        val CODE_EMPTY_ARTIGO = 13
        val CODE_SUCCESSFUL_LOCAL_ARTIGO = 14
        val CODE_EMPTY_LOCAL_ARTIGO = 15

        val CODE_SUCCESSFUL_LIST_STOCK_ARTIGO = 16
        val CODE_EMPTY_LIST_STOCK_ARTIGO = 17


        val CODE_SUCCESSFUL_TRANSFERENCIA = 18
        val CODE_ERROR_TRANSFERENCIA = 19

        val CODE_SUCCESSFUL_LISTA_STOCK = 20
        val CODE_EMPTY_LISTA_STOCK = 21
        val CODE_DELETE_LISTA_STOCK = 22
        val CODE_ERROR_LISTA_STOCK = 23
    }

}
