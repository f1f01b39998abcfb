/*
 * Represents a customer account that is persisted with JPA, bound to XML with JAXB, serialized
 * with Jackson and bindable in JavaFX views. JPA and JAXB both use property access, so state flows
 * through the getters and setters. Apart from id, userLevel and licenses, every getter and setter
 * delegates to a JavaFX property that its xxxProperty method creates on first use. The customer
 * owns a list of License rows linked back through License.customer, and equals and hashCode rest
 * on the generated id alone.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javafx.beans.property.SimpleBooleanProperty;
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
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Customer implements Base
{
    /**
     * Holds 0 until the persistence provider assigns the generated value; equals and hashCode both
     * read it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    @XmlElement
    private SimpleStringProperty firstname;

    @XmlElement
    private SimpleStringProperty lastname;

    @Column(name = "email", unique = true)
    @XmlElement
    private SimpleStringProperty email;

    @Column(name = "description")
    @XmlElement
    private SimpleStringProperty desciption;

    @XmlElement
    private SimpleStringProperty password;
    
    @XmlElement
    private SimpleBooleanProperty passwordEncrypted;

    @JsonIgnore
    private SimpleStringProperty preliminaryPassword;

    @XmlElement
    private UserLevel userLevel;

    @XmlElement
    private SimpleStringProperty company;

    @XmlElement
    private SimpleStringProperty phone;

    @XmlElement
    private SimpleStringProperty fax;

    @XmlElement
    private SimpleStringProperty street;

    @XmlElement
    private SimpleStringProperty zip;

    @XmlElement
    private SimpleStringProperty city;

    @XmlElement
    private SimpleStringProperty state;

    @XmlElement
    private SimpleStringProperty country;

    @XmlElement
    private SimpleBooleanProperty isVerified;

    @XmlElement
    private SimpleStringProperty customerVerificationKey;

    /**
     * Unlike the scalar fields this is not created on demand, so getLicenses returns null until a
     * list is set or loaded.
     */
    @Column(nullable = true)
    @OneToMany(targetEntity = License.class, mappedBy = "customer", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @JsonProperty(value = "licenses")
    @XmlElement(name = "licenses")
    @JsonManagedReference("licensesforcustomer")
    private List<License> licenses;

    /**
     * Creates the holder on first call, so the accessors never dereference a null field; an
     * untouched string property reads as null.
     */
    @Transient
    public SimpleStringProperty desciptionProperty() {
        if (desciption == null)
            desciption = new SimpleStringProperty();
        return desciption;
    }

    public void setDesciption(String desciption) {
        desciptionProperty().set(desciption);
    }

    @XmlElement
    @Column(name = "description")
    public String getDesciption() {
        return desciptionProperty().get();
    }

    @Transient
    public SimpleStringProperty firstnameProperty() {
        if (firstname == null)
            firstname = new SimpleStringProperty();
        return firstname;
    }

    @Transient
    public SimpleStringProperty lastnameProperty() {
        if (lastname == null)
            lastname = new SimpleStringProperty();
        return lastname;
    }

    @Transient
    public SimpleStringProperty emailProperty() {
        if (email == null)
            email = new SimpleStringProperty();
        return email;
    }

    @Transient
    public SimpleStringProperty passwordProperty() {
        if (password == null)
            password = new SimpleStringProperty();
        return password;
    }
    
    /**
     * Starts as false rather than empty, so getPasswordEncrypted reports false for a customer
     * whose flag was never set; isVerifiedProperty follows the same rule.
     */
    @Transient
    public SimpleBooleanProperty passwordEncryptedProperty() {
        if (passwordEncrypted == null)
            passwordEncrypted = new SimpleBooleanProperty(false);
        return passwordEncrypted;
    }

    @Transient
    public SimpleStringProperty preliminaryPasswordProperty() {
        if (preliminaryPassword == null)
            preliminaryPassword = new SimpleStringProperty();
        return preliminaryPassword;
    }

    @Transient
    public SimpleStringProperty companyProperty() {
        if (company == null)
            company = new SimpleStringProperty();
        return company;
    }

    @Transient
    public SimpleStringProperty phoneProperty() {
        if (phone == null)
            phone = new SimpleStringProperty();
        return phone;
    }

    @Transient
    public SimpleStringProperty faxProperty() {
        if (fax == null)
            fax = new SimpleStringProperty();
        return fax;
    }

    @Transient
    public SimpleStringProperty streetProperty() {
        if (street == null)
            street = new SimpleStringProperty();
        return street;
    }

    @Transient
    public SimpleStringProperty zipProperty() {
        if (zip == null)
            zip = new SimpleStringProperty();
        return zip;
    }

    @Transient
    public SimpleStringProperty cityProperty() {
        if (city == null)
            city = new SimpleStringProperty();
        return city;
    }

    @Transient
    public SimpleStringProperty stateProperty() {
        if (state == null)
            state = new SimpleStringProperty();
        return state;
    }

    @Transient
    public SimpleStringProperty countryProperty() {
        if (country == null)
            country = new SimpleStringProperty();
        return country;
    }

    @Transient
    public SimpleBooleanProperty isVerifiedProperty() {
        if (isVerified == null)
            isVerified = new SimpleBooleanProperty(false);
        return isVerified;
    }

    @Transient
    public SimpleStringProperty customerVerificationKeyProperty() {
        if (customerVerificationKey == null)
            customerVerificationKey = new SimpleStringProperty();
        return customerVerificationKey;
    }

    /**
     * Base requires this pair; JPA reads and writes the id through it because of property access.
     */
    @Override
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public int getId() {
        return this.id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstnameProperty().get();
    }

    public void setFirstname(String firstname) {
        firstnameProperty().set(firstname);
    }

    public String getLastname() {
        return lastnameProperty().get();
    }

    public void setLastname(String lastname) {
        lastnameProperty().set(lastname);
    }

    /**
     * Declared unique, so a schema built from this mapping allows no two customers with the same
     * email.
     */
    @Column(name = "email", unique = true)
    public String getEmail() {
        return emailProperty().get();
    }

    public void setEmail(String email) {
        emailProperty().set(email);
    }

    /**
     * Many customers may share one UserLevel, stored as the userlevel_id foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "userlevel_id")
    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    public String getPassword() {
        return passwordProperty().get();
    }

    public void setPassword(String password) {
        passwordProperty().set(password);
    }

    public String getCompany() {
        return companyProperty().get();
    }

    public void setCompany(String company) {
        companyProperty().set(company);
    }

    public String getPhone() {
        return phoneProperty().get();
    }

    public void setPhone(String phone) {
        phoneProperty().set(phone);
    }

    public String getFax() {
        return faxProperty().get();
    }

    public void setFax(String fax) {
        faxProperty().set(fax);
    }

    public String getStreet() {
        return streetProperty().get();
    }

    public void setStreet(String street) {
        streetProperty().set(street);
    }

    public String getZip() {
        return zipProperty().get();
    }

    public void setZip(String zip) {
        zipProperty().set(zip);
    }

    public String getCity() {
        return cityProperty().get();
    }

    public void setCity(String city) {
        cityProperty().set(city);
    }

    public String getState() {
        return stateProperty().get();
    }

    public void setState(String state) {
        stateProperty().set(state);
    }

    public String getCountry() {
        return countryProperty().get();
    }

    public void setCountry(String country) {
        countryProperty().set(country);
    }

    @JsonIgnore
    @Column(nullable = true)
    @OneToMany(targetEntity = License.class, mappedBy = "customer", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    public List<License> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<License> licenses) {
        this.licenses = licenses;
    }
    
    /**
     * Never null: the property holds a primitive boolean that is boxed on return.
     */
    public Boolean getPasswordEncrypted() {
        return passwordEncryptedProperty().get();
    }
    
    /**
     * A null argument is ignored and the previous value, false by default, is kept, so a null
     * column or JSON value cannot clear the flag; setIsVerified behaves the same.
     */
    public void setPasswordEncrypted(Boolean passwordEncrypted) {
        if(passwordEncrypted!=null)
            passwordEncryptedProperty().set(passwordEncrypted);
    }

    public Boolean getIsVerified() {
        return isVerifiedProperty().get();
    }
    
    public void setIsVerified(Boolean isVerified) {
        if(isVerified!=null)
            isVerifiedProperty().set(isVerified);
    }

    /**
     * Prints only id, names and email, so the password never reaches logs through this method;
     * unset names print as null.
     */
    @Override
    public String toString() {
        return "Customer{" +
                "id='" + id + '\'' + "firstname='" + firstnameProperty().get() + '\'' + ", lastname='" + lastnameProperty().get() + '\'' +
                ", email='" + emailProperty().get() + '\'' +
                '}';
    }

    /**
     * Equality needs the exact same class and the same id; two customers not yet saved both have
     * id 0 and so compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Customer customer = (Customer) o;
        return this.id == customer.id;
    }

    /**
     * Hashes the same id that equals compares. The hash therefore changes when an id is assigned,
     * and a customer stored in a hash-based set before saving is not found there afterwards.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    /**
     * Kept out of JSON like its field; its value lives in a JavaFX property created on first use.
     */
    @JsonIgnore
    public void setPreliminaryPassword(String preliminaryPassword) {
        preliminaryPasswordProperty().set(preliminaryPassword);
    }

    @JsonIgnore
    public String getPreliminaryPassword() {
        return preliminaryPasswordProperty().get();
    }

    public String getCustomerVerificationKey() {
        return customerVerificationKeyProperty().get();
    }

    public void setCustomerVerificationKey(String customerVerificationKey) {
        customerVerificationKeyProperty().set(customerVerificationKey);
    }
}
