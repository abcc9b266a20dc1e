// Stand-in for the Datalogic scanner SDK (not the real SDK): what reads a terminal's settings.
package com.datalogic.device.configuration;

public interface PropertyGetter {
}
