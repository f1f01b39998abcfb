/*
 * Root element e5OrderNotification, where unmarshalling starts. Its one required purchase element
 * leads to the whole order tree: PurchaseType, customer data and items.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for E5OrderNotificationType, the root of an order notification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "E5OrderNotificationType")
@XmlRootElement(name = "e5OrderNotification")
public class E5OrderNotificationType {

    @XmlElement(required = true)
    protected PurchaseType purchase;

    public PurchaseType getPurchase() {
        return purchase;
    }

}
