/*
 * Read-only binding of a postal address in an order notification. JAXB fills the fields directly
 * and getters expose them, with street2 as the one optional element.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddressType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType")
public class AddressType {

    protected String street1;
    /**
     * Wrapped in a JAXBElement so that an absent street2 (null field) differs from one that is
     * present but empty or nil. ObjectFactory declares this element.
     */
    @XmlElementRef(name = "street2", type = JAXBElement.class, required = false)
    protected JAXBElement<String> street2;
    protected String postalCode;
    protected String city;
    protected String country;
    protected String countryId;

    public String getStreet1() {
        return street1;
    }

    public JAXBElement<String> getStreet2() {
        return street2;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

}
