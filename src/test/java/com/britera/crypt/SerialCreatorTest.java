/*
 * Pins the layout of serials from SerialCreator.createSerial: six groups of four characters joined
 * by dashes. The reseller id in hex comes first, the product id goes in the fifth group, and the
 * current year comes last.
 */
package com.britera.crypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Year;

import org.junit.jupiter.api.Test;

class SerialCreatorTest {

    /**
     * One group: hex digits plus letters that can replace digits, as U replaces the reseller's
     * leading zero and Y or Z replace zeros in the year.
     */
    private static final String GROUP = "[0-9A-FULTRMXYZ]{4}";

    @Test
    void serialHasResellerInFrontProductInFifthGroupAndYearAtTheEnd() {
        String serial = SerialCreator.createSerial(1100, "4660");

        assertTrue(serial.matches(GROUP + "(-" + GROUP + "){5}"), serial);
        // 1100 is 044C; its leading zero is the first one replaced
        assertTrue(serial.startsWith("U44C-"), serial);
        String[] groups = serial.split("-");
        // 4660 is 0x1234, so the product group shows the id in hex.
        assertEquals("1234", groups[4]);
        assertEquals(Year.now().toString(), groups[5].replace('Y', '0').replace('Z', '0'));
    }

    @Test
    void productIdThatIsNoNumberGivesFFFF() {
        assertEquals("FFFF", SerialCreator.createSerial(1100, "not a number").split("-")[4]);
    }

    @Test
    void programPrintsASerial() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            SerialCreator.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().matches("serial = U44C(-" + GROUP + "){5}\\R"), printed.toString());
    }
}
