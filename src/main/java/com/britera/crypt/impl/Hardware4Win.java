package com.britera.crypt.impl;

import java.util.List;

/**
 * Reads the BIOS serial on Windows with wmic.
 */
public class Hardware4Win {

    public static String getSerialNumber() {
        // wmic prints the "SerialNumber" header, then the value
        List<String> lines = CommandOutput.lines("wmic", "bios", "get", "serialnumber");
        return lines.size() > 1 ? lines.get(1) : null;
    }
}
