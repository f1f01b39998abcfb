package com.britera.entity.converter;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Stores a Boolean as the text "true" or "false"; null stays null.
 */
@Converter
public class BooleanToStringConverter implements AttributeConverter<Boolean, String> {

    @Override
    public String convertToDatabaseColumn(Boolean value) {
        return value == null ? null : value.toString();
    }

    @Override
    public Boolean convertToEntityAttribute(String text) {
        return text == null ? null : Boolean.valueOf(text);
    }
}
