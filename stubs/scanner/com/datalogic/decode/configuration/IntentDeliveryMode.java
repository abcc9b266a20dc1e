// Stand-in for the Datalogic scanner SDK (not the real SDK): how the intent wedge delivers a scan.
package com.datalogic.decode.configuration;

/**
 * Only BROADCAST exists here; the SDK offers further delivery modes.
 */
public enum IntentDeliveryMode {
    BROADCAST
}
