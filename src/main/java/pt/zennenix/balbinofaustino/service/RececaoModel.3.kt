package pt.zennenix.balbinofaustino.service

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import pt.zennenix.balbinofaustino.database.PickDocDAO
import pt.zennenix.balbinofaustino.database.StockAlocPicDAO
import pt.zennenix.balbinofaustino.database.StockPicDao
import pt.zennenix.balbinofaustino.database.StockPickedDAO
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicked
import pt.zennenix.balbinofaustino.entity.StockPicking

/**
 * Wraps the local picking tables and the SOAP calls that refill them. The DAO calls here run on
 * the caller's thread unless they are wrapped in a Completable below.
 */
class RececaoModel(
    val pickDocDAO: PickDocDAO,
    val stockAlocPicDAO: StockAlocPicDAO,
    val stockPicDao: StockPicDao,
    private val stockPickedDAO: StockPickedDAO
) {

    /**
     * The delete runs synchronously before the Flowable is returned, so only lines of documents
     * listed in docs remain to be emitted. docs is placed inside a NOT IN (...) list, as the log
     * shows, so it is expected as comma-separated values.
     */
    fun getLinhasDocsSelected(docs: String): Flowable<List<Picking>> {
        Log.d("DELETE", "DELETE FROM picking where PRHNUM not in (${docs})")
        pickDocDAO.deleteDocsNotNecessarios(docs)
        return pickDocDAO.getLinhasDocsSelected()
    }

    /**
     * Returns the DAO's result for the same NOT IN delete used by getLinhasDocsSelected.
     */
    fun deleteDocsPick(docs: String): Int {
        Log.d("DELETE", "DELETE FROM picking where PRHNUM not in (${docs})")
        return pickDocDAO.deleteDocsNotNecessarios(docs)
    }

    fun getDocsLinhasPicList(): List<Picking> {
        return pickDocDAO.getLinhasDocsSelectedList()
    }

    fun getBarcodeReader(
        documento: String,
        itemid: String,
        linha: String,
        lote: String,
        slote: String
    ): List<StockAlocationPic> {
        return stockAlocPicDAO.getBarcodeRead(documento, itemid, linha, lote, slote)
    }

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

    fun getStockPickedFinal(): List<StockPicked> {
        return stockPickedDAO.getStockListGroupByDoc()
    }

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

    fun insertStockPicked(linhaEncomendaFornecedor: StockPicked) {
        Completable.fromAction {
            stockPickedDAO.insertLinha(linhaEncomendaFornecedor)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun updateEntregavel(entregavel: Boolean, documento: String) {
        Completable.fromAction {
            pickDocDAO.updateEntregavel(entregavel, documento)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun updateEntregavelStockAloc(entregavel: Boolean, documento: String) {
        Completable.fromAction {
            stockAlocPicDAO.updateEntregavel(entregavel, documento)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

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

    fun updateStockAloc(linhaEncomendaFornecedor: StockAlocationPic) {
        Completable.fromAction {
            stockAlocPicDAO.updateLinha(linhaEncomendaFornecedor)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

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
        stockAlocPicDAO.deleteAllLinhas()
        stockPicDao.deleteAllLinhas()
        stockPickedDAO.deleteAllLinhas()
        var outputStringResult = ArrayList<Any>()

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
        Log.d("CALL LIST DOC PIC", call_api)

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

        // enqueue is asynchronous, so this method returns before any response arrives. The catch
        // only covers errors thrown while queuing. Network and HTTP failures are reported to the
        // callback.
        try {
            // The callback receives its own result list and this model, so it can use the DAOs
            // once the response arrives.
            okHttpclient.newCall(request).enqueue(FetchDocumentosPickingCallback(outputStringResult, this))
        } catch (ex: Exception) {
            Log.d("Erro", ex.message.toString())
        }


    }

    /**
     * The picking table is kept, because it holds the documents being iterated. Only the
     * allocation and stock tables are cleared.
     */
    @SuppressLint("CheckResult")
    fun fetchAlocacaoLinhaPic(armazem: String, docs: List<Picking>) {

        stockAlocPicDAO.deleteAllLinhas()
        stockPicDao.deleteAllLinhas()
        stockPickedDAO.deleteAllLinhas()
        // Only documents with checked set trigger a request, one request per document. An empty
        // list or no checked documents sends nothing, but the tables are still cleared.
        for (doc in docs) {
            if (doc.checked) {
                // A fresh list is made for each document so that concurrent callbacks do not share
                // results.
                var outputStringResult = ArrayList<Any>()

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
                Log.d("CALL LIST ALOC PIC", call_api)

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

                // Responses can arrive in any order. The callback is given doc so it can tie each
                // reply to its document.
                try {
                    okHttpclient.newCall(request)
                        .enqueue(FetchAlocacaoLinhaPicCallback(outputStringResult, doc, this))
                } catch (ex: Exception) {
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
                var outputStringResult = ArrayList<Any>()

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
                    okHttpclient.newCall(request).enqueue(FetchStockRefPicCallback(outputStringResult, this))
                } catch (ex: Exception) {
                    Log.d("Erro", ex.message.toString())
                }
            }
        }
    }

}
