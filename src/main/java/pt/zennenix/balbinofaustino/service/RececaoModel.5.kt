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
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import pt.zennenix.balbinofaustino.database.ArtStockDao
import pt.zennenix.balbinofaustino.database.ArtigoCartDAO
import pt.zennenix.balbinofaustino.database.LinhasRececaoDao
import pt.zennenix.balbinofaustino.entity.ArtStock
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.LinhaRececao
import pt.zennenix.balbinofaustino.entity.LocalP

/**
 * Fetches the stock lists for articles over SOAP and exposes the data access
 * and background write helpers for receiving goods.
 */
class RececaoModel internal constructor(internal val artigoCartDAO: ArtigoCartDAO, private val artigoStockDao: ArtStockDao, private val linhasRececaoDao: LinhasRececaoDao) {

    //OBJETO QUE TEM O ESTADO
    val stateObservable: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Must be assigned before the first reply arrives. Rows from every warehouse in one chain
     * accumulate here, and nothing in this class clears it, so old rows stay unless the caller
     * resets it.
     */
    lateinit var arrayListStocks: ArrayList<ArtigoCart>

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
        var lastid = id
        // Index passed to the next call, one past the warehouse it will query.
        lastid++
        if (list_armazem.size > 0) {
            Log.d("LAST", last.toString())
            // The local token shadows the outer one; the header value is "Basic " followed by the
            // outer token.
            val token_temp: String = token
            val token = "Basic $token_temp"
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
            val request: Request = Request.Builder().url(WebserviceSoapAPI.CONST_URL_ENDPOINT).method("POST", requestBody).addHeader("method", "POST").addHeader("authorization", token).addHeader("SOAPAction", "\"\"").addHeader("Content-Type", "text/plain").build()
            try {
                // The request runs asynchronously. The callback runs on an OkHttp background
                // thread, so states are emitted from that thread, not the main thread.
                okHttpclient.newCall(request).enqueue(object : Callback {
                    // No state is emitted here, so a network failure ends the chain silently.
                    override fun onFailure(call: Call, e: IOException) {
                        val mMessage = e.message.toString()
                        Log.w("failure Response", mMessage)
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
                                                            stateObservable.onNext(16) //ARTIGO ENCONTRADOS
                                                            Log.d("SIZE STOCK", arrayListStocks.size.toString())
                                                            // This database write runs on the network callback
                                                            // thread. It happens before the list is published
                                                            // below.
                                                            artigoCartDAO.insertArtigoCart(arrayListStocks)
                                                            artigoStock.onNext(arrayListStocks) //ALTERA A LISTA DE TODOS OS ARTIGOS
                                                        } else {
                                                            stateObservable.onNext(17) //NÃO ENCONTROU ARTIGO NOS STOCKS
                                                        }
                                                    } else {
                                                        stateObservable.onNext(4) //RESPONSE CONSULTA STOCK ARTIGO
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
                                stateObservable.onNext(3)
                            } catch (e: SAXException) {
                                Log.d("Erro", e.message.toString())
                                stateObservable.onNext(3)
                            } catch (e: JSONException) {
                                Log.d("Erro", e.message.toString())
                                stateObservable.onNext(3)
                            }
                        }
                    }
                })
            } catch (ex: Exception) {
                // This only catches failures while enqueuing. Errors inside the callback are
                // handled by the catches above.
                Log.d("Erro", ex.message.toString())
                stateObservable.onNext(3)
            }
        }
    }

    /**
     * Runs the query on the caller's thread, unlike the Flowable getters.
     */
    val cabCS: List<String>?
        get() = artigoCartDAO.armazemCab

    /**
     * Synchronous lookup on the caller's thread.
     */
    fun getLinCS(armazem: String): List<ArtigoCart>? {
        return artigoCartDAO.getArmazemLin(armazem)
    }

    //GET PARA OS MODELOS
    val artStock: Flowable<List<ArtStock>>
        get() = artigoStockDao.linhasArtigoCart

    fun getArtStockLote(lote: String): Flowable<List<ArtStock>> {
        return artigoStockDao.getLinhasArtigoCartLote(lote)
    }

    fun getArtStockLoteSlote(lote: String, slote: String): Flowable<List<ArtStock>> {
        return artigoStockDao.getLinhasArtigoCartLoteSlote(lote, slote)
    }

    val stockTrf: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.linhasArtigoCart

    fun pesq_art_lote(lote: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartLote(lote)
    }

    fun pesq_art_lote_slote(lote: String, slote: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartLoteSlote(lote, slote)
    }

    fun pesq_art_bundle(bundle: String): List<ArtigoCart>? {
        return artigoCartDAO.getLinhasArtigoCartBundle(bundle)
    }

    val stockTrfbyList: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.linhasArtigoCartbyList

    val stockTrfbyCart: Flowable<List<ArtigoCart>>
        get() = artigoCartDAO.linhasArtigoCartbyCart

    /**
     * Synchronous counterpart of stockTrfbyCart, run on the caller's thread.
     */
    fun getStockTrfbyCart1(): List<ArtigoCart>? {
        return artigoCartDAO.linhasArtigoCartbyCart1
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

    fun insertArtStock(linhaEncomendaFornecedor: List<ArtStock>) {
        Completable.fromAction { artigoStockDao.insertArtigoCart(linhaEncomendaFornecedor) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun deleteArtStock() {
        Completable.fromAction { artigoStockDao.deleteArtigoCart() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun insertLinhasRec(linhaEncomendaFornecedor: List<LinhaRececao>) {
        Completable.fromAction { linhasRececaoDao.insertLinhas(linhaEncomendaFornecedor) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun deleteLinhasRec() {
        Completable.fromAction { linhasRececaoDao.deleteAllLinhas() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun getLinhasRec(): Flowable<List<LinhaRececao>> {
        return linhasRececaoDao.allLinhasRec
    }

    fun deleteArtCart() {
        Completable.fromAction { artigoCartDAO.deleteArtigoCart() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
