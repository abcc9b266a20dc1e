/*
 * Collects a location's stock articles page by page from SOAP replies and passes the gathered list
 * to the model. Each reply's resultXml element carries JSON whose GRP2 array is one page. A
 * non-empty page is appended to model.arrayListStocks and the next page is requested through
 * fetchListaStockLocalContinue, while an empty page ends the chain. contRef records whether
 * another page was asked for, and every failure reports through model.stateObservable.
 */
package pt.zennenix.balbinofaustino.service

import android.util.Log
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.entity.ArtigoCart

/**
 * local is attached to every parsed article, and armazem is only passed on to the next page
 * request.
 */
class RececaoModelFetchListaStockLocalCallback(
    private val contRef: Ref.BooleanRef,
    private val model: RececaoModel,
    private val local: String,
    private val zpageRef: Ref.IntRef,
    private val armazem: String
) : Callback {

    /**
     * A transport failure emits RESPONSE_ERROR, the same state an unparsable reply produces.
     */
    override fun onFailure(call: Call, e: IOException) {
        val mMessage = e.message.toString()
        Log.w("failure Response", mMessage)
        model.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
    }

    override fun onResponse(call: Call, response: Response) {
        val mMessage = response.body()!!.string()
        // A body equal to the authentication-failure text is skipped entirely, so no state is
        // emitted and no page is requested.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {
            try {
                val dbf = DocumentBuilderFactory.newInstance()
                // SOAP responses carry no DTD, so none is accepted where the parser allows refusing it
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (ignored: ParserConfigurationException) {
                }
                dbf.isExpandEntityReferences = false
                val db = dbf.newDocumentBuilder()
                val inputSource = InputSource()
                inputSource.setCharacterStream(StringReader(mMessage))
                val doc = db.parse(inputSource)
                doc.documentElement.normalize()
                // Only a node named resultXml exactly four levels below the root element is read;
                // text and whitespace nodes have no children, so their inner loops run zero times.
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

                                    // An empty page ends paging, and whether earlier pages
                                    // gathered anything decides the outcome.
                                    if (jsonArray.length() == 0) {
                                        contRef.element = false
                                        if(model.arrayListStocks.size > 0) {
                                            Log.d("SIZE STOCK", model.arrayListStocks.size.toString())
                                            model.storeArtigoStock()
                                        } else {
                                            // Reached only when this page is empty and
                                            // arrayListStocks held nothing before it.
                                            model.stateObservable.onNext(RececaoModel.ARTLOC_NORESULTS)
                                        }
                                    } else {
                                        for (k in 0 until jsonArray.length()) {
                                            // Items are appended, so anything already in
                                            // arrayListStocks is kept alongside this page.
                                            model.arrayListStocks.add(ArtigoCart.getFromJsonLocal(jsonArray.getJSONObject(k), local))
                                            Log.d("ARTIGO_STOCK", model.arrayListStocks[k].toString())
                                        }
                                        contRef.element = true
                                        Log.d("zpage", (zpageRef.element + 1).toString())
                                        // The requested page is zpageRef.element + 1, so 0 gives
                                        // page 1; this callback reads zpageRef but never changes
                                        // it.
                                        model.fetchListaStockLocalContinue(local, armazem, zpageRef.element + 1)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: ParserConfigurationException) {
                // Setup, XML and JSON errors all emit RESPONSE_ERROR and keep whatever was already
                // appended.
                Log.d("Erro", ex.message.toString())
                model.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            } catch (ex: SAXException) {
                Log.d("Erro", ex.message.toString())
                model.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            } catch (ex: JSONException) {
                Log.d("Erro", ex.message.toString())
                model.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            }
        }
    }
}
