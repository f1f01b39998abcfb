/*
 * Builds a customer with one license, its product, its purchase and one issued license. It writes
 * the customer to JSON with a plain ObjectMapper and reads it back. It then checks that values
 * survive and that parent links point to the objects just read.
 */
package com.britera.entity.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelJsonTest {

    @Test
    void customerWithLicencesTravelsAsJsonAndGetsItsBackReferences() throws Exception {
        Product product = new Product();
        product.setName("Designer");
        Purchase purchase = new Purchase();
        purchase.setBilling_email("ann@example.com");
        purchase.setKeyData(new byte[] { 1, 2, 3 });
        License license = new License();
        license.setProduct(product);
        license.setPurchase(purchase);
        license.setIssuedLicenses(List.of(new IssuedLicense(license, "hw-1", new Date(0))));
        Customer customer = new Customer();
        customer.setEmail("ann@example.com");
        customer.setLicenses(List.of(license));
        // These links point back up the tree, so writing them would loop. The assertSame checks
        // below expect Jackson to rebuild them from the enclosing object on read.
        license.setCustomer(customer);
        purchase.setLicense(license);
        ObjectMapper mapper = new ObjectMapper();

        Customer read = mapper.readValue(mapper.writeValueAsString(customer), Customer.class);

        License readLicense = read.getLicenses().get(0);
        assertEquals("ann@example.com", read.getEmail());
        assertEquals(license.getLicensenumber(), readLicense.getLicensenumber());
        assertEquals("Designer", readLicense.getProduct().getName());
        assertSame(read, readLicense.getCustomer());
        IssuedLicense issued = readLicense.getIssuedLicenses().get(0);
        assertEquals("hw-1", issued.getHardwareSerial());
        assertEquals(new Date(0), issued.getIssueDate());
        assertSame(readLicense, issued.getLicense());
        assertEquals("ann@example.com", readLicense.getPurchase().getBilling_email());
        // Jackson's default form for byte[] is a base64 string, which must decode to the same
        // three bytes.
        assertArrayEquals(new byte[] { 1, 2, 3 }, readLicense.getPurchase().getKeyData());
        assertSame(readLicense, readLicense.getPurchase().getLicense());
    }
}
