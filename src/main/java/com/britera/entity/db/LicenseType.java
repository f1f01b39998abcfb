/*
 * Persists a license type with a name, a service provider and an integer timer value. Each value
 * lives in a lazily created JavaFX property that the JPA property-access getters and setters read
 * and write. toString returns the name, so a type displays as its name, which is null until one is
 * set.
 */
package com.britera.entity.db;

import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class LicenseType implements Base {

    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private int id;

    private SimpleStringProperty name;

    private SimpleStringProperty serviceProvider;

    private SimpleIntegerProperty timerRun;

    public SimpleStringProperty nameProperty() {
        if (this.name == null) {
            this.name = new SimpleStringProperty();
        }
        return this.name;
    }

    public SimpleStringProperty serviceProviderProperty() {
        if (this.serviceProvider == null) {
            this.serviceProvider = new SimpleStringProperty();
        }
        return this.serviceProvider;
    }

    /**
     * Starts at 0, which getTimerRun reports until setTimerRun is called.
     */
    public SimpleIntegerProperty timerRunProperty() {
        if (this.timerRun == null) {
            this.timerRun = new SimpleIntegerProperty();
        }
        return this.timerRun;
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

    public String getName() {
        return nameProperty().get();
    }

    /**
     * Accepts null, unlike the null-skipping setters of License, so a null here clears the name.
     */
    public void setName(String name) {
        nameProperty().set(name);
    }

    public String getServiceProvider() {
        return serviceProviderProperty().get();
    }

    /**
     * Also accepts null and stores it as given.
     */
    public void setServiceProvider(String serviceProvider) {
        serviceProviderProperty().set(serviceProvider);
    }

    public int getTimerRun() {
        return timerRunProperty().get();
    }

    public void setTimerRun(int timerRun) {
        this.timerRunProperty().set(timerRun);
    }

    @Override
    public String toString() {
        return nameProperty().get();
    }
}
