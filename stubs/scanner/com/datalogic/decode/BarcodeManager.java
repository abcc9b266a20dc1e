// Stand-in for the Datalogic scanner SDK (not the real SDK). The terminal's scanner keeps the
// settings stored into it; scans reach the app as the intent-wedge broadcast those settings name.
package com.datalogic.decode;

import com.datalogic.decode.configuration.ScannerProperties;
import com.datalogic.device.configuration.PropertyEditor;
import com.datalogic.device.configuration.PropertyGetter;

/**
 * Keeps scanner settings only in this object's memory, unlike the SDK's manager, which configures
 * the terminal's scanner.
 */
public class BarcodeManager implements PropertyGetter, PropertyEditor {
    ScannerProperties stored = new ScannerProperties(null);

    public ScannerProperties stored() {
        return stored;
    }
}
