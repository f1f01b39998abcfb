/*
 * Checks AccessToken's validity rules, its value-based equality and its Jackson JSON round trip.
 * The token helper sets validTo relative to the current clock, so a positive offset gives a live
 * token and a negative one an expired token.
 */
package com.britera.entity.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.britera.entity.db.Customer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.junit.jupiter.api.Test;

class AccessTokenTest {

    private static AccessToken token(String value, long validForMillis) {
        AccessToken token = new AccessToken(new Customer(), "hw", BriteraLocale.ENGLISH);
        token.setValue(value);
        token.setValidTo(new Date(System.currentTimeMillis() + validForMillis));
        return token;
    }

    @Test
    void tokenIsValidUntilValidToOrUntilMadeInvalid() {
        AccessToken token = token("abc", 60_000);
        assertTrue(token.isValid());
        // An expiry one second in the past is enough to make isValid false.
        assertFalse(token("abc", -1_000).isValid());

        // makeInvalid overrides a validTo that still lies in the future.
        token.makeInvalid();
        assertFalse(token.isValid());
    }

    @Test
    void tokensAreEqualByValue() {
        // Equal although one token is expired, so validTo takes no part in equals.
        assertEquals(token("abc", 60_000), token("abc", -60_000));
        assertNotEquals(token("abc", 60_000), token("xyz", 60_000));
    }

    @Test
    void tokenTravelsAsJsonWithCustomerLevelAndLocale() throws Exception {
        AccessToken token = token("abc", 60_000);
        token.getCustomer().setEmail("ann@example.com");
        token.setAccessLevel(AccessLevel.ADMIN);
        token.setBriteraLocale(BriteraLocale.GERMAN);
        ObjectMapper mapper = new ObjectMapper();

        // Serializes and reads back with a plain ObjectMapper, so this passes only if AccessToken,
        // Customer and the enums are readable by Jackson without extra modules or settings.
        AccessToken read = mapper.readValue(mapper.writeValueAsString(token), AccessToken.class);

        assertEquals(token, read);
        assertEquals(token.getValidTo(), read.getValidTo());
        assertTrue(read.isValid());
        assertEquals("ann@example.com", read.getCustomer().getEmail());
        assertEquals(AccessLevel.ADMIN, read.getAccessLevel());
        assertEquals(BriteraLocale.GERMAN, read.getBriteraLocale());
        assertEquals("hw", read.getHardwareSerial());
    }
}
