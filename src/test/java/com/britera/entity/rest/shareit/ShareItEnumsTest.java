/*
 * Checks that the shareit enums map to and from their exact XML text through fromValue and value.
 */
package com.britera.entity.rest.shareit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ShareItEnumsTest {

    @Test
    void fromValueFindsTheXmlText() {
        assertEquals(DeliverytypeType.POSTAL_MAIL, DeliverytypeType.fromValue("Postal Mail"));
        assertEquals(PaymentStatusType.CHARGED_BACK, PaymentStatusType.fromValue("charged back"));
        assertEquals(PurchaseOriginType.SUBSCRIPTION, PurchaseOriginType.fromValue("Subscription"));
        assertEquals("test payment arrived", PaymentStatusType.TEST_PAYMENT_ARRIVED.value());
    }

    @Test
    void unknownTextThrows() {
        // Matching is exact: the Java constant name and a different letter case are both rejected
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DeliverytypeType.fromValue("POSTAL_MAIL"));
        assertThrows(IllegalArgumentException.class, () -> PaymentStatusType.fromValue("Complete"));
        assertThrows(IllegalArgumentException.class, () -> PurchaseOriginType.fromValue("subscription"));
    }
}
