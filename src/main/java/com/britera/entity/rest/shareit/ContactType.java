/*
 * Binds one person in an order notification; CustomerDataType uses it for both the billing and the
 * delivery contact. Plain fields hold the names, the email and a nested address. Salutation,
 * company, phone and fax are optional elements, kept as JAXBElement wrappers that ObjectFactory
 * declares.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContactType; the optional parts are JAXB elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactType")
public class ContactType {

    /**
     * Stays null when the element is absent. When it is present, call getValue on the wrapper to
     * get the SalutationType.
     */
    @XmlElementRef(name = "salutation", type = JAXBElement.class, required = false)
    protected JAXBElement<SalutationType> salutation;
    protected String firstName;
    protected String lastName;
    @XmlElementRef(name = "company", type = JAXBElement.class, required = false)
    protected JAXBElement<String> company;
    protected String email;
    /**
     * Nested AddressType, bound by the same field-access rules as this class.
     */
    protected AddressType address;
    @XmlElementRef(name = "phone", type = JAXBElement.class, required = false)
    protected JAXBElement<String> phone;
    @XmlElementRef(name = "fax", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;

    public JAXBElement<SalutationType> getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public JAXBElement<String> getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public AddressType getAddress() {
        return address;
    }

    public JAXBElement<String> getPhone() {
        return phone;
    }

    public JAXBElement<String> getFax() {
        return fax;
    }

}
