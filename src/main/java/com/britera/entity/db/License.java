/*
 * Persists a license sold to a customer and ties it to a product, an optional purchase, the
 * licenses issued from it and its usage records. Most scalar values are kept in JavaFX properties
 * that are created on first use. With property access, JPA reads and writes state through the
 * getters and setters, and each of those reads or fills its property. Several setters skip null,
 * so a null column leaves in place the default the property method created. The constructor gives
 * every instance a random license number and a 24-hour delivery time.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * AccessType.PROPERTY makes JPA take its mapping from the getters, so a change to a column or
 * relation has to be made on the getter annotations. JAXB likewise goes through the bean getters
 * and setters.
 */
@Entity
@Table(name = "License")
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class License implements Base {

    /**
     * Holds the generated key; getId and setId expose it to JPA and satisfy the Base interface
     * they override.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private int id;

    /**
     * Jackson leaves this back reference out of JSON output and fills it when the customer side
     * named licensesforcustomer is read.
     */
    @ManyToOne
    @JoinColumn(name = "customer_id")
    @JsonBackReference("licensesforcustomer")
    private Customer customer;

    /**
     * Each IssuedLicense holds the foreign key through its license field (mappedBy), so an entry
     * added here is linked only if that IssuedLicense also points back to this License.
     */
    @Column(nullable = true)
    @OneToMany(targetEntity = IssuedLicense.class, mappedBy = "license", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JsonProperty("issuedLicenses")
    @XmlElement(name = "issuedLicenses")
    @JsonManagedReference("issuedLicenses")
    private List<IssuedLicense> issuedLicenses;

    /**
     * Kept out of JSON. As with issuedLicenses, the foreign key sits on each LicenseUsage.
     */
    @Column(nullable = true)
    @OneToMany(targetEntity = LicenseUsage.class, mappedBy = "license", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JsonManagedReference("licenseUsages")
    @JsonIgnore()
    private List<LicenseUsage> licenseUsages;

    private SimpleObjectProperty<Date> licenseValidDateUTC;

    private Product product;

    private Purchase purchase;

    @Column(nullable = true)
    private SimpleStringProperty licenseFileBase64;

    @Column(nullable = true)
    private SimpleIntegerProperty encryptionKeyForLicenseFile;

    @Column(nullable = true)
    private SimpleStringProperty runningNo;

    @Column(nullable = true)
    private SimpleStringProperty languageId;

    private SimpleIntegerProperty licenseDeliveryTimeHours;

    private SimpleStringProperty licensenumber;

    /**
     * Creates the property on the first call and returns that same instance afterwards, so
     * listeners or bindings attached to it see every later setLicenseValidDateUTC. The starting
     * value is null.
     */
    public SimpleObjectProperty<Date> licenseValidDateUTCProperty() {
        if (this.licenseValidDateUTC == null) {
            this.licenseValidDateUTC = new SimpleObjectProperty<>();
        }
        return this.licenseValidDateUTC;
    }

    public SimpleStringProperty licenseFileBase64Property() {
        if (this.licenseFileBase64 == null) {
            this.licenseFileBase64 = new SimpleStringProperty();
        }
        return this.licenseFileBase64;
    }


    public SimpleIntegerProperty encryptionKeyForLicenseFileProperty() {
        if (this.encryptionKeyForLicenseFile == null) {
            this.encryptionKeyForLicenseFile = new SimpleIntegerProperty();
        }
        return this.encryptionKeyForLicenseFile;
    }

    /**
     * Starts at "0", which getRunningNo returns until a non-null value is set. For example, a row
     * whose runningNo column is NULL still reads back as "0".
     */
    public SimpleStringProperty runningNoProperty() {
        if (this.runningNo == null) {
            this.runningNo = new SimpleStringProperty("0");
        }
        return this.runningNo;
    }

    /**
     * Starts at "1" and follows the same null rule as runningNo.
     */
    public SimpleStringProperty languageIdProperty() {
        if (this.languageId == null) {
            this.languageId = new SimpleStringProperty("1");
        }
        return this.languageId;
    }


    /**
     * Starts at 24. The constructor also sets 24, so a new License reports 24 either way.
     */
    public SimpleIntegerProperty licenseDeliveryTimeHoursProperty() {
        if (this.licenseDeliveryTimeHours == null) {
            this.licenseDeliveryTimeHours = new SimpleIntegerProperty(24);
        }
        return this.licenseDeliveryTimeHours;
    }

    /**
     * Starts empty, but the constructor fills it at once with a random UUID string.
     */
    public SimpleStringProperty licensenumberProperty() {
        if (this.licensenumber == null) {
            this.licensenumber = new SimpleStringProperty();
        }
        return this.licensenumber;
    }

    /**
     * JPA providers create instances through this no-arg constructor, so a loaded License also
     * first gets a random number. The stored number then replaces it through setLicensenumber.
     */
    public License() {
        this.licenseDeliveryTimeHoursProperty().set(24);
        this.licensenumberProperty().set(UUID.randomUUID().toString());
    }

    /**
     * Mapped here rather than on the field because of property access. AUTO lets the provider pick
     * how keys are generated.
     */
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

    /**
     * Loaded eagerly with the license and linked through the customer_id column.
     */
    @ManyToOne(targetEntity = Customer.class, fetch= FetchType.EAGER)
    @JoinColumn(name = "customer_id")
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Persisting a license also persists a new Product attached to it through the PERSIST cascade.
     * Merge and remove do not cascade to the product.
     */
    @ManyToOne(targetEntity = Product.class, fetch= FetchType.EAGER, cascade= CascadeType.PERSIST)
    @JoinColumn(name = "product_id")
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * The purchase follows the license in every operation. With orphanRemoval, the old purchase
     * row is deleted on flush after setPurchase(null) or after it is replaced by another Purchase.
     */
    @OneToOne(targetEntity = Purchase.class, cascade=CascadeType.ALL, optional=true, orphanRemoval=true)
    @JoinColumn(name = "purchase_id")
    @JsonManagedReference("licensepurchase")
    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getRunningNo() {
        return runningNoProperty().get();
    }

    /**
     * Null is ignored and the current value is kept, so a NULL column leaves "0" in place. This
     * setter cannot clear runningNo.
     */
    public void setRunningNo(String runningNo){
        if (runningNo != null) {
            runningNoProperty().set(runningNo);
        }
    }

    public String getLanguageId() {
        return languageIdProperty().get();
    }

    public void setLanguageId(String languageId){
        if (languageId != null) {
            languageIdProperty().set(languageId);
        }
    }

    public String getLicenseFileBase64() {
        return licenseFileBase64Property().get();
    }

    /**
     * Same null rule: a null keeps the previous string, which is null only if nothing was ever
     * set.
     */
    public void setLicenseFileBase64(String licensefileBase64) {
        if (licensefileBase64 != null) {
            licenseFileBase64Property().set(licensefileBase64);
        }
    }

    /**
     * Boxed from the int property, so it is never null and is 0 when no key was set.
     */
    public Integer getEncryptionKeyForLicenseFile() {
        return encryptionKeyForLicenseFileProperty().get();
    }

    public void setEncryptionKeyForLicenseFile(Integer encryptionKeyForLicenseFile) {
        if (encryptionKeyForLicenseFile != null) {
            encryptionKeyForLicenseFileProperty().set(encryptionKeyForLicenseFile);
        }
    }

    public Date getLicenseValidDateUTC() {
        return this.licenseValidDateUTCProperty().get();
    }

    /**
     * Unlike the other scalar setters, null is stored here and clears the date.
     */
    public void setLicenseValidDateUTC(Date licenseValidDateUTC) {
        this.licenseValidDateUTCProperty().set(licenseValidDateUTC);
    }

    /**
     * Returns the held list itself. It is null on a new instance until a list is assigned or
     * loaded.
     */
    @JsonIgnore
    @Column(nullable = true)
    @OneToMany(targetEntity = IssuedLicense.class, mappedBy = "license", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    public List<IssuedLicense> getIssuedLicenses() {
        return issuedLicenses;
    }

    public void setIssuedLicenses(List<IssuedLicense> issuedLicenses) {
        this.issuedLicenses = issuedLicenses;
    }

    /**
     * Calling the property methods creates any that are missing, so printing a fresh License sets
     * runningNo to "0" and languageId to "1". Customer, product and purchase print through their
     * own toString, and a Product prints only its name.
     */
    @Override
    public String toString() {
        return "License{" +
                "id=" + id +
                ", customer=" + customer +
                ", licenseValidDateUTC=" + licenseValidDateUTCProperty().get() +
                ", product=" + product +
                ", purchase=" + purchase +
                ", licenseFileBase64='" + licenseFileBase64Property().get() + '\'' +
                ", encryptionKeyForLicenseFile=" + encryptionKeyForLicenseFileProperty().get() +
                ", runningNo='" + runningNoProperty().get() + '\'' +
                ", languageId='" + languageIdProperty().get() + '\'' +
                '}';
    }

    /**
     * Mapped lazily here, so the provider may load the list only when it is first accessed.
     */
    @JsonIgnore
    @Column(nullable = true)
    @OneToMany(targetEntity = LicenseUsage.class, mappedBy = "license", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<LicenseUsage> getLicenseUsages() {
        return this.licenseUsages;
    }

    public void setLicenseUsages(List<LicenseUsage> licenseUsages) {
        this.licenseUsages = licenseUsages;
    }

    /**
     * Boxed from the int property: never null, and 24 unless changed.
     */
    public Integer getLicenseDeliveryTimeHours() {
        return this.licenseDeliveryTimeHoursProperty().get();
    }

    public void setLicenseDeliveryTimeHours(Integer licenseDeliveryTimeHours) {
        if (licenseDeliveryTimeHours != null) {
            this.licenseDeliveryTimeHoursProperty().set(licenseDeliveryTimeHours);
        }
    }

    /**
     * Not null for a constructed License whose number changes only through setLicensenumber, which
     * swaps null for a fresh UUID.
     */
    public String getLicensenumber() {
        return this.licensenumberProperty().get();
    }

    public void setLicensenumber(String licensenumber) {
        // a missing number is replaced by a fresh random one
        if (licensenumber == null) {
            licensenumber = UUID.randomUUID().toString();
        }
        this.licensenumberProperty().set(licensenumber);
    }

}
