/*
 * Entity tying one serial string to one Purchase, with a generated id. The serial sits in a JavaFX
 * property created on demand, and the purchase link is a one-to-one held in this table.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonManagedReference;

import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A serial handed out for a purchase; this side owns the link to the purchase. Persisted through
 * its getters (property access).
 */
@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SerialNumber implements Base {

    private int id;

    private SimpleStringProperty serialnumber;

    /**
     * Plain field, read and written only through the annotated getter, because field annotations
     * are not used under property access.
     */
    private Purchase purchase;

    public SimpleStringProperty serialnumberProperty() {
        if (this.serialnumber == null) {
            this.serialnumber = new SimpleStringProperty();
        }
        return this.serialnumber;
    }

    @Override
    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getSerialnumber() {
        return serialnumberProperty().get();
    }

    public void setSerialnumber(String serialnumber) {
        serialnumberProperty().set(serialnumber);
    }

    /**
     * Jackson writes the purchase from this side. The reference name must equal the name of the
     * back reference it pairs with, or the pair is not matched.
     */
    @OneToOne
    @JoinColumn(name = "purchase_id")
    @JsonManagedReference("serialnumberpurchase")
    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
