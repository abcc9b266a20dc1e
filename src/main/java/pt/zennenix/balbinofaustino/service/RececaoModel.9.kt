package pt.zennenix.balbinofaustino.service

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Flowable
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
import org.w3c.dom.Document
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.database.LinhasEncomendasFornecedorDao
import pt.zennenix.balbinofaustino.database.LoteDAO
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.EncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.LoteRececao

/**
 * This class combines the local DAOs with the SOAP endpoint calls for receiving supplier orders.
 * Network results are pushed through stateObservable codes and message subjects instead of being
 * returned.
 */
class RececaoModel {

    /**
     * Each !! throws NullPointerException if the database or the DAO is null, so this model can
     * only be created once the database is available.
     */
    private val artigoCartDAO: ArtigoCartDAO = MyApplication.getAppDatabase()!!.artigoCartDAO()!!
    private val linhaEncomendaFornecedorDao: LinhasEncomendasFornecedorDao =
        MyApplication.getAppDatabase()!!.linhasEncomendasFornecedorDao()
    private val loteDao: LoteDAO = MyApplication.getAppDatabase()!!.loteDAO()!!

    /**
     * BehaviorSubject replays its latest value, so a subscriber that attaches after a call has
     * finished still receives the last state or message.
     */
    private val rececaoObs = BehaviorSubject.create<String>()
    private val stateObservable = BehaviorSubject.create<Int>()
    private val trfObs = BehaviorSubject.create<String>()


    /////////////////////////////////////////////////////////////////////////////////////
    //                                     AREA CALLS                                  //
    /////////////////////////////////////////////////////////////////////////////////////
    fun sendPrintRec(picRequest: String) {

        // getToken()'s value is used as-is after the "Basic " scheme of the HTTP authorization
        // header.
        val token_temp = getToken()
        val token = "Basic $token_temp"
        // picRequest is inserted without escaping, so it must already be text that fits inside the
        // inputXml element, or the envelope stops being well-formed XML.
        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                "                           <soapenv:Header/>\n" +
                "                           <soapenv:Body>\n" +
                "                              <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                "                                 <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                "                                    <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                "                                    <poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>\n" +
                "                                    <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                "                                    <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                "                                 </callContext>\n" +
                "                                 <publicName xsi:type=\"xsd:string\">ZXPIMPETI</publicName>\n" +
                "                                 <inputXml xsi:type=\"xsd:string\">\n" +
                "                                   ${picRequest}\n" +
                "                                 </inputXml>\n" +
                "                              </wss:run>\n" +
                "                           </soapenv:Body>\n" +
                "                        </soapenv:Envelope>\n"

        Log.d("CALL SEND IMP REC", call_api)

        var mesages = ""

        val okHttpclient = OkHttpClient()
            .newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)

        val request: Request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        // This try only covers building and enqueuing the call. Code inside the callbacks runs
        // later on OkHttp's own thread, so its exceptions never reach this catch.
        try {
            // OkHttp runs these callbacks on a background thread, so the subjects emit off the
            // main thread. Subscribers that touch views have to move to the main thread
            // themselves.
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    // The state code is emitted before the message, so a subscriber to both sees
                    // the code first.
                    stateObservable.onNext(24)
                    val errorMessage = e.message.toString()
                    mesages = "ERRO AO REGISTAR: \n $errorMessage"
                    trfObs.onNext(mesages)
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {

                    if (response.isSuccessful) {

                        // string() reads and closes the whole body, so the body can only be
                        // consumed once here.
                        val respondeStr = response.body()!!.string()

                        val doc = loadXMLFromString(respondeStr)

                        // The factory is namespace aware, so getElementsByTagName matches the
                        // qualified tag name. An unprefixed status element matches, while a
                        // prefixed one such as x:status would not.
                        val status = doc.getElementsByTagName("status")
                        val messageErr = doc.getElementsByTagName("message")

                        // The response must contain at least one message and one status element.
                        // Otherwise item(0) returns null and reading textContent throws inside the
                        // callback.
                        val messageStatus = messageErr.item(0).textContent

                        // Status "0" and "2" both count as a successful registration and emit
                        // state 20, and "2" adds the warnings text. Any other status falls through
                        // to the error path below.
                        if (status.item(0).textContent == "0") {
                            stateObservable.onNext(20)
                            mesages = "REGISTO EFECUTADO!\n $messageStatus"
                            trfObs.onNext(mesages)
                            return
                        }

                        if (status.item(0).textContent == "2") {
                            stateObservable.onNext(20)
                            mesages = "REGISTO EFECUTADO\n MAS EXISTEM AVISOS:\n $messageStatus"
                            trfObs.onNext(mesages)
                            return

                        }

                        // dropLast(2) removes the final two characters of the server message, so
                        // "ABCDE" becomes "ABC". A message of two characters or fewer becomes an
                        // empty string and does not throw.
                        mesages = "ERRO AO REGISTAR: \n ${messageStatus.dropLast(2)}"
                    } else {
                        // A non-2xx reply reports only the HTTP status code, for example "HTTP
                        // ERRO: 500".
                        mesages = "HTTP ERRO: ${response.code().toString()}"
                    }

                    // This is the shared tail for an error status and an HTTP error. Both emit
                    // state 24 and then the message built above.
                    stateObservable.onNext(24)
                    trfObs.onNext(mesages)
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(24)
            mesages = "ERRO AO REGISTAR: \n${ex.message}"
            trfObs.onNext(mesages)

        }
    }

    companion object

    fun getLinhasEncomendasFornecedorBarcode(eanCode: String): List<LinhaEncomendaFornecedor> {
        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedorBarcode(eanCode)
    }

    fun getLinhasEncomendasFornecedorList(): List<LinhaEncomendaFornecedor> {
        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedorList()
    }

    fun getLinhaDocumento(linha: String, doc: String, ref: String): LinhaEncomendaFornecedor? {

        return linhaEncomendaFornecedorDao.getLinhaEncomendasFornecedor(
            linha,
            doc,
            ref
        )
    }

    /**
     * The DAO receives the arguments as linha, ref, doc, which is not this method's linha, doc,
     * ref order. Keep the mapping in step if either signature changes.
     */
    fun getLotesLinha(
        linha: String,
        doc: String,
        ref: String
    ): Flowable<List<LoteRececao>> {

        return loteDao.getLotesLinha(linha, ref, doc)
    }

    /**
     * This takes the same argument order as getLotesLinha, and it also passes ref before doc to
     * the DAO.
     */
    fun getLotesLinha1(linha: String, doc: String, ref: String): List<LoteRececao> {

        return loteDao.getLotesLinha1(linha, ref, doc)
    }

    /**
     * This queries ZWSBPS with no keys and up to 30000 results. A reply with a $token field clears
     * the order-line table in the background. State 3 means the call failed to run or to enqueue,
     * and 15 means an HTTP error or a missing token.
     */
    fun fetchFornecedores() {

        val response = ArrayList<Any>()

        val token_temp = getToken()
        val token = "Basic $token_temp"

        val call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                       <soapenv:Header/>\n" +
                    "                                                                                                                       <soapenv:Body>\n" +
                    "                                                                                                                          <wss:query soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                    "                                                                                                                             </callContext>\n" +
                    "                                                                                                                             <publicName xsi:type=\"xsd:string\">ZWSBPS</publicName>\n" +
                    "                                                                                                                             <objectKeys xsi:type=\"wss:ArrayOfCAdxParamKeyValue\" soapenc:arrayType=\"wss:CAdxParamKeyValue[]\">\n" +
                    "                                                                                                                             \n" +
                    "                                                                                                                             </objectKeys>\n" +
                    "                                                                                                                             <listSize xsi:type=\"xsd:int\">30000</listSize>\n" +
                    "                                                                                                                          </wss:query>\n" +
                    "                                                                                                                       </soapenv:Body>\n" +
                    "                                                                                                                    </soapenv:Envelope>"

        Log.d("CALL LIST FORNECEDORES", call_api)

        val okHttpclient = OkHttpClient()
            .newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)

        val request: Request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")
            .addHeader("authorization", "$token")
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    stateObservable.onNext(3)

                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: okhttp3.Response) {
                    if (response.isSuccessful) {

                        val respondeStr = response.body()!!.string()
                        val gson = GsonBuilder().create()
                        val jobject = gson.fromJson(respondeStr, JsonObject::class.java)
                        // jobject["$token"] gives a Kotlin null when the key is absent, and
                        // toString() on that gives the text "null". A present string value prints
                        // with its JSON quotes, for example "\"abc\"". That is why the check below
                        // compares against the literal "null" as well as testing for empty.
                        val token = jobject["\$token"].toString()

                        Log.d("Token", token)

                        if (!token.isNullOrEmpty() && token != "null") {

                            // The delete runs on the io scheduler and the method does not wait for
                            // it. subscribe() has no error consumer, so a failure goes to RxJava's
                            // global error handler.
                            Completable.fromAction {
                                linhaEncomendaFornecedorDao.deleteLinhasEncomendasFornecedor()
                              }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

                        } else {

                            stateObservable.onNext(15)
                            Log.d("MSG", response.message() + "TOKEN")
                        }

                    } else {
                        stateObservable.onNext(15)//FALHA NO CONNECTION
                        Log.d("MSG", response.body().toString() + "FALHA CONNECTION")
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(3)
        }

    }

    // l is true for the last order of the batch; s is the number of lines fetched so far
    fun fetchLinhasEncomenda(encomendaf: EncomendaFornecedor, token: String, l: Boolean, s: Int): ArrayList<LinhaEncomendaFornecedor>{


        val response = ArrayList<LinhaEncomendaFornecedor>()

        // sizea starts from the running count s and adds this order's lines, and it is only
        // logged. For example, s = 12 plus 5 lines logs 17.
        var sizea = s


            // This envelope uses the fixed pool alias WSBF instead of
            // WebserviceSoapAPI.CONST_ENDPOINT, so changing that constant does not affect this
            // read.
            val call_api =
                "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                        "                                                                                                                               <soapenv:Header/>\n" +
                        "                                                                                                                               <soapenv:Body>\n" +
                        "                                                                                                                                  <wss:read soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                        "                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                        "                                                                                                                                        <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                        "                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">WSBF</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                        "                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                        "                                                                                                                                     </callContext>\n" +
                        "                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZWSPOH</publicName>\n" +
                        "                                                                                                                                     <objectKeys xsi:type=\"wss:ArrayOfCAdxParamKeyValue\" soapenc:arrayType=\"wss:CAdxParamKeyValue[]\">\n" +
                        "                                                                                                                                     <key>POHNUM</key>\n" +
                        "                                                                                                                                     <value>${encomendaf.POHNUM}</value>\n" +
                        "                                                                                                                                     </objectKeys>\n" +
                        "                                                                                                                                  </wss:read>\n" +
                        "                                                                                                                               </soapenv:Body>\n" +
                        "                                                                                                                            </soapenv:Envelope>"

            Log.d("CALL LIST LINHAS DOC FORNECEDORES", call_api)

            val okHttpclient = OkHttpClient()
                .newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)

        val request: Request = Request.Builder()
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

                    stateObservable.onNext(3)

                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, responseL: okhttp3.Response) {
                    if (responseL.isSuccessful) {

                        val gson = GsonBuilder().create()
                        val res = gson.fromJson(responseL.body()!!.string(), JsonObject::class.java)

                        Log.d("LENG", res.toString())

                        // The reply must carry $totalResults, because asInt on a missing key
                        // throws. Zero results only logs and inserts nothing.
                        if(res["\$totalResults"].asInt >= 1) {


                                // This is parsed on first access, which is the log line below.
                                // Gson maps each $resources object onto LinhaEncomendaFornecedor
                                // by field name.
                                val list: ArrayList<LinhaEncomendaFornecedor> by lazy {
                                    val itemType =
                                        object : TypeToken<ArrayList<LinhaEncomendaFornecedor>>() {}.type
                                    Gson().fromJson(res.getAsJsonArray("\$resources"), itemType)
                                }

                                Log.d("L_LIST", list[0].toString())

                                response.addAll(list)
                                sizea += list.size

                                if(l){

                                    Log.d("SIZE", sizea.toString())

                                    Completable.fromAction {
                                        linhaEncomendaFornecedorDao.insertAll(response)
                                    }.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe()

                                }

                        }
                        else{
                            Log.d("EQUAL", "EQ")
                        }

                    } else {
                        stateObservable.onNext(15)//FALHA NO CONNECTION
                        Log.d("MSG", responseL.body().toString() + "FALHA CONNECTION")
                    }
                }
            })
            } catch (ex: Exception) {
                Log.d("Erro", ex.message.toString())
            }


        return response


    }

    /**
     * Orders are read in list order, and only the last one gets l = true, so three orders give
     * false, false, true. An empty list makes no calls and returns an empty list. One token is
     * built here and shared by every call.
     */
    fun fetchLinhasEncomendasFornecedor(encomendasFornecedor: List<EncomendaFornecedor>): List<LinhaEncomendaFornecedor>{

        val responseG = ArrayList<LinhaEncomendaFornecedor>()

      val token_temp = getToken()
      val token = "Basic $token_temp"

      var i = 1
      val size = encomendasFornecedor.size

      for(encomendaf in encomendasFornecedor){

          // i starts at 1, so i == size holds exactly on the final element.
          val l = i==size

          val linhas = fetchLinhasEncomenda(encomendaf, token, l, responseG.size)
          responseG.addAll(linhas)

          i++
      }

        return responseG
    }



    /**
     * The line table is cleared synchronously on the calling thread before the request is built,
     * so this method must run where the DAO allows blocking access. The query filters on BPSNUM =
     * noFornecedor and CLEFLG = 1 and returns at most 500 orders.
     */
    fun fetchEncomendasFornecedor(noFornecedor: String, armaze: String) {

        linhaEncomendaFornecedorDao.deleteLinhasEncomendasFornecedor()

        val response = ArrayList<Any>()

        val token_temp = getToken()
        val token = "Basic $token_temp"

        val call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                       <soapenv:Header/>\n" +
                    "                                                                                                                       <soapenv:Body>\n" +
                    "                                                                                                                          <wss:query soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                                                                                                                                <poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                    "                                                                                                                             </callContext>\n" +
                    "                                                                                                                             <publicName xsi:type=\"xsd:string\">ZWSPOH</publicName>\n" +
                    "                                                                                                                             <objectKeys xsi:type=\"wss:ArrayOfCAdxParamKeyValue\" soapenc:arrayType=\"wss:CAdxParamKeyValue[]\">\n" +
                    "                                                                                                                             \n<key>BPSNUM</key><value>${noFornecedor}</value><key>CLEFLG</key><value>1</value>" +
                    "                                                                                                                             </objectKeys>\n" +
                    "                                                                                                                             <listSize xsi:type=\"xsd:int\">500</listSize>\n" +
                    "                                                                                                                          </wss:query>\n" +
                    "                                                                                                                       </soapenv:Body>\n" +
                    "                                                                                                                    </soapenv:Envelope>"

        Log.d("CALL LIST DOC FORNECEDORES", call_api)

        val okHttpclient = OkHttpClient()
            .newBuilder().build()

        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)

        val request: Request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")
            .addHeader("authorization", "$token")
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                    stateObservable.onNext(3)

                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: okhttp3.Response) {
                    if (response.isSuccessful) {

                        val gson = GsonBuilder().create()
                        val res = gson.fromJson(response.body()!!.string(), JsonObject::class.java)

                        // Zero matching orders emit state 15 and fetch no lines.
                        if(res["\$totalResults"].asInt >= 1) {


                            val list = ArrayList<EncomendaFornecedor>()

                            // This is parsed lazily when addAll reads it. addAll copies the
                            // elements into list, so clearing list1 afterwards leaves list intact.
                            val list1: ArrayList<EncomendaFornecedor> by lazy {
                                val itemType =
                                    object : TypeToken<ArrayList<EncomendaFornecedor>>() {}.type
                                Gson().fromJson(res.getAsJsonArray("\$resources"), itemType)
                            }

                            list.addAll(list1)

                            list1.clear()

                            // This runs on OkHttp's callback thread and enqueues one read per
                            // order.
                            fetchLinhasEncomendasFornecedor(list)

                        } else{
                            stateObservable.onNext(15)
                        }

                    }

                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
        }

    }

    /**
     * Entity handling is restricted before any parse, so a DOCTYPE in a server reply makes the
     * parse fail instead of loading outside content.
     */
    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    fun loadXMLFromString(xml: String): Document {
        val factory = DocumentBuilderFactory.newInstance()
        factory.isNamespaceAware = true
        // Reject DOCTYPE declarations so external entities are never resolved
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
            // This is the fallback for parsers that reject the feature above. Entity references
            // are then left unexpanded.
            factory.isExpandEntityReferences = false
        }
        val builder = factory.newDocumentBuilder()
        val doc = builder.parse(InputSource(StringReader(xml)))
        return doc

    }

    /**
     * $picRequest is the JsonObject's compact JSON text. The CDATA section keeps its quotes and
     * angle brackets from being read as markup, provided the text never contains "]]>".
     */
    fun sendRececao(picRequest: JsonObject): String {

        val token_temp = getToken()
        val token = "Basic $token_temp"

            val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "<soapenv:Header/>\n" +
                    "<soapenv:Body>\n" +
                    "<wss:save soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "<callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "<codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "<poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "<requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                    "</callContext>\n" +
                    "<publicName xsi:type=\"xsd:string\">ZPTH</publicName>\n" +
                    "<objectXml xsi:type=\"xsd:string\">\n" +
                    "<![CDATA[\n" +
                    "$picRequest\n" +
                    "]]>\n" +
                    "</objectXml>\n" +
                    "</wss:save>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>"

            Log.d("CALL SEND RECECAO", call_api)

        stateObservable.onNext(14)
        val mesages = "ERRO AO REGISTAR:\n TESTE CHAMADA SOAPUI"
        rececaoObs.onNext(mesages)
        return mesages

    }

    /**
     * These write helpers run on the io scheduler and return before the write completes. A read
     * made straight afterwards may not see the change yet.
     */
    fun deleteLinhasEncomendasFornecedor() {
        Completable.fromAction {
            linhaEncomendaFornecedorDao.deleteLinhasEncomendasFornecedor()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun deleteLotes() {

        Completable.fromAction {
            loteDao.deleteLotesAll()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    /**
     * The DAO takes the id as a String, so the Int is converted here.
     */
    fun deleteLote(id: Int) {

        Completable.fromAction {
            loteDao.deleteLote(id.toString())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun insertLote(lote: LoteRececao) {

        Completable.fromAction {
            loteDao.InsertLote(lote)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }


    fun insertArtCart(lote: ArtigoCart) {

        Completable.fromAction {
            artigoCartDAO.insertArtigo(lote)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun updateDestino(destino: String) {

        Completable.fromAction {
            artigoCartDAO.updateDestino(destino)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor: LinhaEncomendaFornecedor) {

        Completable.fromAction {
            linhaEncomendaFornecedorDao.updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun getLinhasEncomendasFornecedor(armazem: String): Flowable<List<LinhaEncomendaFornecedor>> {

        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedor(armazem)
    }

}
