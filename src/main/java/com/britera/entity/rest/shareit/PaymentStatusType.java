/*
 * Enumerates payment states for XML binding. Each constant keeps the literal text, spaces
 * included, used in the XML, and value and fromValue convert between the two forms.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentStatusType.
 */
@XmlType(name = "PaymentStatusType")
@XmlEnum
public enum PaymentStatusType {

    @XmlEnumValue("requested")
    REQUESTED("requested"),
    @XmlEnumValue("not possible")
    NOT_POSSIBLE("not possible"),
    @XmlEnumValue("not arrived")
    NOT_ARRIVED("not arrived"),
    @XmlEnumValue("complete")
    COMPLETE("complete"),
    @XmlEnumValue("incomplete")
    INCOMPLETE("incomplete"),
    @XmlEnumValue("refunded")
    REFUNDED("refunded"),
    @XmlEnumValue("charged back")
    CHARGED_BACK("charged back"),
    @XmlEnumValue("test payment arrived")
    TEST_PAYMENT_ARRIVED("test payment arrived"),
    @XmlEnumValue("test payment requested")
    TEST_PAYMENT_REQUESTED("test payment requested"),
    @XmlEnumValue("invoice waiting")
    INVOICE_WAITING("invoice waiting"),
    @XmlEnumValue("partly refunded")
    PARTLY_REFUNDED("partly refunded"),
    @XmlEnumValue("no encashment")
    NO_ENCASHMENT("no encashment"),
    @XmlEnumValue("cancellation")
    CANCELLATION("cancellation"),
    @XmlEnumValue("quote")
    QUOTE("quote"),
    /**
     * Unlike the other constants, its string is capitalized, so fromValue accepts "Other" but not
     * "other".
     */
    @XmlEnumValue("Other")
    OTHER("Other");
    private final String value;

    PaymentStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares with equals on the stored text, so "Complete" or "charged_back" do not match
     * "complete" or "charged back" and end in IllegalArgumentException. A null input also throws,
     * since equals against null is false for every constant.
     */
    public static PaymentStatusType fromValue(String v) {
        for (PaymentStatusType c : PaymentStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
