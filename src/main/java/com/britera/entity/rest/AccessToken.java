/*
 * Carries a token value with its expiry, the owning customer, access level, hardware serial and
 * locale. Validity depends only on the value and validTo fields, which makeInvalid clears
 * together, and Jackson's JsonIgnore keeps the shared date format and the computed validity flag
 * out of serialized output.
 */
package com.britera.entity.rest;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.britera.entity.db.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class AccessToken {
    private String value;
    private Date validTo;
    private Customer customer;
    private AccessLevel accessLevel;
    private String hardwareSerial;
    private BriteraLocale briteraLocale;

    @JsonIgnore
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public AccessToken() {
    }

    /**
     * Leaves value and validTo null, so a token built here reports isValid false until both are
     * set.
     */
    public AccessToken(Customer customer, String hardwareSerial, BriteraLocale briteraLocale) {
        setCustomer(customer);
        setHardwareSerial(hardwareSerial);
        setBriteraLocale(briteraLocale);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    /**
     * Two tokens are equal when their value strings match, regardless of customer or expiry;
     * hashCode hashes that same value, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AccessToken) {
            return getValue().equals(((AccessToken) obj).getValue());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getValue());
    }

    /**
     * The locale is not included in this text.
     */
    @Override
    public String toString() {
        return "AccessToken{" +
                "value='" + value + '\'' +
                ", validTo=" + validTo +
                ", customer=" + customer +
                ", accessLevel=" + accessLevel +
                ", hardwareSerial='" + hardwareSerial + '\'' +
                '}';
    }

    /**
     * Customer, access level, serial and locale are left untouched; only the two fields that
     * isValid checks are cleared.
     */
    public void makeInvalid() {
        value = null;
        validTo = null;
    }

    /**
     * True only while the current time is at or before validTo; the <= 0 comparison keeps the
     * exact expiry instant valid.
     */
    @JsonIgnore
    public boolean isValid() {
        if (value != null && validTo != null) {
            final Date validToDate = validTo;
            return new Date().compareTo(validToDate) <= 0;
        }

        return false;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setHardwareSerial(String hardwareSerial) {
        this.hardwareSerial = hardwareSerial;
    }

    public String getHardwareSerial() {
        return hardwareSerial;
    }

    public void setBriteraLocale(BriteraLocale briteraLocale) {
        this.briteraLocale = briteraLocale;
    }

    public BriteraLocale getBriteraLocale() {
        return briteraLocale;
    }
}
