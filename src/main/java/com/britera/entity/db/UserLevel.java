/*
 * Entity pairing a generated id with a name. The accessors and toString all go through one JavaFX
 * property, so a binding on nameProperty sees changes made through setName.
 */
package com.britera.entity.db;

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

/**
 * Persisted through its getters (property access); the name property is created on first use.
 */
@Entity
@Access(AccessType.PROPERTY)
@XmlRootElement
@XmlAccessorType(XmlAccessType.PROPERTY)
public class UserLevel implements Base {

    private int id;

    private SimpleStringProperty name;

    /**
     * Made on first use and then kept, so every caller and every binding shares the same property
     * object.
     */
    public SimpleStringProperty nameProperty() {
        if (this.name == null) {
            this.name = new SimpleStringProperty();
        }
        return this.name;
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

    public void setName(String name) {
        nameProperty().set(name);
    }

    /**
     * Returns null while no name is set.
     */
    @Override
    public String toString() {
        return nameProperty().get();
    }
}
