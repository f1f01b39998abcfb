/*
 * Checks that Hardware.getSerialNumber returns exactly 32 lowercase hex characters on this
 * machine, and the same value again on a second call.
 */
package com.britera.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HardwareTest {

    @Test
    void fingerprintIsAStableMd5Hex() {
        String fingerprint = Hardware.getSerialNumber();

        assertTrue(fingerprint.matches("[0-9a-f]{32}"), fingerprint);
        assertEquals(fingerprint, Hardware.getSerialNumber());
    }
}
