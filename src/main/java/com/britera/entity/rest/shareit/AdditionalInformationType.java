/*
 * JAXB binds the additionalValue element straight to the field. The class has a getter but no
 * setter, so the value arrives through unmarshalling.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdditionalInformationType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalInformationType")
public class AdditionalInformationType {

    protected String additionalValue;

    public String getAdditionalValue() {
        return additionalValue;
    }

}
