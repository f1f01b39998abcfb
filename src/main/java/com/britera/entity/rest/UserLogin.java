/*
 * Holds login credentials, the machine's hardware serial and a locale that starts at
 * BriteraLocale's default. The two-argument constructor fills the serial from Hardware, while the
 * no-argument one leaves it null for the setters to fill.
 */
package com.britera.entity.rest;

import com.britera.crypt.Hardware;

public class UserLogin {
    private String email;
    private String pass;
    private String hardwareSerial;
    private BriteraLocale briteraLocale = BriteraLocale.getDefault();

    public UserLogin() {
    }

    public UserLogin(String email, String pass) {
        setEmail(email);
        setPass(pass);

        // The serial is read from the running machine at construction time, not supplied by the
        // caller.
        setHardwareSerial(Hardware.getSerialNumber());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getHardwareSerial() {
        return hardwareSerial;
    }

    public void setHardwareSerial(String hardwareSerial) {
        this.hardwareSerial = hardwareSerial;
    }

    public BriteraLocale getBriteraLocale() {
        return briteraLocale;
    }

    public void setBriteraLocale(BriteraLocale briteraLocale) {
        this.briteraLocale = briteraLocale;
    }
}
