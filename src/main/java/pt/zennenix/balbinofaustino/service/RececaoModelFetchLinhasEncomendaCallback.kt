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
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor

/**
 * Parses one order's lines from a SOAP reply. sizeRef and pending (the calls yet to answer) are
 * shared between the calls of a batch, and the call that answers last reports the final state,
 * whatever order the replies come in. A success on any other call emits nothing.
 */
class RececaoModelFetchLinhasEncomendaCallback(private val arrayList: ArrayList<LinhaEncomendaFornecedor>, private val model: RececaoModel, private val sizeRef: Ref.IntRef, private val pending: Ref.IntRef) : Callback {
    /**
     * A network failure emits 1, the connection error.
     */
    override fun onFailure(call: Call, e: IOException) {
        val mMessage = e.message.toString()
        Log.w("failure Response", mMessage)
        model.stateObservable.onNext(RececaoModel.CONNECTION_ERROR)
    }

    override fun onResponse(call: Call, response: Response) {
        val mMessage = response.body()!!.string()
        // A reply equal to this plain-text message is not XML. It is dropped without emitting any
        // state.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {
            Log.d("FONECEDORES LINHAS DOC RESPONSE", mMessage)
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
                            // resultXml is only matched exactly four levels below the document
                            // element. At any other depth it is ignored.
                            for (r in 0 until result.length) {
                                val rnode = result.item(r)
                                if (rnode.nodeName == "resultXml") {
                                    val json = rnode.textContent
                                    val jo = JSONObject(json)
                                    val cab = jo.getJSONObject("POH0_1")
                                    val jsonArray = JSONArray(jo.getJSONArray("POH2_1").toString())

                                    for (j in 0 until jsonArray.length()) {

                                        Log.d("cab", cab.toString())
                                        Log.d("linhas", jsonArray.getJSONObject(j).toString())

                                        val qtystu = jsonArray.getJSONObject(j).getDouble("QTYSTU")
                                        val rcpqtystu = jsonArray.getJSONObject(j).getDouble("RCPQTYSTU")

                                        Log.d("linhas" + j + " - QTYSTU", jsonArray.getJSONObject(j).getDouble("QTYSTU").toString())
                                        Log.d("linhas" + j + " - RCPQTYSTU", jsonArray.getJSONObject(j).getDouble("RCPQTYSTU").toString())

                                        // Only lines not yet fully received are kept. QTYSTU 10
                                        // with RCPQTYSTU 4 is added; 10 with 10, or 10 with 12, is
                                        // skipped.
                                        if (rcpqtystu < qtystu) {
                                            Log.d("linhas" + j, "ADICIONA")
                                            arrayList.add(LinhaEncomendaFornecedor.getFromJson(cab, jsonArray.getJSONObject(j)))
                                        } else {
                                            Log.d("linhas" + j, "não add")
                                        }
                                    }

                                    model.linhaEncomendaFornecedorDao.insertLinhasEncomendasFornecedor(arrayList)

                                    // The running total adds the whole list size, including
                                    // anything the list already held before this reply. The
                                    // replies run on several threads, hence the lock.
                                    val isLast = synchronized(sizeRef) {
                                        sizeRef.element += arrayList.size
                                        --pending.element == 0
                                    }

                                    Log.d("LAST", isLast.toString())
                                    Log.d("SIZE", sizeRef.element.toString())

                                    // Emits 15 when the running total over the batch is above zero
                                    // and 2 when it is zero. Both wait for the batch's last reply.
                                    if (isLast && sizeRef.element > 0) {
                                        model.stateObservable.onNext(RececaoModel.LINHAS_SUCESS)
                                    } else if(isLast) {
                                        model.stateObservable.onNext(RececaoModel.NO_RESULTS)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: ParserConfigurationException) {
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
