package com.britera.entity.rest.shareit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurchaseItemKeyType: a key delivered with an item, its data base64 in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseItemKeyType")
public class PurchaseItemKeyType {

    protected String mimeType;
    protected String binName;
    protected byte[] data;

    public String getMimeType() {
        return mimeType;
    }

    public String getBinName() {
        return binName;
    }

    public byte[] getData() {
        return data;
    }

}
