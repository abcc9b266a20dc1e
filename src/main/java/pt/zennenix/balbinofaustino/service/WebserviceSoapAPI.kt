/*
 * Exposes two values for building ERP requests: an endpoint computed from a system property with a
 * fallback, and a fixed alias string.
 */
package pt.zennenix.balbinofaustino.service

/**
 * Where the ERP's SOAP web service is reached. The endpoint is a setting, the system property
 * erp.url (read on every call, so a change applies to the next request); by default it is the
 * ERP stand-in on this machine. CONST_ENDPOINT is the pool alias sent in every envelope.
 */
object WebserviceSoapAPI {
    val CONST_URL_ENDPOINT: String
        get() = System.getProperty("erp.url", "http://localhost:8124/soap")

    const val CONST_ENDPOINT = "WSBF"
}
