/*
 * Produces a hardware fingerprint. It asks OSHI's hardware layer for the machine's serial number.
 * If the layer or its ComputerSystem is missing, it falls back to an OS-specific lookup chosen
 * from the SystemUtils flags. The public getSerialNumber then hashes whichever value it got, so
 * callers only see the digest.
 */
package com.britera.crypt;

import com.britera.crypt.impl.Hardware4Mac;
import com.britera.crypt.impl.Hardware4Nix;
import com.britera.crypt.impl.Hardware4Win;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.SystemUtils;

import oshi.SystemInfo;
import oshi.hardware.ComputerSystem;
import oshi.hardware.HardwareAbstractionLayer;

public class Hardware {

    private static final String _old_sarxos_way_getSerialNumber() {
        if (SystemUtils.IS_OS_WINDOWS) {
            return Hardware4Win.getSerialNumber();
        } else if (SystemUtils.IS_OS_LINUX) {
            return Hardware4Nix.getSerialNumber();
        } else if (SystemUtils.IS_OS_MAC_OSX) {
            return Hardware4Mac.getSerialNumber();
        }

        // Reached on any OS other than Windows, Linux or macOS, and this null is handed on to the
        // hash unchanged.
        return null;
    }

    private static final String _getSerialNumber() {
        SystemInfo systemInfo = new SystemInfo();
        if (systemInfo != null) {
            HardwareAbstractionLayer hardwareAbstractionLayer = systemInfo.getHardware();
            if (hardwareAbstractionLayer != null) {
                ComputerSystem computerSystem = hardwareAbstractionLayer.getComputerSystem();
                if (computerSystem != null)
                    return computerSystem.getSerialNumber();
            }
        }
        // fall back to the OS specific lookup
        return _old_sarxos_way_getSerialNumber();
    }

    public static final String getSerialNumber() {
        String hardwareNr = _getSerialNumber();
        // md5Hex yields a 32-character lowercase hex string, so the result has a fixed length
        // whatever the raw serial looks like.
        return DigestUtils.md5Hex(hardwareNr);
    }

}
