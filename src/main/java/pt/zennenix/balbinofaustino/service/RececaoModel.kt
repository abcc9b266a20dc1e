/*
 * Builds SOAP envelopes as strings, posts them with OkHttp, and turns the replies into DAO writes
 * and emissions on RxJava subjects, beside plain DAO reads and io-scheduled writes. Each network
 * method returns before its reply arrives, so results reach callers as integer codes on
 * stateObservable, rows on the list subjects, and text on rececaoObs or trfObs. Replies are parsed
 * as XML, a resultXml element is located, and its text is read as JSON whose GRP groups hold the
 * rows. fetchValidaLogin stores the token that every later call reads for its Basic authorization
 * header. Paged and multi-warehouse fetches chain from their own callbacks, and the stock lookups
 * share arrayListStocks.
 */
package pt.zennenix.balbinofaustino.service

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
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
import java.util.ArrayList
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.internal.Ref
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
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArmazemDAO
import pt.zennenix.balbinofaustino.database.ArtStockDao
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.database.LinhasEncomendasFornecedorDao
import pt.zennenix.balbinofaustino.database.LinhasRececaoDao
import pt.zennenix.balbinofaustino.database.LocalPDAO
import pt.zennenix.balbinofaustino.database.LoteDAO
import pt.zennenix.balbinofaustino.database.PickDocDAO
import pt.zennenix.balbinofaustino.database.StockAlocPicDAO
import pt.zennenix.balbinofaustino.database.StockPicDao
import pt.zennenix.balbinofaustino.database.StockPickedDAO
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtStock
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.EncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.Fornecedor
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.LinhaRececao
import pt.zennenix.balbinofaustino.entity.LocalP
import pt.zennenix.balbinofaustino.entity.LoteRececao
import pt.zennenix.balbinofaustino.entity.PicCab
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicked
import pt.zennenix.balbinofaustino.entity.StockPicking

/**
 * The init block below copies each constructor parameter into the same-named property. The Context
 * is only used to open SharedPreferences. Every request goes to
 * WebserviceSoapAPI.CONST_URL_ENDPOINT, whatever URL-like value the caller passes in.
 */
class RececaoModel(
    artigoCartDAO: ArtigoCartDAO,
    linhaEncomendaFornecedorDao: LinhasEncomendasFornecedorDao,
    pickDocDAO: PickDocDAO,
    stockAlocPicDAO: StockAlocPicDAO,
    stockPicDao: StockPicDao,
    stockPickedDAO: StockPickedDAO,
    localpDAO: LocalPDAO,
    armazemDAO: ArmazemDAO,
    loteDao: LoteDAO,
    artigoStockDao: ArtStockDao,
    linhasRececaoDao: LinhasRececaoDao,
    activity: Context,
    baseUrl: String
) {
    /**
     * Only used to open the "prefs" SharedPreferences file in private mode. The token, user and
     * armazem keys all live in that one file.
     */
    private val activity: Context
    /**
     * The internal properties can be reached by other code in the same module that holds this
     * model, such as the callback objects that receive this instance when a request is enqueued.
     * The private ones are only used inside this class.
     */
    internal val artigoCartDAO: ArtigoCartDAO
    internal val pickDocDAO: PickDocDAO
    internal val stockAlocPicDAO : StockAlocPicDAO
    private val stockPickedDAO : StockPickedDAO
    private val localpDAO: LocalPDAO
    private val armazemDAO: ArmazemDAO
    private val linhasRececaoDao : LinhasRececaoDao
    private val loteDao : LoteDAO
    private val artigoStockDao : ArtStockDao
    internal val linhaEncomendaFornecedorDao: LinhasEncomendasFornecedorDao
    internal val stockPicDao: StockPicDao


    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * getSharedPreferenceLogin call made right after this one already sees the new value. Here the
     * value is the base64 part of the credentials, without the "Basic " prefix.
     */
    fun setSharedPreferenceLogin(token: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("token", token).apply()
    }

    /**
     * Because the default is "", a missing key reads as an empty string. getToken turns a null
     * into "" as well, so the header built from it is then just "Basic ".
     */
    fun getSharedPreferenceLogin(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("token", "")

    /**
     * The parameter is named token, but what fetchValidaLogin passes in is the user name, and it
     * is stored under the "user" key.
     */
    fun setSharedPreferenceUser(token: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("user", token).apply()
    }

    fun getSharedPreferenceUser(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("user", "")

    /**
     * fetchValidaLogin writes this key only when it is still empty, so a warehouse chosen later is
     * kept across logins.
     */
    fun setSharedPreferenceArmazem(armazem: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("armazem", armazem).apply()
    }

    /**
     * Returns "" until something has been stored. fetchValidaLogin relies on that empty value to
     * detect the first start.
     */
    fun getSharedPreferenceArmazem(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("armazem", "")



    //Observavle que indica o estado
    val stateObservable = BehaviorSubject.create<Int>()
    /**
     * BehaviorSubject replays its latest list to each new subscriber. The stock lookups emit the
     * arrayListStocks object itself here, so subscribers hold the same list that later appends or
     * replacements work on.
     */
    val artigoStock = BehaviorSubject.create<List<ArtigoCart>>()
    val fornecedoresListObservable = BehaviorSubject.create<List<Fornecedor>>();
    val encomendasFornecedorListObservable = BehaviorSubject.create<List<EncomendaFornecedor>>()
    val linhasEncomendasFornecedorListObservable = BehaviorSubject.create<List<LinhaEncomendaFornecedor>>()
    /**
     * sendRececao emits the server's message here, right after the matching state code on
     * stateObservable. An error message gets the "ERRO AO REGISTAR" prefix.
     */
    val rececaoObs = BehaviorSubject.create<String>()
    /**
     * Receives the messages from sendPrintRec, and from sendTRF and sendTransferencia when
     * enqueueing throws. In sendPrintRec the state code is always emitted before the message.
     */
    val trfObs = BehaviorSubject.create<String>()
    val picListObservable = BehaviorSubject.create<List<Picking>>()

    /**
     * This is shared by every stock lookup. Each fetch assigns a new list before sending its
     * request. Its callback then appends to whatever list the field holds when the reply is
     * handled, so two overlapping lookups can mix rows in one list.
     */
    var arrayListStocks : ArrayList<ArtigoCart> = ArrayList()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The subjects above
     * already exist when this runs, and each property declared without an initializer must get its
     * value here before any method can use it.
     */
    init {
        this.activity = activity
        this.artigoCartDAO = artigoCartDAO;
        this.linhaEncomendaFornecedorDao = linhaEncomendaFornecedorDao;
        this.pickDocDAO = pickDocDAO;
        this.stockAlocPicDAO = stockAlocPicDAO;
        this.stockPicDao = stockPicDao;
        this.stockPickedDAO = stockPickedDAO;
        this.localpDAO = localpDAO;
        this.armazemDAO = armazemDAO;
        this.loteDao = loteDao;
        this.artigoStockDao = artigoStockDao;
        this.linhasRececaoDao = linhasRececaoDao;
    }



    /**
     * Returns the stored base64 credential, or "" when no login has succeeded yet. Every caller
     * adds the "Basic " prefix itself.
     */
    fun getToken() : String{
        var token_temp = getSharedPreferenceLogin() ?: ""

        return token_temp
    }



    /**
     * Sends the credentials as Basic authorization with a ZSTC request for the fixed warehouse
     * "101". Only after the reply parses does it refill the LocalP warehouse table and store the
     * token and user, so a rejected or unreadable login keeps any token from before.
     */
    fun fetchValidaLogin(user: String, pass: String) {
        // This fixed value is both the ZFCY sent with the login request and the warehouse saved on
        // first start.
        var armazem = "101";
        var last = "";
        var list_endereco = ArrayList<String>();
        // Basic credentials: base64 of "user:pass" without line wrapping
        var token_temp = Base64.encodeToString((user + ":" + pass).trim().toByteArray(Charsets.UTF_8), Base64.NO_WRAP);
        // trim() applies to the whole "user:pass" string, so only a leading space in the user and
        // a trailing space in the password are removed. For example, user "ana" and pass "x" give
        // "ana:x", which encodes to "YW5hOng=", and the header becomes "Basic YW5hOng=".
        var token = "Basic " + token_temp.toString();
        // This is the same ZSTC program and envelope that fetchLocalizacaoArmazem sends, here with
        // an empty ZLOCDEB. Unlike most other envelopes, poolId is filled with WSBF. The reply's
        // GRP2 is what feeds the warehouse list.
        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                               <soapenv:Header/>\n                                                                                                                               <soapenv:Body>\n                                                                                                                                  <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                        <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">" +
                WebserviceSoapAPI.CONST_ENDPOINT +
                "</poolAlias><poolId xsi:type=\"xsd:string\">WSBF</poolId>\n                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                                     </callContext>\n                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZSTC</publicName>\n                                                                                                                                     <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                         <PARAM>\n                                                                                                                                           <FLD NAME=\"ZFCY\">" +
                armazem +
                "</FLD>\n                                                                                                                                           <FLD NAME=\"ZLOCDEB\">" +
                last +
                "</FLD>\n                                                                                                                                         </PARAM>]]>\n                                                                                                                                     </inputXml>\n                                                                                                                                  </wss:run>\n                                                                                                                               </soapenv:Body>\n                                                                                                                            </soapenv:Envelope>"
        // The logged envelope does not contain the credentials. They travel only in the
        // authorization header built above.
        Log.d("CALL VALIDA LOGIN",call_api)
        // Each call builds a new OkHttpClient. No connection pool or dispatcher is shared between
        // the requests in this class.
        val okHttpclient = OkHttpClient().newBuilder().build()
        // The body is sent as text/plain rather than a SOAP XML media type. The same pattern is
        // used for every request in this class.
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
        // This header carries the candidate credentials before they are stored. They are saved
        // only in the success branch of the callback.
        val request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", requestBody)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            // enqueue returns at once, and the callback later runs on an OkHttp background thread.
            // So the state codes and the database writes below happen off the caller's thread.
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    var mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    // A transport failure during login emits CONNECTION_ERROR (1). Most other
                    // fetches emit RESPONSE_ERROR (3) for the same kind of failure.
                    stateObservable.onNext(CONNECTION_ERROR)
                }

                override fun onResponse(call: Call, response: Response) {

                    // string() reads the whole body and closes it, so it can be read only once. It
                    // is kept in response_login for both the checks and the parse.
                    var response_login = response.body()!!.string();
                    // The authentication test comes first, so a 401 or 403 reply emits LOGINERROR
                    // (7) rather than the generic RESPONSE_ERROR that the next branch gives other
                    // non-2xx codes.
                    if(response_login == "Authentication failed. Check the login and password and try again."
                        || response.code() == 401 || response.code() == 403){
                        stateObservable.onNext(LOGINERROR)
                        Log.d("CALL VALIDA LOGIN","login error")
                    }else if(!response.isSuccessful){
                        stateObservable.onNext(RESPONSE_ERROR)
                        Log.d("CALL VALIDA LOGIN","response error " + response.code())
                    }else{
                        try {
                            // GRP2 of the reply lists every warehouse: it fills LocalP, the picker's list
                            val grp = JSONObject(loadXMLFromString(response_login).getElementsByTagName("resultXml").item(0).textContent).getJSONArray("GRP2")
                            // The delete runs synchronously on the callback thread, after GRP2 has
                            // been read. A reply without GRP2 therefore throws before this line
                            // and leaves the old warehouse list in place.
                            localpDAO.deleteArmazemAll()
                            // Each GRP2 entry becomes one LocalP. An empty GRP2 inserts an empty
                            // list and leaves the table cleared. The insert itself runs later on
                            // the io scheduler.
                            insertArmazens((0 until grp.length()).map { LocalP.getFromJson(grp.getJSONObject(it)) })
                            // first start: none chosen yet, so the login's warehouse is the one loaded
                            if (getSharedPreferenceArmazem().isNullOrEmpty()) setSharedPreferenceArmazem(armazem)
                            // The token is stored only at this point. It becomes visible to
                            // getToken at once, although apply() finishes the disk write in the
                            // background.
                            setSharedPreferenceLogin(token_temp)
                            setSharedPreferenceUser(user)
                            // LOGIN_SUCCESS is emitted while the io-scheduled warehouse insert may
                            // still be running. A getAramazem call made immediately on this signal
                            // can find the table empty.
                            stateObservable.onNext(LOGIN_SUCCESS)
                            Log.d("CALL VALIDA LOGIN","sucesso login")
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro",e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (e: SAXException) {
                            Log.d("Erro",e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (e: JSONException) {
                            Log.d("Erro",e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }

                }
            })
        }catch (ex: Exception){
             // This catches only failures raised while enqueueing. Nothing is emitted on
             // stateObservable in that case, so the caller sees no state.
             Log.d("Erro",ex.message.toString())
        }
    }


    // SOAP fetch routines for receipt lines and warehouse locations, plus stock and picking
    // queries and updates that delegate to the DAOs.
    fun fetchGetLinhasRececao(user: String,armazem : String, rececao: String){
        // The table is cleared synchronously on the caller's thread before the request is even
        // built. On a failed request or a failed parse, it stays empty.
        linhasRececaoDao.deleteAllLinhas()

        // Read from SharedPreferences at call time, so a login that finishes later does not change
        // this request.
        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        // Captured by the callback below. Rows from the reply are appended here and then inserted
        // in a single call.
        var linhasEntity : MutableList<LinhaRececao> = mutableListOf<LinhaRececao>()
        // Calls ZPTHDETAIL with PTHNUMINP set to rececao, placed inside the CDATA block as it is.
        // Only rececao goes into the envelope. The user and armazem arguments are not part of it.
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
            // The callback runs on an OkHttp thread, so the DAO insert and the state emissions
            // below happen off the caller's thread.
            okHttpclient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    // Here a transport failure emits RESPONSE_ERROR (3), not CONNECTION_ERROR as
                    // fetchValidaLogin does.
                    stateObservable.onNext(RESPONSE_ERROR)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {

                    // The HTTP status is never checked. Any body other than the exact
                    // authentication message goes on to the XML parser.
                    val mMessage = response.body()!!.string()
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")){
                        stateObservable.onNext(LOGINERROR)
                        Log.d("CALL VALIDA LOGIN","login error")
                    }else{
                        try {
                            // The inner catch takes any Exception. So every parse, JSON or DAO
                            // failure inside this block is logged under ERRO LINHAS RECECAO and
                            // emits RESPONSE_ERROR (3).
                            try {
                                var dbf:DocumentBuilderFactory  = DocumentBuilderFactory.newInstance()
                                var db: DocumentBuilder= dbf.newDocumentBuilder()

                                var  `is`: InputSource = InputSource()
                                `is`.setCharacterStream(StringReader(mMessage))

                                var    doc:Document  = db.parse(`is`)
                                // normalize() merges adjacent text nodes before the tree is walked
                                // level by level.
                                doc.documentElement.normalize()

                                // The walk goes four levels below the root element and looks for
                                // resultXml only at that depth, the same way the other parsers in
                                // this class do.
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
                                                    // GRP2 must be an array. If it is missing or is an
                                                    // object, getJSONArray throws and the inner catch
                                                    // emits RESPONSE_ERROR (3).
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP2").toString())

                                                    for (j in 0 until jsonArray.length()) {
                                                        // Each row is built with the receipt number passed
                                                        // in, so every inserted line is tied to rececao,
                                                        // whatever the row itself contains.
                                                        linhasEntity.add(
                                                                LinhaRececao.getFromJson(
                                                                    jsonArray.getJSONObject(
                                                                        j
                                                                    ), rececao
                                                                )
                                                        )
                                                    }

                                                    // An insert failure is only logged. The state below
                                                    // still depends on the number of parsed rows, so
                                                    // LINHAS_REC_SUCESS can follow an insert that threw.
                                                    try {
                                                        linhasRececaoDao.insertLinhas(
                                                                linhasEntity
                                                        )
                                                    } catch (ex: Exception) {
                                                        Log.d("ERRO LINHAS REC", ex.toString())
                                                    }

                                                    // With 3 parsed rows, this emits LINHAS_REC_SUCESS
                                                    // (22). With an empty GRP2, it emits NO_RESULTS (2),
                                                    // and the table stays empty from the delete at the
                                                    // start.
                                                    if (linhasEntity.size > 0) {
                                                        stateObservable.onNext(LINHAS_REC_SUCESS)
                                                        Log.d("CALL LINHAS RECECAO", "sucesso login")
                                                    } else {
                                                        stateObservable.onNext(NO_RESULTS)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (ex: Exception){
                                Log.d("ERRO LINHAS RECECAO",ex.toString())
                                stateObservable.onNext(RESPONSE_ERROR)
                            }
                        }catch (ex: ParserConfigurationException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (ex: SAXException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (ex: JSONException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })
        }catch (ex: Exception){
            Log.d("Erro",ex.message.toString())
        }
    }

    /**
     * A synchronous read of the LocalP table that fetchValidaLogin refills. getArtigoCStock uses
     * it to decide which warehouses to query.
     */
    fun getAramazem(): List<LocalP> {
        return localpDAO.getArmazens()
    }

    /**
     * A synchronous read of the location table that fetchLocalizacaoArmazem and its continuation
     * fill.
     */
    fun getLocais(): List<Armazem> {
        return armazemDAO.getArmazens()
    }

    /**
     * The DAO decides whether the scanned reading is a location of armazem. An empty list means no
     * match was found.
     */
    fun validaLocal(armazem : String, leitura: String):  List<Armazem>{
        return armazemDAO.validaArmazem(armazem,leitura)
    }

    /**
     * The insert runs on the io scheduler and returns at once. observeOn(mainThread) only affects
     * where completion is signalled, and subscribe() ignores that signal.
     */
    fun insertArmazens(linhaEncomendaFornecedor: List<LocalP>){
        Completable.fromAction {
            localpDAO.insertArmazem(linhaEncomendaFornecedor)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * Loads every location of one warehouse page by page. This first request clears the table.
     * Each reply of exactly 11 rows hands the last ZLOC to fetchLocalizacaoArmazemContinue, which
     * repeats until a shorter page arrives.
     */
    fun fetchLocalizacaoArmazem(armazem: String)  {
        // The clear runs synchronously on the caller's thread. If the first page fails, the table
        // stays empty.
        armazemDAO.deleteArmazemAll()

        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        // The first request sends an empty ZLOCDEB. Later pages send the last ZLOC of the page
        // before.
        var startId : String = ""
        var last : String = startId
        // Collects the rows of this page only. The continuation builds its own list for each later
        // page.
        var locais: MutableList<Armazem> = mutableListOf<Armazem>()

        // Same ZSTC envelope as the login, with ZFCY set to the chosen warehouse and ZLOCDEB set
        // to last.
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
                    // A transport failure on the first page emits CONNECTION_ERROR (1) and ends
                    // the chain.
                    stateObservable.onNext(CONNECTION_ERROR)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {

                    val mMessage = response.body()!!.string()
                    // The whole reply is logged before the authentication check, under the login
                    // tag.
                    Log.d("CALL VALIDA LOGIN", mMessage)
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")) {
                        stateObservable.onNext(LOGINERROR)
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
                                                    // Locations come in GRP1 here. The login reply,
                                                    // built from the same program, is read from GRP2.
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP1").toString())
                                                    var lsize: Long = jsonArray.length().toLong()

                                                    // Picks the ZLOC that the next page starts from.
                                                    // With 1 row it is row 0, with 10 rows row 9, and
                                                    // otherwise row lsize-1. The 1 and 10 branches give
                                                    // the same index the else branch would, so for 11
                                                    // rows last is row 10's ZLOC. Zero rows leaves last
                                                    // unchanged.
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
                                                            last = jsonArray.getJSONObject((lsize - 1).toInt()).getString("ZLOC")
                                                        }
                                                    }


                                                    // Each row is tagged with the warehouse passed in,
                                                    // not with a value read from the row.
                                                    for (j in 0 until jsonArray.length()) {
                                                        locais.add(Armazem.getFromJson(jsonArray.getJSONObject(j), armazem))
                                                    }

                                                    // The insert runs synchronously on the OkHttp
                                                    // callback thread, before the state below is
                                                    // emitted.
                                                    armazemDAO.insertArmazem(locais)

                                                    // Example: 11 rows emits 5 and requests the next
                                                    // page. 4 rows emits SUCESS_LOC (6). 0 rows on this
                                                    // first page emits RESPONSE_ERROR (3), while the
                                                    // continuation treats 0 rows as a normal end.
                                                    if (lsize > 0) {
                                                        if (lsize==11.toLong()){
                                                            stateObservable.onNext(5)
                                                            Log.d("CALL LIST LOC", "loading locar")
                                                            // The next page is built and enqueued from inside
                                                            // this callback. Its own reply arrives later on
                                                            // another OkHttp thread.
                                                            fetchLocalizacaoArmazemContinue(armazem,last)
                                                        }else {
                                                            stateObservable.onNext(SUCESS_LOC)
                                                            Log.d("CALL LIST LOC", "sucess locar")
                                                        }
                                                    } else {
                                                        stateObservable.onNext(RESPONSE_ERROR)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                Log.d("ERRO LIST LOC", ex.toString())
                                stateObservable.onNext(RESPONSE_ERROR)
                            }
                        } catch (ex: ParserConfigurationException) {
                            Log.d("Erro", ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (ex: SAXException) {
                            Log.d("Erro", ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (ex: JSONException) {
                            Log.d("Erro", ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
        }
    }

    /**
     * Requests one later page of the location list. It does not clear the table, so its rows are
     * added to those of earlier pages. It recurses in the same way while pages of exactly 11 rows
     * keep arriving.
     */
    fun fetchLocalizacaoArmazemContinue(armazem: String, lastp: String)  {
        var token_temp: String = getToken()
        var token : String = "Basic ${token_temp}"

        // lastp is the last ZLOC of the previous page. It goes into ZLOCDEB of this request.
        var startId : String = lastp
        var last : String = startId
        var locais: MutableList<Armazem> = mutableListOf<Armazem>()

        // Identical to the first page's envelope except for the starting ZLOCDEB value.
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
                    // A transport failure on any later page emits CONNECTION_ERROR (1). The rows
                    // already inserted from earlier pages stay.
                    stateObservable.onNext(CONNECTION_ERROR)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {

                    val mMessage = response.body()!!.string()
                    Log.d("CALL VALIDA LOGIN",mMessage)
                    if (mMessage.equals("Authentication failed. Check the login and password and try again.")){
                        stateObservable.onNext(LOGINERROR)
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

                                                    // This last is a new local that shadows the outer
                                                    // one. It is the value handed to the next page: for
                                                    // 11 rows, row 10's ZLOC; for an empty page, "".
                                                    var last = if (lsize > 0) jsonArray.getJSONObject((lsize-1).toInt()).getString("ZLOC") else ""

                                                    for (j in 0 until jsonArray.length()) {

                                                        locais.add(
                                                                Armazem.getFromJson(jsonArray.getJSONObject(j),armazem
                                                                )
                                                        )
                                                    }

                                                    // Only this page's rows are in locais, because each
                                                    // call creates its own list. So nothing is inserted
                                                    // twice by this step.
                                                    armazemDAO.insertArmazem(locais)

                                                    if (lsize > 0) {
                                                        if (lsize==11.toLong()){
                                                            stateObservable.onNext(5)
                                                            Log.d("CALL LIST LOC","loading locar")
                                                            fetchLocalizacaoArmazemContinue(armazem,last)
                                                        } else {
                                                            stateObservable.onNext(SUCESS_LOC)
                                                            Log.d("CALL LIST LOC","sucess locar")
                                                        }
                                                    } else {
                                                        // An empty later page counts as the end of the list
                                                        // and emits SUCESS_LOC (6). The first page emits
                                                        // RESPONSE_ERROR for the same case.
                                                        stateObservable.onNext(SUCESS_LOC)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (ex: Exception){
                                Log.d("ERRO LIST LOC",ex.toString())
                                stateObservable.onNext(RESPONSE_ERROR)
                            }
                        }catch (ex: ParserConfigurationException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (ex: SAXException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }catch (ex: JSONException){
                            Log.d("Erro",ex.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })
        }catch (ex: Exception){
            Log.d("Erro",ex.message.toString())
        }
        // This runs synchronously right after enqueue, so CONTINUE (4) reaches subscribers before
        // this page's own reply state.
        stateObservable.onNext(CONTINUE)
    }

    /**
     * The DAO receives documento, itemRef, linha, which differs from this method's documento,
     * linha, itemRef order. Keep the mapping in step if either signature changes.
     */
    fun getStockAlocado(documento: String, linha: String, itemRef: String) : Flowable<List<StockAlocationPic>> {
        return stockAlocPicDAO.getStockAlocado(documento,itemRef,linha)
    }

    /**
     * A synchronous query on the caller's thread, unlike the Flowable returned by getStockAlocado.
     */
    fun getStockAlocadoFinal(documento: String) : List<StockAlocationPic> {
        return stockAlocPicDAO.getStockAlocadoFinal(documento)
    }

    /**
     * A synchronous count. The arguments go to the DAO in the same order they arrive.
     */
    fun getStockPicado(documento: String, linha: String, stockid : String) : Int{
        return stockPickedDAO.getPicado(documento,linha,stockid)
    }

    /**
     * A synchronous Int from the DAO for one document line.
     */
    fun getStockLinhaDOC(documento: String, linha: String) : Int {
        return stockPickedDAO.getStockLinhaDoc(documento,linha)
    }

    fun getStockPicadoPic() : Int{
        return stockPickedDAO.getPicadoPic()
    }

    /**
     * Returns the DAO's Flowable as is. Which thread it subscribes and observes on is left to the
     * subscriber.
     */
    fun getStockItem(itemRef: String) : Flowable<List<StockPicking>> {
        return stockPicDao.getStock(itemRef)
    }

    /**
     * Documents grouped for one route, as the DAO defines the grouping.
     */
    fun getDocsPicsGroupBy(rota: String): Flowable<List<Picking>> {
        return pickDocDAO.getDocumentosPICGroupBy(rota)
    }

    /**
     * A synchronous query on the caller's thread.
     */
    fun getRotas(): List<Picking> {
        return pickDocDAO.getROTAS()
    }

    fun getLinhasPicGroupByDOC(): List<Picking> {
        return pickDocDAO.getDocumentosPICGroupByDOC()
    }

    fun getLinhasPicGroupByRef(): Flowable<List<Picking>> {
        return pickDocDAO.getDocumentosPICGroupByREF()
    }

    /**
     * Same DAO query as getLinhasDocsSelected, but without the preceding delete, so documents that
     * were not selected stay in the result.
     */
    fun getDocsLinhasPic():  Flowable<List<Picking>> {
        return pickDocDAO.getLinhasDocsSelected()
    }

    /**
     * The update runs on the io scheduler and returns before it completes.
     */
    fun updateStockPicked(linhaEncomendaFornecedor: StockPicked){
        Completable.fromAction {
            stockPickedDAO.updateLinha(linhaEncomendaFornecedor)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }


    /**
     * Wraps the local picking tables and the SOAP calls that refill them. The DAO calls here run on
     * the caller's thread unless they are wrapped in a Completable below.
     */

    /**
     * The delete runs synchronously before the Flowable is returned, so only lines of documents
     * listed in docs remain to be emitted. docs holds comma-separated document numbers, each of
     * which goes into the NOT IN (...) list, as the log shows.
     */
    fun getLinhasDocsSelected(docs: String): Flowable<List<Picking>> {
        Log.d("DELETE", "DELETE FROM picking where PRHNUM not in (${docs})")
        // split(",") keeps the text between the commas as is. "A1,A2" gives ["A1","A2"], "A1, A2"
        // gives ["A1"," A2"] with the space kept, and "" gives [""]. The delete runs synchronously
        // on the caller's thread.
        pickDocDAO.deleteDocsNotNecessarios(docs.split(","))
        return pickDocDAO.getLinhasDocsSelected()
    }

    /**
     * Returns the DAO's result for the same NOT IN delete used by getLinhasDocsSelected.
     */
    fun deleteDocsPick(docs: String): Int {
        Log.d("DELETE", "DELETE FROM picking where PRHNUM not in (${docs})")
        // Runs synchronously on the caller's thread, so the returned Int is already the DAO's
        // result when this method returns.
        return pickDocDAO.deleteDocsNotNecessarios(docs.split(","))
    }

    /**
     * A synchronous list of the selected document lines. getDocsLinhasPic is the Flowable form.
     */
    fun getDocsLinhasPicList(): List<Picking> {
        return pickDocDAO.getLinhasDocsSelectedList()
    }

    /**
     * Matches a scanned barcode against the allocation table for one document line. An empty list
     * means no allocation matched the lot and sub-lot.
     */
    fun getBarcodeReader(
        documento: String,
        itemid: String,
        linha: String,
        lote: String,
        slote: String
    ): List<StockAlocationPic> {
        return stockAlocPicDAO.getBarcodeRead(documento, itemid, linha, lote, slote)
    }

    /**
     * Like getBarcodeReader, but searches the per-item stock table with no document or line
     * filter.
     */
    fun getBarcodeReaderRef(
        itemid: String,
        lote: String,
        slote: String
    ): List<StockPicking> {
        return stockPicDao.getBarcodeRead(itemid, lote, slote)
    }

    /**
     * The DAO decides what happens when no line matches doc, linha and itemRef.
     */
    fun getLinhaPic(doc: String, linha: String, itemRef: String): Picking {
        return pickDocDAO.getLinhaPic(doc, linha, itemRef)
    }

    /**
     * The DAO takes linha before doc, so the arguments are swapped when passed on.
     */
    fun getStockPicked(doc: String, linha: String, stockid: String): StockPicked {
        return stockPickedDAO.getLinhaStock(linha, doc, stockid)
    }

    /**
     * Same argument order as the overload above: linha first, then doc.
     */
    fun getStockPicked(doc: String, linha: String): List<StockPicked> {
        return stockPickedDAO.getStockList(linha, doc)
    }

    /**
     * A synchronous list of picked stock, grouped by document as the DAO defines it.
     */
    fun getStockPickedFinal(): List<StockPicked> {
        return stockPickedDAO.getStockListGroupByDoc()
    }

    /**
     * A synchronous list of picked stock for one document.
     */
    fun getStockPickedByDoc(documento: String): List<StockPicked> {
        return stockPickedDAO.getStockListByDoc(documento)
    }

    /**
     * Fire-and-forget: the write runs on the io scheduler and this returns at once, so a read made
     * right after may not see it yet. The same applies to every method built this way below.
     */
    fun deleteStockPicked(stockid: String, documento: String, linha: String) {
        Completable.fromAction {
            stockPickedDAO.deleteLinha(stockid, documento, linha)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * The insert runs on the io scheduler, so a getStockPicked call made right after may not see
     * the new row.
     */
    fun insertStockPicked(linhaEncomendaFornecedor: StockPicked) {
        Completable.fromAction {
            stockPickedDAO.insertLinha(linhaEncomendaFornecedor)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Each table carries its own entregavel flag. This method sets it on the picking documents
     * only. updateEntregavelStockAloc and updateEntregavelStockPicked set the other two.
     */
    fun updateEntregavel(entregavel: Boolean, documento: String) {
        Completable.fromAction {
            pickDocDAO.updateEntregavel(entregavel, documento)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Sets entregavel on the allocation rows of one document, on the io scheduler.
     */
    fun updateEntregavelStockAloc(entregavel: Boolean, documento: String) {
        Completable.fromAction {
            stockAlocPicDAO.updateEntregavel(entregavel, documento)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Sets entregavel on the picked-stock rows of one document, on the io scheduler.
     */
    fun updateEntregavelStockPicked(entregavel: Boolean, documento: String) {
        Completable.fromAction {
            stockPickedDAO.updateEntregavel(entregavel, documento)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Only PRHNUM is passed to the DAO; other fields of the Picking are not written here.
     */
    fun updateDocPic(linhaEncomendaFornecedor: Picking) {
        Completable.fromAction {
            pickDocDAO.updateDoc(linhaEncomendaFornecedor.PRHNUM)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Unlike the other update methods, this runs synchronously on the caller's thread. It writes
     * QTD_PICADA for the line identified by PRHNUM and PRELIN.
     */
    fun updateDoc(linhaEncomendaFornecedor: Picking) {
        pickDocDAO.updateDocQtd(
            linhaEncomendaFornecedor.PRHNUM,
            linhaEncomendaFornecedor.PRELIN,
            linhaEncomendaFornecedor.QTD_PICADA
        )
    }

    /**
     * The whole allocation row is handed to the DAO, which matches it as it defines.
     */
    fun updateStockAloc(linhaEncomendaFornecedor: StockAlocationPic) {
        Completable.fromAction {
            stockAlocPicDAO.updateLinha(linhaEncomendaFornecedor)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * The whole per-item stock row is handed to the DAO on the io scheduler.
     */
    fun updateStockRef(linhaEncomendaFornecedor: StockPicking) {
        Completable.fromAction {
            stockPicDao.updateLinha(linhaEncomendaFornecedor)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    //START PICKING
    fun fetchDocumentosPicking(armazem: String, estado: Int) {
        // All four local tables are cleared before the request is sent. If the call then fails,
        // the local data stays empty.
        pickDocDAO.deleteAllDocs()
        // These deletes run synchronously on the caller's thread, one after another, before the
        // request is built.
        stockAlocPicDAO.deleteAllLinhas()
        stockPicDao.deleteAllLinhas()
        stockPickedDAO.deleteAllLinhas()
        // Handed to FetchDocumentosPickingCallback. Nothing here reads it after enqueue.
        var outputStringResult = ArrayList<Picking>()

        // The token is sent with the "Basic " scheme in the authorization header.
        val token_temp = this.getToken()
        val token = "Basic $token_temp"

        // publicName selects the remote program (YXPCK here). requestConfig asks for a JSON reply.
        // PDLVFLG carries estado. The PARAM block is inside CDATA, so its markup is passed as
        // plain text within inputXml.
        val call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "   <soapenv:Header/>\n" +
                    "   <soapenv:Body>\n" +
                    "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                    "            <poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>\n" +
                    "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                    "         </callContext>\n" +
                    "         <publicName xsi:type=\"xsd:string\">YXPCK</publicName>\n" +
                    "         <inputXml xsi:type=\"xsd:string\">\n" +
                    "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<PARAM>\n" +
                    "<FLD NAM=\"PSTOFCY\">$armazem</FLD>\n" +
                    "<FLD NAM=\"PPRHINI\"></FLD>\n" +
                    "<FLD NAM=\"PPPRHFIN\"></FLD>\n" +
                    "<FLD NAM=\"PPRELIN\">0</FLD>\n" +
                    "<FLD NAM=\"PDLVFLG\">${estado}</FLD>\n" +
                    "</PARAM>\n" +
                    "         ]]>\n" +
                    "         </inputXml>\n" +
                    "      </wss:run>\n" +
                    "   </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        // The logged envelope carries the warehouse and estado but no credentials, which travel
        // only in the header.
        Log.d("CALL LIST DOC PIC", call_api)

        //Send request to the web service
        val okHttpclient = OkHttpClient().newBuilder()
            .build()
        // These envelopes use NAM attributes on FLD and an empty poolId, unlike the NAME form and
        // WSBF pool in the login envelope.
        val mediaType = MediaType.parse("text/plain")
        val body: RequestBody = RequestBody.create(mediaType, call_api)
        val request: Request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        // enqueue is asynchronous, so this method returns before any response arrives. The catch
        // only covers errors thrown while queuing. Network and HTTP failures are reported to the
        // callback.
        try {
            // The callback receives its own result list and this model, so it can use the DAOs
            // once the response arrives.
            okHttpclient.newCall(request).enqueue(FetchDocumentosPickingCallback(outputStringResult, this))
        } catch (ex: Exception) {
            // Only enqueue failures reach this catch, and they are just logged. No state is
            // emitted, unlike sendPick, which emits PIC_ERROR here.
            Log.d("Erro", ex.message.toString())
        }


    }

    /**
     * The picking table is kept, because it holds the documents being iterated. Only the
     * allocation and stock tables are cleared.
     */
    @SuppressLint("CheckResult")
    fun fetchAlocacaoLinhaPic(armazem: String, docs: List<Picking>) {

        // The three deletes run synchronously on the caller's thread before any request for the
        // selected documents is built.
        stockAlocPicDAO.deleteAllLinhas()
        stockPicDao.deleteAllLinhas()
        stockPickedDAO.deleteAllLinhas()
        // Only documents with checked set trigger a request, one request per document. An empty
        // list or no checked documents sends nothing, but the tables are still cleared.
        for (doc in docs) {
            if (doc.checked) {
                // A fresh list is made for each document so that concurrent callbacks do not share
                // results.
                var outputStringResult = ArrayList<StockAlocationPic>()

                // The token is read again for each document, but with no login in between it is
                // the same value each time.
                val token_temp = this.getToken()
                val token = "Basic $token_temp"

                // PPRHINI and PPRHFIN are both set to the same PRHNUM. This limits the range to a
                // single document.
                val call_api =
                    "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                            "   <soapenv:Header/>\n" +
                            "   <soapenv:Body>\n" +
                            "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                            "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                            "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                            "            <poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>\n" +
                            "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                            "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                            "         </callContext>\n" +
                            "         <publicName xsi:type=\"xsd:string\">YXALL</publicName>\n" +
                            "         <inputXml xsi:type=\"xsd:string\">\n" +
                            "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                            "<PARAM>\n" +
                            "<FLD NAM=\"PSTOFCY\">$armazem</FLD>\n" +
                            "<FLD NAM=\"PPRHINI\">${doc.PRHNUM}</FLD>\n" +
                            "<FLD NAM=\"PPRHFIN\">${doc.PRHNUM}</FLD>\n" +
                            "<FLD NAM=\"PPRELIN\">0</FLD>\n" +
                            "</PARAM>\n" +
                            "         ]]>\n" +
                            "         </inputXml>\n" +
                            "      </wss:run>\n" +
                            "   </soapenv:Body>\n" +
                            "</soapenv:Envelope>"
                // One envelope is logged per checked document, each naming its own PRHNUM.
                Log.d("CALL LIST ALOC PIC", call_api)

                //Send request to the web service
                val okHttpclient = OkHttpClient().newBuilder()
                    .build()
                // Each document gets its own OkHttpClient, so the requests run independently and
                // their replies can interleave.
                val mediaType = MediaType.parse("text/plain")
                val body: RequestBody = RequestBody.create(mediaType, call_api)
                val request: Request = Request.Builder()
                    .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
                    .method("POST", body)
                    .addHeader("method", "POST")
                    .addHeader("authorization", token)
                    .addHeader("SOAPAction", "\"\"")
                    .addHeader("Content-Type", "text/plain")
                    .build()

                // Responses can arrive in any order. The callback is given doc so it can tie each
                // reply to its document.
                try {
                    okHttpclient.newCall(request)
                        .enqueue(FetchAlocacaoLinhaPicCallback(outputStringResult, doc, this))
                } catch (ex: Exception) {
                    // An enqueue failure for one document is logged, and the loop goes on with the
                    // rest.
                    Log.d("Erro", ex.message.toString())
                }
            }
        }

    }

    /**
     * Nothing is cleared here. This relies on fetchAlocacaoLinhaPic having already emptied the
     * stock tables.
     */
    @SuppressLint("CheckResult")
    fun fetchStockRefPic(armazem: String, docs: List<Picking>) {
        // One request is sent per checked document, keyed by its ITMREF. Documents that share an
        // item reference send the same request more than once.
        for (doc in docs) {
            if (doc.checked) {
                // A separate list per document, so replies do not append to each other's results.
                var outputStringResult = ArrayList<StockPicking>()

                // The same stored token is used for every document in the loop.
                val token_temp = this.getToken()
                val token = "Basic $token_temp"

                // PITMINI and PITMFIN are both set to ITMREF, which limits the stock query to that
                // single item.
                val call_api =
                    "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                            "   <soapenv:Header/>\n" +
                            "   <soapenv:Body>\n" +
                            "      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                            "         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                            "            <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n" +
                            "            <poolAlias xsi:type=\"xsd:string\">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>\n" +
                            "            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                            "            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&adxwss.beautify=true</requestConfig>\n" +
                            "         </callContext>\n" +
                            "         <publicName xsi:type=\"xsd:string\">YXSTK</publicName>\n" +
                            "         <inputXml xsi:type=\"xsd:string\">\n" +
                            "         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                            "<PARAM>\n" +
                            "<FLD NAM=\"PSTOFCY\">$armazem</FLD>\n" +
                            "<FLD NAM=\"PITMINI\">${doc.ITMREF}</FLD>\n" +
                            "<FLD NAM=\"PITMFIN\">${doc.ITMREF}</FLD>\n" +
                            "</PARAM>\n" +
                            "         ]]>\n" +
                            "         </inputXml>\n" +
                            "      </wss:run>\n" +
                            "   </soapenv:Body>\n" +
                            "</soapenv:Envelope>"

                //Send request to the web service
                val okHttpclient = OkHttpClient().newBuilder()
                    .build()
                val mediaType = MediaType.parse("text/plain")
                val body: RequestBody = RequestBody.create(mediaType, call_api)
                val request: Request = Request.Builder()
                    .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
                    .method("POST", body)
                    .addHeader("method", "POST")
                    .addHeader("authorization", token)
                    .addHeader("SOAPAction", "\"\"")
                    .addHeader("Content-Type", "text/plain")
                    .build()

                try {
                    // Unlike the allocation fetch, the callback is not given the document. Only
                    // the result list and this model go with each request.
                    okHttpclient.newCall(request).enqueue(FetchStockRefPicCallback(outputStringResult, this))
                } catch (ex: Exception) {
                    // An enqueue failure is only logged, and the loop continues with the next
                    // checked document.
                    Log.d("Erro", ex.message.toString())
                }
            }
        }
    }


    /**
     * Posts one pick to YXPICK. A resultXml whose JSON has GRP3.RTNSTS equal to "0" emits
     * PIC_CONTINUE (12), and any other status emits PIC_ERROR (10). When resultXml is not JSON,
     * the reply is parsed again and its text is searched for RTNSTS=0.
     */
    fun sendPick(picRequest: String) {

        val token_temp = getToken()
        val token = "Basic $token_temp"

        // picRequest goes inside the CDATA block right after the XML declaration, unescaped. It
        // must be the whole PARAM document and must not contain "]]>".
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
                    // A transport failure emits PIC_ERROR (10).
                    stateObservable.onNext(PIC_ERROR)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    response.body()!!.string().also {
                        // An exact match against the plain-text login failure. On that text,
                        // nothing is parsed and no state is emitted.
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
                                                    // Despite its name, jsonArray holds the GRP3 object.
                                                    // getJSONObject throws when GRP3 is missing or is
                                                    // not an object, which sends control to the text
                                                    // fallback below.
                                                    val jsonArray = JSONObject(jo.getJSONObject("GRP3").toString())
                                                    Log.d("SEND PIC RESPONSE GRP3", jsonArray.toString())
                                                    // get() returns the raw JSON value. The string "0"
                                                    // matches, but a JSON number 0 does not and is
                                                    // treated as an error.
                                                    if (jsonArray.get("RTNSTS") == "0") {
                                                        stateObservable.onNext(PIC_CONTINUE)
                                                    } else {
                                                        // get() throws JSONException when RTNMSG is absent.
                                                        // Even on this error path, control then moves to the
                                                        // text fallback below.
                                                        Log.d("Erro N PIC", jsonArray.get("RTNMSG").toString())
                                                        stateObservable.onNext(PIC_ERROR)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: ParserConfigurationException) {
                                Log.d("Erro pic", e.message.toString())
                                stateObservable.onNext(PIC_ERROR)
                            } catch (e: SAXException) {
                                Log.d("Erro pic", e.message.toString())
                                stateObservable.onNext(PIC_ERROR)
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
                                    // For each direct child of the root, only the last child's
                                    // text is checked. Each checked node emits its own state, so a
                                    // reply with several children yields several emissions.
                                    val nodet = tnlist.item(tnlist.length - 1)
                                    Log.d("SEND PIC RESPONSE ", nodet.textContent)
                                    // This is a substring test. Text containing RTNSTS=0 anywhere
                                    // matches, so RTNSTS=05 would match too.
                                    if (nodet.textContent.contains("RTNSTS=0")) {
                                        stateObservable.onNext(PIC_CONTINUE)
                                    } else {
                                        stateObservable.onNext(PIC_ERROR)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            // Only enqueue failures land here. They emit PIC_ERROR (10), just as a transport
            // failure does.
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(PIC_ERROR)
        }

    }


    /**
     * Uses the same YXPICK envelope as sendPick. The reply goes to SendPickFinalCallback along
     * with entregavel and parametro, so that class decides which states follow.
     */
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
            // this@RececaoModel gives the callback the model itself, with its DAOs and subjects.
            okHttpclient.newCall(request).enqueue(SendPickFinalCallback(entregavel, this@RececaoModel, parametro))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            // An enqueue failure emits PIC_ERROR (10) here, not in the callback.
            stateObservable.onNext(PIC_ERROR)
        }

    }

    /**
     * Sends no request. It emits PIC_SUCSEE (9) synchronously on the caller's thread.
     */
    fun sendNotEntregavel() {
        stateObservable.onNext(PIC_SUCSEE)
    }

    /**
     * Sends no request. It emits PIC_CONTINUE (12) synchronously, whatever the list holds.
     */
    fun sendPics(picCab: ArrayList<PicCab>) {
        stateObservable.onNext(PIC_CONTINUE)
    }


    /**
     * Posts a delivery request to YXDELV. GRP2.RTNSTS "0" emits PIC_SUCSEE (9), and anything else
     * emits ENTREGA_ERROR (11). When resultXml is not JSON, the same text fallback as sendPick is
     * used.
     */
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
                    // A transport failure emits ENTREGA_ERROR (11).
                    stateObservable.onNext(ENTREGA_ERROR)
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
                                                    // Here the status object is GRP2. sendPick reads
                                                    // GRP3.
                                                    val jsonArray = JSONObject(jo.getJSONObject("GRP2").toString())
                                                    Log.d("SEND ENTREGA RESPONSE GRP2", jsonArray.toString())
                                                    if (jsonArray.get("RTNSTS") == "0") {
                                                        stateObservable.onNext(PIC_SUCSEE)
                                                    } else {
                                                        Log.d("Erro PIC", jsonArray.get("RTNMSG").toString())
                                                        stateObservable.onNext(ENTREGA_ERROR)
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
                                stateObservable.onNext(ENTREGA_ERROR)
                            } catch (e: SAXException) {
                                Log.d("Erro entrega", e.message.toString())
                                stateObservable.onNext(ENTREGA_ERROR)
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
                                        stateObservable.onNext(PIC_SUCSEE)
                                    } else {
                                        // This logs the JSON exception's message, not the reply
                                        // text that failed the RTNSTS=0 test.
                                        Log.d("Erro entrega", e.message.toString())
                                        stateObservable.onNext(ENTREGA_ERROR)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro entrega", ex.message.toString())
            // An enqueue failure emits ENTREGA_ERROR (11).
            stateObservable.onNext(ENTREGA_ERROR)
        }

    }


    /**
     * This delete runs on the io scheduler and returns at once. fetchDocumentosPicking clears the
     * same table synchronously instead.
     */
    fun deletePicDocs() {
        Completable.fromAction { pickDocDAO.deleteAllDocs() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }


    /**
     * Stores the stock lines gathered by a lookup and publishes them, then emits 16. A failed
     * write emits 3 instead.
     */
    fun storeArtigoStock() {
        try {
            // The insert runs on whatever thread calls this. From the warehouse chain, that is the
            // OkHttp callback thread. If it throws, the list is not published.
            artigoCartDAO.insertArtigoCart(arrayListStocks)
            artigoStock.onNext(arrayListStocks)
            stateObservable.onNext(ARTLOC_COMPLETO)
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }
    }

    /**
     * Starts a stock lookup over every stored warehouse. The cart table and the shared list are
     * cleared first. The chain then begins with the first LocalP and id 1. When no warehouses are
     * stored, nothing is sent and no state is emitted.
     */
    fun getArtigoCStock(artigo: String) {
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        val list_armazem = getAramazem()
        // Example with warehouses [A, B]: this sends A with id 1, A's reply sends B with id 2, and
        // since 2 equals the size, B's reply publishes the result.
        if (list_armazem.isNotEmpty()) fetchListaStockArtigoCStock(artigo, list_armazem, list_armazem.get(0), 1)
    }

    /**
     * Fetches the stock lists for articles over SOAP and exposes the data access
     * and background write helpers for receiving goods.
     */

    /**
     * Queries stock for one article in one warehouse, then chains to the next warehouse in
     * list_armazem once the reply is parsed, so requests run one at a time in list order. id is
     * the index of the next warehouse to query. Example with 3 warehouses: armazem = list[0], id =
     * 1 queries list[0], then list[1] with id 2, then list[2] with id 3, which is the last. An
     * empty list sends nothing and emits no state.
     */
    fun fetchListaStockArtigoCStock(artigo: String, list_armazem: List<LocalP>, armazem: LocalP, id: Int) {
        var last: Boolean
        // The chain ends when id reaches the list size; only that final reply publishes 16 or 17.
        last = id == list_armazem.size
        // The value passed as id to the next call. For id 1, it becomes 2.
        var lastid = id
        // Index passed to the next call, one past the warehouse it will query.
        lastid++
        if (list_armazem.size > 0) {
            Log.d("LAST", last.toString())
            val token_temp: String = getToken()
            val token = "Basic $token_temp"
            // codeLang is POR here, while the login and picking envelopes send ENG. artigo and
            // armazem.ZFCY are inserted without escaping.
            val call_api = ("<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                                                                                                                       <soapenv:Header/>\n" +
                    "                                                                                                                       <soapenv:Body>\n" +
                    "                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                                                                                                                             </callContext>\n" +
                    "                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLISTSTK</publicName>\n" +
                    "                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n" +
                    "                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                                                                                                                                 <PARAM>\n" +
                    "                                                                                                                                   <FLD NAME=\"ZITMREF\">" + artigo + "</FLD>\n" +
                    "                                                                                                                                   <FLD NAME=\"ZSTOFCY\">" + armazem.ZFCY + "</FLD>\n" +
                    "                                                                                                                                 </PARAM>]]>\n" +
                    "                                                                                                                             </inputXml>\n" +
                    "                                                                                                                          </wss:run>\n" +
                    "                                                                                                                       </soapenv:Body>\n" +
                    "                                                                                                                    </soapenv:Envelope>")
            Log.d("CALL LIST CONSULTA STOCK ARTIGO", call_api)
            val okHttpclient = OkHttpClient().newBuilder().build()
            val requestBody = RequestBody.create(MediaType.parse("text/plain"), call_api)
            // Same headers as every other request, with the stored token in the authorization
            // header.
            val request: Request = Request.Builder().url(WebserviceSoapAPI.CONST_URL_ENDPOINT).method("POST", requestBody).addHeader("method", "POST").addHeader("authorization", token).addHeader("SOAPAction", "\"\"").addHeader("Content-Type", "text/plain").build()
            try {
                // The request runs asynchronously. The callback runs on an OkHttp background
                // thread, so states are emitted from that thread, not the main thread.
                okHttpclient.newCall(request).enqueue(object : Callback {
                    // A network failure ends the chain with 3.
                    override fun onFailure(call: Call, e: IOException) {
                        val mMessage = e.message.toString()
                        Log.w("failure Response", mMessage)
                        // A transport failure on any warehouse ends the chain with RESPONSE_ERROR
                        // (3). The rows gathered so far are neither stored nor published.
                        stateObservable.onNext(RESPONSE_ERROR)
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        // The body can be read only once; the whole reply is held as a string.
                        val mMessage = response.body()!!.string()
                        // The server answers bad credentials with this plain text, not XML. In
                        // that case nothing is parsed and no state is emitted.
                        if (mMessage != "Authentication failed. Check the login and password and try again.") {
                            try {
                                val dbf = DocumentBuilderFactory.newInstance()
                                val db: DocumentBuilder = dbf.newDocumentBuilder()
                                // external entities resolve to nothing
                                db.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                                val `is` = InputSource()
                                `is`.characterStream = StringReader(mMessage)
                                val doc: Document = db.parse(`is`)
                                doc.documentElement.normalize()
                                // The walk looks for resultXml exactly four levels below the root
                                // element; one at any other depth is ignored. Each resultXml found
                                // drives one step of the chain.
                                val nodeList: NodeList = doc.documentElement.childNodes
                                for (i in 0 until nodeList.length) {
                                    val node: Node = nodeList.item(i)
                                    val tnlist: NodeList = node.childNodes
                                    for (nt in 0 until tnlist.length) {
                                        val nodet: Node = tnlist.item(nt)
                                        val nodebl: NodeList = nodet.childNodes
                                        for (nb in 0 until nodebl.length) {
                                            val nodeb: Node = nodebl.item(nb)
                                            val result: NodeList = nodeb.childNodes
                                            for (r in 0 until result.length) {
                                                val rnode: Node = result.item(r)
                                                if (rnode.nodeName == "resultXml") {
                                                    val json: String = rnode.textContent
                                                    val jo = JSONObject(json)
                                                    // A reply without GRP2 throws JSONException, which
                                                    // emits 3 and stops the chain.
                                                    val jsonArray = JSONArray(jo.getJSONArray("GRP2").toString())
                                                    var j = 0
                                                    while (j < jsonArray.length()) {
                                                        // Rows are appended, not replaced, so the final list
                                                        // holds every warehouse's results.
                                                        arrayListStocks.add(ArtigoCart.CREATOR.getFromJsonArtigo(jsonArray.getJSONObject(j), artigo))
                                                        Log.d("ARTIGO_STOCK", jsonArray.getJSONObject(j).toString())
                                                        j++
                                                    }
                                                    if (last) {
                                                        if (arrayListStocks.size > 0) {
                                                            Log.d("SIZE STOCK", arrayListStocks.size.toString())
                                                            // This database write runs on the network callback
                                                            // thread. 16 follows once the list is stored and
                                                            // published; a failed write gives 3 instead.
                                                            storeArtigoStock() //ALTERA A LISTA DE TODOS OS ARTIGOS
                                                        } else {
                                                            stateObservable.onNext(ARTLOC_NORESULTS) //NÃO ENCONTROU ARTIGO NOS STOCKS
                                                        }
                                                    } else {
                                                        // Every warehouse except the last emits CONTINUE (4)
                                                        // before the next request is built. So with 3
                                                        // warehouses, subscribers see two 4s and then 16 or
                                                        // 17.
                                                        stateObservable.onNext(CONTINUE) //RESPONSE CONSULTA STOCK ARTIGO
                                                        // list_armazem[id] is the next warehouse, and lastid
                                                        // moves the index one step further.
                                                        Log.d("ARMAZEM", list_armazem[id].toString() + " - " + lastid)
                                                        fetchListaStockArtigoCStock(artigo, list_armazem, list_armazem[id], lastid)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: ParserConfigurationException) {
                                Log.d("Erro", e.message.toString())
                                // State 3 means the reply could not be parsed. The chain stops and
                                // the collected rows are neither saved nor published.
                                stateObservable.onNext(RESPONSE_ERROR)
                            } catch (e: SAXException) {
                                Log.d("Erro", e.message.toString())
                                stateObservable.onNext(RESPONSE_ERROR)
                            } catch (e: JSONException) {
                                Log.d("Erro", e.message.toString())
                                stateObservable.onNext(RESPONSE_ERROR)
                            }
                        }
                    }
                })
            } catch (ex: Exception) {
                // This only catches failures while enqueuing. Errors inside the callback are
                // handled by the catches above.
                Log.d("Erro", ex.message.toString())
                // An enqueue failure emits RESPONSE_ERROR (3), and the chain stops at this
                // warehouse.
                stateObservable.onNext(RESPONSE_ERROR)
            }
        }
    }

    /**
     * Runs the query on the caller's thread, unlike the Flowable getters.
     */
    val cabCS: List<String>?
        get() = artigoCartDAO.getArmazemCab()

    /**
     * Synchronous lookup on the caller's thread.
     */
    fun getLinCS(armazem: String): List<ArtigoCart>? {
        return artigoCartDAO.getArmazemLin(armazem)
    }

    //GET PARA OS MODELOS
    val artStock: Flowable<List<ArtStock>>
        get() = artigoStockDao.getLinhasArtigoCart()

    /**
     * Returns the DAO's Flowable filtered by lot, with threading left to the subscriber.
     */
    fun getArtStockLote(lote: String): Flowable<List<ArtStock>> {
        return artigoStockDao.getLinhasArtigoCartLote(lote)
    }

    /**
     * Returns the DAO's Flowable filtered by lot and sub-lot.
     */
    fun getArtStockLoteSlote(lote: String, slote: String): Flowable<List<ArtStock>> {
        return artigoStockDao.getLinhasArtigoCartLoteSlote(lote, slote)
    }

    /**
     * A getter, so each read of stockTrf calls the DAO again and returns a new Flowable.
     */
    val stockTrf: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.getLinhasArtigoCart()

    /**
     * A synchronous lookup in the cart table, which the stock fetches fill.
     */
    fun pesq_art_lote(lote: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartLote(lote)
    }

    /**
     * A synchronous lookup by lot and sub-lot in the cart table.
     */
    fun pesq_art_lote_slote(lote: String, slote: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartLoteSlote(lote, slote)
    }

    /**
     * A synchronous lookup by bundle in the cart table, which fetchListaStockBundle fills.
     */
    fun pesq_art_bundle(bundle: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartBundle(bundle)
    }

    /**
     * A getter that builds a new Flowable each time it is read.
     */
    val stockTrfbyList: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.getLinhasArtigoCartbyList()

    /**
     * A getter that builds a new Flowable on each read. getStockTrfbyCart1 is the synchronous
     * form.
     */
    val stockTrfbyCart: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.getLinhasArtigoCartbyCart()

    /**
     * Synchronous counterpart of stockTrfbyCart, run on the caller's thread.
     */
    fun getStockTrfbyCart1(): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartbyCart1()
    }

    //INSERT
    fun updateArtCart(linhaEncomendaFornecedor: ArtigoCart) {
        // The write runs on the io scheduler and returns at once. A read issued right after this
        // call may not see the change yet. The same holds for the other write and delete helpers
        // below.
        Completable.fromAction { artigoCartDAO.updateArtigoCart(linhaEncomendaFornecedor) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * The insert runs on the io scheduler and returns before it completes.
     */
    fun insertArtStock(linhaEncomendaFornecedor: List<ArtStock>) {
        Completable.fromAction { artigoStockDao.insertArtigoCart(linhaEncomendaFornecedor) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * The delete runs on the io scheduler. A read issued right after may still see the old rows.
     */
    fun deleteArtStock() {
        Completable.fromAction { artigoStockDao.deleteArtigoCart() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * Unlike the insert inside fetchGetLinhasRececao, which runs on the callback thread, this one
     * runs on the io scheduler.
     */
    fun insertLinhasRec(linhaEncomendaFornecedor: List<LinhaRececao>) {
        Completable.fromAction { linhasRececaoDao.insertLinhas(linhaEncomendaFornecedor) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * This delete is asynchronous, while fetchGetLinhasRececao clears the same table
     * synchronously.
     */
    fun deleteLinhasRec() {
        Completable.fromAction { linhasRececaoDao.deleteAllLinhas() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * The DAO's Flowable over all receipt lines.
     */
    fun getLinhasRec(): Flowable<List<LinhaRececao>> {
        return linhasRececaoDao.getAllLinhasRec()
    }

    /**
     * The asynchronous form of the synchronous cart clear that the stock fetches run first.
     */
    fun deleteArtCart() {
        Completable.fromAction { artigoCartDAO.deleteArtigoCart() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    // Escapes the characters that would break the XML sent inside the CDATA section
    private fun escapeXml(value: String): String =
        value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * Looks up the stock of one bundle through ZLOCBUN. The cart table is replaced with the
     * result. The state is emitted before the insert, and the rows are published after it.
     */
    fun fetchListaStockBundle(bundle: String) {

        // Runs synchronously on the caller's thread. On any failure the cart table stays empty.
        artigoCartDAO.deleteArtigoCart()

        // A new list, so the previous lookup's rows are not carried over.
        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        // The bundle is escaped for the inner PARAM document, which the server parses as XML. So
        // "A&B" is sent as "A&amp;B" and "B<1" as "B&lt;1".
        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                   <soapenv:Header/>\n" +
                    "                   <soapenv:Body>\n" +
                    "                      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                            <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                    "                            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                         </callContext>\n" +
                    "                         <publicName xsi:type=\"xsd:string\">ZLOCBUN</publicName>\n" +
                    "                         <inputXml xsi:type=\"xsd:string\">\n" +
                    "                            <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                             <PARAM>\n" +
                    "                               <FLD NAME=\"ZBUN\">" + escapeXml(bundle) + "</FLD>\n" +
                    "                             </PARAM>]]>\n" +
                    "                         </inputXml>\n" +
                    "                      </wss:run>\n" +
                    "                   </soapenv:Body>\n" +
                    "                </soapenv:Envelope>\n"


        Log.d("CALL LIST LISTA STOCK BUNDLE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    // A transport failure emits RESPONSE_ERROR (3), and the cart stays empty.
                    stateObservable.onNext(RESPONSE_ERROR)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    // The authentication text is matched exactly. On that text, no state is
                    // emitted.
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                // GRP2 must be an array, or a JSONException leads to
                                                // RESPONSE_ERROR (3).
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    // Each row is built with the scanned bundle value
                                                    // passed in.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromBundle(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            bundle
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                // ARTLOC_COMPLETO (16) is emitted before the insert
                                                // below. An observer that reads the table as soon as
                                                // it sees 16 may find it still empty.
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(ARTLOC_COMPLETO)

                                                    Log.d("SIZE STOCK", arrayListStocks.size.toString())

                                                    // The insert runs synchronously on the OkHttp
                                                    // callback thread.
                                                    artigoCartDAO.insertArtigoCart(arrayListStocks)

                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }
    }

    /**
     * Sends the same ZLOCBUN request as fetchListaStockBundle. It neither clears nor writes the
     * cart table, so the rows reach subscribers only through artigoStock.
     */
    fun fetchListaStockBundleIn(bundle: String) {

        // Only the shared list is reset. The cart table keeps whatever an earlier fetch stored.
        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                   <soapenv:Header/>\n" +
                    "                   <soapenv:Body>\n" +
                    "                      <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                         <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                            <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                            <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias>\n" +
                    "                            <poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                            <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                         </callContext>\n" +
                    "                         <publicName xsi:type=\"xsd:string\">ZLOCBUN</publicName>\n" +
                    "                         <inputXml xsi:type=\"xsd:string\">\n" +
                    "                            <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                             <PARAM>\n" +
                    "                               <FLD NAME=\"ZBUN\">" + escapeXml(bundle) + "</FLD>\n" +
                    "                             </PARAM>]]>\n" +
                    "                         </inputXml>\n" +
                    "                      </wss:run>\n" +
                    "                   </soapenv:Body>\n" +
                    "                </soapenv:Envelope>\n"


        Log.d("CALL LIST LISTA STOCK BUNDLE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    // A transport failure emits RESPONSE_ERROR (3), and the table is not touched.
                    stateObservable.onNext(RESPONSE_ERROR)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromBundle(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            bundle
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                // State 16 comes before artigoStock, and no database
                                                // write follows.
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(ARTLOC_COMPLETO)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }
    }

    /**
     * Looks up stock by lot alone through ZLOCLOT. The cart table is replaced with the rows found,
     * so this fetch persists its result too.
     */
    fun fetchListaStockLote(lote: String) {

        // Runs synchronously on the caller's thread before the request is built.
        artigoCartDAO.deleteArtigoCart()

        arrayListStocks = ArrayList<ArtigoCart>()

        val token = "Basic " + getToken()

        // Only ZLOT is sent, escaped with escapeXml. The same program also accepts a ZSLO field in
        // the sub-lot fetches below.
        var call_api =
            "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n" +
                    "                                                                                                                       <soapenv:Header/>\n" +
                    "                                                                                                                       <soapenv:Body>\n" +
                    "                                                                                                                          <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n" +
                    "                                                                                                                             <callContext xsi:type=\"wss:CAdxCallContext\">\n" +
                    "                                                                                                                                <codeLang xsi:type=\"xsd:string\">POR</codeLang>\n" +
                    "                                                                                                                                <poolAlias xsi:type=\"xsd:string\">" + WebserviceSoapAPI.CONST_ENDPOINT + "</poolAlias><poolId xsi:type=\"xsd:string\"></poolId>\n" +
                    "                                                                                                                                <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n" +
                    "                                                                                                                             </callContext>\n" +
                    "                                                                                                                             <publicName xsi:type=\"xsd:string\">ZLOCLOT</publicName>\n" +
                    "                                                                                                                             <inputXml xsi:type=\"xsd:string\">\n" +
                    "                                                                                                                                <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "                                                                                                                                 <PARAM>\n" +
                    "                                                                                                                                   <FLD NAME=\"ZLOT\">" + escapeXml(lote) + "</FLD>\n" +
                    "                                                                                                                                 </PARAM>]]>\n" +
                    "                                                                                                                             </inputXml>\n" +
                    "                                                                                                                          </wss:run>\n" +
                    "                                                                                                                       </soapenv:Body>\n" +
                    "                                                                                                                    </soapenv:Envelope>"


        Log.d("CALL LIST LISTA STOCK LOTE", call_api)

        /**
         * Send the SOAP request
         */
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = MediaType.parse("text/plain")
        val body = RequestBody.create(mediaType, call_api)
        val request = okhttp3.Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", body)
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()

        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    // A transport failure emits RESPONSE_ERROR (3), and the cart stays empty.
                    stateObservable.onNext(RESPONSE_ERROR)
                }

                override fun onResponse(call: Call, response: Response) {
                    val mMessage = response.body()!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val inputSource = InputSource()
                            inputSource.setCharacterStream(StringReader(mMessage))
                            val doc = db.parse(inputSource)
                            doc.documentElement.normalize()

                            val nodeList: NodeList = doc.documentElement.childNodes


                            var i = 0
                            while (i < nodeList.length) {
                                val node: Node = nodeList.item(i)

                                val tnlist: NodeList = node.childNodes
                                var a = 0

                                while (a < tnlist.length) {

                                    val nodet = tnlist.item(a)
                                    val nodebl: NodeList = nodet.childNodes
                                    var b = 0

                                    while (b < nodebl.length) {
                                        val nodeb: Node = nodebl.item(b)
                                        val result: NodeList = nodeb.childNodes
                                        var r = 0
                                        while (r < result.length) {
                                            val rnode: Node = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonarray_artigos =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())

                                                var j = 0
                                                while (j < jsonarray_artigos.length()) {
                                                    // lote fills both the first and second positions.
                                                    // optString gives "" when a row has no ZSLO, so such
                                                    // a row gets an empty sub-lot.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonarray_artigos.getJSONObject(j),
                                                            lote, lote, jsonarray_artigos.getJSONObject(j).optString("ZSLO")
                                                        )
                                                    )
                                                    Log.d(
                                                        "ARTIGO_STOCK",
                                                        jsonarray_artigos.getJSONObject(j)
                                                            .toString()
                                                    )
                                                    j++
                                                }

                                                // Example: 2 rows emits 16, inserts both rows, then
                                                // emits the list on artigoStock. 0 rows emits
                                                // ARTLOC_NORESULTS (17).
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(ARTLOC_COMPLETO)

                                                    Log.d("SIZE STOCK", arrayListStocks.size.toString())

                                                    // This insert runs on the callback thread and
                                                    // persists the rows, in the same way as
                                                    // fetchListaStockLoteSLote.
                                                    artigoCartDAO.insertArtigoCart(arrayListStocks)

                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                            r++
                                        }
                                        b++
                                    }
                                    a++
                                }
                                i++
                            }


                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }
    }


    /**
     * Sends a SOAP request for the ZLOCLOT public name, reads the JSON carried in the reply's
     * resultXml element, and publishes the parsed ArtigoCart rows through stateObservable and
     * artigoStock. All result handling runs on OkHttp's callback thread, not the caller's thread.
     */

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
        // The new list replaces the field right after the delete. A callback still in flight from
        // an earlier lookup appends to whichever list the field holds when it runs.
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

        // The logged envelope shows the escaped lot values but not the token.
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
                // A transport failure emits 3, as a reply that cannot be read does.
                override fun onFailure(call: Call, e: IOException) {
                    val mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                    stateObservable.onNext(RESPONSE_ERROR)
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
                                                // If the resultXml text is not JSON, JSONObject
                                                // throws JSONException, which yields state 3 with
                                                // nothing inserted.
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

                                                    // Each row is logged as the server sent it, before
                                                    // any mapping by getFromJsonLote.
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
                                                    stateObservable.onNext(ARTLOC_COMPLETO)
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
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            // The three handlers are identical: each logs and emits state 3.
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            // This only catches exceptions thrown while enqueueing. Nothing here sees failures
            // from the response.
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }

    }

    /**
     * Fetches stock for a lot alone: only ZLOT is sent. The local table is never touched, and
     * results reach subscribers only through artigoStock and the state.
     */
    fun fetchListaStockLoteIn(lote: String) {
        // Unlike fetchListaStockLoteSLote, this fetch does not clear the cart table first.
        arrayListStocks = ArrayList()
        // The token is read at call time, with no delete before it.
        val token_temp = getToken()
        val token = "Basic $token_temp"
        // Same ZLOCLOT envelope as fetchListaStockLote. This method uses escapeXmlValue, which
        // performs the same three replacements as escapeXml.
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
                    // A transport failure emits RESPONSE_ERROR (3).
                    stateObservable.onNext(RESPONSE_ERROR)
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
                            // normalize() merges adjacent text nodes before the four-level walk.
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
                                            // Each resultXml found at that depth appends to the
                                            // shared list and emits its own state.
                                            if (rnode.nodeName == "resultXml") {
                                                val json: String = rnode.textContent
                                                val jo = JSONObject(json)
                                                val jsonArray =
                                                    JSONArray(jo.getJSONArray("GRP2").toString())
                                                for (j in 0 until jsonArray.length()) {
                                                    // lote fills both the leitura and lote positions,
                                                    // and the sub-lot is the row's own ZSLO (empty when it has none).
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonLote(
                                                            jsonArray.getJSONObject(j),
                                                            lote,
                                                            lote,
                                                            jsonArray.getJSONObject(j).optString("ZSLO")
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
                                                    stateObservable.onNext(ARTLOC_COMPLETO)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }
    }

    /**
     * Sends the same lot and sub-lot request as fetchListaStockLoteSLote, but leaves the local
     * cart table alone. Rows reach subscribers only through artigoStock and the state.
     */
    fun fetchListaStockLoteSLoteIn(lote: String, slote: String, leitura: String) {
        // No delete runs here, so the table keeps whatever an earlier fetch stored.
        arrayListStocks = ArrayList()
        // The token is read at call time, and the table is not touched before the request.
        val token_temp = getToken()
        val token = "Basic $token_temp"
        // lote and slote go into ZLOT and ZSLO, escaped. leitura is not sent. It is only used to
        // build the rows.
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
                    // A transport failure emits RESPONSE_ERROR (3), and the cart table keeps its
                    // previous rows.
                    stateObservable.onNext(RESPONSE_ERROR)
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
                                                    stateObservable.onNext(ARTLOC_COMPLETO)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(ARTLOC_NORESULTS)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: SAXException) {
                            // handle SAXException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        } catch (e: JSONException) {
                            // handle JsonException
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(RESPONSE_ERROR)
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }

    }

    // SOAP calls that fetch article and location stock lists and send transfers,
    // together with the handling of their responses.

    fun fetchListaStockArtigo(artigo: String, armazem: String) {
        // Looks up one article in one warehouse through ZLISTSTK. The cart table is replaced with
        // the result. The states sent here are the CODE_ values, which are numerically equal to
        // RESPONSE_ERROR, ARTLOC_COMPLETO and ARTLOC_NORESULTS.
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        // The stored token is read at call time and prefixed with the Basic scheme.
        val token = "Basic ${getToken()}"
        // A raw string keeps all of its indentation and newlines in the body, and ${...} templates
        // still expand. artigo and armazem are inserted without escaping.
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                       <soapenv:Header/>
                                                                                                                       <soapenv:Body>
                                                                                                                          <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                             <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                             </callContext>
                                                                                                                             <publicName xsi:type="xsd:string">ZLISTSTK</publicName>
                                                                                                                             <inputXml xsi:type="xsd:string">
                                                                                                                                <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                 <PARAM>
                                                                                                                                   <FLD NAME="ZITMREF">${artigo}</FLD>
                                                                                                                                   <FLD NAME="ZSTOFCY">${armazem}</FLD>
                                                                                                                                 </PARAM>]]>
                                                                                                                             </inputXml>
                                                                                                                          </wss:run>
                                                                                                                       </soapenv:Body>
                                                                                                                    </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK ARTIGO", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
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
                    // A transport failure emits CODE_ERROR (3), the same number as RESPONSE_ERROR.
                    stateObservable.onNext(CODE_ERROR)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val body = response.body()
                    val mMessage = body!!.string()
                    if (mMessage != "Authentication failed. Check the login and password and try again.") {
                        try {
                            val dbf = DocumentBuilderFactory.newInstance()
                            val db = dbf.newDocumentBuilder()
                            val source = InputSource()
                            source.characterStream = StringReader(mMessage)
                            val doc = db.parse(source)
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

                                        for (r in 0 until result.length) {
                                            val rnode = result.item(r)
                                            if (rnode.nodeName == "resultXml") {
                                                val json = rnode.textContent
                                                val jo = JSONObject(json)
                                                // GRP2 must be an array, or a JSONException emits
                                                // CODE_ERROR (3).
                                                val jsonArray = JSONArray(jo.getJSONArray("GRP2").toString())

                                                for (j in 0 until jsonArray!!.length()) {
                                                    // Each row is built with the requested article
                                                    // passed in.
                                                    arrayListStocks.add(
                                                        ArtigoCart.getFromJsonArtigo(
                                                            jsonArray!!.getJSONObject(
                                                                j
                                                            ), artigo
                                                        )
                                                    )
                                                    Log.d("ARTIGO_STOCK", jsonArray!!.getJSONObject(j).toString())
                                                }
                                                // Example: 5 rows emits 16, inserts the rows on the
                                                // callback thread, then publishes them. 0 rows emits
                                                // CODE_EMPTY_LIST_STOCK_ARTIGO (17).
                                                if (arrayListStocks.size > 0) {
                                                    stateObservable.onNext(CODE_SUCCESSFUL_LIST_STOCK_ARTIGO)
                                                    Log.d("SIZE STOCK", arrayListStocks.size.toString())
                                                    artigoCartDAO.insertArtigoCart(arrayListStocks)
                                                    artigoStock.onNext(arrayListStocks)
                                                } else {
                                                    stateObservable.onNext(CODE_EMPTY_LIST_STOCK_ARTIGO)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: ParserConfigurationException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        } catch (e: SAXException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        } catch (e: JSONException) {
                            Log.d("Erro", e.message.toString())
                            stateObservable.onNext(CODE_ERROR)
                        }

                    }

                }
            })
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(CODE_ERROR)
        }
    }

    /**
     * Lists the stock of one location through ZITMLOC, starting at page 1 with ZREG 1000. The cart
     * table and the shared list are cleared first. The reply is handled by
     * RececaoModelFetchListaStockLocalCallback, which receives the page and flag holders and this
     * model.
     */
    fun fetchListaStockLocal(local: String, armazem: String) {
        artigoCartDAO.deleteArtigoCart()
        arrayListStocks = ArrayList()
        val token = "Basic ${getToken()}"
        // Ref.IntRef is a mutable Int box. The callback receives the same object, so it can read
        // or change the page number.
        val zpage = Ref.IntRef()
        zpage.element = 1
        // A mutable Boolean box that starts as true and is handed to the callback with the page
        // box.
        val cont = Ref.BooleanRef()
        cont.element = true
        // ZPAG takes zpage.element while the string is built. A later change to the box does not
        // alter this request.
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                               <soapenv:Header/>
                                                                                                                               <soapenv:Body>
                                                                                                                                  <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                                     <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                        <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                        <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                        <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                                     </callContext>
                                                                                                                                     <publicName xsi:type="xsd:string">ZITMLOC</publicName>
                                                                                                                                     <inputXml xsi:type="xsd:string">
                                                                                                                                     <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                         <PARAM>
                                                                                                                                           <FLD NAME="ZFCY">${armazem}</FLD>
                                                                                                                                           <FLD NAME="ZLOC">${local}</FLD>
                                                                                                                                           <FLD NAME="ZREG">1000</FLD>
                                                                                                                                           <FLD NAME="ZPAG">${zpage.element}</FLD>
                                                                                                                                         </PARAM>]]>
                                                                                                                                     </inputXml>
                                                                                                                                  </wss:run>
                                                                                                                               </soapenv:Body>
                                                                                                                            </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK LOC", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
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
            // Enqueued with this model, the location, both boxes and the warehouse. The callback's
            // own code decides the state codes and whether another page is fetched.
            okHttpclient.newCall(request).enqueue(RececaoModelFetchListaStockLocalCallback(cont, this, local, zpage, armazem))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            // An enqueue failure emits CODE_ERROR (3).
            stateObservable.onNext(CODE_ERROR)
        }
    }

    /**
     * Requests a later page of the same location listing. There is no delete and no new list, so
     * rows from earlier pages stay in the table and in arrayListStocks.
     */
    fun fetchListaStockLocalContinue(local: String, armazem: String, page: Int) {
        val token = "Basic ${getToken()}"
        val zpage = Ref.IntRef()
        // The page to request comes from the caller, and the box starts at that number.
        zpage.element = page
        val cont = Ref.BooleanRef()
        cont.element = true
        // Same ZITMLOC envelope as the first page. Only ZPAG differs.
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                                                                                                                               <soapenv:Header/>
                                                                                                                               <soapenv:Body>
                                                                                                                                  <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                                                                                                                     <callContext xsi:type="wss:CAdxCallContext">
                                                                                                                                        <codeLang xsi:type="xsd:string">POR</codeLang>
                                                                                                                                        <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias><poolId xsi:type="xsd:string"></poolId>
                                                                                                                                        <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                                                                                                                     </callContext>
                                                                                                                                     <publicName xsi:type="xsd:string">ZITMLOC</publicName>
                                                                                                                                     <inputXml xsi:type="xsd:string">
                                                                                                                                     <![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                                                                                                                         <PARAM>
                                                                                                                                           <FLD NAME="ZFCY">${armazem}</FLD>
                                                                                                                                           <FLD NAME="ZLOC">${local}</FLD>
                                                                                                                                           <FLD NAME="ZREG">1000</FLD>
                                                                                                                                           <FLD NAME="ZPAG">${zpage.element}</FLD>
                                                                                                                                         </PARAM>]]>
                                                                                                                                     </inputXml>
                                                                                                                                  </wss:run>
                                                                                                                               </soapenv:Body>
                                                                                                                            </soapenv:Envelope>"""
        Log.d("CALL LIST LISTA STOCK LOC", call_api)

        val okHttpclient = OkHttpClient().newBuilder().build()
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
            // Handled by the Continue callback class, with a fresh cont box set to true.
            okHttpclient.newCall(request).enqueue(RececaoModelFetchListaStockLocalContinueCallback(cont, this, local, zpage, armazem))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(CODE_ERROR)
        }
    }

    /**
     * Starts a transfer chain with the first request, id 1 and an empty message. The list must not
     * be empty, because picRequest[0] throws on an empty list before anything is sent.
     */
    fun sendTransferenciaEmLote(picRequest: List<String>) {
        sendTRF(picRequest, picRequest[0], 1, "")
    }

    /**
     * Posts one transfer to ZWSCHGSTK. lista, id and the message box go to SendTrfCallback with
     * this model, so that class decides what happens after each reply.
     */
    fun sendTRF(lista: List<String>, picRequest: String, id: Int, message: String) {
        val token = "Basic ${getToken()}"
        // picRequest goes straight into inputXml, with no CDATA wrapper added here. So it must
        // already be text that fits inside that element, such as escaped XML or a CDATA block of
        // its own.
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                           <soapenv:Header/>
                           <soapenv:Body>
                              <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                 <callContext xsi:type="wss:CAdxCallContext">
                                    <codeLang xsi:type="xsd:string">POR</codeLang>
                                    <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>
                                    <poolId xsi:type="xsd:string"></poolId>
                                    <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                 </callContext>
                                 <publicName xsi:type="xsd:string">ZWSCHGSTK</publicName>
                                 <inputXml xsi:type="xsd:string">
                                   ${picRequest}
                                 </inputXml>
                              </wss:run>
                           </soapenv:Body>
                        </soapenv:Envelope>
"""
        Log.d("CALL SEND TRF", call_api)
        // A mutable String box that starts with the message passed in. The same object goes to the
        // callback and is used by the catch below.
        val mesages = Ref.ObjectRef<String>()
        mesages.element = message
        val okHttpclient = OkHttpClient().newBuilder().build()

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
            okHttpclient.newCall(request).enqueue(SendTrfCallback(mesages, this, lista, id))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            // An enqueue failure emits CODE_ERROR_TRANSFERENCIA (19), then publishes the error
            // text on trfObs.
            stateObservable.onNext(CODE_ERROR_TRANSFERENCIA)
            mesages.element = "ERRO AO REGISTAR: \n" + ex.message
            trfObs.onNext(mesages.element)
        }

    }

    /**
     * Sends a single transfer with the same ZWSCHGSTK envelope as sendTRF. The reply goes to
     * SendTransferenciaCallback with an empty message box.
     */
    fun sendTransferencia(picRequest: String) {
        val token = "Basic ${getToken()}"
        val call_api =
            """<soapenv:Envelope xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:xsd="http://www.w3.org/2001/XMLSchema" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:wss="http://www.adonix.com/WSS">
                           <soapenv:Header/>
                           <soapenv:Body>
                              <wss:run soapenv:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
                                 <callContext xsi:type="wss:CAdxCallContext">
                                    <codeLang xsi:type="xsd:string">POR</codeLang>
                                    <poolAlias xsi:type="xsd:string">${WebserviceSoapAPI.CONST_ENDPOINT}</poolAlias>
                                    <poolId xsi:type="xsd:string"></poolId>
                                    <requestConfig xsi:type="xsd:string">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>
                                 </callContext>
                                 <publicName xsi:type="xsd:string">ZWSCHGSTK</publicName>
                                 <inputXml xsi:type="xsd:string">
                                   ${picRequest}
                                 </inputXml>
                              </wss:run>
                           </soapenv:Body>
                        </soapenv:Envelope>
"""
        Log.d("CALL SEND TRF", call_api)
        val mesages = Ref.ObjectRef<String>()
        mesages.element = ""
        val okHttpclient = OkHttpClient().newBuilder().build()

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
            // Only the box and this model go to the callback. There is no list or id, so no chain
            // follows.
            okHttpclient.newCall(request).enqueue(SendTransferenciaCallback(mesages, this))
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            // An enqueue failure emits 19 and then the error text, in the same way as sendTRF.
            stateObservable.onNext(CODE_ERROR_TRANSFERENCIA)
            mesages.element = "ERRO AO REGISTAR: \n" + ex.message
            trfObs.onNext(mesages.element)
        }

    }



    /**
     * This class combines the local DAOs with the SOAP endpoint calls for receiving supplier orders.
     * Network results are pushed through stateObservable codes and message subjects instead of being
     * returned.
     */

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

        // Logs the full envelope, including picRequest, but not the token.
        Log.d("CALL SEND IMP REC", call_api)

        // This local var is captured by the callback object. Kotlin boxes it, so the assignments
        // inside the callback change this same variable.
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
                    stateObservable.onNext(IMPRESSAO_NO_SUCESS)
                    // e.message can be null, in which case toString() gives the text "null" in the
                    // message.
                    val errorMessage = e.message.toString()
                    mesages = "ERRO AO REGISTAR: \n $errorMessage"
                    trfObs.onNext(mesages)
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {

                    if (response.isSuccessful) {

                        // string() reads and closes the whole body, so the body can only be
                        // consumed once here.
                        val respondeStr = response.body()!!.string()

                        val doc = try {
                            // loadXMLFromString rejects DOCTYPE declarations, so a reply carrying
                            // one fails here with SAXException and takes this error path.
                            loadXMLFromString(respondeStr)
                        } catch (e: SAXException) {
                            stateObservable.onNext(IMPRESSAO_NO_SUCESS)
                            mesages = "ERRO AO REGISTAR: \n ${e.message}"
                            trfObs.onNext(mesages)
                            // This return leaves onResponse only, after the error state and
                            // message have been emitted.
                            return
                        }

                        // The factory is namespace aware, so getElementsByTagName matches the
                        // qualified tag name. An unprefixed status element matches, while a
                        // prefixed one such as x:status would not.
                        val status = doc.getElementsByTagName("status")
                        // Only the first message and status elements are read. Any later ones in
                        // the reply are ignored.
                        val messageErr = doc.getElementsByTagName("message")

                        // The response must contain at least one message and one status element.
                        // Otherwise item(0) returns null and reading textContent throws inside the
                        // callback.
                        val messageStatus = messageErr.item(0).textContent

                        // Status "0" and "2" both count as a successful registration and emit
                        // state 23, and "2" adds the warnings text. Any other status falls through
                        // to the error path below.
                        if (status.item(0).textContent == "0") {
                            // Status "0" emits IMPRESSAO_SUCESS (23), then the success text with
                            // the server message.
                            stateObservable.onNext(IMPRESSAO_SUCESS)
                            mesages = "REGISTO EFECUTADO!\n $messageStatus"
                            trfObs.onNext(mesages)
                            return
                        }

                        if (status.item(0).textContent == "2") {
                            stateObservable.onNext(IMPRESSAO_SUCESS)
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
                    stateObservable.onNext(IMPRESSAO_NO_SUCESS)
                    // trfObs always receives the message after the state, so subscribers to both
                    // can pair them in order.
                    trfObs.onNext(mesages)
                }
            })
        } catch (ex: Exception) {
            Log.d("Erro pic", ex.message.toString())
            stateObservable.onNext(IMPRESSAO_NO_SUCESS)
            mesages = "ERRO AO REGISTAR: \n${ex.message}"
            // An enqueue failure emits IMPRESSAO_NO_SUCESS (24), then the error text, from the
            // caller's thread.
            trfObs.onNext(mesages)

        }
    }


    /**
     * A synchronous lookup of order lines by EAN code. The list can be empty.
     */
    fun getLinhasEncomendasFornecedorBarcode(eanCode: String): List<LinhaEncomendaFornecedor> {
        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedorBarcode(eanCode)
    }

    /**
     * A synchronous list of every stored supplier order line.
     */
    fun getLinhasEncomendasFornecedorList(): List<LinhaEncomendaFornecedor> {
        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedorList()
    }

    /**
     * Returns null when no line matches. The arguments reach the DAO in the same order they
     * arrive.
     */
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
     * This queries ZWSBPS with no keys and up to 30000 results. FetchFornecedoresCallback publishes
     * the suppliers, or state 2 when there are none. State 3 means the call failed to run or to
     * enqueue.
     */
    fun fetchFornecedores() {

        // Handed to FetchFornecedoresCallback. This method returns nothing, so the results reach
        // callers only through that callback.
        val response = ArrayList<Fornecedor>()

        val token_temp = getToken()
        val token = "Basic $token_temp"

        // Uses the query operation with an empty objectKeys block, unlike the run operation that
        // the other requests call.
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
            // The callback receives the empty list and this model.
            okHttpclient.newCall(request).enqueue(FetchFornecedoresCallback(response, this))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
            stateObservable.onNext(RESPONSE_ERROR)
        }

    }

    // l counts the batch's orders yet to answer; s is the number of lines fetched so far
    fun fetchLinhasEncomenda(encomendaf: EncomendaFornecedor, token: String, l: Ref.IntRef, s: Ref.IntRef): ArrayList<LinhaEncomendaFornecedor>{


        // Returned at once, before any reply arrives, as the same object that the callback
        // receives. It holds rows only if the callback adds them later.
        val response = ArrayList<LinhaEncomendaFornecedor>()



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

            // The logged envelope names the order's POHNUM but carries no credentials.
            Log.d("CALL LIST LINHAS DOC FORNECEDORES", call_api)

            val okHttpclient = OkHttpClient()
                .newBuilder().build()

        // The token arrives ready-made from fetchLinhasEncomendasFornecedor, so no preferences are
        // read here.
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
            // The callback receives s before l, the reverse of this method's parameter order.
            okHttpclient.newCall(request).enqueue(RececaoModelFetchLinhasEncomendaCallback(response, this, s, l))
            } catch (ex: Exception) {
                // An enqueue failure is only logged. l is not decremented here, so the batch count
                // stays one higher.
                Log.d("Erro", ex.message.toString())
            }


        return response


    }

    /**
     * Orders are read in list order, and every call shares l, the count of orders yet to answer,
     * so the reply that brings it to 0 reports the batch. An empty list makes no calls and returns
     * an empty list. One token is built here and shared by every call.
     */
    fun fetchLinhasEncomendasFornecedor(encomendasFornecedor: List<EncomendaFornecedor>): List<LinhaEncomendaFornecedor>{

        // addAll copies only the elements each list holds at that moment. Rows a callback adds
        // later never appear in responseG.
        val responseG = ArrayList<LinhaEncomendaFornecedor>()

      val token_temp = getToken()
      val token = "Basic $token_temp"

      // IntRef starts at 0, so the line counter shared by all the calls starts empty.
      val sizeRef = Ref.IntRef()
      val size = encomendasFornecedor.size
      val l = Ref.IntRef()
      // Example: 3 orders set l to 3. Each reply counts it down, and the one that reaches 0
      // reports the batch.
      l.element = size

      for(encomendaf in encomendasFornecedor){

          // The calls are enqueued one after another in list order, but their replies can arrive
          // in any order.
          val linhas = fetchLinhasEncomenda(encomendaf, token, l, sizeRef)
          responseG.addAll(linhas)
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

        // Handed to FetchEncomendasFornecedorCallback along with the warehouse.
        val response = ArrayList<EncomendaFornecedor>()

        val token_temp = getToken()
        val token = "Basic $token_temp"

        // The supplier number goes into the BPSNUM key value without escaping.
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
            // armaze goes to the callback and is not part of the request.
            okHttpclient.newCall(request).enqueue(FetchEncomendasFornecedorCallback(armaze, response, this))
        } catch (ex: Exception) {
            // An enqueue failure is only logged, and no state is emitted.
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
        // With namespace awareness on, getElementsByTagName matches the qualified tag name as
        // written in the reply.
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
        // The string is parsed through a StringReader, so the reply's encoding declaration has no
        // effect.
        val doc = builder.parse(InputSource(StringReader(xml)))
        return doc

    }

    /**
     * $picRequest is the JsonObject's compact JSON text. The CDATA section keeps its quotes and
     * angle brackets from being read as markup, provided the text never contains "]]>".
     */
    fun sendRececao(picRequest: JsonObject): String {

        // The stored token is read at call time and prefixed with the Basic scheme.
        val token_temp = getToken()
        val token = "Basic $token_temp"

            // Uses the save operation on ZPTH, with the JSON placed in objectXml. picRequest's
            // toString() gives compact JSON text.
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

        // The value returned is always this empty string. The outcome arrives later on
        // stateObservable and rececaoObs.
        val mesages = ""
        val request: Request = Request.Builder()
            .url(WebserviceSoapAPI.CONST_URL_ENDPOINT)
            .method("POST", RequestBody.create(MediaType.parse("text/plain"), call_api))
            .addHeader("method", "POST")
            .addHeader("authorization", token)
            .addHeader("SOAPAction", "\"\"")
            .addHeader("Content-Type", "text/plain")
            .build()
        // As sendPrintRec: status "0" (or "2", with warnings) is 13, any other 14; the ERP's
        // message follows the state on rececaoObs. A reply that is not XML gives 3.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A transport failure emits RECECAO_ERROR (14), then the error text.
                stateObservable.onNext(RECECAO_ERROR)
                rececaoObs.onNext("ERRO AO REGISTAR:\n ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // The HTTP status is not checked. A non-XML body throws here and ends in
                    // RESPONSE_ERROR (3).
                    val doc = loadXMLFromString(response.body()!!.string())
                    // A reply without a message or status element makes item(0) null. The
                    // exception this causes is caught below and yields 3.
                    val message = doc.getElementsByTagName("message").item(0).textContent
                    val status = doc.getElementsByTagName("status").item(0).textContent
                    // Example: status "2" emits 13 and the plain message, while status "1" emits
                    // 14 and "ERRO AO REGISTAR:" followed by the message.
                    val ok = status == "0" || status == "2"
                    stateObservable.onNext(if (ok) RECECAO_SUCCESS else RECECAO_ERROR)
                    rececaoObs.onNext(if (ok) message else "ERRO AO REGISTAR:\n $message")
                } catch (e: Exception) {
                    Log.d("Erro", e.message.toString())
                    // Emits 3 with nothing sent on rececaoObs, so a subscriber to that subject
                    // alone sees no outcome.
                    stateObservable.onNext(RESPONSE_ERROR)
                }
            }
        })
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
            // Clears every lot row on the io scheduler.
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
            // The insert runs on the io scheduler, so getLotesLinha1 called right after may not
            // include it.
            loteDao.InsertLote(lote)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }


    fun insertArtCart(lote: ArtigoCart) {

        Completable.fromAction {
            // Adds one cart row asynchronously. The stock fetches instead insert whole lists
            // synchronously.
            artigoCartDAO.insertArtigo(lote)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun updateDestino(destino: String) {

        Completable.fromAction {
            // The DAO decides which cart rows receive this destination. The write runs on the io
            // scheduler.
            artigoCartDAO.updateDestino(destino)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor: LinhaEncomendaFornecedor) {

        Completable.fromAction {
            // Writes one order line on the io scheduler.
            linhaEncomendaFornecedorDao.updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

    }

    fun getLinhasEncomendasFornecedor(armazem: String): Flowable<List<LinhaEncomendaFornecedor>> {

        // The DAO's Flowable of order lines for one warehouse.
        return linhaEncomendaFornecedorDao.getLinhasEncomendasFornecedor(armazem)
    }


    /**
     * These codes are all emitted on the one stateObservable. The CODE_ values below reuse many of
     * the same numbers, so a subscriber cannot tell them apart by value alone.
     */
    companion object {
        const val CONNECTION_ERROR = 1;
        const val NO_RESULTS = 2;
        const val RESPONSE_ERROR = 3;
        const val CONTINUE = 4;
        /**
         * The location paging emits the literal 5, which equals this constant.
         */
        const val FINISHDOCS = 5;
        const val SUCESS_LOC = 6;
        const val LOGINERROR = 7;
        const val LOGIN_SUCCESS = 8;
        const val PIC_SUCSEE = 9;
        const val PIC_ERROR = 10;
        const val ENTREGA_ERROR = 11;
        const val PIC_CONTINUE = 12;
        const val RECECAO_SUCCESS = 13;
        const val RECECAO_ERROR = 14;
        const val LINHAS_SUCESS = 15;
        const val ARTLOC_COMPLETO = 16;
        const val ARTLOC_NORESULTS = 17;
        const val TRF_SUCESS = 18;
        const val TRF_ERROR = 19;
        const val TRF_CONTINUE = 20;
        const val REC_NORESULTS = 21;
        const val LINHAS_REC_SUCESS = 22;
        const val IMPRESSAO_SUCESS = 23;
        const val IMPRESSAO_NO_SUCESS = 24;

        /**
         * Plain vals rather than const vals. Several share values with the constants above: for
         * example, CODE_ERROR and RESPONSE_ERROR are both 3.
         */
        val CODE_EMPTY_LOCAL = 0
        val CODE_SUCCESSFUL_LOCAL = 1
        val CODE_DELETE_LOCAL = 2

        val CODE_ERROR = 3
        val CODE_ERROR_LOCAL = 4

        val CODE_ACESSO_DENIED = 5
        val CODE_ACESSO_GRANTED = 6

        val CODE_SUCCESSFUL_ARMAZEM = 7
        val CODE_EMPTY_ARMAZEM = 8
        val CODE_ERROR_ARMAZEM = 9

        val CODE_SUCCESSFUL_ARTIGO = 10
        val CODE_DELETE_ARTIGO = 11
        val CODE_ERROR_ARTIGO = 12
        val CODE_EMPTY_ARTIGO = 13
        val CODE_SUCCESSFUL_LOCAL_ARTIGO = 14
        val CODE_EMPTY_LOCAL_ARTIGO = 15

        /**
         * These equal ARTLOC_COMPLETO (16) and ARTLOC_NORESULTS (17). So fetchListaStockArtigo's
         * results look the same to observers as those of the lot and bundle lookups.
         */
        val CODE_SUCCESSFUL_LIST_STOCK_ARTIGO = 16
        val CODE_EMPTY_LIST_STOCK_ARTIGO = 17


        val CODE_SUCCESSFUL_TRANSFERENCIA = 18
        /**
         * Equals TRF_ERROR (19). sendTRF and sendTransferencia emit this one when enqueueing
         * fails.
         */
        val CODE_ERROR_TRANSFERENCIA = 19

        val CODE_SUCCESSFUL_LISTA_STOCK = 20
        val CODE_EMPTY_LISTA_STOCK = 21
        val CODE_DELETE_LISTA_STOCK = 22
        val CODE_ERROR_LISTA_STOCK = 23
    }
}
