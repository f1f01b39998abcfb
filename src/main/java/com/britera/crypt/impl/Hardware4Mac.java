package com.britera.crypt.impl;

/**
 * Reads the "Serial Number" line of system_profiler on macOS.
 */
public class Hardware4Mac {

    public static String getSerialNumber() {
        for (String line : CommandOutput.lines("system_profiler", "SPHardwareDataType")) {
            if (line.startsWith("Serial Number"))
                return line.substring(line.indexOf(':') + 1).trim();
        }
        return null;
    }
}
