package pt.zennenix.balbinofaustino.service

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.StringReader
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArmazemDAO
import pt.zennenix.balbinofaustino.database.LinhasRececaoDao
import pt.zennenix.balbinofaustino.database.LocalPDAO
import pt.zennenix.balbinofaustino.database.PickDocDAO
import pt.zennenix.balbinofaustino.database.StockAlocPicDAO
import pt.zennenix.balbinofaustino.database.StockPicDao
import pt.zennenix.balbinofaustino.database.StockPickedDAO
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.LinhaRececao
import pt.zennenix.balbinofaustino.entity.LocalP
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicked
import pt.zennenix.balbinofaustino.entity.StockPicking

// SOAP fetch routines for receipt lines and warehouse locations, plus stock and picking
// queries and updates that delegate to the DAOs.
class RececaoModel( ) {

    private lateinit var linhasRececaoDao: LinhasRececaoDao
    private lateinit var stockPicDao: StockPicDao
    private lateinit var localpDAO: LocalPDAO
    private lateinit var stockPickedDAO: StockPickedDAO

    private lateinit var armazemDAO: ArmazemDAO
    private lateinit var stockAlocPicDAO : StockAlocPicDAO

    private lateinit var pickDocDAO : PickDocDAO

    private lateinit var stateObservable: BehaviorSubject<Int>

    fun fetchGetLinhasRececao(user: String,armazem : String, rececao: String){
        linhasRececaoDao.deleteAllLinhas()

        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        var linhasEntity : MutableList<LinhaRececao> = mutableListOf<LinhaRececao>()
        var call_api: String = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                               <soapenv:Header/>\n                                                                                                                               <soapenv:Body>\n                                                                                                                                  <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                        <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">" +
                WebserviceSoapAPI.CONST_ENDPOINT +
                "</poolAlias><poolId xsi:type=\"xsd:string\">WSBF</poolId>\n                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                                     </callContext>\n                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZPTHDETAIL</publicName>\n                                                                                                                                     <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                         <PARAM>\n                                                                                                                                           <FLD NAME=\"PTHNUMINP\">" +
                rececao +
                "</FLD>\n                                                                                                                                         </PARAM>]]>\n                                                                                                                                     </inputXml>\n                                                                                                                                  </wss:run>\n                                                                                                                               </soapenv:Body>\n                                                                                                                            </soapenv:Envelope>"

        Log.d("CALL GET LINHAS RECECAO",call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()

        val mediaType = MediaType.parse("text/plain")

        val body = RequestBody.create(mediaType, call_api)
        val request = Request.Builder()
                .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
                .method("POST", body)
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

                    val mMessage = response.body()!!.string()
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")){
                        getStateObservable().onNext(7)
                        Log.d("CALL VALIDA LOGIN","login error")
                    }else{
                        try {
                            try {
                                var dbf:DocumentBuilderFactory  = DocumentBuilderFactory.newInstance()
                                var db: DocumentBuilder= dbf.newDocumentBuilder()

                                var  `is`: InputSource = InputSource()
                                `is`.setCharacterStream(StringReader(mMessage))

                                var    doc:Document  = db.parse(`is`)
                                doc.documentElement.normalize()

                                var nodeList: NodeList = doc.documentElement.childNodes

                                for (i in 0 until nodeList.length) {//get each resource element
                                    var node = nodeList.item(i)

                                    var tnlist: NodeList = node.childNodes
                                    for (a in 0 until tnlist.length) {
                                        var nodet = tnlist.item(a)

                                        var nodebl: NodeList = nodet.childNodes//resources
                                        for (b in 0 until nodebl.length) { //PRIMEIRO CICLO RESULT INFO
                                            val nodeb = nodebl.item(b)
                                            val result = nodeb.childNodes

                                            for (r in 0 until result.length) {//resources
                                                val rnode = result.item(r)
                                                if (rnode.nodeName.equals("resultXml")) {
                                                    val json = rnode.textContent

                                                    val jo = JSONObject(json)
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP2").toString())

                                                    for (j in 0 until jsonArray.length()) {
                                                        linhasEntity.add(
                                                                LinhaRececao.getFromJson(
                                                                    jsonArray.getJSONObject(
                                                                        j
                                                                    ), rececao
                                                                )
                                                        )
                                                    }

                                                    try {
                                                        linhasRececaoDao.insertLinhas(
                                                                linhasEntity
                                                        )
                                                    } catch (ex: Exception) {
                                                        Log.d("ERRO LINHAS REC", ex.toString())
                                                    }

                                                    if (linhasEntity.size > 0) {
                                                        getStateObservable().onNext(22)
                                                        Log.d("CALL LINHAS RECECAO", "sucesso login")
                                                    } else {
                                                        getStateObservable().onNext(2)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (ex: Exception){
                                Log.d("ERRO LINHAS RECECAO",ex.toString())
                                getStateObservable().onNext(3)
                            }
                        }catch (ex: ParserConfigurationException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }catch (ex: SAXException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }catch (ex: JSONException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })
        }catch (ex: Exception){
            Log.d("Erro",ex.message.toString())
        }
    }

    fun getAramazem(): List<LocalP> {
        return localpDAO.getArmazens()
    }

    fun getLocais(): List<Armazem> {
        return armazemDAO.getArmazens()
    }

    fun validaLocal(armazem : String, leitura: String):  List<Armazem>{
        return armazemDAO.validaArmazem(armazem,leitura)
    }

    fun insertArmazens(linhaEncomendaFornecedor: List<LocalP>){
        Completable.fromAction {
            localpDAO.insertArmazem(linhaEncomendaFornecedor)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun fetchLocalizacaoArmazem(armazem: String)  {
        armazemDAO.deleteArmazemAll()

        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        var startId : String = ""
        var last : String = startId
        var locais: MutableList<Armazem> = mutableListOf<Armazem>()

        var call_api: String = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                               <soapenv:Header/>\n                                                                                                                               <soapenv:Body>\n                                                                                                                                  <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                        <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">" +
                WebserviceSoapAPI.CONST_ENDPOINT +
                "</poolAlias><poolId xsi:type=\"xsd:string\">WSBF</poolId>\n                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                                     </callContext>\n                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZSTC</publicName>\n                                                                                                                                     <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                         <PARAM>\n                                                                                                                                           <FLD NAME=\"ZFCY\">" +
                armazem +
                "</FLD>\n                                                                                                                                           <FLD NAME=\"ZLOCDEB\">" +
                last +
                "</FLD>\n                                                                                                                                         </PARAM>]]>\n                                                                                                                                     </inputXml>\n                                                                                                                                  </wss:run>\n                                                                                                                               </soapenv:Body>\n                                                                                                                            </soapenv:Envelope>"

        Log.d("CALL LIST LOC",call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()

        val mediaType = MediaType.parse("text/plain")

        val body = RequestBody.create(mediaType, call_api)
        val request = Request.Builder()
                .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
                .method("POST", body)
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

                    val mMessage = response.body()!!.string()
                    Log.d("CALL VALIDA LOGIN", mMessage)
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")) {
                        getStateObservable().onNext(7)
                        Log.d("CALL VALIDA LOGIN", "login error")
                    } else {

                        try {
                            var dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                            var db: DocumentBuilder = dbf.newDocumentBuilder()

                            var `is`: InputSource = InputSource()
                            `is`.setCharacterStream(StringReader(mMessage))

                            var doc: Document = db.parse(`is`)
                            doc.documentElement.normalize()

                            var nodeList: NodeList = doc.documentElement.childNodes

                            try {
                                for (i in 0 until nodeList.length) {//get each resource element
                                    var node = nodeList.item(i)
                                    var tnlist: NodeList = node.childNodes
                                    for (a in 0 until tnlist.length) {
                                        var nodet = tnlist.item(a)
                                        var nodebl: NodeList = nodet.childNodes//resources
                                        for (b in 0 until nodebl.length) { //PRIMEIRO CICLO RESULT INFO
                                            val nodeb = nodebl.item(b)
                                            val result = nodeb.childNodes
                                            for (r in 0 until result.length) {//resources
                                                val rnode = result.item(r)
                                                if (rnode.nodeName.equals("resultXml")) {
                                                    val json = rnode.textContent

                                                    val jo = JSONObject(json)
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP1").toString())
                                                    var lsize: Long = jsonArray.length().toLong()

                                                    when (lsize) {
                                                        0.toLong() -> {
                                                        }
                                                        1.toLong() -> {
                                                            last = jsonArray.getJSONObject(0).getString("ZLOC")
                                                        }
                                                        10.toLong() -> {
                                                            last = jsonArray.getJSONObject(9).getString("ZLOC")
                                                        }
                                                        else -> {
                                                            last = jsonArray.getJSONObject(10).getString("ZLOC")
                                                        }
                                                    }


                                                    for (j in 0 until jsonArray.length()) {
                                                        locais.add(Armazem.getFromJson(jsonArray.getJSONObject(j), armazem,last ))
                                                    }

                                                    armazemDAO.insertArmazem(locais)

                                                    if (lsize > 0) {
                                                        if (lsize==11.toLong()){
                                                            getStateObservable().onNext(5)
                                                            Log.d("CALL LIST LOC", "loading locar")
                                                            fetchLocalizacaoArmazemContinue(armazem,last)
                                                        }else {
                                                            getStateObservable().onNext(23)
                                                            Log.d("CALL LIST LOC", "sucess locar")
                                                        }
                                                    } else {
                                                        getStateObservable().onNext(3)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                Log.d("ERRO LIST LOC", ex.toString())
                                getStateObservable().onNext(3)
                            }
                        } catch (ex: ParserConfigurationException) {
                            Log.d("Erro", ex.message.toString())
                            getStateObservable().onNext(3)
                        } catch (ex: SAXException) {
                            Log.d("Erro", ex.message.toString())
                            getStateObservable().onNext(3)
                        } catch (ex: JSONException) {
                            Log.d("Erro", ex.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
        }
    }

    fun fetchLocalizacaoArmazemContinue(armazem: String, lastp: String)  {
        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        var startId : String = lastp
        var last : String = startId
        var locais: MutableList<Armazem> = mutableListOf<Armazem>()

        var call_api: String = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                               <soapenv:Header/>\n                                                                                                                               <soapenv:Body>\n                                                                                                                                  <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                        <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">" +
                WebserviceSoapAPI.CONST_ENDPOINT +
                "</poolAlias><poolId xsi:type=\"xsd:string\">WSBF</poolId>\n                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                                     </callContext>\n                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZSTC</publicName>\n                                                                                                                                     <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                         <PARAM>\n                                                                                                                                           <FLD NAME=\"ZFCY\">" +
                armazem +
                "</FLD>\n                                                                                                                                           <FLD NAME=\"ZLOCDEB\">" +
                last +
                "</FLD>\n                                                                                                                                         </PARAM>]]>\n                                                                                                                                     </inputXml>\n                                                                                                                                  </wss:run>\n                                                                                                                               </soapenv:Body>\n                                                                                                                            </soapenv:Envelope>"

        Log.d("CALL LIST LOC CONTINUE",call_api)

        val okHttpclient = OkHttpClient().newBuilder()
                .build()

        val mediaType = MediaType.parse("text/plain")

        val body = RequestBody.create(mediaType, call_api)
        val request = Request.Builder()
                .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
                .method("POST", body)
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

                    val mMessage = response.body()!!.string()
                    Log.d("CALL VALIDA LOGIN",mMessage)
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")){
                        getStateObservable().onNext(7)
                        Log.d("CALL VALIDA LOGIN","login error")
                    }else{

                        try {
                            var dbf:DocumentBuilderFactory  = DocumentBuilderFactory.newInstance()
                            var db: DocumentBuilder = dbf.newDocumentBuilder()

                            var  `is`: InputSource = InputSource()
                            `is`.setCharacterStream(StringReader(mMessage))

                            var    doc: Document = db.parse(`is`)
                            doc.documentElement.normalize()

                            var nodeList: NodeList = doc.documentElement.childNodes

                            try{
                                for (i in 0 until nodeList.length) {//get each resource element
                                    var node= nodeList.item(i)
                                    var tnlist: NodeList = node.childNodes
                                    for (a in 0 until tnlist.length) {
                                        var nodet= tnlist.item(a)
                                        var nodebl :NodeList = nodet.childNodes//resources
                                        for (b in 0 until nodebl.length){ //PRIMEIRO CICLO RESULT INFO
                                            val nodeb=nodebl.item(b)
                                            val result=nodeb.childNodes
                                            for (r in 0 until result.length){//resources
                                                val rnode=result.item(r)
                                                if (rnode.nodeName.equals("resultXml")){
                                                    val json = rnode.textContent

                                                    val jo = JSONObject(json)
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP1").toString())
                                                    var lsize: Long = jsonArray.length().toLong()

                                                    var last = jsonArray.getJSONObject((lsize-1).toInt()).getString("ZLOC")

                                                    for (j in 0 until jsonArray.length()) {

                                                        locais.add(
                                                                Armazem.getFromJson(jsonArray.getJSONObject(j),armazem,last
                                                                )
                                                        )
                                                    }

                                                    armazemDAO.insertArmazem(locais)

                                                    if (lsize > 0) {
                                                        if (lsize==11.toLong()){
                                                            getStateObservable().onNext(5)
                                                            Log.d("CALL LIST LOC","loading locar")
                                                            fetchLocalizacaoArmazemContinue(armazem,last)
                                                        } else {
                                                            getStateObservable().onNext(23)
                                                            Log.d("CALL LIST LOC","sucess locar")
                                                        }
                                                    } else {
                                                        getStateObservable().onNext(3)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (ex: Exception){
                                Log.d("ERRO LIST LOC",ex.toString())
                                getStateObservable().onNext(3)
                            }
                        }catch (ex: ParserConfigurationException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }catch (ex: SAXException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }catch (ex: JSONException){
                            Log.d("Erro",ex.message.toString())
                            getStateObservable().onNext(3)
                        }
                    }
                }
            })
        }catch (ex: Exception){
            Log.d("Erro",ex.message.toString())
        }
        stateObservable.onNext(4)
    }

    fun getStockAlocado(documento: String, linha: String, itemRef: String) : Flowable<List<StockAlocationPic>> {
        return stockAlocPicDAO.getStockAlocado(documento,itemRef,linha)
    }

    fun getStockAlocadoFinal(documento: String) : List<StockAlocationPic> {
        return stockAlocPicDAO.getStockAlocadoFinal(documento)
    }

    fun getStockPicado(documento: String, linha: String, stockid : String) : Int{
        return stockPickedDAO.getPicado(documento,linha,stockid)
    }

    fun getStockLinhaDOC(documento: String, linha: String) : Int {
        return stockPickedDAO.getStockLinhaDoc(documento,linha)
    }

    fun getStockPicadoPic() : Int{
        return stockPickedDAO.getPicadoPic()
    }

    fun getStockItem(itemRef: String) : Flowable<List<StockPicking>> {
        return stockPicDao.getStock(itemRef)
    }

    fun getDocsPicsGroupBy(rota: String): Flowable<List<Picking>> {
        return pickDocDAO.getDocumentosPICGroupBy(rota)
    }

    fun getRotas(): List<Picking> {
        return pickDocDAO.getROTAS()
    }

    fun getLinhasPicGroupByDOC(): List<Picking> {
        return pickDocDAO.getDocumentosPICGroupByDOC()
    }

    fun getLinhasPicGroupByRef(): Flowable<List<Picking>> {
        return pickDocDAO.getDocumentosPICGroupByREF()
    }

    fun getDocsLinhasPic():  Flowable<List<Picking>> {
        return pickDocDAO.getLinhasDocsSelected()
    }

    fun updateStockPicked(linhaEncomendaFornecedor: StockPicked){
        Completable.fromAction {
            stockPickedDAO.updateLinha(linhaEncomendaFornecedor)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

}
