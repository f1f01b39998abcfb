package com.britera.entity.rest;

import java.util.Locale;

/**
 * The languages the product speaks.
 */
public enum BriteraLocale {
    ENGLISH(Locale.ENGLISH),
    GERMAN(Locale.GERMAN);

    private final Locale locale;

    BriteraLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * The constant whose language is that of the JVM's default locale, ENGLISH otherwise.
     */
    public static BriteraLocale getDefault() {
        for (BriteraLocale briteraLocale : values()) {
            if (briteraLocale.locale.getLanguage().equals(Locale.getDefault().getLanguage())) {
                return briteraLocale;
            }
        }
        return ENGLISH;
    }
}
