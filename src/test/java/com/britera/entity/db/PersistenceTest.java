/*
 * Integration tests against a real database through the persistence unit britera. The first stores
 * a full licensing graph and reloads it in a fresh EntityManager, comparing each value and link.
 * The second checks that a second customer with the same email cannot be stored. Each test opens
 * and closes its own factory, so no persistence context is shared between them.
 */
package com.britera.entity.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

/**
 * Runs on the MariaDB that the persistence unit names, or the one given as the system property
 * javax.persistence.jdbc.url (scripts/with-mariadb sets it).
 */
class PersistenceTest {

    @Test
    void licensingModelIsStoredAndLoadedAgain() {
        UserLevel userLevel = new UserLevel();
        userLevel.setName("reseller");
        LicenseType licenseType = new LicenseType();
        licenseType.setName("perpetual");
        licenseType.setTimerRun(30);
        ProductClass productClass = new ProductClass();
        productClass.setName("desktop");
        Product product = new Product();
        product.setName("Designer");
        product.setNumberOfConcurrentUsers(3);
        product.setLicenseType(licenseType);
        product.setProductClass(productClass);
        Reseller reseller = new Reseller();
        reseller.setUniqueID(1100);
        Purchase purchase = new Purchase();
        purchase.setReseller(reseller);
        purchase.setKeyData(new byte[] { 0, 1, 2, (byte) 255 });
        purchase.setNewsletter(true);
        purchase.setExternalPurchaseID("512345678");
        SerialNumber serialNumber = new SerialNumber();
        // A fixed serial string that is only stored and compared, not checked against
        // SerialCreator's format.
        serialNumber.setSerialnumber("U44C-L31E-2A32-T3C9-9E35-2Y26");
        serialNumber.setPurchase(purchase);
        // Both sides of each two-way link are set by hand, because JPA does not update the inverse
        // side in memory.
        purchase.setSerialNumber(serialNumber);
        License license = new License();
        license.setProduct(product);
        license.setPurchase(purchase);
        purchase.setLicense(license);
        // 86_400_000 ms is exactly one day after the epoch. getTime below must give the same count
        // back.
        license.setIssuedLicenses(List.of(new IssuedLicense(license, "hw-1", new Date(86_400_000L))));
        LicenseUsage usage = new LicenseUsage();
        usage.setUsageCounter(4);
        usage.setLicense(license);
        license.setLicenseUsages(List.of(usage));
        Customer customer = new Customer();
        customer.setEmail("ann@example.com");
        customer.setIsVerified(true);
        customer.setUserLevel(userLevel);
        customer.setLicenses(List.of(license));
        license.setCustomer(customer);

        EntityManagerFactory factory = Persistence.createEntityManagerFactory("britera", System.getProperties());
        try {
            EntityManager store = factory.createEntityManager();
            store.getTransaction().begin();
            // Only these four are persisted directly. The test relies on cascades from Customer to
            // store the license, product, purchase, reseller and the rest.
            store.persist(userLevel);
            store.persist(licenseType);
            store.persist(productClass);
            store.persist(customer);
            store.getTransaction().commit();
            store.close();

            // A fresh manager starts with an empty persistence context, so find must read from the
            // database. assertNotSame confirms that a new instance came back.
            EntityManager load = factory.createEntityManager();
            Customer loaded = load.find(Customer.class, customer.getId());
            assertNotSame(customer, loaded);
            // The loaded customer is a different instance, yet a set holding the original contains
            // it, so Customer's equals and hashCode treat the two as equal.
            assertTrue(new HashSet<>(List.of(customer)).contains(loaded));
            assertEquals("ann@example.com", loaded.getEmail());
            assertTrue(loaded.getIsVerified());
            assertEquals("reseller", loaded.getUserLevel().getName());

            License loadedLicense = loaded.getLicenses().get(0);
            assertEquals(license.getLicensenumber(), loadedLicense.getLicensenumber());
            // Within one persistence context each row maps to one instance, so the license's
            // customer is the same object that find returned.
            assertSame(loaded, loadedLicense.getCustomer());
            assertEquals("Designer", loadedLicense.getProduct().getName());
            assertEquals(3, loadedLicense.getProduct().getNumberOfConcurrentUsers());
            assertEquals(30, loadedLicense.getProduct().getLicenseType().getTimerRun());
            assertEquals("desktop", loadedLicense.getProduct().getProductClass().getName());

            Purchase loadedPurchase = loadedLicense.getPurchase();
            assertEquals("512345678", loadedPurchase.getExternalPurchaseID());
            assertTrue(loadedPurchase.getNewsletter());
            assertArrayEquals(new byte[] { 0, 1, 2, (byte) 255 }, loadedPurchase.getKeyData());
            assertEquals(1100, loadedPurchase.getReseller().getUniqueID());
            // The serial is reached from the purchase's side of the one-to-one link that
            // SerialNumber owns.
            assertEquals("U44C-L31E-2A32-T3C9-9E35-2Y26", loadedPurchase.getSerialNumber().getSerialnumber());
            assertSame(loadedLicense, loadedPurchase.getLicense());

            IssuedLicense issued = loadedLicense.getIssuedLicenses().get(0);
            assertEquals("hw-1", issued.getHardwareSerial());
            assertEquals(86_400_000L, issued.getIssueDate().getTime());
            assertEquals(4, loadedLicense.getLicenseUsages().get(0).getUsageCounter());

            // Raw SQL bypasses the entity mapping and shows the flag stored as the text "true",
            // the form BooleanToStringConverter writes.
            assertEquals("true", load.createNativeQuery("SELECT newsletter FROM Purchase WHERE id = ?1")
                    .setParameter(1, purchase.getId()).getSingleResult());
            load.close();
        } finally {
            factory.close();
        }
    }

    @Test
    void emailBelongsToOneCustomer() {
        Customer first = new Customer();
        first.setEmail("bob@example.com");
        Customer second = new Customer();
        second.setEmail("bob@example.com");

        EntityManagerFactory factory = Persistence.createEntityManagerFactory("britera", System.getProperties());
        try {
            EntityManager store = factory.createEntityManager();
            store.getTransaction().begin();
            store.persist(first);
            store.getTransaction().commit();
            store.getTransaction().begin();
            // Persist and commit both sit inside the lambda because the duplicate insert may fail
            // at either step, depending on when the provider flushes.
            assertThrows(PersistenceException.class, () -> {
                store.persist(second);
                store.getTransaction().commit();
            });
            store.close();
        } finally {
            factory.close();
        }
    }
}
