// Stand-in for the Datalogic scanner SDK (not the real SDK): what writes a terminal's settings.
package com.datalogic.device.configuration;

public interface PropertyEditor {
}
