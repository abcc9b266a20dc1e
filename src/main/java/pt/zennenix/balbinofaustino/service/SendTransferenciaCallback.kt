/*
 * Every outcome goes through finish, which appends its text to the shared mesages holder, emits
 * the state, then publishes the whole accumulated text on trfObs. done is the success hook and is
 * open, so a subclass can continue a chain instead of finishing.
 */
package pt.zennenix.balbinofaustino.service

import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.xml.sax.SAXException

/**
 * Reads the ZWSCHGSTK reply for one stock transfer by tag, as the print reply is read: status "0",
 * or "2" with warnings, means the transfer was made (18), any other status that it was refused
 * (19). The ERP's message goes to trfObs after the state. A reply that is not XML gives 3.
 */
open class SendTransferenciaCallback(protected val mesages: Ref.ObjectRef<String>, protected val rececaoModel: RececaoModel) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        finish(RececaoModel.TRF_ERROR, "ERRO AO REGISTAR: \n" + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx reply is reported with its HTTP code; the body is not read.
        if (!response.isSuccessful) return finish(RececaoModel.TRF_ERROR, "HTTP ERRO: ${response.code()}")
        try {
            val doc = rececaoModel.loadXMLFromString(response.body()!!.string())
            // item(0) is null when the tag is absent, so status is null and the refusal branch
            // runs.
            val status = doc.getElementsByTagName("status").item(0)?.textContent
            val messageStatus = doc.getElementsByTagName("message").item(0)?.textContent ?: ""
            if (status == "0" || status == "2") done("REGISTO EFECUTADO!\n $messageStatus")
            else finish(RececaoModel.TRF_ERROR, "ERRO AO REGISTAR: \n $messageStatus")
        } catch (e: ParserConfigurationException) {
            finish(RececaoModel.RESPONSE_ERROR, "ERRO AO REGISTAR: \n" + e.message)
        } catch (e: SAXException) {
            finish(RececaoModel.RESPONSE_ERROR, "ERRO AO REGISTAR: \n" + e.message)
        }
    }

    // The transfer was made: this send ends with 18
    protected open fun done(message: String) = finish(RececaoModel.TRF_SUCESS, message)

    protected fun finish(state: Int, message: String) {
        // Ref.ObjectRef is shared by reference, so every callback holding it adds to the same
        // text.
        mesages.element += message
        rececaoModel.stateObservable.onNext(state)
        rececaoModel.trfObs.onNext(mesages.element)
    }
}
