package com.britera.crypt.impl;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Reads the DMI product serial on Linux, from sysfs or else with dmidecode.
 */
public class Hardware4Nix {

    public static String getSerialNumber() {
        try {
            String serial = new String(Files.readAllBytes(Paths.get("/sys/class/dmi/id/product_serial"))).trim();
            if (!serial.isEmpty())
                return serial;
        } catch (Exception e) {
            // not readable: ask dmidecode
        }
        List<String> lines = CommandOutput.lines("dmidecode", "-s", "system-serial-number");
        return lines.isEmpty() ? null : lines.get(0);
    }
}
