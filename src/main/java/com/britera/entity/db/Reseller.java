/*
 * Persists a reseller with a name, an integer unique ID and a default flag. Each value is kept in
 * a lazily created JavaFX property behind the getters and setters that JPA property access uses.
 * toString returns only the name, so it is null until a name is set.
 */
package com.britera.entity.db;

import javafx.beans.property.SimpleBooleanProperty;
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
public class Reseller implements Base {

    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private int id;

    private SimpleStringProperty name;

    private SimpleIntegerProperty uniqueID;

    /**
     * Created on demand as false, so isDefaultValue reports false until setDefaultValue is called.
     */
    private SimpleBooleanProperty defaultValue;

    public SimpleStringProperty nameProperty() {
        if (this.name == null) {
            this.name = new SimpleStringProperty();
        }
        return this.name;
    }


    /**
     * Starts at 0. This uniqueID is stored apart from the generated id key.
     */
    public SimpleIntegerProperty uniqueIDProperty() {
        if (this.uniqueID == null) {
            this.uniqueID = new SimpleIntegerProperty();
        }
        return this.uniqueID;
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
     * Returns a primitive int, 0 until setUniqueID is called.
     */
    public int getUniqueID() {
        return uniqueIDProperty().get();
    }

    public void setUniqueID(int uniqueID) {
        this.uniqueIDProperty().set(uniqueID);
    }

    @Override
    public String toString() {
        return nameProperty().get();
    }

    /**
     * Reads through defaultValueProperty, which creates the property on the first call, so a fresh
     * instance answers false instead of failing on a missing property.
     */
    public boolean isDefaultValue() {
        return defaultValueProperty().get();
    }

    public SimpleBooleanProperty defaultValueProperty() {
        if (defaultValue == null) {
            defaultValue = new SimpleBooleanProperty(false);
        }
        return defaultValue;
    }

    /**
     * Goes through the property method, so the property exists even if nothing has read the flag
     * yet.
     */
    public void setDefaultValue(boolean defaultValue) {
        this.defaultValueProperty().set(defaultValue);
    }

}
