/*
 * Only the success hook changes; errors still finish through the parent.
 */
package pt.zennenix.balbinofaustino.service

import kotlin.jvm.internal.Ref

/**
 * One step of a transfer of several lines (sendTRF): id is the index of the next line. A line made
 * sends the next one (state 20) and the last ends with 18; the first refusal stops the chain with
 * 19. trfObs gets the messages of every line sent so far.
 */
class SendTrfCallback(mesages: Ref.ObjectRef<String>, rececaoModel: RececaoModel, private val lista: List<String>, private val id: Int) : SendTransferenciaCallback(mesages, rececaoModel) {
    override fun done(message: String) {
        if (id >= lista.size) return finish(RececaoModel.TRF_SUCESS, message)
        rececaoModel.stateObservable.onNext(RececaoModel.TRF_CONTINUE)
        // With three lines and id 1, lista[1] is sent with id 2, then lista[2] with id 3, and 3
        // ends the chain.
        rececaoModel.sendTRF(lista, lista[id], id + 1, mesages.element + message + "\n")
    }
}
