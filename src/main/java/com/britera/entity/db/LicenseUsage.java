/*
 * Records one usage of a license: a counter and the date it was delivered. It links to its License
 * through the license_id column, which License's licenseUsages list maps with mappedBy. The date
 * is a plain field, while the counter is a lazily created JavaFX property.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.Date;

import javafx.beans.property.SimpleIntegerProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class LicenseUsage implements Base {

    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private int id;

    /**
     * Jackson omits this link when writing JSON and restores it when the owning License's
     * licenseUsages list is read.
     */
    @ManyToOne
    @JoinColumn(name = "license_id")
    @JsonBackReference("licenseUsages")
    private License license;

    private Date usageDeliveredDate;

    private SimpleIntegerProperty usageCounter;

    public SimpleIntegerProperty usageCounterProperty() {
        if (usageCounter == null) {
            usageCounter = new SimpleIntegerProperty();
        }
        return usageCounter;
    }

    /**
     * Stamps the current time, so a new usage is dated when it is constructed. A loaded row then
     * gets its stored date through setUsageDeliveredDate.
     */
    public LicenseUsage() {
        this.usageDeliveredDate = new Date();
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

    @ManyToOne
    @JoinColumn(name = "license_id")
    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    /**
     * Never null; 0 when the counter was never set.
     */
    public Integer getUsageCounter() {
        return this.usageCounterProperty().get();
    }

    /**
     * Expects a non-null value, because unboxing null into the int property throws
     * NullPointerException.
     */
    public void setUsageCounter(Integer usageCounter) {
        this.usageCounterProperty().set(usageCounter);
    }

    public Date getUsageDeliveredDate() {
        return this.usageDeliveredDate;
    }

    public void setUsageDeliveredDate(Date usageDeliveredDate) {
        this.usageDeliveredDate = usageDeliveredDate;
    }
}
