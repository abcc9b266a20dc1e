/*
 * Connects the UI of a goods receiving, picking and stock transfer workflow to the one
 * RececaoModel given to the constructor, and keeps no state of its own. There are three kinds of
 * calls. Fetch and send calls start work in the model and mostly return nothing. Stream getters
 * hand the model's Observable or Flowable values to the UI to subscribe to. Synchronous queries,
 * inserts, updates and deletes return plain values or nothing. Any data that several screens share
 * is therefore held by the model, not here.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import io.reactivex.Flowable
import io.reactivex.Observable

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
import pt.zennenix.balbinofaustino.service.RececaoModel

/**
 * The only field is the model reference. Nothing here is mutable, so calls can be made in any
 * order as far as this class is concerned.
 */
class RececaoViewModel (private val rececaoModel: RececaoModel): ViewModel() {

    /**
     * Hands the model's supplier stream to the caller unchanged. Subscribing, choosing threads and
     * disposing are left to the caller.
     */
    fun getFornecedores(): Observable<List<Fornecedor>> {
        return rececaoModel.fornecedoresListObservable
    }

    /**
     * Reads the same artigoStock property of the model as getArtigoCartIn further down, so the two
     * getters share one source.
     */
    fun getStockArtigosLocal(): Observable<List<ArtigoCart>> {
        return rececaoModel.artigoStock
    }

    /**
     * Lote, sub-lot and reading go straight through. No string, empty or not, is checked here.
     */
    fun fetchArtStockLoteSloteIn(lote: String, slote: String,leitura:String) {
        rececaoModel.fetchListaStockLoteSLoteIn(lote, slote,leitura)
    }
    fun fetchArtStockLoteIn(lote: String) {
        rececaoModel.fetchListaStockLoteIn(lote)
    }
    fun fetchArtStockBundleIn(bundle: String) {
        rececaoModel.fetchListaStockBundleIn(bundle)
    }

    /**
     * Reads the same rececaoObs property as getRecState near the end of the class.
     */
    fun getRececaoObs(): Observable<String> {
        return rececaoModel.rececaoObs
    }
    fun getTRFObs(): Observable<String> {
        return rececaoModel.trfObs
    }
    fun getArtigoCartIn(): Observable<List<ArtigoCart>> {
        return rececaoModel.artigoStock
    }

    /**
     * Forwards to the model's getAramazem and returns LocalP rows. validaLocal and getLocais below
     * return Armazem rows instead.
     */
    fun getArmazem(): List<LocalP> {
        return rececaoModel.getAramazem()
    }

    fun validaLocal(armazem: String,leitura:String): List<Armazem> {
        return rececaoModel.validaLocal(armazem,leitura)
    }

    fun getLocais(): List<Armazem> {
        return rececaoModel.getLocais()
    }

    /**
     * The parameter name linhaEncomendaFornecedor carries LocalP rows here. The same name is used
     * for the argument of many insert and update methods below, whatever its type.
     */
    fun insertArmazens(linhaEncomendaFornecedor: List<LocalP>) {
        rececaoModel.insertArmazens(linhaEncomendaFornecedor)
    }

    fun insertArtStock(linhaEncomendaFornecedor: List<ArtStock>) {
        rececaoModel.insertArtStock(linhaEncomendaFornecedor)
    }

    fun insertLote(lote: LoteRececao) {
        rececaoModel.insertLote(lote)
    }

    fun insertArtCart(artigoCart: ArtigoCart) {
        rececaoModel.insertArtCart(artigoCart)
    }
    fun updateDestino(destino: String) {
        rececaoModel.updateDestino(destino)
    }

    /**
     * This and the next two methods forward the same flag and document to three different model
     * methods. A caller that needs picking lines, stock allocations and picked stock to agree has
     * to call each one.
     */
    fun updateEntregavelPic(entregavel: Boolean, documento: String) {
        rececaoModel.updateEntregavel(entregavel,documento)
    }
    fun updateEntregavelStockAloc(entregavel: Boolean, documento: String) {
        rececaoModel.updateEntregavelStockAloc(entregavel,documento)
    }
    fun updateEntregavelStockPicked(entregavel: Boolean, documento: String) {
        rececaoModel.updateEntregavelStockPicked(entregavel,documento)
    }



    fun getPicks(): Observable<List<Picking>> {
        return rececaoModel.picListObservable
    }

    /**
     * The total comes back from the model as an Int. No default or conversion is applied here.
     */
    fun getTotalPicado(documento:String,linha:String, stockid:String): Int {
        return rececaoModel.getStockPicado(documento,linha,stockid)
    }
    fun getTotalPicadoPic(): Int {
        return rececaoModel.getStockPicadoPic()
    }


    /**
     * Returns nothing to the caller. Whatever the fetch produces has to be read through the
     * model's streams or query methods.
     */
    fun fetchFornecedores() {
        rececaoModel.fetchFornecedores()
    }
    fun fetchArtStockLocal(local: String,armazem: String) {
        rececaoModel.fetchListaStockLocal(local,armazem)
    }
    fun fetchArtStockRef(local: String,armazem: String) {
        rececaoModel.fetchListaStockArtigo(local,armazem)
    }
    fun fetchArtStockLote(lote: String,armazem:String) {
        rececaoModel.fetchListaStockLote(lote)
    }
    fun fetchArtStockLoteSlote(lote: String, slote: String,armazem:String,leitura:String) {
        rececaoModel.fetchListaStockLoteSLote(lote, slote,leitura)
    }

    fun fetchArtStockBundle(bundle: String,armazem: String) {
        rececaoModel.fetchListaStockBundle(bundle)
    }

    fun setSharedPreferenceArmazem(armazem: String) {
        rececaoModel.setSharedPreferenceArmazem(armazem)
    }

    /**
     * toString is applied to whatever the model returns. A null from the model would become the
     * text "null", whereas the login and user getters below turn null into an empty string.
     */
    fun getSharedPreferenceArmazem(): String {
        return rececaoModel.getSharedPreferenceArmazem().toString()
    }

    fun setSharedPreferenceLogin(login: String) {
        rececaoModel.setSharedPreferenceLogin(login)
    }

    fun getSharedPreferenceLogin(): String {
        // The elvis fallback means callers never receive null, only an empty string when the model
        // has no value.
        return rececaoModel.getSharedPreferenceLogin() ?: ""
    }
    fun getSharedPreferenceUser(): String {
        return rececaoModel.getSharedPreferenceUser() ?: ""
    }

    fun sendPick(picRequest: String) {
        rececaoModel.sendPick(picRequest)
    }

    /**
     * The model's String reply is returned directly. This is the only send method in the class
     * that gives the caller a value.
     */
    fun sendRececao(picRequest: JsonObject): String {
        return rececaoModel.sendRececao(picRequest)
    }
    fun sendPrint(picRequest: String) {
        rececaoModel.sendPrintRec(picRequest)
    }

    fun sendTrf(picRequest: String) {
        rececaoModel.sendTransferencia(picRequest)
    }
    /**
     * The whole list goes to the model in one call. It is not looped here, unlike
     * updateDocsSelecionados.
     */
    fun sendTrfEmLote(picRequest: List<String>) {
        rececaoModel.sendTransferenciaEmLote(picRequest)
    }
    /**
     * The request, the delivery flag and the extra parameter are forwarded unchanged and in this
     * order.
     */
    fun sendPickFinal(picRequest: String,entregavel:Boolean,parametro:String) {
        rececaoModel.sendPickFinal(picRequest,entregavel,parametro)
    }

    fun sendEntregavel(picRequest: String) {
        rececaoModel.sendEntregavel(picRequest)
    }

    fun sendPics(picRequest: ArrayList<PicCab>) {
        rececaoModel.sendPics(picRequest)
    }
    fun sendNotEntregavel() {
        rececaoModel.sendNotEntregavel()
    }


    fun getEncomendasFornecedor():Observable<List<EncomendaFornecedor>> {
        return rececaoModel.encomendasFornecedorListObservable
    }

    /**
     * Streaming form of the document lines. getLinhasDocPicList further down asks the model for a
     * one-time list instead.
     */
    fun getLinhasDocPic(): Flowable<List<Picking>> {
        return rececaoModel.getDocsLinhasPic()
    }

    fun getStockTRF(): Flowable<List<ArtigoCart>> {
        return rececaoModel.stockTrf
    }
    fun getLinhasRececao(): Flowable<List<LinhaRececao>> {
        return rececaoModel.getLinhasRec()
    }

    /**
     * The not-null assertion throws NullPointerException if the model returns null. getLinCS, the
     * pesq_art methods and getStockTRFbyListbyCart1 behave the same way.
     */
    fun getCabCS(): List<String> {
        return rececaoModel.cabCS!!
    }

    fun getLinCS(armazem: String): List<ArtigoCart> {
        return rececaoModel.getLinCS(armazem)!!
    }

    fun pesq_art_lote(lote: String): List<ArtigoCart> {
        return rececaoModel.pesq_art_lote(lote)!!
    }

    fun pesq_art_lote_slote(lote: String, slote: String): List<ArtigoCart> {
        return rececaoModel.pesq_art_lote_slote(lote, slote)!!
    }

    fun pesq_art_bundle(bundle: String): List<ArtigoCart> {
        return rececaoModel.pesq_art_bundle(bundle)!!
    }
    /**
     * Two more transfer streams, read from the model properties stockTrfbyList and stockTrfbyCart.
     */
    fun getStockTRFbyList(): Flowable<List<ArtigoCart>> {
        return rececaoModel.stockTrfbyList
    }
    fun getStockTRFbyListbyCart(): Flowable<List<ArtigoCart>> {
        return rececaoModel.stockTrfbyCart
    }

    fun getStockTRFbyListbyCart1(): List<ArtigoCart> {
        return rececaoModel.getStockTrfbyCart1()!!
    }

    fun getLinhasDocPicList(): List<Picking> {
        return rececaoModel.getDocsLinhasPicList()
    }


    /**
     * The five keys are forwarded in the same order. A scan is matched against allocations for one
     * document line.
     */
    fun getBarcodeRead(documento: String,itemid: String,linha: String,lote: String,slote: String): List<StockAlocationPic> {
        return rececaoModel.getBarcodeReader(documento,itemid,linha,lote,slote)
    }

    /**
     * Matches by item, lot and sub-lot only, with no document or line, and returns StockPicking
     * rows rather than allocations.
     */
    fun getBarcodeReadRef(itemid: String,lote: String,slote: String): List<StockPicking> {
        return rececaoModel.getBarcodeReaderRef(itemid,lote,slote)
    }



    fun getLinhasPicGroupByRef(): Flowable<List<Picking>> {
        return rececaoModel.getLinhasPicGroupByRef()
    }

    /**
     * Forwards to the model's getLinhasPicGroupByDOC. That is a different model method from the
     * one behind getLinhasPicGroupByRef.
     */
    fun getLinhasPicGroupByRefList(): List<Picking> {
        return rececaoModel.getLinhasPicGroupByDOC()
    }

    fun getRotas(): List<Picking> {
        return rececaoModel.getRotas()
    }

    fun fetchEncomendasFornecedor(noFornecedor: String,armazem:String) {
        rececaoModel.fetchEncomendasFornecedor(noFornecedor,armazem)
    }

    fun getDocsPics(rota:String):Flowable<List<Picking>> {
        return rececaoModel.getDocsPicsGroupBy(rota)
    }

    /**
     * Each selected document goes to the model one at a time, in list order. An empty list makes
     * no call.
     */
    fun updateDocsSelecionados(docsSelected:List<Picking>) {
        for(pic in docsSelected) {
            rececaoModel.updateDocPic(pic)
        }
    }

    fun fetchLocArmazem(armazem: String) {
        rececaoModel.fetchLocalizacaoArmazem(armazem)
    }

    fun fetchLogin(user: String, pass: String) {
        rececaoModel.fetchValidaLogin(user, pass)
    }
    /**
     * The state is passed as the raw Int the model expects. No mapping is done here.
     */
    fun fetchDocPic(armazem: String, estado: Int) {
        rececaoModel.fetchDocumentosPicking(armazem, estado)
    }

    fun fetchPicAloc(armazem: String,doc:List<Picking>) {
        rececaoModel.fetchAlocacaoLinhaPic(armazem, doc)
    }

    fun fetchPicStock(armazem: String,ref:List<Picking>) {
        rececaoModel.fetchStockRefPic(armazem, ref)
    }

    fun fetchLinhasEncomendasFornecedor(encomendasSelecionadas: List<EncomendaFornecedor>) {
        rececaoModel.fetchLinhasEncomendasFornecedor(encomendasSelecionadas)
    }

    /**
     * Streaming form. getListaLotesLinha1 below takes the same three keys and returns a one-time
     * list.
     */
    fun getListaLotesLinha(linha: String,documento: String,ref:String): Flowable<List<LoteRececao>> {
        return rececaoModel.getLotesLinha(linha,documento,ref)
    }

    fun getListaLotesLinha1(linha: String,documento: String,ref:String): List<LoteRececao> {
        return rececaoModel.getLotesLinha1(linha,documento,ref)
    }

    /**
     * The result is nullable, so callers must handle the model returning no line.
     */
    fun getLinhaDocumentoFornecedor(linha: String,documento: String,ref:String): LinhaEncomendaFornecedor? {
        return rececaoModel.getLinhaDocumento(linha,documento,ref)
    }

    fun getLinhasEncomendasFornecedor(armazem:String): Flowable<List<LinhaEncomendaFornecedor>> {
        return rececaoModel.getLinhasEncomendasFornecedor(armazem)
    }

    fun getLinhasEncomendasFornecedorBarcode(eanCode:String): List<LinhaEncomendaFornecedor> {
        return rececaoModel.getLinhasEncomendasFornecedorBarcode(eanCode)
    }

    fun getLinhasEncomendasFornecedorList(): List<LinhaEncomendaFornecedor> {
        return rececaoModel.getLinhasEncomendasFornecedorList()
    }


    /**
     * The model receives document, line and reference in that order. This differs from the order
     * of this method's own parameters.
     */
    fun getStockAlocado(doc:String,ref:String,linha:String): Flowable<List<StockAlocationPic>> {
        return rececaoModel.getStockAlocado(doc,linha,ref)
    }

    fun getStockItem(ref:String): Flowable<List<StockPicking>> {
        return rececaoModel.getStockItem(ref)
    }

    /**
     * Despite the fetch prefix, this calls the model's getArtigoCStock and returns nothing to the
     * caller.
     */
    fun fetchArtigoStockCStock(ref:String) {
        rececaoModel.getArtigoCStock(ref)
    }
    fun fetchRececoes(user:String,armazem:String,rececao:String) {
        rececaoModel.fetchGetLinhasRececao(user,armazem,rececao)
    }


    /**
     * Takes no filter argument. The same is true of deleteLotes, deleteDocs and deleteArtCart.
     * deleteLote below is the only delete here keyed by an Int id.
     */
    fun deleteLinhasEncomendasFornecedor() {
        rececaoModel.deleteLinhasEncomendasFornecedor()
    }

    fun deleteLotes() {
        rececaoModel.deleteLotes()
    }

    fun deleteDocs() {
        rececaoModel.deletePicDocs()
    }

    fun deleteLote(id:Int) {
        rececaoModel.deleteLote(id)
    }

    fun deleteArtCart() {
        rececaoModel.deleteArtCart()
    }
    fun updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor: LinhaEncomendaFornecedor) {
        rececaoModel.updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor)
    }

    fun updateArtCart(linhaEncomendaFornecedor: ArtigoCart) {
        rececaoModel.updateArtCart(linhaEncomendaFornecedor)
    }


    fun updateLinhaPic(linhaEncomendaFornecedor: Picking) {
        rececaoModel.updateDoc(linhaEncomendaFornecedor)
    }

    fun updateStockAloc(linhaEncomendaFornecedor: StockAlocationPic) {
        rececaoModel.updateStockAloc(linhaEncomendaFornecedor)
    }

    fun updateStockRef(linhaEncomendaFornecedor: StockPicking) {
        rececaoModel.updateStockRef(linhaEncomendaFornecedor)
    }

    /**
     * Declared non-null, unlike getLinhaDocumentoFornecedor above.
     */
    fun getLinhaPic(doc: String,linha:String,itemRef:String): Picking {
        return rececaoModel.getLinhaPic(doc,linha,itemRef)
    }

    fun insertStockPicked(linhaEncomendaFornecedor: StockPicked) {
        rececaoModel.insertStockPicked(linhaEncomendaFornecedor)
    }

    fun updateStockPicked(linhaEncomendaFornecedor: StockPicked) {
        rececaoModel.updateStockPicked(linhaEncomendaFornecedor)
    }

    fun deleteStockPicked(stockid:String,documento:String,linha:String) {
        rececaoModel.deleteStockPicked(stockid,documento,linha)
    }

    /**
     * Overload with a stock id returns one StockPicked. Without it, the overload below returns a
     * list for the document line.
     */
    fun getStockPicked(doc:String,linha:String,stockid:String): StockPicked {
        return rececaoModel.getStockPicked(doc,linha,stockid)
    }

    fun getStockPicked(doc:String,linha:String): List<StockPicked> {
        return rececaoModel.getStockPicked(doc,linha)
    }
    fun getStockPickedFinal(): List<StockPicked> {
        return rececaoModel.getStockPickedFinal()
    }
    fun getStockPickedByDoc(documento:String): List<StockPicked> {
        return rececaoModel.getStockPickedByDoc(documento)
    }
    fun getStockLinhaDOC(documento:String,linha:String): Int {
        return rececaoModel.getStockLinhaDOC(documento,linha)
    }

    fun getStockAlocadoFinal(doc:String): List<StockAlocationPic> {
        return rececaoModel.getStockAlocadoFinal(doc)
    }
    /**
     * Stream of Int states from the model's stateObservable. getRecState below gives the receiving
     * text stream, the same one returned by getRececaoObs.
     */
    fun getState(): Observable<Int> {
        return rececaoModel.stateObservable
    }

    fun getRecState(): Observable<String> {
        return rececaoModel.rececaoObs
    }


}
