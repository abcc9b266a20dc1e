/*
 * Turns the reply to a stock query into saved rows: the body is parsed as XML, the text of each
 * resultXml element is parsed as JSON, and each object of its GRP2 array is converted and appended
 * to the list given in, which is then written through stockPicDao. Outcomes other than success go
 * out as states on rececaoModel.stateObservable; a successful save emits none here.
 */
package pt.zennenix.balbinofaustino.service

import android.util.Log
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.entity.StockPicking

/**
 * Reads the YXSTK reply for one article: the GRP2 rows become StockPicking lines in the local
 * stock table. No rows gives state 2, a reply that cannot be parsed 3.
 */
class FetchStockRefPicCallback(private var arrayList: ArrayList<StockPicking>, private val rececaoModel: RececaoModel) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val mMessage = e.message.toString()
        Log.w("failure Response", mMessage)
        rececaoModel.stateObservable.onNext(RececaoModel.CONNECTION_ERROR)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The body can be read only once; a null body throws here, outside the catch blocks below.
        val mMessage = response.body()!!.string()
        // A body equal to this authentication message is neither parsed nor reported.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {
            try {
                val results = rececaoModel.loadXMLFromString(mMessage).getElementsByTagName("resultXml")
                for (i in 0 until results.length) {
                    val jo = JSONObject(results.item(i).textContent)
                    // A resultXml without GRP2 throws JSONException, reported as RESPONSE_ERROR.
                    val jsonArray2 = JSONArray(jo.getJSONArray("GRP2").toString())
                    for (l2 in 0 until jsonArray2.length()) {
                        arrayList.add(StockPicking.getFromJson(jsonArray2.getJSONObject(l2)))
                    }
                    Log.d("PICK STOCK LIST", arrayList.size.toString() + "")
                    // The size counts every row in the list, including rows from earlier resultXml
                    // elements or rows already there when the list was passed in.
                    if (arrayList.size > 0) {
                        try {
                            rececaoModel.stockPicDao.insertLinhas(arrayList)
                        } catch (eX: Exception) {
                            // Database errors are only logged, with no state emitted.
                            Log.d("ERRO DATABASE", eX.toString())
                        }
                    } else {
                        rececaoModel.stateObservable.onNext(RececaoModel.NO_RESULTS)
                    }
                }
            } catch (e: ParserConfigurationException) {
                Log.d("Erro", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            } catch (e: SAXException) {
                Log.d("Erro", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            } catch (e: JSONException) {
                Log.d("Erro1", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
            }
        }
    }
}
