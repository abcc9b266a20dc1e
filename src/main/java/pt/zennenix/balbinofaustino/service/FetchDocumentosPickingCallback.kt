/*
 * Handles the reply to a picking-documents request. A network failure emits CONNECTION_ERROR.
 * Otherwise the body is parsed as XML, and each resultXml node four levels under the root element
 * is read as JSON whose GRP2 array becomes Picking entries appended to arrayList. After each such
 * node the whole list is stored through rececaoModel.pickDocDAO.insertDocs. FINISHDOCS or
 * NO_RESULTS is emitted only after that insert succeeds, so observers hear of completion once the
 * documents are in the database. Parse failures map to RESPONSE_ERROR.
 */
package pt.zennenix.balbinofaustino.service

import android.util.Log
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.entity.Picking

/**
 * arrayList is shared with the caller and only grows here, so earlier entries are stored again
 * along with the new ones.
 */
class FetchDocumentosPickingCallback(private var arrayList: ArrayList<Picking>, private val rececaoModel: RececaoModel) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val mMessage = e.message.toString()
        Log.w("failure Response", mMessage)
        rececaoModel.stateObservable.onNext(RececaoModel.CONNECTION_ERROR)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The body is read fully and closed. A missing body makes !! throw outside the handled
        // exceptions.
        val mMessage = response.body()!!.string()
        // This exact text makes the method return silently, with no state pushed to observers.
        if (mMessage != "Authentication failed. Check the login and password and try again.") {

            var factory: DocumentBuilderFactory
            var builder: DocumentBuilder
            var inputStream: InputSource
            var xml: Document
            var jsonArray: JSONArray
            var mainRoot: NodeList
            var response: Node
            var tempList: NodeList
            var response1: Node
            var blockList: NodeList
            var response2: Node
            var result: NodeList

            try {
                factory = DocumentBuilderFactory.newInstance()
                // Entity references from the server response are not expanded
                factory.isExpandEntityReferences = false
                builder = factory.newDocumentBuilder()
                inputStream = InputSource()
                inputStream.characterStream = StringReader(mMessage)
                xml = builder.parse(inputStream)
                xml.documentElement.normalize()

                mainRoot = xml.documentElement.childNodes

                // Walks root children down three levels; only children named resultXml at the
                // fourth level carry data, and each is handled separately.
                for (i in 0 until mainRoot.length) {
                    response = mainRoot.item(i)
                    tempList = response.childNodes
                    for (f in 0 until tempList.length) {
                        response1 = tempList.item(f)
                        blockList = response1.childNodes
                        for (y in 0 until blockList.length) {
                            response2 = blockList.item(y)
                            result = response2.childNodes
                            for (h1 in 0 until result.length) {
                                val rnode = result.item(h1)
                                if (rnode.nodeName == "resultXml") {
                                    val jo = JSONObject(rnode.textContent)
                                    // For example, {"GRP2":[{...}]} adds one Picking. A missing
                                    // GRP2 key becomes RESPONSE_ERROR through the JSONException
                                    // catch.
                                    val jsonArray2 = JSONArray(jo.getJSONArray("GRP2").toString())
                                    jsonArray = jsonArray2
                                    for (j in 0 until jsonArray2.length()) {
                                        arrayList.add(Picking.getFromJson(jsonArray.getJSONObject(j)))
                                    }
                                    try {
                                        // insertDocs runs even when the list is empty, and it
                                        // receives the whole accumulated list every time a
                                        // resultXml node is handled.
                                        rececaoModel.pickDocDAO.insertDocs(arrayList)
                                    } catch (e:Exception) {
                                        Log.d("ERRO PIC", e.toString())
                                        rececaoModel.stateObservable.onNext(RececaoModel.RESPONSE_ERROR)
                                        // Returning here skips any remaining resultXml nodes, so
                                        // no FINISHDOCS follows a failed insert.
                                        return
                                    }
                                    // The size counts every entry in the list, including those
                                    // present before this call, so NO_RESULTS only comes out when
                                    // the list as a whole is empty.
                                    if (arrayList.size > 0) {
                                        rececaoModel.stateObservable.onNext(RececaoModel.FINISHDOCS)
                                    } else {
                                        rececaoModel.stateObservable.onNext(RececaoModel.NO_RESULTS)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: ParserConfigurationException) {
                // Parser setup, XML syntax and JSON errors all become RESPONSE_ERROR; other
                // exceptions escape onResponse.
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
