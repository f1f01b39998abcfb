/*
 * Checks that a new UserLogin picks up this machine's hardware serial and the default locale, and
 * that email, locale and serial survive a Jackson JSON round trip.
 */
package com.britera.entity.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.britera.crypt.Hardware;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class UserLoginTest {

    @Test
    void loginCarriesTheMachinesFingerprintAndTravelsAsJson() throws Exception {
        UserLogin login = new UserLogin("ann@example.com", "secret");
        assertEquals(Hardware.getSerialNumber(), login.getHardwareSerial());
        assertEquals(BriteraLocale.getDefault(), login.getBriteraLocale());

        // The locale is changed before serializing so the round trip shows that the stored value,
        // not the default, is read back.
        login.setBriteraLocale(BriteraLocale.GERMAN);
        ObjectMapper mapper = new ObjectMapper();
        UserLogin read = mapper.readValue(mapper.writeValueAsString(login), UserLogin.class);

        assertEquals("ann@example.com", read.getEmail());
        assertEquals(BriteraLocale.GERMAN, read.getBriteraLocale());
        assertEquals(login.getHardwareSerial(), read.getHardwareSerial());
    }
}
