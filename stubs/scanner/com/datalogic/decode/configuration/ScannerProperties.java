// Stand-in for the Datalogic scanner SDK (not the real SDK): the scanner's settings, read with
// edit(..) from a manager, changed, and written back with store(..).
package com.datalogic.decode.configuration;

import com.datalogic.decode.BarcodeManager;
import com.datalogic.device.configuration.PropertyEditor;
import com.datalogic.device.configuration.PropertyGetter;

/**
 * Holds only the intent-wedge action, category and delivery mode, unlike the SDK's far larger
 * settings tree.
 */
public class ScannerProperties {
    public static class Property<T> {
        private T value;

        public void set(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    public static class IntentWedge {
        public final Property<String> action = new Property<>();
        public final Property<String> category = new Property<>();
        public final Property<IntentDeliveryMode> deliveryMode = new Property<>();
    }

    public final IntentWedge intentWedge = new IntentWedge();

    public ScannerProperties(ScannerProperties from) {
        if (from != null) {
            intentWedge.action.set(from.intentWedge.action.get());
            intentWedge.category.set(from.intentWedge.category.get());
            intentWedge.deliveryMode.set(from.intentWedge.deliveryMode.get());
        }
    }

    public static ScannerProperties edit(PropertyGetter getter) {
        return new ScannerProperties(getter instanceof BarcodeManager ? ((BarcodeManager) getter).stored() : null);
    }

    /**
     * The save flag is ignored here; in the SDK it makes the change persistent.
     */
    public int store(PropertyEditor editor, boolean save) {
        if (!(editor instanceof BarcodeManager)) return -1;
        ScannerProperties stored = ((BarcodeManager) editor).stored();
        stored.intentWedge.action.set(intentWedge.action.get());
        stored.intentWedge.category.set(intentWedge.category.get());
        stored.intentWedge.deliveryMode.set(intentWedge.deliveryMode.get());
        return 0;
    }
}
