/*
 * JAXB registry giving the element name, declared type and scope for each optional element that
 * ContactType, AddressType and PurchaseType.PurchaseItem keep as JAXBElement. Every create method
 * wraps its value through one helper. Code that builds these objects by hand therefore gets
 * elements with the same empty-namespace name and scope as the matching @XmlElementRef fields.
 */
package com.britera.entity.rest.shareit;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares the optional elements that the notification types hold as JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element uses the empty namespace, matching namespace = "" in the declarations. The
     * scope ties an element to the class that holds it, so the same name may be declared
     * differently in another class.
     */
    private static <T> JAXBElement<T> element(String name, Class<T> type, Class<?> scope, T value) {
        return new JAXBElement<T>(new QName("", name), type, scope, value);
    }

    @XmlElementDecl(namespace = "", name = "salutation", scope = ContactType.class)
    public JAXBElement<SalutationType> createContactTypeSalutation(SalutationType value) {
        return element("salutation", SalutationType.class, ContactType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "company", scope = ContactType.class)
    public JAXBElement<String> createContactTypeCompany(String value) {
        return element("company", String.class, ContactType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "phone", scope = ContactType.class)
    public JAXBElement<String> createContactTypePhone(String value) {
        return element("phone", String.class, ContactType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "fax", scope = ContactType.class)
    public JAXBElement<String> createContactTypeFax(String value) {
        return element("fax", String.class, ContactType.class, value);
    }

    @XmlElementDecl(namespace = "", name = "street2", scope = AddressType.class)
    public JAXBElement<String> createAddressTypeStreet2(String value) {
        return element("street2", String.class, AddressType.class, value);
    }

    /**
     * Scoped to the nested PurchaseItem class, so this declaration and the two after it apply only
     * inside an order item.
     */
    @XmlElementDecl(namespace = "", name = "promotion", scope = PurchaseType.PurchaseItem.class)
    public JAXBElement<String> createPurchaseItemPromotion(String value) {
        return element("promotion", String.class, PurchaseType.PurchaseItem.class, value);
    }

    @XmlElementDecl(namespace = "", name = "promotionId", scope = PurchaseType.PurchaseItem.class)
    public JAXBElement<String> createPurchaseItemPromotionId(String value) {
        return element("promotionId", String.class, PurchaseType.PurchaseItem.class, value);
    }

    @XmlElementDecl(namespace = "", name = "e5AffiliateInformation", scope = PurchaseType.PurchaseItem.class)
    public JAXBElement<String> createPurchaseItemE5AffiliateInformation(String value) {
        return element("e5AffiliateInformation", String.class, PurchaseType.PurchaseItem.class, value);
    }

}
