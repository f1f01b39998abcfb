/*
 * Records one issue of a License to a hardware serial on a given date, stored as its own row that
 * points at the License through license_id. JPA and JAXB use property access here as well. The
 * serial and date live in JavaFX properties that their xxxProperty methods create on first use.
 * Every accessor and the three-argument constructor go through those methods.
 */
package com.britera.entity.db;

import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.Date;

import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class IssuedLicense implements Base
{
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    /**
     * This is the back side of the Jackson pair named issuedLicenses, so it is skipped when
     * serializing. That stops a License and its issued licenses from recursing into each other.
     */
    @ManyToOne
    @JoinColumn(name = "license_id")
    @JsonBackReference(value = "issuedLicenses")
    private License license;

    /**
     * for mapping later use and not for binding to a db column
     */
    @Transient
    private SimpleStringProperty hardwareSerial;

    @Transient
    private SimpleObjectProperty<Date> issueDate;

    public SimpleStringProperty hardwareSerialProperty() {
        if (hardwareSerial == null)
            hardwareSerial = new SimpleStringProperty();
        return hardwareSerial;
    }

    @Transient
    public SimpleObjectProperty<Date> issueDateProperty() {
        if (issueDate == null)
            issueDate = new SimpleObjectProperty<>();
        return issueDate;
    }

    /**
     * No-argument constructor needed by JPA and JAXB, which instantiate the object before calling
     * setters.
     */
    public IssuedLicense() {
    }

    /**
     * Sets values through the property methods so the holders exist; a null serial or date is
     * simply stored as null.
     */
    public IssuedLicense(License license,String hardwareSerial,Date issueDate)
    {
        this.license=license;
        this.hardwareSerialProperty().set(hardwareSerial);
        this.issueDateProperty().set(issueDate);
    }

    public String getHardwareSerial() {
        return hardwareSerialProperty().get();
    }

    public void setHardwareSerial(String hardwareSerial) {
        hardwareSerialProperty().set(hardwareSerial);
    }

    @ManyToOne
    @JoinColumn(name = "license_id")
    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    @Override
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public int getId () {
        return this.id;
    }

    @Override
    public void setId (int id) {
        this.id = id;
    }

    /**
     * Persisted in the issueDate column through this getter, since under property access the
     * mapping is taken from getters rather than from the field.
     */
    @Column(name = "issueDate")
    public Date getIssueDate() {
        return issueDateProperty().get();
    }

    public void setIssueDate(Date issueDate) {
        issueDateProperty().set(issueDate);
    }
}
