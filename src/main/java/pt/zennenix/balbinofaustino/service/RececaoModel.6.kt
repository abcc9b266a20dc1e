package pt.zennenix.balbinofaustino.service

import android.util.Log
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.entity.ArtigoCart

class RececaoModel {
    private val stateObservable: BehaviorSubject<Int>
    private var arrayListStocks: ArrayList<ArtigoCart>
    private val artigoCartDAO: ArtigoCartDAO

    // Escapes the characters that would break the XML sent inside the CDATA section
    private fun escapeXml(value: String): String =
        value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    fun fetchListaStockBundle(bundle: String) {

        artigoCartDAO.deleteArtigoCart()

        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                   <soapenv:Header/>\n" +
                    "                   <soapenv:Body>\n" +
                    "                      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                            <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                    "                            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                         </callContext>\n" +
                    "                         <publicName xsi:type=\"xsd:string\">ZLOCBUN</publicName>\n" +
                    "                         <inputXml xsi:type=\"xsd:string\">\n" +
                    "                            <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                             <PARAM>\n" +
                    "                               <FLD NAME=\"ZBUN\">" + escapeXml(bundle) + "</FLD>\n" +
                    "                             </PARAM>]]>\n" +
                    "                         </inputXml>\n" +
                    "                      </wss:run>\n" +
                    "                   </soapenv:Body>\n" +
                    "                </soapenv:Envelope>\n"


        Log.d("CALL LIST LISTA STOCK BUNDLE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    getArrayListStocks().add(
                                                        ArtigoCart.getFromBundle(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            bundle
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                if (getArrayListStocks().size > 0) {
                                                    getStateObservable().onNext(16)

                                                    Log.d("SIZE STOCK", getArrayListStocks().size.toString())

                                                    artigoCartDAO.insertArtigoCart(getArrayListStocks())

                                                    getArtigoStock().onNext(getArrayListStocks())
                                                } else {
                                                    getStateObservable().onNext(17)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }
    }

    fun fetchListaStockBundleIn(bundle: String) {

        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                   <soapenv:Header/>\n" +
                    "                   <soapenv:Body>\n" +
                    "                      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                            <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                    "                            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                         </callContext>\n" +
                    "                         <publicName xsi:type=\"xsd:string\">ZLOCBUN</publicName>\n" +
                    "                         <inputXml xsi:type=\"xsd:string\">\n" +
                    "                            <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                             <PARAM>\n" +
                    "                               <FLD NAME=\"ZBUN\">" + escapeXml(bundle) + "</FLD>\n" +
                    "                             </PARAM>]]>\n" +
                    "                         </inputXml>\n" +
                    "                      </wss:run>\n" +
                    "                   </soapenv:Body>\n" +
                    "                </soapenv:Envelope>\n"


        Log.d("CALL LIST LISTA STOCK BUNDLE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    getArrayListStocks().add(
                                                        ArtigoCart.getFromBundle(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            bundle
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                if (getArrayListStocks().size > 0) {
                                                    getStateObservable().onNext(16)
                                                    getArtigoStock().onNext(getArrayListStocks())
                                                } else {
                                                    getStateObservable().onNext(17)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }
    }

    fun fetchListaStockLote(lote: String) {

        artigoCartDAO.deleteArtigoCart()

        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                                                                                                                       <soapenv:Header/>\n" +
                    "                                                                                                                       <soapenv:Body>\n" +
                    "                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                                                                                                                             </callContext>\n" +
                    "                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLOCLOT</publicName>\n" +
                    "                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n" +
                    "                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                                                                                                                                 <PARAM>\n" +
                    "                                                                                                                                   <FLD NAME=\"ZLOT\">" + escapeXml(lote) + "</FLD>\n" +
                    "                                                                                                                                 </PARAM>]]>\n" +
                    "                                                                                                                             </inputXml>\n" +
                    "                                                                                                                          </wss:run>\n" +
                    "                                                                                                                       </soapenv:Body>\n" +
                    "                                                                                                                    </soapenv:Envelope>"


        Log.d("CALL LIST LISTA STOCK LOTE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    getArrayListStocks().add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            lote, lote, ""
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                if (getArrayListStocks().size > 0) {
                                                    getStateObservable().onNext(16)

                                                    Log.d("SIZE STOCK", getArrayListStocks().size.toString())

                                                    artigoCartDAO.insertArtigoCart(getArrayListStocks())

                                                    getArtigoStock().onNext(getArrayListStocks())
                                                } else {
                                                    getStateObservable().onNext(17)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }
    }

}
