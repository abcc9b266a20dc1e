package pt.zennenix.balbinofaustino

/**
 * Keys for the scanner's intent-wedge broadcast. A receiver that filters on
 * ACTION_BROADCAST_RECEIVER and CATEGORY_BROADCAST_RECEIVER reads the scan from EXTRA_DATA_STRING,
 * or from EXTRA_DATA as bytes.
 */
class IntentWedgeSample {

    /**
     * EXTRA_DATA is a plain val, not const, so it is read from the companion at runtime. The const
     * values are inlined at compile time.
     */
    companion object {

        /**
         * The Intent action to start the BroadcastReceiver:
         * - com.datalogic.examples.STARTINTENT
         */
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        /**
         * The Intent action to start the BroadcastReceiver:
         * - com.datalogic.examples.decode_action
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        /**
         * The Intent category to start the BroadcastReceiver:
         * - android.intent.category.DEFAULT
         */
        private const val CATEGORY = "android.intent.category.DEFAULT"
        /**
         * The Intent category to start the BroadcastReceiver:
         * - com.datalogic.examples.decode_category
         */
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
        /**
         * Constant that define the content of the intent: the barcode data.
         * - com.datalogic.decode.intentwedge.barcode_string
         *
         * It is possible retrieve the barcode data as a String.<br></br>
         * E.g.  declaring this line into a BroadcastReceiver, in the onReceive() method:<br></br>
         * `intent.getStringExtra(IntentWedgeSample.EXTRA_DATA_STRING)`
         */
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"

        /**
         * Constant that define the content of the intent: the extra type name (reserved)
         * - com.datalogic.decode.intentwedge.barcode_type
         */
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
        /**
         * Constant that define the content of the intent: the barcode data.
         * - com.datalogic.decode.intentwedge.barcode_data
         *
         * It is possible to retrieve the barcode data as a byte array.<br></br>
         * E.g.  declaring this line into a BroadcastReceiver, in the onReceive() method:<br></br>
         * `intent.getByteArrayExtra(IntentWedgeSample.EXTRA_DATA)`
         */
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
    }
}
