/*
 * Enumerates purchase channels for XML binding, pairing each constant with its XML string;
 * fromValue maps a string back to a constant.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseOriginType.
 */
@XmlType(name = "PurchaseOriginType")
@XmlEnum
public enum PurchaseOriginType {

    @XmlEnumValue("online")
    ONLINE("online"),
    @XmlEnumValue("phone")
    PHONE("phone"),
    @XmlEnumValue("fax")
    FAX("fax"),
    @XmlEnumValue("email")
    EMAIL("email"),
    @XmlEnumValue("letter")
    LETTER("letter"),
    /**
     * OTHER and SUBSCRIPTION use capitalized strings while the rest are lowercase, and fromValue's
     * exact match must respect that.
     */
    @XmlEnumValue("Other")
    OTHER("Other"),
    @XmlEnumValue("Subscription")
    SUBSCRIPTION("Subscription"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    PurchaseOriginType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unmatched or null input throws IllegalArgumentException; UNKNOWN is returned only for the
     * exact string "unknown".
     */
    public static PurchaseOriginType fromValue(String v) {
        for (PurchaseOriginType c : PurchaseOriginType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
