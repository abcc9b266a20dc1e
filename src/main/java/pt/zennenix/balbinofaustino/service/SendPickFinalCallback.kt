/*
 * Turns the reply to the closing pick request into the next step: each resultXml text is parsed as
 * JSON, and its GRP3 status either calls sendEntregavel or sendNotEntregavel on rececaoModel or
 * reports PIC_ERROR. Network failures and unreadable replies also give PIC_ERROR, and the next
 * request is started from inside this callback.
 */
package pt.zennenix.balbinofaustino.service

import android.util.Log
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.SAXException

/**
 * Reads the YXPICK reply for the last pick of a send. RTNSTS "0" in GRP3 ends the send: with
 * entregavel the documents are then marked deliverable (YXDELV with parametro, which gives 9 or 11),
 * without it the pick is done (9). Any other status, or a reply that cannot be read, gives 10.
 */
class SendPickFinalCallback(private val entregavel: Boolean, private val rececaoModel: RececaoModel, private val parametro: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.w("failure Response", e.message.toString())
        rececaoModel.stateObservable.onNext(RececaoModel.PIC_ERROR)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val mMessage = response.body()!!.string()
        // When the body equals the authentication message, no state is emitted and no step
        // follows.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {
            Log.d("Response SendPickFinal", mMessage)
            try {
                val results = rececaoModel.loadXMLFromString(mMessage).getElementsByTagName("resultXml")
                // Each resultXml element is judged on its own, so two of them start two steps.
                for (i in 0 until results.length) {
                    val grp3 = JSONObject(results.item(i).textContent).getJSONObject("GRP3")
                    Log.d("SEND PIC FINAL RESPONSE GRP3", grp3.toString())
                    // get returns the raw JSON value and != compares with equals, so only the
                    // string "0" passes; a numeric 0 is an Integer and reports PIC_ERROR.
                    if (grp3.get("RTNSTS") != "0") {
                        // A missing RTNMSG throws JSONException, so the catch below emits
                        // PIC_ERROR instead.
                        Log.d("Erro N PIC", grp3.get("RTNMSG").toString())
                        rececaoModel.stateObservable.onNext(RececaoModel.PIC_ERROR)
                    } else if (entregavel) {
                        rececaoModel.sendEntregavel(parametro)
                    } else {
                        rececaoModel.sendNotEntregavel()
                    }
                }
            } catch (e: ParserConfigurationException) {
                Log.d("Erro pic", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.PIC_ERROR)
            } catch (e: SAXException) {
                Log.d("Erro pic", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.PIC_ERROR)
            } catch (e: JSONException) {
                Log.d("Erro pic", e.message.toString())
                rececaoModel.stateObservable.onNext(RececaoModel.PIC_ERROR)
            }
        }
    }
}
