/*
 * Holds only the payment method text of an order. No check is applied to it, so whatever string
 * the notification carries comes through.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerPaymentDataType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerPaymentDataType")
public class CustomerPaymentDataType {

    protected String paymentMethod;

    public String getPaymentMethod() {
        return paymentMethod;
    }

}
