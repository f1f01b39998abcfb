/*
 * Binds the purchase element of an order notification: order id, time, customer data and a
 * repeated list of items. Each item is a nested PurchaseItem with product, quantity, prices,
 * promotions, extra information and delivered keys. JAXB reads and writes the fields directly,
 * while callers use getters. Each list getter creates its list on first call, so callers can
 * iterate or add without checking for null.
 */
package com.britera.entity.rest.shareit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for PurchaseType: one order with its customer and its items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchaseType")
public class PurchaseType {

    /**
     * Boxed types such as Long let a missing element show up as null instead of 0.
     */
    protected Long purchaseId;
    /**
     * Mapped to xs:dateTime. The calendar keeps the time zone the XML gave, if there was one.
     */
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar purchaseDate;
    protected CustomerDataType customerData;
    /**
     * Repeated purchaseItem elements collect here in document order. There is no setter, so items
     * are added through the live list that getPurchaseItem returns.
     */
    protected List<PurchaseType.PurchaseItem> purchaseItem;

    public Long getPurchaseId() {
        return purchaseId;
    }

    public XMLGregorianCalendar getPurchaseDate() {
        return purchaseDate;
    }

    public CustomerDataType getCustomerData() {
        return customerData;
    }

    /**
     * Never null: an order without items gives an empty list.
     */
    public List<PurchaseType.PurchaseItem> getPurchaseItem() {
        // Returns the field itself, not a copy, so items a caller adds become part of this order.
        if (purchaseItem == null) {
            purchaseItem = new ArrayList<PurchaseType.PurchaseItem>();
        }
        return this.purchaseItem;
    }


    /**
     * <p>Java class for one item of the order.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PurchaseItem {

        /**
         * runningNo and notificationNo are kept exactly as sent; nothing here checks their range
         * or whether they are unique across items.
         */
        protected Integer runningNo;
        protected Integer productId;
        protected String productName;
        protected Integer notificationNo;
        protected DeliverytypeType deliveryType;
        protected String currency;
        protected Integer quantity;
        /**
         * Amounts are BigDecimal, so decimal prices keep their exact scale; for example, 19.90
         * stays 19.90 instead of becoming the nearest double.
         */
        protected BigDecimal productSinglePrice;
        protected BigDecimal vatPct;
        protected BigDecimal discount;
        protected BigDecimal extendedDownloadPrice;
        /**
         * The field name must stay as it is, because with field access it is also the XML element
         * name.
         */
        protected BigDecimal manuelOrderPrice;
        protected BigDecimal shippingPrice;
        protected BigDecimal shippingVatPct;
        /**
         * promotion and promotionId are wrapped so an absent element can be told from an empty
         * one. promotionCoupon is a plain string that is simply null when missing.
         */
        @XmlElementRef(name = "promotion", type = JAXBElement.class, required = false)
        protected JAXBElement<String> promotion;
        protected String promotionCoupon;
        @XmlElementRef(name = "promotionId", type = JAXBElement.class, required = false)
        protected JAXBElement<String> promotionId;
        /**
         * additionalInformation and purchaseItemKey are repeated elements. Like the order's items,
         * they have only getters, which create the list on demand and return it live.
         */
        protected List<AdditionalInformationType> additionalInformation;
        protected List<PurchaseItemKeyType> purchaseItemKey;
        @XmlElementRef(name = "e5AffiliateInformation", type = JAXBElement.class, required = false)
        protected JAXBElement<String> e5AffiliateInformation;

        public Integer getRunningNo() {
            return runningNo;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getNotificationNo() {
            return notificationNo;
        }

        public DeliverytypeType getDeliveryType() {
            return deliveryType;
        }

        public String getCurrency() {
            return currency;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public BigDecimal getProductSinglePrice() {
            return productSinglePrice;
        }

        public BigDecimal getVatPct() {
            return vatPct;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public BigDecimal getExtendedDownloadPrice() {
            return extendedDownloadPrice;
        }

        public BigDecimal getManuelOrderPrice() {
            return manuelOrderPrice;
        }

        public BigDecimal getShippingPrice() {
            return shippingPrice;
        }

        public BigDecimal getShippingVatPct() {
            return shippingVatPct;
        }

        public JAXBElement<String> getPromotion() {
            return promotion;
        }

        public String getPromotionCoupon() {
            return promotionCoupon;
        }

        public JAXBElement<String> getPromotionId() {
            return promotionId;
        }

        public List<AdditionalInformationType> getAdditionalInformation() {
            if (additionalInformation == null) {
                additionalInformation = new ArrayList<AdditionalInformationType>();
            }
            return this.additionalInformation;
        }

        public List<PurchaseItemKeyType> getPurchaseItemKey() {
            if (purchaseItemKey == null) {
                purchaseItemKey = new ArrayList<PurchaseItemKeyType>();
            }
            return this.purchaseItemKey;
        }

        public JAXBElement<String> getE5AffiliateInformation() {
            return e5AffiliateInformation;
        }

    }

}
