/*
 * Handles each follow-on page of a location's stock fetch, parsing replies the same way as the
 * first-page callback. A non-empty GRP2 page is appended to model.arrayListStocks and
 * fetchListaStockLocalContinue is called again, so the chain makes one request per page until a
 * reply comes back with an empty array. Only that final reply leads to storeArtigoStock or
 * ARTLOC_NORESULTS. contRef is true while another page is pending and false once paging stops.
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
 * Has the same parameters as the first-page callback: local tags each article and armazem is only
 * forwarded.
 */
class RececaoModelFetchListaStockLocalContinueCallback(
    private val contRef: Ref.BooleanRef,
    private val model: RececaoModel,
    private val local: String,
    private val zpageRef: Ref.IntRef,
    private val armazem: String
) : Callback {

    /**
     * A transport failure emits RESPONSE_ERROR and requests no further page, so the chain stops
     * here.
     */
    override fun onFailure(call: Call, e: IOException) {
        val mMessage = e.message.toString()
        Log.w("failure Response", mMessage)
        model.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
    }

    override fun onResponse(call: Call, response: Response) {
        val mMessage = response.body()!!.string()
        // An authentication-failure body ends the chain silently: no state is emitted, nothing is
        // stored and no page is requested.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {
            try {
                // A new factory and builder are made for every page, so no parser state carries
                // over between replies.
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
                // The four nested loops visit every node four levels under the root element. Each
                // resultXml found there is handled as its own page, so two such nodes in one reply
                // would trigger two follow-up requests.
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

                                    // Paging stops at the first empty page, even when earlier
                                    // pages were full.
                                    if (jsonArray.length() == 0) {
                                        contRef.element = false
                                        if(model.arrayListStocks.size > 0) {
                                            // Here 16 is emitted only after the items are stored
                                            // and published. An exception from the insert emits 3
                                            // instead.
                                            Log.d("ARTIGO_STOCK", model.arrayListStocks.size.toString())
                                            model.storeArtigoStock()
                                        } else {
                                            // Only reached when the list is still empty at the
                                            // terminating page.
                                            model.stateObservable.onNext(RececaoModel.ARTLOC_NORESULTS)
                                        }
                                    } else {
                                        for (k in 0 until jsonArray.length()) {
                                            // Each page's articles are appended after earlier
                                            // pages' articles, so arrayListStocks grows across the
                                            // chain until storeArtigoStock runs.
                                            model.arrayListStocks.add(ArtigoCart.getFromJsonLocal(jsonArray.getJSONObject(k), local))
                                            Log.d("ARTIGO_STOCK", model.arrayListStocks[k].toString())

                                        }
                                        contRef.element = true
                                        Log.d("zpage", (zpageRef.element + 1).toString())
                                        // The next request again asks for zpageRef.element + 1;
                                        // with zpageRef at 2 that is page 3, and this callback
                                        // does not advance zpageRef itself.
                                        model.fetchListaStockLocalContinue(local, armazem, zpageRef.element + 1)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: ParserConfigurationException) {
                // A parse error on any page emits RESPONSE_ERROR and stops the chain, and this
                // callback does not store the pages already gathered.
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
