package pt.zennenix.balbinofaustino.service

import android.util.Log
import io.reactivex.subjects.BehaviorSubject

import java.io.IOException
import java.io.StringReader
import java.util.ArrayList

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Node
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.entity.ArtigoCart

/**
 * Sends a SOAP request for the ZLOCLOT public name, reads the JSON carried in the reply's
 * resultXml element, and publishes the parsed ArtigoCart rows through stateObservable and
 * artigoStock. All result handling runs on OkHttp's callback thread, not the caller's thread.
 */
class RececaoModel {

    /**
     * Only fetchListaStockLoteSLote writes through this DAO: it clears the cart table and then
     * inserts the new rows.
     */
    private val artigoCartDAO: ArtigoCartDAO

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a late subscriber still
     * sees the last state. This class emits 16 when rows were parsed, 17 when GRP2 was empty, and
     * 3 on a parse or JSON error.
     */
    private val stateObservable: BehaviorSubject<Int>
    /**
     * Every fetch assigns a new list here before it sends its request. Callbacks read this field
     * when the response arrives, so they add to whichever list the most recent fetch assigned.
     * Reading it before any fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var arrayListStocks: ArrayList<ArtigoCart>

    // Escapes a value placed inside the request's inner XML document
    private fun escapeXmlValue(value: String): String =
        value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * Fetches stock for a lot and sub-lot and replaces the local cart table with the result. Of
     * the three fetches, only this one persists rows.
     */
    fun fetchListaStockLoteSLote(lote: String, slote: String, leitura: String) {
        // The delete runs synchronously before the request. On a network failure, an
        // authentication failure or an empty result, the table stays empty.
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        // The value from getToken is used as-is after the "Basic " scheme prefix.
        val token_temp = getToken()
        val token = "Basic $token_temp"
        // The lot values go into an XML document nested inside a CDATA section. Escaping "&" first
        // keeps the later "&lt;" and "&gt;" from being escaped twice; "A&B<1>" becomes
        // "A&amp;B&lt;1&gt;". Escaping ">" also stops a value that contains "]]>" from closing the
        // CDATA section early. The requestConfig asks for JSON output, which is why resultXml is
        // parsed as JSON further down.
        val call_api: String =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                       <soapenv:Header/>\n                                                                                                                       <soapenv:Body>\n                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" +
                    WebserviceSoapAPI.CONST_ENDPOINT +
                    "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                             </callContext>\n                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLOCLOT</publicName>\n                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                 <PARAM>\n                                                                                                                                   <FLD NAME=\"ZLOT\">" +
                    escapeXmlValue(lote) +
                    "</FLD>\n                                                                                                                                   <FLD NAME=\"ZSLO\">" +
                    escapeXmlValue(slote) +
                    "</FLD>\n                                                                                                                                 </PARAM>]]>\n                                                                                                                             </inputXml>\n                                                                                                                          </wss:run>\n                                                                                                                       </soapenv:Body>\n                                                                                                                    </soapenv:Envelope>"

        Log.d("CALL LIST LISTA STOCK LOTE", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        // With no charset in the media type, OkHttp 3 encodes the string as UTF-8, which matches
        // the encoding declared in the inner XML prolog.
        val requestBody =
            RequestBody.create(MediaType.parse("text/plain"), call_api)
        // An empty quoted SOAPAction is the SOAP 1.1 form for "the target is the request URI".
        // OkHttp sets Content-Type from the body, which overrides the explicit header.
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader(
                "method",
                "POST"
            )
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()


        // This try only covers building and enqueueing the call. enqueue returns at once, and
        // anything thrown inside the callbacks is never caught here.
        try {
            okHttpclient.newCall(request).enqueue(object : Callback {
                // A transport failure only logs. No state is emitted, so observers keep whatever
                // state they last saw.
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The HTTP status code is never consulted, so any body goes on to parsing. A
                    // non-XML error body ends up as a SAXException and state 3.
                    val body: ResponseBody? = response.body()
                    // string() reads the whole body into memory and closes it.
                    val mMessage = body!!.string()
                    // This is an exact match against the server's plain-text login failure. On
                    // that text nothing is parsed and no state is emitted. Any other wording of
                    // the message goes to the XML parser.
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        // Only the three caught exception types map to state 3. Any other runtime
                        // exception, for example from the DAO, escapes the callback.
                        try {
                            // The default factory is not namespace-aware, so nodeName is the
                            // qualified name. resultXml is therefore matched only when it has no
                            // prefix.
                            val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                            val db: DocumentBuilder = dbf.newDocumentBuilder()
                            val `is` = InputSource()
                            `is`.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(`is`)
                            // Normalizing merges adjacent text nodes and drops empty ones before
                            // the tree is walked.
                            doc.documentElement.normalize()
                            // resultXml is searched for only exactly four levels below the
                            // document element. The same name at any other depth is ignored.
                            // Whitespace text nodes are visited too, but they have no children, so
                            // the inner loops skip them.
                            val nodeList = doc.documentElement
                                .getChildNodes()
                            for (i in 0 until nodeList.length) {
                                val node: Node = nodeList.item(i)
                                val tnlist = node.childNodes
                                for (a in 0 until tnlist.length) {
                                    val nodet: Node = tnlist.item(a)
                                    val nodebl = nodet.childNodes
                                    for (b in 0 until nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result = nodeb.childNodes
                                        for (r in 0 until result.length) {
                                            val rnode = result.item(r)
                                            // Each matching node is handled on its own. If several
                                            // are present, rows accumulate in the same list and a
                                            // state is emitted once per node.
                                            if (rnode.nodeName == "resultXml") {
                                                val json: String = rnode.textContent
                                                val jo = JSONObject(json)
                                                // getJSONArray throws JSONException when GRP2 is
                                                // missing or is not an array, which yields state 3
                                                // with no rows published.
                                                val jsonArray =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())
                                                for (j in 0 until jsonArray.length()) {
                                                    // The argument order is leitura, lote, slote. The
                                                    // other fetches fill these positions differently.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonArray.getJSONObject(j),
                                                            leitura,
                                                            lote,
                                                            slote
                                                        )
                                                    )

                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonArray.getJSONObject(j).toString()
                                                    )
                                                }
                                                // State 16 is emitted before the insert and before
                                                // artigoStock. An observer that reads the table as
                                                // soon as it sees 16 may find the rows not yet
                                                // written.
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(16)
                                                    Log.d(
                                                        "SIZE STOCK",
                                                        arrayListStocks.size.toString()
                                                    )
                                                    // The insert runs on OkHttp's callback thread.
                                                    artigoCartDAO.insertArtigoCart(arrayListStocks)
                                                    // Subscribers receive the field's own list, not a
                                                    // copy. A later resultXml node in the same response
                                                    // appends to this same object.
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    // With zero rows the table stays empty from the
                                                    // delete at the start.
                                                    stateObservable.onNext(17)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            // The three handlers are identical: each logs and emits state 3.
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            // This only catches exceptions thrown while enqueueing. Nothing here sees failures
            // from the response.
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }

    }

    /**
     * Fetches stock for a lot alone: only ZLOT is sent. The local table is never touched, and
     * results reach subscribers only through artigoStock and the state.
     */
    fun fetchListaStockLoteIn(lote: String) {
        // Unlike fetchListaStockLoteSLote, this fetch does not clear the cart table first.
        arrayListStocks = ArrayList()
        val token_temp = getToken()
        val token = "Basic $token_temp"
        val call_api: String =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                       <soapenv:Header/>\n                                                                                                                       <soapenv:Body>\n                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" +
                    WebserviceSoapAPI.CONST_ENDPOINT +
                    "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                             </callContext>\n                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLOCLOT</publicName>\n                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                 <PARAM>\n                                                                                                                                   <FLD NAME=\"ZLOT\">" +
                    escapeXmlValue(lote) +
                    "</FLD>\n                                                                                                                                 </PARAM>]]>\n                                                                                                                             </inputXml>\n                                                                                                                          </wss:run>\n                                                                                                                       </soapenv:Body>\n                                                                                                                    </soapenv:Envelope>"

        Log.d("CALL LIST LISTA STOCK LOTE", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        val requestBody =
            RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader(
                "method",
                "POST"
            )
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()


        try {
            // Parsing follows fetchListaStockLoteSLote, except that nothing is persisted.
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    val body: ResponseBody? = response.body()
                    val mMessage = body!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                            val db: DocumentBuilder = dbf.newDocumentBuilder()
                            val `is` = InputSource()
                            `is`.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(`is`)
                            doc.documentElement.normalize()
                            val nodeList = doc.documentElement
                                .getChildNodes()
                            for (i in 0 until nodeList.length) {
                                val node: Node = nodeList.item(i)
                                val tnlist = node.childNodes
                                for (a in 0 until tnlist.length) {
                                    val nodet: Node = tnlist.item(a)
                                    val nodebl = nodet.childNodes
                                    for (b in 0 until nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result = nodeb.childNodes
                                        for (r in 0 until result.length) {
                                            val rnode = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json: String = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonArray =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())
                                                for (j in 0 until jsonArray.length()) {
                                                    // lote fills both the leitura and lote positions,
                                                    // and the sub-lot is the empty string.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonArray.getJSONObject(j),
                                                            lote,
                                                            lote,
                                                            ""
                                                        )
                                                    )

                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonArray.getJSONObject(j).toString()
                                                    )
                                                }
                                                // State 16 comes before artigoStock, and no database
                                                // write follows.
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(16)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(17)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }
    }

    /**
     * Sends the same lot and sub-lot request as fetchListaStockLoteSLote, but leaves the local
     * cart table alone. Rows reach subscribers only through artigoStock and the state.
     */
    fun fetchListaStockLoteSLoteIn(lote: String, slote: String, leitura: String) {
        // No delete runs here, so the table keeps whatever an earlier fetch stored.
        arrayListStocks = ArrayList()
        val token_temp = getToken()
        val token = "Basic $token_temp"
        val call_api: String =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                       <soapenv:Header/>\n                                                                                                                       <soapenv:Body>\n                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" +
                    WebserviceSoapAPI.CONST_ENDPOINT +
                    "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                             </callContext>\n                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLOCLOT</publicName>\n                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                 <PARAM>\n                                                                                                                                   <FLD NAME=\"ZLOT\">" +
                    escapeXmlValue(lote) +
                    "</FLD>\n                                                                                                                                   <FLD NAME=\"ZSLO\">" +
                    escapeXmlValue(slote) +
                    "</FLD>\n                                                                                                                                 </PARAM>]]>\n                                                                                                                             </inputXml>\n                                                                                                                          </wss:run>\n                                                                                                                       </soapenv:Body>\n                                                                                                                    </soapenv:Envelope>"

        Log.d("CALL LIST LISTA STOCK LOTE", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
        val requestBody =
            RequestBody.create(MediaType.parse("text/plain"), call_api)
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader(
                "method",
                "POST"
            )
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()


        try {
            // Reply handling is the same as in fetchListaStockLoteSLote, minus the database
            // insert.
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    val body: ResponseBody? = response.body()
                    val mMessage = body!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                            val db: DocumentBuilder = dbf.newDocumentBuilder()
                            val `is` = InputSource()
                            `is`.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(`is`)
                            doc.documentElement.normalize()
                            val nodeList = doc.documentElement
                                .getChildNodes()
                            for (i in 0 until nodeList.length) {
                                val node: Node = nodeList.item(i)
                                val tnlist = node.childNodes
                                for (a in 0 until tnlist.length) {
                                    val nodet: Node = tnlist.item(a)
                                    val nodebl = nodet.childNodes
                                    for (b in 0 until nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result = nodeb.childNodes
                                        for (r in 0 until result.length) {
                                            val rnode = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json: String = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonArray =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())
                                                for (j in 0 until jsonArray.length()) {
                                                    // The argument order leitura, lote, slote matches
                                                    // fetchListaStockLoteSLote, so rows built by the two
                                                    // methods are alike.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonArray.getJSONObject(j),
                                                            leitura,
                                                            lote,
                                                            slote
                                                        )
                                                    )

                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonArray.getJSONObject(j).toString()
                                                    )
                                                }
                                                // No database write follows. Only state 16 and
                                                // artigoStock carry the rows.
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(16)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(17)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(3)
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
