/*
 * Checks how a Purchase is built from an unmarshalled order notification and how Purchase's copy
 * constructor carries fields over. Every test parses the order-notification.xml test resource with
 * JAXB through purchaseFrom, so the expected values below mirror that resource and must change
 * with it. The second test removes elements from the same text with String.replace before parsing,
 * which only works while the resource contains those exact element strings.
 */
package com.britera.entity.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.britera.entity.rest.shareit.E5OrderNotificationType;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class PurchaseFromNotificationTest {

    /**
     * A new JAXBContext is built on each call; the cast assumes the root element unmarshals to
     * E5OrderNotificationType, otherwise a ClassCastException fails the test.
     */
    private static Purchase purchaseFrom(String xml) throws Exception {
        return new Purchase((E5OrderNotificationType) JAXBContext.newInstance(E5OrderNotificationType.class)
                .createUnmarshaller().unmarshal(new StringReader(xml)));
    }

    /**
     * Loads the resource from the test classpath as UTF-8; if the resource is missing,
     * getResourceAsStream returns null and the readAllBytes call throws NullPointerException.
     */
    private static String sample() throws Exception {
        return new String(PurchaseFromNotificationTest.class.getResourceAsStream("/order-notification.xml").readAllBytes(),
                StandardCharsets.UTF_8);
    }

    @Test
    void notificationFillsThePurchase() throws Exception {
        Purchase purchase = purchaseFrom(sample());

        assertEquals("Mrs", purchase.getBilling_salutation());
        assertEquals("Ann", purchase.getBilling_firstname());
        assertEquals("Smith", purchase.getBilling_lastname());
        assertEquals("Smith Design Ltd", purchase.getBilling_company());
        assertEquals("ann@example.com", purchase.getBilling_email());
        assertEquals("1 High Street", purchase.getBilling_street1());
        assertEquals("Unit 4", purchase.getBilling_street2());
        assertEquals("AB1 2CD", purchase.getBilling_postalCode());
        assertEquals("Leeds", purchase.getBilling_city());
        assertEquals("United Kingdom", purchase.getBilling_country());
        assertEquals("GB", purchase.getBilling_countryID());
        // Billing phone is expected as null even though the fax beside it is set, so the two must
        // be filled independently.
        assertNull(purchase.getBilling_phone());
        assertEquals("+44 113 496 0001", purchase.getBilling_fax());

        assertEquals("Mr", purchase.getDelivery_salutation());
        assertEquals("Bob", purchase.getDelivery_firstname());
        assertEquals("Jones", purchase.getDelivery_lastname());
        assertEquals("bob@example.com", purchase.getDelivery_email());
        assertEquals("2 Low Road", purchase.getDelivery_street1());
        assertEquals("10115", purchase.getDelivery_postalCode());
        assertEquals("Berlin", purchase.getDelivery_city());
        assertEquals("Germany", purchase.getDelivery_country());
        assertEquals("DE", purchase.getDelivery_countryID());
        assertEquals("+49 30 1234567", purchase.getDelivery_phone());

        assertEquals("PayPal", purchase.getPaymentType());
        assertTrue(purchase.getNewsletter());
        assertEquals("English", purchase.getLanguage());
        assertEquals("Ann Smith", purchase.getRegName());
        assertEquals("512345678", purchase.getExternalPurchaseID());
        // The purchase date must equal that exact UTC instant, so any time-zone shift during
        // conversion fails here.
        assertEquals(Date.from(Instant.parse("2026-03-14T09:26:53Z")), purchase.getPurchaseDate());

        assertEquals(1, purchase.getRunningNo());
        assertEquals("300123", purchase.getProductID());
        assertEquals("Designer Pro", purchase.getProductName());
        assertEquals(7, purchase.getNotificationNo());
        assertEquals("Postal Mail", purchase.getDeliveryType());
        assertEquals("EUR", purchase.getCurrency());
        assertEquals(2, purchase.getQuantity());
        // Prices are compared as strings, so the conversion must keep the two decimal places as
        // written instead of turning them into numbers.
        assertEquals("49.90", purchase.getSinglePrice());
        assertEquals("19.00", purchase.getVAT());
        assertEquals("5.00", purchase.getDiscount());
        assertEquals("4.99", purchase.getExtendedDownloadPrice());
        assertEquals("0.00", purchase.getManuelOrderPrice());
        assertEquals("6.50", purchase.getShippingPrice());
        assertEquals("7.00", purchase.getShippingVAT());
        assertEquals("Spring sale", purchase.getPromotion());
        assertEquals("SPRING26", purchase.getPromotionCoupon());
        assertEquals("88", purchase.getPromotionID());
        assertEquals("partner-42", purchase.getAdditionalInfo1());

        assertEquals("application/octet-stream", purchase.getKeyMimeType());
        assertEquals("licence.key", purchase.getKeyName());
        // The key bytes must match these five values exactly, element by element.
        assertArrayEquals(new byte[] { 0, 1, 2, 3, 4 }, purchase.getKeyData());
    }

    @Test
    void itemWithoutQuantityOrAffiliateKeepsTheDefaults() throws Exception {
        // Removing the quantity and affiliate elements checks the fallbacks: quantity must stay at
        // -1 rather than 0, and additionalInfo1 must take another value from the sample instead of
        // becoming null.
        Purchase purchase = purchaseFrom(sample().replace("<quantity>2</quantity>", "")
                .replace("<e5AffiliateInformation>partner-42</e5AffiliateInformation>", ""));

        assertEquals(-1, purchase.getQuantity());
        assertEquals("seat 12", purchase.getAdditionalInfo1());
    }

    @Test
    void copyTakesTheNamedFields() throws Exception {
        Purchase purchase = purchaseFrom(sample());

        // The assertions that follow check a selection of fields across identity, billing,
        // delivery, pricing and key, not every field.
        Purchase copy = new Purchase(purchase);

        assertEquals(purchase.getExternalPurchaseID(), copy.getExternalPurchaseID());
        assertEquals(purchase.getPurchaseDate(), copy.getPurchaseDate());
        assertEquals("ann@example.com", copy.getBilling_email());
        assertEquals("Berlin", copy.getDelivery_city());
        assertTrue(copy.getNewsletter());
        assertEquals(2, copy.getQuantity());
        assertEquals("49.90", copy.getSinglePrice());
        assertEquals("partner-42", copy.getAdditionalInfo1());
        assertEquals("licence.key", copy.getKeyName());
        assertEquals("Smith Design Ltd", copy.getBilling_company());
        assertEquals("1 High Street", copy.getBilling_street1());
        assertEquals("Leeds", copy.getBilling_city());
        assertEquals("GB", copy.getBilling_countryID());
        assertEquals("+44 113 496 0001", copy.getBilling_fax());
        assertEquals("Mr", copy.getDelivery_salutation());
        assertEquals("Bob", copy.getDelivery_firstname());
        assertEquals("Jones", copy.getDelivery_lastname());

        // Changing the copy's ID and date afterwards must leave the original untouched. Because
        // setPurchaseDate replaces the Date instead of mutating it, this shows the two objects
        // hold separate fields but not whether a Date instance is shared.
        Date ordered = purchase.getPurchaseDate();
        copy.setExternalPurchaseID("copy-1");
        copy.setPurchaseDate(new Date(0));
        assertEquals("512345678", purchase.getExternalPurchaseID());
        assertEquals(ordered, purchase.getPurchaseDate());
    }
}
