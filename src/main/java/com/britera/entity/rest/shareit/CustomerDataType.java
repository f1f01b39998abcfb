/*
 * Groups the customer part of a purchase: a registration name, billing and delivery contacts of
 * the same ContactType, payment data, a newsletter flag and a language string, all filled by JAXB
 * from the fields.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerDataType: who ordered, who receives it, and how they pay.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDataType")
public class CustomerDataType {

    protected String regName;
    protected ContactType billingContact;
    protected ContactType deliveryContact;
    protected CustomerPaymentDataType customerPaymentData;
    protected Boolean subscribeNewsletter;
    protected String language;

    public String getRegName() {
        return regName;
    }

    public ContactType getBillingContact() {
        return billingContact;
    }

    public ContactType getDeliveryContact() {
        return deliveryContact;
    }

    public CustomerPaymentDataType getCustomerPaymentData() {
        return customerPaymentData;
    }

    /**
     * Boolean rather than boolean, so null means the element was missing. Unboxing it straight
     * into a boolean then throws.
     */
    public Boolean isSubscribeNewsletter() {
        return subscribeNewsletter;
    }

    public String getLanguage() {
        return language;
    }

}
