/*
 * Enumerates delivery methods for XML binding, each constant tied to the exact string that appears
 * in the XML; fromValue turns such a string back into a constant.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeliverytypeType.
 */
@XmlType(name = "DeliverytypeType")
@XmlEnum
public enum DeliverytypeType {

    @XmlEnumValue("Electronically")
    ELECTRONICALLY("Electronically"),
    @XmlEnumValue("Postal Mail")
    POSTAL_MAIL("Postal Mail"),
    @XmlEnumValue("Fax")
    FAX("Fax"),
    @XmlEnumValue("Other")
    OTHER("Other");
    private final String value;

    DeliverytypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "fax" fails where "Fax" succeeds; no match throws
     * IllegalArgumentException carrying the input.
     */
    public static DeliverytypeType fromValue(String v) {
        for (DeliverytypeType c : DeliverytypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
