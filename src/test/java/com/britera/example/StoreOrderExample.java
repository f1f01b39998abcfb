/*
 * Builds the whole entity graph in memory from one order notification, setting both sides of each
 * association, then persists it in one transaction and reads it back through a second entity
 * manager. The notification file path comes from the first program argument, and the persistence
 * unit settings can be overridden with system properties.
 */
package com.britera.example;

import com.britera.crypt.Hardware;
import com.britera.crypt.SerialCreator;
import com.britera.entity.db.Customer;
import com.britera.entity.db.IssuedLicense;
import com.britera.entity.db.License;
import com.britera.entity.db.Product;
import com.britera.entity.db.Purchase;
import com.britera.entity.db.SerialNumber;
import com.britera.entity.rest.shareit.E5OrderNotificationType;

import java.io.File;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;

/**
 * Example: turns an order notification file into a Purchase, stores it for a new customer with
 * its licence, product, serial number and the licence issued to this machine, then loads the
 * customer back and prints it.
 */
public class StoreOrderExample {

    public static void main(String[] args) throws Exception {
        // args[0] is read without a length check, so running with no argument ends in
        // ArrayIndexOutOfBoundsException.
        E5OrderNotificationType notification = (E5OrderNotificationType) JAXBContext
                .newInstance(E5OrderNotificationType.class).createUnmarshaller().unmarshal(new File(args[0]));
        Purchase purchase = new Purchase(notification);

        Product product = new Product();
        product.setName(purchase.getProductName());
        product.setProductUID(purchase.getProductID());
        SerialNumber serialNumber = new SerialNumber();
        // The serial is generated from the product ID taken from the notification; each
        // association below is set on both sides so either end can reach the other.
        serialNumber.setSerialnumber(SerialCreator.createSerial(1100, purchase.getProductID()));
        serialNumber.setPurchase(purchase);
        purchase.setSerialNumber(serialNumber);
        License license = new License();
        license.setProduct(product);
        license.setPurchase(purchase);
        purchase.setLicense(license);
        license.setIssuedLicenses(List.of(new IssuedLicense(license, Hardware.getSerialNumber(), new Date())));
        Customer customer = new Customer();
        customer.setFirstname(purchase.getBilling_firstname());
        customer.setLastname(purchase.getBilling_lastname());
        customer.setEmail(purchase.getBilling_email());
        customer.setLicenses(List.of(license));
        license.setCustomer(customer);

        // Entries in System.getProperties() override the settings of the britera persistence unit,
        // for example to point it at another database.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("britera", System.getProperties());
        try {
            EntityManager entityManager = factory.createEntityManager();
            entityManager.getTransaction().begin();
            // Only the customer is passed to persist; the licence, purchase, serial and issued
            // licence are read back through it below.
            entityManager.persist(customer);
            entityManager.getTransaction().commit();
            entityManager.close();

            // A fresh entity manager starts with an empty persistence context, so find does not
            // hand back the object persisted above from memory.
            entityManager = factory.createEntityManager();
            Customer stored = entityManager.find(Customer.class, customer.getId());
            License storedLicense = stored.getLicenses().get(0);
            System.out.println(stored);
            System.out.println("licence " + storedLicense.getLicensenumber() + " for " + storedLicense.getProduct()
                    + ", order " + storedLicense.getPurchase().getExternalPurchaseID()
                    + ", serial " + storedLicense.getPurchase().getSerialNumber().getSerialnumber()
                    + ", issued to hardware " + storedLicense.getIssuedLicenses().get(0).getHardwareSerial());
            entityManager.close();
        } finally {
            factory.close();
        }
    }
}
