package pt.zennenix.balbinofaustino.service

import android.util.Log
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.database.PickDocDAO
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.PicCab

class RececaoModel(
    internal val pickDocDAO: PickDocDAO,
    internal val artigoCartDAO: ArtigoCartDAO
) {

    private val stateObservable: BehaviorSubject<Int?> = BehaviorSubject.create()
    private var arrayListStocks: ArrayList<ArtigoCart>? = null


    fun sendPick(picRequest: String) {

        val token_temp = getToken()
        val token = "Basic $token_temp"

        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                "   <soapenv:Header/>\n" +
                "   <soapenv:Body>\n" +
                "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                "            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                "            \n" +
                "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                "         </callContext>\n" +
                "         <publicName xsi:type=\"xsd:string\">YXPICK</publicName>\n" +
                "         <inputXml xsi:type=\"xsd:string\">\n" +
                "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                picRequest + "         ]]>\n" +
                "         </inputXml>\n" +
                "      </wss:run>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"

        Log.d("CALL SEND PIC", call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()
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
                    response.body()!!.string().also {
                        if (it != "Authentication failed. Check the login and password and try again.") {
                            Log.d("Response SendPick", it)
                            try {
                                val dbf = DocumentBuilderFactory.newInstance()
                                val db = dbf.newDocumentBuilder()
                                val inputSource = InputSource()
                                inputSource.characterStream = StringReader(it)
                                val doc = db.parse(inputSource)
                                doc.documentElement.normalize()
                                val nodeList = doc.documentElement.childNodes

                                // Walk down the SOAP envelope looking for the resultXml node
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
                                                    val jsonArray = JSONObject(jo.getJSONObject("GRP3").toString())
                                                    Log.d("SEND PIC RESPONSE GRP3", jsonArray.toString())
                                                    if (jsonArray.get("RTNSTS") == "0") {
                                                        stateObservable.onNext(12)
                                                    } else {
                                                        Log.d("Erro N PIC", jsonArray.get("RTNMSG").toString())
                                                        stateObservable.onNext(10)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: ParserConfigurationException) {
                                Log.d("Erro pic", e.message.toString())
                                stateObservable.onNext(10)
                            } catch (e: SAXException) {
                                Log.d("Erro pic", e.message.toString())
                                stateObservable.onNext(10)
                            } catch (e: JSONException) {
                                // Result is not JSON: read the status from the text of the last child node
                                val dbf = DocumentBuilderFactory.newInstance()
                                val db = dbf.newDocumentBuilder()
                                val inputSource = InputSource()
                                inputSource.characterStream = StringReader(it)
                                val doc = db.parse(inputSource)
                                doc.documentElement.normalize()
                                val nodeList = doc.documentElement.childNodes
                                for (i in 0 until nodeList.length) {
                                    val node = nodeList.item(i)
                                    val tnlist = node.childNodes
                                    val nodet = tnlist.item(tnlist.length - 1)
                                    Log.d("SEND PIC RESPONSE ", nodet.textContent)
                                    if (nodet.textContent.contains("RTNSTS=0")) {
                                        stateObservable.onNext(12)
                                    } else {
                                        stateObservable.onNext(10)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(10)
        }

    }


    fun sendPickFinal(picRequest: String, entregavel: Boolean, parametro: String) {

        val token_temp = getToken()
        val token = "Basic $token_temp"

        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                "   <soapenv:Header/>\n" +
                "   <soapenv:Body>\n" +
                "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                "            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                "            \n" +
                "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                "         </callContext>\n" +
                "         <publicName xsi:type=\"xsd:string\">YXPICK</publicName>\n" +
                "         <inputXml xsi:type=\"xsd:string\">\n" +
                "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                picRequest + "         ]]>\n" +
                "         </inputXml>\n" +
                "      </wss:run>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"

        Log.d("CALL SEND PIC FINAL", call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()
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
            okHttpclient.newCall(request).enqueue(SendPickFinalCallback(entregavel, this@RececaoModel, parametro))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(10)
        }

    }

    fun sendNotEntregavel() {
        stateObservable.onNext(9)
    }

    fun sendPics(picCab: ArrayList<PicCab>) {
        stateObservable.onNext(12)
    }


    fun sendEntregavel(picRequest: String) {

        val token_temp = getToken()
        val token = "Basic $token_temp"

        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                "   <soapenv:Header/>\n" +
                "   <soapenv:Body>\n" +
                "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                "            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                "            \n" +
                "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                "         </callContext>\n" +
                "         <publicName xsi:type=\"xsd:string\">YXDELV</publicName>\n" +
                "         <inputXml xsi:type=\"xsd:string\">\n" +
                "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                picRequest + "         ]]>\n" +
                "         </inputXml>\n" +
                "      </wss:run>\n" +
                "   </soapenv:Body>\n" +
                "</soapenv:Envelope>"

        Log.d("CALL SEND ENTREGAVEL", call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()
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
                    response.body()!!.string().also {
                        if (it != "Authentication failed. Check the login and password and try again.") {
                            Log.d("Response SendEntregavel", it)
                            try {
                                val dbf = DocumentBuilderFactory.newInstance()
                                val db = dbf.newDocumentBuilder()
                                val inputSource = InputSource()
                                inputSource.characterStream = StringReader(it)
                                val doc = db.parse(inputSource)
                                doc.documentElement.normalize()
                                val nodeList = doc.documentElement.childNodes

                                // Walk down the SOAP envelope looking for the resultXml node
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
                                                    val jsonArray = JSONObject(jo.getJSONObject("GRP2").toString())
                                                    Log.d("SEND ENTREGA RESPONSE GRP2", jsonArray.toString())
                                                    if (jsonArray.get("RTNSTS") == "0") {
                                                        stateObservable.onNext(9)
                                                    } else {
                                                        Log.d("Erro PIC", jsonArray.get("RTNMSG").toString())
                                                        stateObservable.onNext(11)
                                                    }
                                                } else if (rnode.nodeName == "multiRef") {
                                                    Log.d("SEND ENTREGAVEL RESPONSE  ", rnode.textContent)
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: ParserConfigurationException) {
                                Log.d("Erro entrega", e.message.toString())
                                stateObservable.onNext(11)
                            } catch (e: SAXException) {
                                Log.d("Erro entrega", e.message.toString())
                                stateObservable.onNext(11)
                            } catch (e: JSONException) {
                                // Result is not JSON: read the status from the text of the last child node
                                val dbf = DocumentBuilderFactory.newInstance()
                                val db = dbf.newDocumentBuilder()
                                val inputSource = InputSource()
                                inputSource.characterStream = StringReader(it)
                                val doc = db.parse(inputSource)
                                doc.documentElement.normalize()
                                val nodeList = doc.documentElement.childNodes
                                for (i in 0 until nodeList.length) {
                                    val node = nodeList.item(i)
                                    val tnlist = node.childNodes
                                    val nodet = tnlist.item(tnlist.length - 1)
                                    Log.d("SEND ENTREGA RESPONSE ", nodet.textContent)
                                    if (nodet.textContent.contains("RTNSTS=0")) {
                                        stateObservable.onNext(9)
                                    } else {
                                        Log.d("Erro entrega", e.message.toString())
                                        stateObservable.onNext(11)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro entrega", ex.message.toString())
            stateObservable.onNext(11)
        }

    }


    fun deletePicDocs() {
        Completable.fromAction { pickDocDAO.deleteAllDocs() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }


    fun getArtigoCStock(artigo: String) {
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        val list_armazem = getAramazem()
        fetchListaStockArtigoCStock(artigo, list_armazem, list_armazem.get(0), 1)
    }
}
