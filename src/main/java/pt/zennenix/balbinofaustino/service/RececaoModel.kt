package pt.zennenix.balbinofaustino.service

import android.content.Context
import android.util.Base64
import android.util.Log
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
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
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.EncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.Fornecedor
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.Picking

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
    private val activity: Context
    private val artigoCartDAO: ArtigoCartDAO
    private val pickDocDAO: PickDocDAO
    private val stockAlocPicDAO : StockAlocPicDAO
    private val stockPickedDAO : StockPickedDAO
    private val localpDAO: LocalPDAO
    private val armazemDAO: ArmazemDAO
    private val linhasRececaoDao : LinhasRececaoDao
    private val loteDao : LoteDAO
    private val artigoStockDao : ArtStockDao
    private val linhaEncomendaFornecedorDao: LinhasEncomendasFornecedorDao
    private val stockPicDao: StockPicDao


    fun setSharedPreferenceLogin(token: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("token", token).apply()
    }

    fun getSharedPreferenceLogin(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("token", "")

    fun setSharedPreferenceUser(token: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("user", token).apply()
    }

    fun getSharedPreferenceUser(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("user", "")

    fun setSharedPreferenceArmazem(armazem: String) {
        val sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("armazem", armazem).apply()
    }

    fun getSharedPreferenceArmazem(): String? =
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("armazem", "")



    //Observavle que indica o estado
    val stateObservable = BehaviorSubject.create<Int>()
    val artigoStock = BehaviorSubject.create<List<ArtigoCart>>()
    val fornecedoresListObservable = BehaviorSubject.create<List<Fornecedor>>();
    val encomendasFornecedorListObservable = BehaviorSubject.create<List<EncomendaFornecedor>>()
    val linhasEncomendasFornecedorListObservable = BehaviorSubject.create<List<LinhaEncomendaFornecedor>>()
    val rececaoObs = BehaviorSubject.create<String>()
    val trfObs = BehaviorSubject.create<String>()
    val picListObservable = BehaviorSubject.create<List<Picking>>()

    var arrayListStocks : ArrayList<ArtigoCart> = ArrayList()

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



    fun getToken() : String?{
        var token_temp = getSharedPreferenceLogin()

        return token_temp
    }



    fun fetchValidaLogin(user: String, pass: String) {
        var armazem = "101";
        var last = "";
        var list_endereco = ArrayList<String>();
        // Basic credentials: base64 of "user:pass" without line wrapping
        var token_temp = Base64.encodeToString((user + ":" + pass).trim().toByteArray(Charsets.UTF_8), Base64.NO_WRAP);
        var token = "Basic " + token_temp.toString();
        val call_api = "<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:wss=\"http://www.adonix.com/WSS\">\n                                                                                                                               <soapenv:Header/>\n                                                                                                                               <soapenv:Body>\n                                                                                                                                  <wss:run soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n                                                                                                                                     <callContext xsi:type=\"wss:CAdxCallContext\">\n                                                                                                                                        <codeLang xsi:type=\"xsd:string\">ENG</codeLang>\n                                                                                                                                        <poolAlias xsi:type=\"xsd:string\">" +
                WebserviceSoapAPI.CONST_ENDPOINT +
                "</poolAlias><poolId xsi:type=\"xsd:string\">WSBF</poolId>\n                                                                                                                                        <requestConfig xsi:type=\"xsd:string\">adxwss.optreturn=JSON&;adxwss.trace.on=off&amp;adxwss.beautify=true</requestConfig>\n                                                                                                                                     </callContext>\n                                                                                                                                     <publicName xsi:type=\"xsd:string\">ZSTC</publicName>\n                                                                                                                                     <inputXml xsi:type=\"xsd:string\">\n                                                                                                                                         <![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                                                                                                                                         <PARAM>\n                                                                                                                                           <FLD NAME=\"ZFCY\">" +
                armazem +
                "</FLD>\n                                                                                                                                           <FLD NAME=\"ZLOCDEB\">" +
                last +
                "</FLD>\n                                                                                                                                         </PARAM>]]>\n                                                                                                                                     </inputXml>\n                                                                                                                                  </wss:run>\n                                                                                                                               </soapenv:Body>\n                                                                                                                            </soapenv:Envelope>"
        Log.d("CALL VALIDA LOGIN",call_api)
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
                    var mMessage = e.message.toString()
                    Log.w("failure Response", mMessage)
                }

                override fun onResponse(call: Call, response: Response) {

                    var response_login = response.body()!!.string();
                    if(response_login == "Authentication failed. Check the login and password and try again."
                        || response.code() == 401 || response.code() == 403){
                        stateObservable.onNext(LOGINERROR)
                        Log.d("CALL VALIDA LOGIN","login error")
                    }else if(!response.isSuccessful){
                        stateObservable.onNext(RESPONSE_ERROR)
                        Log.d("CALL VALIDA LOGIN","response error " + response.code())
                    }else{
                        try {
                            setSharedPreferenceLogin(token_temp)
                            setSharedPreferenceUser(user)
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
             Log.d("Erro",ex.message.toString())
        }
    }

    companion object {
        const val CONNECTION_ERROR = 1;
        const val NO_RESULTS = 2;
        const val RESPONSE_ERROR = 3;
        const val CONTINUE = 4;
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

    }
}
