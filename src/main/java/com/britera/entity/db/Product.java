/*
 * Persists a product: name, description, a product UID, a run count and a concurrent-user count.
 * It also holds many-to-one links to a LicenseType and a ProductClass. The scalars live in lazily
 * created JavaFX properties, reached through the getters and setters that JPA property access
 * uses, so each property method returns the instance those setters fill. License refers to Product
 * through its product_id column and cascades persist to it.
 */
package com.britera.entity.db;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The getter annotations carry the mapping. Neither relation names a fetch type, so the JPA
 * default for many-to-one applies, which is eager.
 */
@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Product implements Base {

    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private int id;

    private SimpleStringProperty name;

    private SimpleStringProperty description;

    private SimpleStringProperty productUID;

    private SimpleIntegerProperty numberOfRuntimes;

    private SimpleIntegerProperty numberOfConcurrentUsers;

    private LicenseType licenseType;

    private ProductClass productClass;

    public SimpleStringProperty nameProperty() {
        if (this.name == null) {
            this.name = new SimpleStringProperty();
        }
        return this.name;
    }

    public SimpleStringProperty descriptionProperty() {
        if (this.description == null) {
            this.description = new SimpleStringProperty();
        }
        return this.description;
    }

    public SimpleStringProperty productUIDProperty() {
        if (this.productUID == null) {
            this.productUID = new SimpleStringProperty();
        }
        return this.productUID;
    }

    /**
     * Starts at 0, so getNumberOfRuntimes returns 0 until a value is set.
     */
    public SimpleIntegerProperty numberOfRuntimesProperty() {
        if (this.numberOfRuntimes == null) {
            this.numberOfRuntimes = new SimpleIntegerProperty();
        }
        return this.numberOfRuntimes;
    }

    /**
     * Starts at 0 as well, and getNumberOfConcurrentUsers reports 0 until set.
     */
    public SimpleIntegerProperty numberOfConcurrentUsersProperty() {
        if (this.numberOfConcurrentUsers == null) {
            this.numberOfConcurrentUsers = new SimpleIntegerProperty();
        }
        return this.numberOfConcurrentUsers;
    }

    @Override
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return nameProperty().get();
    }

    public void setName(String name) {
        nameProperty().set(name);
    }

    public String getDescription() {
        return descriptionProperty().get();
    }

    public void setDescription(String description) {
        descriptionProperty().set(description);
    }

    public String getProductUID() {
        return productUIDProperty().get();
    }

    /**
     * Accepts null and clears the UID.
     */
    public void setProductUID(String productUID) {
        productUIDProperty().set(productUID);
    }

    /**
     * Returns only the name, which License.toString prints for its product. When no name is set,
     * concatenation shows it as "null".
     */
    @Override
    public String toString() {
        return nameProperty().get();
    }

    public Integer getNumberOfRuntimes() {
        return numberOfRuntimesProperty().get();
    }

    /**
     * Expects non-null, because unboxing null into the int property throws NullPointerException.
     */
    public void setNumberOfRuntimes(Integer numberOfRuntimes) {
        this.numberOfRuntimesProperty().set(numberOfRuntimes);
    }

    public Integer getNumberOfConcurrentUsers() {
        return numberOfConcurrentUsersProperty().get();
    }

    /**
     * Same precondition: a null argument fails on unboxing.
     */
    public void setNumberOfConcurrentUsers(Integer numberOfConcurrentUsers) {
        this.numberOfConcurrentUsersProperty().set(numberOfConcurrentUsers);
    }

    /**
     * Linked through the productclass_id column. No cascade is set, so saving a Product does not
     * save its ProductClass.
     */
    @ManyToOne
    @JoinColumn(name = "productclass_id")
    public ProductClass getProductClass() {
        return productClass;
    }

    public void setProductClass(ProductClass productClass) {
        this.productClass = productClass;
    }

    /**
     * The join column is named license_type and holds the LicenseType key. No cascade is set here
     * either.
     */
    @ManyToOne
    @JoinColumn(name = "license_type")
    public LicenseType getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }
}
